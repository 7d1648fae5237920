/*
 * Base class for actions on one object of a graph being merged into the client cache. execute runs
 * the subclass's doGraphAction. copyState writes the source object's features onto a target while
 * the change tracker is disabled. Each referenced object is swapped for the instance cached under
 * its rid, so the target points at cached objects where the cache has them.
 */
package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.ibm.xmeta.emf.graph.IGraphAction;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * An action on one object of a graph being merged into the client cache.
 */
public abstract class AbstractClientCacheGraphAction implements IGraphAction {

    private final IClientCache cache_;
    private final EObject sourceObject_;

    protected AbstractClientCacheGraphAction(IClientCache cache, EObject sourceObject) {
        cache_ = cache;
        sourceObject_ = sourceObject;
    }

    public IClientCache getCache() {
        return cache_;
    }

    /**
     * @return the object of the graph the action is for
     */
    public EObject getSourceObject() {
        return sourceObject_;
    }

    /**
     * Subclasses supply the work through doGraphAction.
     */
    public void execute() throws GraphActionException {
        doGraphAction();
    }

    protected abstract void doGraphAction() throws GraphActionException;

    /**
     * Copies the state of the source object to the target object, with the change tracker (if
     * any) disabled so that the copy is not recorded as a change. Referenced objects are replaced
     * by the instances cached under their rids.
     */
    protected void copyState(EObject target, EObject source, XMetaChangeTracker changeTracker) throws GraphActionException {
        // The tracker is disabled before any write and enabled again in the finally block, even
        // when copying fails.
        if (changeTracker != null) {
            changeTracker.disable();
        }
        try {
            for (Iterator it = target.eClass().getEAllStructuralFeatures().iterator(); it.hasNext();) {
                EStructuralFeature feature = (EStructuralFeature) it.next();
                // Container references are skipped because setting one would move the target into
                // another container; derived, transient and unchangeable features are not copied
                // either.
                if (!feature.isChangeable() || feature.isDerived() || feature.isTransient()
                        || (feature instanceof EReference && ((EReference) feature).isContainer())) {
                    continue;
                }
                // A feature unset on the source is unset on the target too, so the target keeps no
                // old value.
                if (!source.eIsSet(feature)) {
                    target.eUnset(feature);
                } else if (feature instanceof EReference) {
                    // Reading with false leaves proxies unresolved.
                    Object value = source.eGet(feature, false);
                    if (feature.isMany()) {
                        // A new list is built and set in one step, replacing the target's whole
                        // list.
                        List values = new ArrayList();
                        for (Iterator values2 = ((Collection) value).iterator(); values2.hasNext();) {
                            values.add(cached((EObject) values2.next()));
                        }
                        target.eSet(feature, values);
                    } else {
                        target.eSet(feature, cached((EObject) value));
                    }
                } else {
                    target.eSet(feature, source.eGet(feature));
                }
            }
        } catch (IdAttributeNotFoundException e) {
            // The exception comes from reading a referenced object's rid.
            throw new GraphActionException(e);
        } finally {
            if (changeTracker != null) {
                changeTracker.enable();
            }
        }
    }

    private EObject cached(EObject eObject) throws IdAttributeNotFoundException {
        if (eObject == null) {
            return null;
        }
        // An object with rid R that is cached as C gives C. An object with no rid, or with no
        // cached entry, is returned unchanged.
        String rid = ECoreUtils.getEObjectId(eObject);
        EObject fromCache = (rid == null) ? null : cache_.get(rid);
        return (fromCache == null) ? eObject : fromCache;
    }
}

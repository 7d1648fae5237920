package com.melreza.xmeta.binding.repository.core.impl.eobject;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.cache.action.AddObjectToCacheGraphAction;
import com.melreza.xmeta.cache.action.AssignProxyResolverGraphAction;
import com.melreza.xmeta.cache.action.CompositeGraphAction;
import com.melreza.xmeta.cache.action.ReplaceObjectStateGraphAction;
import com.melreza.xmeta.cache.action.ResolveProxyGraphAction;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.ibm.xmeta.emf.graph.GraphActionFactoryException;
import com.ibm.xmeta.emf.graph.IGraphAction;
import com.ibm.xmeta.emf.graph.IGraphActionFactory;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Graph action factory which generates actions which replace the objects in the identified cache.
 * The factory implements an algorithm that determines the best action to create, given a target object which is to
 * be placed in the client cache, and the current state of the object, if any, in the cache. Overrides create an action
 * which replaces the state of the cached object, or returns null.
 */

public class ReplaceStateInClientCacheGraphActionFactory implements IGraphActionFactory {

    /**
     * Shared by every action this factory creates; the resolver and tracker may be null.
     */
    private final IClientCache cache_;
    private final IProxyResolver proxyResolver_;
    private final XMetaChangeTracker changeTracker_;

    /**
     * Constructor.
     *
     * @param cache the cache
     * @param proxyResolver the proxy resolver, may be null.
     * @param changeTracker the change tracker, may be null.
     */
    public ReplaceStateInClientCacheGraphActionFactory(final IClientCache cache, final IProxyResolver proxyResolver,
                                                       final XMetaChangeTracker changeTracker) {
        cache_ = cache;
        proxyResolver_ = proxyResolver;
        changeTracker_ = changeTracker;
    }

    /** {@inheritDoc} */
    public IGraphAction createAction(final EObject eObject) throws GraphActionFactoryException {
        // The id attribute is the cache key; a missing id fails the call instead of skipping the
        // object.
        String rid;
        try {
            rid = ECoreUtils.getEObjectId(eObject);
        } catch (final IdAttributeNotFoundException e) {
            throw new GraphActionFactoryException(e);
        }
        // Null means nothing is cached under this rid, so the object will be added.
        final EObject fromCache = cache_.get(rid);
        if (fromCache == null) {
            // object doesn't exist in the cache, so we want to add it...
            return createCompositeAction(rid, eObject);
        } else {
            // A cached proxy holds no state yet, so it is resolved from the incoming object
            // instead of being replaced.
            if (ECoreUtils.isProxy(fromCache)) {
                // target object exists in the cache as a proxy, so we want to resolve the object
                if (ECoreUtils.isProxy(eObject)) {
                    // can't do anything with a proxy, so return null as a no-op.
                    return null;
                } else {
                    // Resolving keeps the cached instance, so existing references to the proxy see
                    // the loaded state.
                    return new ResolveProxyGraphAction(cache_, changeTracker_, fromCache, eObject);
                }
            } else {
                // we already have an existing object in the cache, we can freely overwrite it.
                if (ECoreUtils.isProxy(eObject)) {
                    // can't do anything with a proxy, so return null as no-op.
                    return null;
                } else {
                    // Unlike the merge factory, a real cached object is overwritten; the cached
                    // instance is kept and only its state is replaced, so existing references stay
                    // valid.
                    return new ReplaceObjectStateGraphAction(cache_, changeTracker_, fromCache, eObject);
                }
            }
        }
    }

    /**
     * Order matters: the object enters the cache first, then gets the optional resolver and change
     * tracker.
     */
    private IGraphAction createCompositeAction(String rid, EObject eObject) {
        final List<IGraphAction> compositeActions = new ArrayList<IGraphAction>();
        compositeActions.add(new AddObjectToCacheGraphAction(cache_, changeTracker_, rid, eObject));
        // A null resolver skips that action, so only the add, and possibly the tracker, run.
        if (proxyResolver_ != null) {
            compositeActions.add(new AssignProxyResolverGraphAction(cache_, eObject, proxyResolver_));
        }
        // A null tracker leaves the new object untracked.
        if (changeTracker_ != null) {
            compositeActions.add(new AssignChangeTrackerGraphAction(cache_, eObject, changeTracker_));
        }
        return new CompositeGraphAction(compositeActions);
    }
}

package com.melreza.xmeta.binding.repository.core.impl.eobject;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.cache.action.AddObjectToCacheGraphAction;
import com.melreza.xmeta.cache.action.AssignProxyResolverGraphAction;
import com.melreza.xmeta.cache.action.CompositeGraphAction;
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
 * Graph action factory which generates actions which merge objects into the specified cache.
 * The factory implements an algorithm that determines the best action to create, given a target object which is to
 * be placed in the client cache, and the current state of the object, if any, in the cache. Overrides create an action
 * which merges objects into the cache if applicable, or returns null.
 */

public class MergeObjectsToClientCacheGraphActionFactory implements IGraphActionFactory {

    /**
     * The cache that created actions read from and write to; it is required, unlike the resolver
     * and tracker.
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
    public MergeObjectsToClientCacheGraphActionFactory(final IClientCache cache, final IProxyResolver proxyResolver,
                                                       final XMetaChangeTracker changeTracker) {
        cache_ = cache;
        proxyResolver_ = proxyResolver;
        changeTracker_ = changeTracker;
    }

    /** {@inheritDoc} */
    public IGraphAction createAction(final EObject eObject) throws GraphActionFactoryException {
        // The object's id attribute is its cache key; an object without one cannot be placed and
        // fails the whole factory call.
        String rid;
        try {
            rid = ECoreUtils.getEObjectId(eObject);
        } catch (final IdAttributeNotFoundException e) {
            throw new GraphActionFactoryException(e);
        }
        // A null from the cache means the rid is unknown, which selects the add path.
        final EObject fromCache = cache_.get(rid);
        if (fromCache == null) {
            // object doesn't exist in the cache, so we want to add it...
            return createCompositeAction(rid,eObject);
        } else {
            // A cached proxy is only a placeholder, so a real object may take its place.
            if (ECoreUtils.isProxy(fromCache)) {
                // target object exists in the cache as a proxy, so we want to resolve the object
                if (ECoreUtils.isProxy(eObject)) {
                    // can't do anything with a proxy, so return null as a no-op.
                    return null;
                } else {
                    // The incoming object is real, so it fills in the cached proxy instead of
                    // being added as a second entry.
                    return new ResolveProxyGraphAction(cache_, changeTracker_, fromCache, eObject);
                }
            } else {
                // we already have an existing object in the cache, so we want to ignore the new object.
                return null;
            }
        }
    }

    /**
     * Builds add, then optional resolver, then optional tracker; the object is added to the cache
     * before any adapters are attached.
     */
    private IGraphAction createCompositeAction(String rid, EObject eObject) {
        final List<IGraphAction> compositeActions = new ArrayList<IGraphAction>();
        compositeActions.add(new AddObjectToCacheGraphAction(cache_, changeTracker_, rid, eObject));
        // A null resolver means new objects get no proxy resolver assigned.
        if (proxyResolver_ != null) {
            compositeActions.add(new AssignProxyResolverGraphAction(cache_, eObject, proxyResolver_));
        }
        // A null tracker means changes to new objects are not tracked.
        if (changeTracker_ != null) {
            compositeActions.add(new AssignChangeTrackerGraphAction(cache_, eObject, changeTracker_));
        }
        return new CompositeGraphAction(compositeActions);
    }
}

package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;

import org.eclipse.emf.ecore.EObject;

/**
 * Replaces the state of an object of the client cache by the state of the object of the graph
 * with the same rid.
 */
public class ReplaceObjectStateGraphAction extends AbstractClientCacheGraphAction {

    private final XMetaChangeTracker changeTracker_;
    private final EObject cachedObject_;

    public ReplaceObjectStateGraphAction(IClientCache cache, XMetaChangeTracker changeTracker, EObject cachedObject, EObject sourceObject) {
        super(cache, sourceObject);
        changeTracker_ = changeTracker;
        cachedObject_ = cachedObject;
    }

    protected void doGraphAction() throws GraphActionException {
        // The cached instance keeps its identity, so existing references to it stay valid. Only
        // its feature values are taken from the graph object.
        copyState(cachedObject_, getSourceObject(), changeTracker_);
    }
}

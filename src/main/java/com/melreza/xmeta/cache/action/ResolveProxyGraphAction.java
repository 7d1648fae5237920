package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;

import org.eclipse.emf.ecore.EObject;

/**
 * Inflates a proxy of the client cache with the state of the full object of the graph.
 */
public class ResolveProxyGraphAction extends AbstractClientCacheGraphAction {

    private final XMetaChangeTracker changeTracker_;
    private final EObject proxy_;

    /**
     * @param proxy the proxy in the client cache
     * @param sourceObject the full object of the graph with the same rid
     */
    public ResolveProxyGraphAction(IClientCache cache, XMetaChangeTracker changeTracker, EObject proxy, EObject sourceObject) {
        super(cache, sourceObject);
        changeTracker_ = changeTracker;
        proxy_ = proxy;
    }

    /**
     * The proxy is INFLATING while its state is written, so the writes do not start an inflation
     * of their own, and INFLATED afterwards.
     */
    protected void doGraphAction() throws GraphActionException {
        // A proxy of any other type still gets its state copied, but without the
        // INFLATING/INFLATED transitions.
        XMetaEStoreEObjectImpl proxy = (proxy_ instanceof XMetaEStoreEObjectImpl) ? (XMetaEStoreEObjectImpl) proxy_ : null;
        if (proxy != null) {
            proxy.setState(XMetaEStoreState.INFLATING);
        }
        copyState(proxy_, getSourceObject(), changeTracker_);
        // This is reached only when copyState returns normally. If it throws, the proxy is left
        // INFLATING.
        if (proxy != null) {
            proxy.setState(XMetaEStoreState.INFLATED);
        }
    }
}

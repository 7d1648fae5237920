/*
 * Sets the given proxy resolver on the store of the source object. This happens only when the
 * object is an XMetaEStoreEObjectImpl whose store is an XMetaEStoreImpl; any other object is left
 * unchanged and no error is raised.
 */
package com.melreza.xmeta.cache.action;

import com.ibm.xmeta.emf.graph.GraphActionException;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;

import org.eclipse.emf.ecore.EObject;

/**
 * Gives an object of the graph the proxy resolver that inflates it (or its proxies) later.
 */
public class AssignProxyResolverGraphAction extends AbstractClientCacheGraphAction {

    private final IProxyResolver proxyResolver_;

    public AssignProxyResolverGraphAction(IClientCache cache, EObject sourceObject, IProxyResolver proxyResolver) {
        super(cache, sourceObject);
        proxyResolver_ = proxyResolver;
    }

    protected void doGraphAction() throws GraphActionException {
        if (getSourceObject() instanceof XMetaEStoreEObjectImpl) {
            Object store = ((XMetaEStoreEObjectImpl) getSourceObject()).eStore();
            if (store instanceof XMetaEStoreImpl) {
                ((XMetaEStoreImpl) store).setProxyResolver(proxyResolver_);
            }
        }
    }
}

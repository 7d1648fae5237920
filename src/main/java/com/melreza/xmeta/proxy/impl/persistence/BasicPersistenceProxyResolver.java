/*
 * Adapts a BasicPersistence to the IProxyResolver interface: inflating a proxy EObject is handed
 * to the persistence's resolveProxy with the caller's proxy strategy. Persistence failures and
 * data access failures both come back as ProxyNotResolvableException, with the original exception
 * kept as the cause.
 */
package com.melreza.xmeta.proxy.impl.persistence;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.ProxyNotResolvableException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.impl.basic.BasicPersistence;
import com.melreza.xmeta.proxy.IProxyStrategy;

import org.eclipse.emf.ecore.EObject;

/**
 * This is a basic Resolver that resolves proxys
 * through a {@link BasicPersistence}.
 */
public class BasicPersistenceProxyResolver implements IProxyResolver {
	BasicPersistence persistence_;
	
	public BasicPersistenceProxyResolver(BasicPersistence persistence){
		persistence_ = persistence;
	}
	
    //
    //IProxyResolver implementation
    //

	public void inflate(EObject eObject, IProxyStrategy strategy) throws ProxyNotResolvableException {
        try {
            persistence_.resolveProxy(eObject, strategy, false);
        } catch (PersistenceException e) {
            // Both catch branches wrap the same way, so callers handle one exception type and
            // reach the underlying failure through its cause.
            throw new ProxyNotResolvableException("Cannot resolve proxy", e);
        } catch (DataAccessException e) {
            throw new ProxyNotResolvableException("Cannot resolve proxy", e);
        }
    }
}

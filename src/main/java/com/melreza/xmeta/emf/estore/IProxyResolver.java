package com.melreza.xmeta.emf.estore;

import com.melreza.xmeta.proxy.IProxyStrategy;

import org.eclipse.emf.ecore.EObject;

/**
 * This defines the interface that EObject aware object providers must have
 * for domain objects.
 */
public interface IProxyResolver
{
	/**
	 * Inflate the proxy into a fully-fledged EObject.
	 *
	 * @param target the EObject proxy which will be inflated with data
	 * retrieved from some storage mechanism.
	 * @param proxyStrategy a IProxyStrategy object which
	 * defines how the target should be inflated
	 * @throws ProxyNotResolvableException on resolve errors.
	 */
	void inflate(EObject target, IProxyStrategy proxyStrategy) throws ProxyNotResolvableException;
}

package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;

/**
 * RootOnlyProxyStrategy is an <code>IProxyStrategy</code> implementation that 
 * only uses the specified object if it is the root of a traversal; in all other
 * cases it builds a proxy for the specified object.
 * 
 */
public class RootOnlyProxyStrategy implements IProxyStrategy
{
	//***********************
	// IProxyStrategy Methods
	//***********************
	
	/**
	 * Return <code>false</code> if the specified <code>proxyContext</code> is the
	 * same as the root object in that context; otherwise return <code>true</code>.
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean makeProxy (final ProxyStrategyContext proxyContext)
	{
		// Only the root is inflated; every other object becomes a proxy.
		return !proxyContext.isRoot();
	}

	/**
	 * Do not allow traversal past inflated objects.
	 * @see IProxyStrategy#continueTraversingPastInflatedObjects(ProxyStrategyContext)
	 */
	public boolean continueTraversingPastInflatedObjects(final ProxyStrategyContext proxyContext)
	{
		// Only the root is inflated, so there is nothing further to traverse into.
		return false;
	}
}

package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;

/**
 * <code>NoProxiesStrategy</code> is an <code>IProxyStrategy</code> implementation that 
 * never makes proxies -- always inflating the object being traversed.
 * 
 */
public class NoProxiesStrategy implements IProxyStrategy
{
	//===========================
	// IProxyStrategy Methods
	//===========================
	
	/**
	 * Never build proxies; instead always inflate the object being traversed.
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean makeProxy (ProxyStrategyContext proxyContext)
	{
		// Every object is inflated, root or not.
		return false;
	}

	/**
	 * Do not allow traversal past inflated objects.
	 * @see IProxyStrategy#continueTraversingPastInflatedObjects(ProxyStrategyContext)
	 */
	public boolean continueTraversingPastInflatedObjects(ProxyStrategyContext proxyStrategyContext)
	{
		// Because nothing is a proxy, stopping here keeps the traversal from expanding the whole
		// graph.
		return false;
	}
}

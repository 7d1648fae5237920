package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;

/**
 * Inflates the root and the chain of its containers; every other referenced object is a proxy.
 */
public class ContainerProxyStrategy implements IProxyStrategy
{
	public boolean makeProxy (final ProxyStrategyContext proxyContext)
	{
		// The root is always inflated, whatever reference led to it.
		if (proxyContext.isRoot())
		{
			return false;
		}
		// Only objects reached through a container reference are inflated; any other reference
		// gives a proxy.
		return !proxyContext.peekReference().isContainerReference();
	}

	/**
	 * Containers already inflated are passed, so that the chain is followed to the top.
	 */
	public boolean continueTraversingPastInflatedObjects(final ProxyStrategyContext proxyContext)
	{
		return true;
	}
}

package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.ProxyStrategyContextReference;

import org.eclipse.emf.ecore.EReference;

/**
 * ContainmentOnlyProxyStrategy is an <code>IProxyStrategy</code> implementation that 
 * inflates the root and the targets of containment references; for container
 * references, non-containment references and contexts without an
 * <code>EReference</code> it makes a proxy for the reference target. 
 * 
 */
public class ContainmentOnlyProxyStrategy implements IProxyStrategy
{
	//===========================
	// IProxyStrategy Methods
	//===========================

	/**
	 * Build proxies for the specified <code>proxyContext</code> unless it
	 * is the root or its last reference is a containment reference.
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean makeProxy (final ProxyStrategyContext proxyContext)
	{
		boolean result = true;
		// The root has no reference to inspect, so it is tested first and always inflated.
		if(proxyContext.isRoot())
		{
			result = false;
		}
		else
		{
			ProxyStrategyContextReference ref = proxyContext.peekReference();
			// A container reference always yields a proxy, even though its EReference is not
			// checked.
			if(ref.isContainerReference())
			{
				result = true;
			}
			else
			{
				EReference eRef = ref.getReference();
				// With no EReference there is no containment flag, so the target falls back to a
				// proxy.
				if(eRef != null)
				{
					result = !eRef.isContainment();
				}
				else
				{
					result = true;
				}
			}
		}			
		return result;
	}


	/**
	 * Allow traversal past inflated objects.
	 * @see IProxyStrategy#continueTraversingPastInflatedObjects(ProxyStrategyContext)
	 */
	public boolean continueTraversingPastInflatedObjects(ProxyStrategyContext proxyStrategyContext)
	{
		// Returning true lets traversal keep walking through inflated containment children.
		return true;
	}

}

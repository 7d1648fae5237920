package com.melreza.xmeta.proxy;

/**
 * Interface for classes to represent the strategies used determine which references 
 * should have virtual proxies created in EMF objects.  This interface should be implemented
 * by concrete classes representing some combination of reference traversal criteria (including inflated
 * and traversed objects)
 */
public interface IProxyStrategy {
	/**
	 * Determines whether or not a virtual proxy should be created for a reference.
	 * @param context the ProxyStrategyContext for the object containing the reference.
	 * @return whether or not a virtual proxy should be created for the target of the
	 * specified reference.
	 */
	boolean makeProxy(ProxyStrategyContext context);

	/**
	 * Determines whether or not to continue traversing a referenced object.
	 * @param context the ProxyStrategyContext to be evaluated.
	 * @return whether or not the referenced object that is currently represented by the 
	 * ProxyStategyContext instance should be traversed, and its references evaluated for
	 * possible proxy instantiation.
	 */
	boolean continueTraversingPastInflatedObjects(ProxyStrategyContext context);
}

package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * RestrictedTraversalProxyStrategy is an IProxyStrategy that makes proxies for the targets of
 * {@link #setControlledReferenceNames(String[]) restricted references} and inflates the
 * targets of all other references.
 * In other words, RestrictedTraversalProxyStrategy inflates the target 
 * object only if <code>makeProxy</code> returns 
 * <code>false</code>; otherwise it allows a proxy to be automatically created by Emf for the
 * target object.
 */
public class RestrictedTraversalProxyStrategy extends AbstractControlledTraversalProxyStrategy
{
  /**
   * Configuration key read by the IConfiguration constructor; a missing or unreadable entry means
   * no references are restricted.
   */
  static final String RESTRICTED_REFERENCES_KEY = "RestrictedTraversalProxyStrategy.restrictedReferences";
  

	/**
	 * Constructor requiring names of references to be controlled.
	 * @param restrictedReferenceNames - <code>String[]</code> names of references whose targets become proxies
	 */
	public RestrictedTraversalProxyStrategy (String[] restrictedReferenceNames)
	{
		// Traversal will *never* continue past inflated objects
		super(restrictedReferenceNames);
	}


	/**
	 * Reads restricted names from RESTRICTED_REFERENCES_KEY; if that fails, nothing is restricted
	 * and every target is inflated.
	 */
	public RestrictedTraversalProxyStrategy (IConfiguration config)
	{
    super(config, RESTRICTED_REFERENCES_KEY);
	}

	/**
	 * Make a proxy (<code>true</code>) if the context's last reference is restricted;
	 * otherwise do not make a proxy and inflate the target object of the reference
	 * (<code>false</code>).
	 * 
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 * @see #isControlled(ProxyStrategyContext)
	 */
	public boolean makeProxy (ProxyStrategyContext proxyContext)
	{
		// The root has no last reference, so isControlled is false and the root is inflated
		// without a separate check.
		return isControlled(proxyContext);
	}
}

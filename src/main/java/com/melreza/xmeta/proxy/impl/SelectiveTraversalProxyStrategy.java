package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * SelectiveTraversalProxyStrategy is an IProxyStrategy that inflates the root and the
 * targets of the {@link #setControlledReferenceNames(String[]) selected references}
 * and makes proxies for the targets of all other references.
 * <br>
 * <br>The subclass of <code>AbstractControlledTraversalProxyStrategy</code> inherits the ability to determine
 * whether a reference is controlled in <code>makeProxy(ProxyStrategyContext)</code>.
 */
public class SelectiveTraversalProxyStrategy extends AbstractControlledTraversalProxyStrategy
{
  /**
   * Configuration key read by the IConfiguration constructor; if it cannot be read, nothing is
   * selected.
   */
  static final String SELECTED_REFERENCES_KEY = "SelectiveTraversalProxyStrategy.selectedReferences";
  
	//================================
	////  Member Variables
	//================================
	
	/**
	 *  <code>String[]</code> representing the names of the selected references.
	 */
	private String[] selectedReferenceNames_;

	//================================
	//  Constructor(s)
	//================================

	/**
	 * Constructor requiring names of references to be controlled.
	 * @param selectedReferenceNames - <code>String[]</code> names of references whose targets are inflated
	 */
	public SelectiveTraversalProxyStrategy (String[] selectedReferenceNames)
	{
		// The names are held by the superclass; the selectedReferenceNames_ field is not set by
		// either constructor.
		super(selectedReferenceNames);
	}
  
	public SelectiveTraversalProxyStrategy (IConfiguration config)
	{
	  // If the key cannot be read, no names are selected and every non-root target becomes a
	  // proxy.
	  super(config, SELECTED_REFERENCES_KEY);
	}

	
	
	/**
	 * Never make a proxy for the root.  Otherwise, if the context's last reference is 
	 * selected, do not make a proxy and inflate the target object (<code>false</code>);
	 * for all other references make a proxy (<code>true</code>).
	 * 
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean makeProxy (final ProxyStrategyContext proxyContext)
	{	  
		  // This check is required here: isControlled is false for the root, so without it the
		  // negation below would make the root a proxy.
		  if (proxyContext.isRoot())
		  {
			// the root of a traversal is never a proxy
			return false;
		  }
		  // Inverts the restricted strategy: selected names are inflated, all others become
		  // proxies.
		  return !isControlled(proxyContext);
	}
}

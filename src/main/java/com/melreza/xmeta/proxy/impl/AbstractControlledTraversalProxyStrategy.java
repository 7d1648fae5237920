package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.emf.util.AbstractControlledReferenceTraversalStrategy;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.proxy.ProxyStrategyContextReference;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EReference;

/**
 * AbstractControlledTraversalProxyStrategy is the superclass intended for <code>IProxyStrategy</code>s
 * which will control which references (<code>EReference</code>s) are allowed to track their referenced objects
 * or not.  It does not dictate whether the reference names are included or excluded.  In other words,
 * concrete subclasses of AbstractControlledTraversalProxyStrategy will decide which reference names
 * will be inflated and which ones will not.  The subclass will indicate this choice by implementing
 * the {@link #makeProxy(ProxyStrategyContext) makeProxy} method.  That is its purpose.  Other behavior
 * implemented in this class tests whether reference names are controlled or not while the traversal is
 * in progress.
 * 
 */
public abstract class AbstractControlledTraversalProxyStrategy extends AbstractControlledReferenceTraversalStrategy implements IProxyStrategy
{
	//==================================
	//  Member Variables
	//==================================
	
	/** Logger instance - 
	 *  initialized to "com.melreza.xmeta.proxy.impl.AbstractControlledTraversalProxyStrategy" Logger. */
	private Logger logger_ = Logger.getLogger(AbstractControlledTraversalProxyStrategy.class);

	//================================
	//  Constructor(s)
	//================================
	
	/**
	 * Constructor requires an array of reference names that may have their target objects inflated.
	 * Note that subclasses actually determine whether the names given here are inflated (included)
	 * or deflated (excluded).
	 * 
	 * @param controlledReferenceNames - <code>String[]</code> of the names of the reference (<code>EReference</code>s)
	 */
	public AbstractControlledTraversalProxyStrategy (final String[] controlledReferenceNames)
	{
		// The array goes to the superclass as given; this class adds no copy or null check of its
		// own.
		super(controlledReferenceNames);
	}
	
	
	/**
	 * Constructor ensuring that requests to build proxies fail gracefully in the case where
	 * the configuration does not specify reference names.
	 * 
	 * @param config - <code>IConfiguration</code> 
	 * to read the entry having <code>referenceNamesKey</code>
	 * @param referenceNamesKey - <code>String</code> key of the configuration
	 * entry to read as a collection of reference names
	 * (<code>config.getEntryAsStringCollection(referenceNamesKey)</code>); if it cannot be read,
	 * no reference names will be controlled.
	 */
	public AbstractControlledTraversalProxyStrategy (final IConfiguration config, final String referenceNamesKey)
	{
		// must pass constructor something that won't be null:
		String[] controlledRefNames = new String[]{};
		try
		{
			// Any of the three config exceptions leaves controlledRefNames as the empty array, so
			// the strategy still builds and simply controls no names.
			Collection controlledRefNameCollection = config.getEntryAsStringCollection(referenceNamesKey);
			// Passing the empty array as the target lets toArray return a String[] of the
			// collection's own size; for a collection of two names the result has length 2.
			controlledRefNames = (String[]) controlledRefNameCollection.toArray(controlledRefNames);
		}
		catch (ConfigurationException e)
		{
			// Each failure is logged at error level, unlike the depth strategy, because losing the
			// names silently changes which targets are inflated.
			logger_.error("ConfigurationException trying to read "+referenceNamesKey+". No reference names will be controlled.", e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.error("EntryNotFoundException trying to read "+referenceNamesKey+". No reference names will be controlled.", e);
		}
		catch (EntryValueFormatException e)
		{
			logger_.error("EntryValueFormatException trying to read "+referenceNamesKey+". No reference names will be controlled.", e);
		}
		// Now we are ready to use whatever the effective value from the config became...
		setControlledReferenceNames(controlledRefNames);
	}
	
	//==========================
	//  'protected' Methods
	//==========================

	/**
	 * Find out if the last reference in the given proxy context is controlled or not.
	 * @param proxyContext - <code>ProxyStrategyContext</code> - will use
	 * <code>getReference</code> on the last <code>ProxyStrategyContextReference</code>
	 * @return <code>boolean</code> indicating if the last reference is in the
	 * <code>referenceNames</code> of this object or not; <code>false</code> if
	 * the context has no last reference.
	 * @see #isControlled(EReference)
	 */
	protected boolean isControlled (final ProxyStrategyContext proxyContext)
	{
		boolean result = false;
		// Only the most recent reference decides; earlier references in the context are not
		// consulted.
		ProxyStrategyContextReference ref = proxyContext.peekReference();
		if (ref == null)
		{
			// A context with no reference, such as the root, counts as not controlled, so
			// subclasses see false here.
			return false;
		}
		EReference eRef = ref.getReference();
		// Name matching is left to the inherited isControlled(EReference).
		if (isControlled(eRef))
		{
			result = true;
		}
		return result;
	}

	/** Always restrict continuing traversal past inflated objects. */
	public boolean continueTraversingPastInflatedObjects (final ProxyStrategyContext proxyContext)
	{
		// Every subclass of this type stops after an inflated object unless it overrides this.
		return false;
	}
}

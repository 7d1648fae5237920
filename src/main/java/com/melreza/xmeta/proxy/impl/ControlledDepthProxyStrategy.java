package com.melreza.xmeta.proxy.impl;

import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyContext;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.List;

import org.apache.log4j.Logger;

/**
 * ControlledDepthStrategy is an <code>IProxyStrategy</code> implementation that makes proxies
 * when the length of the reference list of the proxy context exceeds a specified depth.
 * 
 */
public class ControlledDepthProxyStrategy implements IProxyStrategy
{
	//==================================
	//  Member Variables
	//==================================
	
	/** Logger instance - 
	 *  initialized to "com.melreza.xmeta.proxy.impl.ControlledDepthProxyStrategy" Logger. */
	private Logger logger_ = Logger.getLogger(ControlledDepthProxyStrategy.class);

	/** Configuration key of <code>IConfiguration</code> to read
	 *  in case of the configuration constructor */
	static final String CONTROLED_DEPTH_KEY = "ControlledDepthProxyStrategy.depth";
	
	/** The reference list length beyond which proxies are made. */
	private int depth_ = 3;

	
	//===========================
	// Constructors
	//===========================
	
	/**
	 * Constructor with maximum length of a reference list.
	 * @param depth - <code>int</code> maximum length of a reference list.
	 */
	public ControlledDepthProxyStrategy (int depth)
	{
		setDepth(depth);
	}


	/**
	 * Optional <code>ControlledDepthProxyStrategy</code> constructor that will attempt to 
	 * initialize a depth from the specified config using the default <code>CONTROLED_DEPTH_KEY</code>.
	 * If there is an exception of any type thrown when trying to read the depth key, the
	 * depth setting will default to 3.
	 * @param config - <code>IConfiguration</code> with entry  
	 * {@link #CONTROLED_DEPTH_KEY ControlledDepthProxyStrategy.depth} having 
	 * value like <code>int</code> maximum length of a reference list.
	 */
	public ControlledDepthProxyStrategy (final IConfiguration config)
	{
		// This 3 matches the field default and is kept if reading the entry throws.
		int depth = 3; // initializes for minimal depth in case configuration does not work
		try
		{
			depth = config.getEntryAsInteger(CONTROLED_DEPTH_KEY);
		}
		catch (ConfigurationException e)
		{
			// Failures are logged only at debug level, since falling back to depth 3 is routine.
			logger_.debug("ConfigurationException trying to read "+CONTROLED_DEPTH_KEY+". Default depth will be used: "+depth, e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.debug("EntryNotFoundException trying to read "+CONTROLED_DEPTH_KEY+". Default depth will be used: "+depth, e);
		}
		catch (EntryValueFormatException e)
		{
			logger_.debug("EntryValueFormatException trying to read "+CONTROLED_DEPTH_KEY+". Default depth will be used: "+depth, e);
		}
		// setDepth does no range check, so a zero or negative value from config makes every
		// non-empty context a proxy.
		setDepth(depth);
	}
	
	
	//===========================
	// ControlledDepthProxyStrategy Methods
	//===========================
	
	/**
	 * Build proxies for the specified <code>proxyContext</code> if
	 * the current length of the proxy context is greater than the specified
	 * maximum length.
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#makeProxy(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean makeProxy (final ProxyStrategyContext proxyContext)
	{
		boolean result = true;
		// Depth is the number of references in the context; with depth_ 3, a list of 4 makes a
		// proxy and a list of 3 inflates.
		int size = proxyContext.getRefList().size();
		if (size > depth_)
		{
			result = true;
		}
		else
		{
			result = false;
		}
		return result;
	}


	/** Allow continued traversal past inflated objects only while the depth is
	 * below a fixed limit of 15, so traversals do not go too deep.
	 * @see com.melreza.xmeta.proxy.IProxyStrategy#continueTraversingPastInflatedObjects(com.melreza.xmeta.proxy.ProxyStrategyContext)
	 */
	public boolean continueTraversingPastInflatedObjects(final ProxyStrategyContext proxyContext)
	{
		// This depends only on the configured depth, not the context: depth 14 always continues,
		// depth 15 or more never does.
		return (depth_ < 15); // just to make sure it does not go too deep
	}

	/** Get the reference list length beyond which proxies are made. 
	 * @return the <code>int</code> the maximum depth of the reference list that will be
	 * controlled by this strategy.
	 */
	public int getDepth ()
	{
		return depth_;
	}

	/** Set the reference list length beyond which proxies are made. 
	 * The default is 3.
	 * @param depth - <code>int</code> the maximum depth of the reference list that will be
	 * controlled by this strategy.
	 */
	public void setDepth (int depth)
	{
		// Any int is accepted; callers are responsible for a sensible value.
		depth_ = depth;
	}

}

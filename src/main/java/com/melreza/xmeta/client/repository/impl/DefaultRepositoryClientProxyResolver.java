package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.ProxyNotResolvableException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;

import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * Default implementation of <code>IProxyResolver</code> interface.
 */
public class DefaultRepositoryClientProxyResolver implements IProxyResolver
{
	private static Logger logger_ = Logger.getLogger(DefaultRepositoryClientProxyResolver.class.getName());
	
	/**
	 * Object of the default implementation of IRepositoryClient.
	 */
	private AbstractDefaultRepositoryClient repositoryClient_ = null;
	
	/**
	 * Constructor.
	 * 
	 * @param repositoryClient An object of the default implementation of IRepositoryClient.
	 */
	public DefaultRepositoryClientProxyResolver(AbstractDefaultRepositoryClient repositoryClient)
	{
		this.repositoryClient_ = repositoryClient;
	}
	
	/**
	 * <p>
	 * Calls one of the <code>resolveProxy()</code> methods of IRepositoryClient depending on
	 * whether or not the strategy argument is given.
	 * If no strategy is given, then <code>resolveProxy(EObject)</code> is executed. If strategy,
	 * then one of the other <code>resolveProxy()</code> methods of IRepositoryClient is executed
	 * depending on what <code>IProxyStrategy</code> object was given.
	 * </p>
	 * 
	 * @param eObject The EObject to be inflated. This EObject can be a proxy or non-proxy
	 *                EObject.
	 * @param strategy The strategy to use. If one is not specified, then default one will be used.
	 */
	public void inflate(EObject eObject, IProxyStrategy strategy) throws ProxyNotResolvableException
	{
		// The ID lookup happens only at FINE level, and a failure there is logged rather than
		// stopping inflation.
		if(logger_.isLoggable(Level.FINE))
		{
			try
			{
			logger_.fine("RID of proxy being inflated: " + ECoreUtils.getEObjectId(eObject));
			}
			catch(IdAttributeNotFoundException exc)
			{
				logger_.fine("Exception occured while retrieving EObject ID: " + exc.getMessage());
			}
			logger_.fine("EClass of proxy being inflated: " + eObject.eClass().getName());
			if(strategy == null)
			{
				logger_.fine("Proxy strategy is null - default strategy will be used");
			}
			else
			{
				logger_.fine("Proxy strategy: " + strategy.getClass().getName());
			}
		}
		
		// Without a strategy the client's default resolution is used.
		if (strategy == null)
		{
			try
			{
				// All three client exception types are wrapped as ProxyNotResolvableException.
				repositoryClient_.resolveProxy(eObject);
			}
			catch(ServiceException exc)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",exc);
			}
			catch(DataAccessException e)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",e);
			}
			catch(InvalidUsageException e)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",e);
			}
		}
		else
		{
			// Only strategies known to ProxyStrategyMap are accepted; any other is rejected before
			// the client is called.
			ProxyStrategies strategyEnum = ProxyStrategyMap.getStrategyEnumElement(strategy);
			if (strategyEnum == null)
			{
				throw new ProxyNotResolvableException("The given strategy is not supported by the IRepositoryClient implmentation.");
			}
			
			ProxyStrategyOptions options = ProxyStrategyMap.getStrategyOptions(strategy);
			
			try
			{
				repositoryClient_.resolveProxy(eObject, strategyEnum, options);
			}
			catch(ServiceException exc)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",exc);
			}
			catch(DataAccessException e)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",e);
			}
			catch(InvalidUsageException e)
			{
				throw new ProxyNotResolvableException("Cannot resolve the given proxy EObject",e);
			}
		}
	}
}

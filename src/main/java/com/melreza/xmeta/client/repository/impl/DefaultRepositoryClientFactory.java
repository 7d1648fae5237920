/*
 * Static factory that builds the per-session cache and the delete rule provider for a repository
 * client from the global configuration. Each method reads a class through
 * DefaultRepositoryClientConfiguration and creates it through its no-argument constructor via
 * reflection. Configuration and reflection failures are wrapped in ServiceException. The cache
 * class must be configured. The delete rule provider falls back to
 * RepositoryClientDeleteRuleProvider and is returned only after initialize() succeeds.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.ibm.xmeta.client.crud.delete.impl.RepositoryClientDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.DeleteRuleConfiguration;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderInitializationException;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

public class DefaultRepositoryClientFactory {
	
	/**
	 * Private constructor: the class offers only static methods.
	 */
	private DefaultRepositoryClientFactory(){}
	
	public static ICache createPerSessionCache() throws ServiceException{
    	DefaultRepositoryClientConfiguration config = null;
        Class implClass = null;

		try{
			config = new DefaultRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration()); 
        	// Any of the three configuration errors, including an absent entry, stops cache
        	// creation, because there is no default cache class.
        	implClass = config.getPerSessionCacheImpl();
		}
		catch(ConfigurationException exc){
            throw new ServiceException("RepositoryClientFactory: Error initializing implementation class for IMagicCache.", exc);			
		}
        catch(EntryNotFoundException exc){
            throw new ServiceException("RepositoryClientFactory: Error initializing implementation class for IMagicCache.", exc);
        } 
        catch(EntryValueFormatException exc){
            throw new ServiceException("RepositoryClientFactory: Error initializing implementation class for IMagicCache.", exc);
        }
        
        try {
            // Class.newInstance needs an accessible no-argument constructor; if it is missing or
            // not accessible, the failure ends up as a ServiceException below.
            return (ICache)implClass.newInstance();
        }

        catch (InstantiationException exc) {
            throw new ServiceException("RepositoryClientFactory: Error creating an instance of the implementation class for IMagicCache.", exc);
        }
        catch (IllegalAccessException exc) {
            throw new ServiceException("RepositoryClientFactory: Error creating an instance of the implementation class for IMagicCache.", exc);
        }
	}
	
	public static IDeleteRuleProvider createDeleteRuleProvider(IRepositoryClient repositoryClient) throws ServiceException{
		// When delete rules are disabled, no configuration is read and callers receive null rather
		// than a provider.
		if (!DeleteRuleConfiguration.deleteRulesEnabled())
			return null;
    	DefaultRepositoryClientConfiguration config = null;
        Class implClass = null;

		try{
			config = new DefaultRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration()); 
		}
		catch(ConfigurationException e){
            throw new ServiceException("RepositoryClientFactory: Error initializing implementation class for IDeleteRuleProvider.", e);			
		}
        // This call does not throw for a bad or absent entry; it returns null instead, which
        // selects the built-in provider below.
        implClass = config.getDeleteRuleProviderImpl();
        IDeleteRuleProvider deleteRuleProvider = null;
        if (implClass != null)
            try
            {
                deleteRuleProvider = (IDeleteRuleProvider)implClass.newInstance();
            } catch (InstantiationException exc) {
                throw new ServiceException("RepositoryClientFactory: Error creating an instance of the implementation class for IDeleteRuleProvider.", exc);
            }
            catch (IllegalAccessException exc) {
                throw new ServiceException("RepositoryClientFactory: Error creating an instance of the implementation class for IDeleteRuleProvider.", exc);
            }
        else
            deleteRuleProvider =  new RepositoryClientDeleteRuleProvider(repositoryClient);
        try
        {
            // Configured and built-in providers alike must initialize before use; if this fails,
            // no provider is returned.
            deleteRuleProvider.initialize();
        }
        catch (DeleteRuleProviderInitializationException e)
        {
            throw new ServiceException("RepositoryClientFactory: Error initializing an instance of the implementation class for IDeleteRuleProvider.", e);
        }

        return  deleteRuleProvider;
    }
}

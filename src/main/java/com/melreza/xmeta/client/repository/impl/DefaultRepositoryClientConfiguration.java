/*
 * Reads two implementation-class entries from an IConfiguration for the repository client: the
 * per-session cache class and the delete rule provider class. The cache lookup passes every
 * configuration error to the caller. The delete rule provider lookup logs any error and returns
 * null, which the factory in this package takes as a cue to use its built-in provider.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import java.util.logging.Level;
import java.util.logging.Logger;

public class DefaultRepositoryClientConfiguration {
	private static Logger logger_ = Logger.getLogger(DefaultRepositoryClientConfiguration.class.getName());

	private static final String MAGIC_CACHE_IMPL_PROP = "RepositoryClient.perSessionCacheImpl";
	private static final String DELETE_RULE_PROVIDER_IMPL_PROP = "RepositoryClient.deleteRuleProviderImpl";

	
	private IConfiguration configuration_ = null;

	public DefaultRepositoryClientConfiguration(IConfiguration config){
		configuration_ = config;
	}

	
	public Class getPerSessionCacheImpl() throws ConfigurationException, EntryNotFoundException, EntryValueFormatException 
	{
		// The lookup is given the interfaces the named class must implement, here only ICache.
		Class[] requiredInterfaces = new Class[] { ICache.class };
		return configuration_.getEntryAsClass(MAGIC_CACHE_IMPL_PROP, requiredInterfaces);
	}

	public Class getDeleteRuleProviderImpl()
    {
        Class[] requiredInterfaces = new Class[] { IDeleteRuleProvider.class };
        // Stays null whenever one of the three exceptions is caught, so an unreadable, absent or
        // malformed entry all produce the same null result.
        Class impl = null;
        try
        {
            impl =  configuration_.getEntryAsClass(DELETE_RULE_PROVIDER_IMPL_PROP, requiredInterfaces);
        }
        catch (ConfigurationException e)
        {
            // A general configuration failure is logged as severe but not rethrown.
            logger_.severe("Error when checking "+DELETE_RULE_PROVIDER_IMPL_PROP+" config entry - using default implementation");
        }
        catch (EntryNotFoundException e)
        {
            // An absent entry is logged only at FINE, and the level is checked first so the
            // message string is built only when it will be written.
            if (logger_.isLoggable(Level.FINE))
                logger_.fine(DELETE_RULE_PROVIDER_IMPL_PROP+" config entry not found - using default implementation");
        }
        catch (EntryValueFormatException e)
        {
            // An invalid entry is logged as a warning along with its exception, so the cause is
            // kept in the log.
            logger_.log(Level.WARNING,DELETE_RULE_PROVIDER_IMPL_PROP+" config entry is invalid - using default implementation",e);
        }
        return impl;
    }
}

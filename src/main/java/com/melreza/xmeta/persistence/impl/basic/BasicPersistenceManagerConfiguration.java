package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.persistence.impl.IPersistenceFactory;
import com.melreza.xmeta.util.BaseConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * Configuration information for the BasicPersistenceManager class.
 *
 * @see com.melreza.xmeta.persistence.impl.basic.BasicPersistenceManager
 */
public class BasicPersistenceManagerConfiguration 
    extends BaseConfiguration 
{
    private Logger logger = 
        Logger.getLogger(
            BasicPersistenceManagerConfiguration.class);
    private static final String PERSISTENCE_FACTORY_IMPL = "PersistenceManager.persistenceFactoryImpl";

    /** Construct a configuration for the BasicPersistenceManager
     * 
     * @param config configuration to use as a base
     */
    public BasicPersistenceManagerConfiguration(IConfiguration config) {
        super(config);
    }

    /**
     * Return the class to use for the IPersistenceFactory. The configuration entry 
     * <strong>PersistenceManager.persistenceFactoryImpl</strong> determines the class
     * to use as the IPersistenceFactory.
     * 
     * @return an implementation of IPersistenceFactory
     * @throws ConfigurationException if there is a problem reading configuration information
     * 
     * @see com.melreza.xmeta.persistence.impl.IPersistenceFactory
     */
    public IPersistenceFactory getIPersistenceFactory() throws ConfigurationException {
        logger.debug("IPersistenceFactory.getIPersistenceFactory");
        // The configured class must implement IPersistenceFactory; getConfigEntryAsClass enforces
        // this before an instance is created.
        Class[] requiredInterfaces = 
            new Class[] { IPersistenceFactory.class};
        try {
            Class implClass = getConfigEntryAsClass(PERSISTENCE_FACTORY_IMPL, requiredInterfaces);
            logger.debug( "IPersistenceFactory.getIPersistenceFactory impl class is " + implClass );
            // createImplObject makes a new instance on each call, so every caller gets its own
            // factory with its own cached persistence.
            Object o = createImplObject(implClass);
            logger.debug( "IPersistenceFactory.getIPersistenceFactory returning " + o );
            return (IPersistenceFactory) o;
        } catch (ConfigurationException e) {
            logger.error("Configuration exception trying to get IPersistenceFactory", e);
            // Rewrapped after logging so the failure is recorded here while callers still receive
            // a ConfigurationException.
            throw new ConfigurationException(e);
        }
    }
}

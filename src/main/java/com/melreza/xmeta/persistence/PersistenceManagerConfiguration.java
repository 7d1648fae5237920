package com.melreza.xmeta.persistence;

import com.melreza.xmeta.util.BaseConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Reads the persistence manager implementation class from the configuration and instantiates it.
 */
public class PersistenceManagerConfiguration extends BaseConfiguration {

    /**
     * Configuration key that holds the fully qualified class name of the IPersistenceManager
     * implementation.
     */
    private static final String PERSISTENCE_MANAGER_IMPL = "PersistenceManager.persistenceManagerImpl"; //$NON-NLS-1$

    /**
     * Constructs a new PersistenceManagerConfiguration object.
     *
     * @param configuration Configuration which is used to read various
     * from the configuration file. 
     */
    public PersistenceManagerConfiguration(IConfiguration configuration) {
        super(configuration);
    }

    /**
     * Creates and returns an instance of the class name that is specified
     * in propery file for "PersistenceManager.persistenceManagerImpl".
     *
     * @return iPersistenceManager, an instance of implementation for
     * IPersistenceManager interface. 
     *
     * @throws ConfigurationException 
     */
    public IPersistenceManager getIPersistenceManager()
        throws ConfigurationException {
        // The configured class must implement every interface listed here, otherwise
        // getConfigEntryAsClass fails.
        final Class[] requiredInterfaces =
            { IPersistenceManager.class };
        final Class implClass =
            getConfigEntryAsClass(
                PERSISTENCE_MANAGER_IMPL,
                requiredInterfaces);
        // A new instance is created on each call; the cast holds because the class was checked
        // against IPersistenceManager above.
        return (IPersistenceManager) createImplObject(implClass);
    }
}

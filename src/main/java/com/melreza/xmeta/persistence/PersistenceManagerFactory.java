package com.melreza.xmeta.persistence;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * A Factory that creates the {@link IPersistenceManager} implementation as defined
 * by the {@link PersistenceManagerConfiguration#getIPersistenceManager()}.  This is
 * typically done by reading the Malachite.cfg.xml file in your classpath.
 */
public class PersistenceManagerFactory {

    /**
     * Private so that the factory is used only through its static methods.
     */
    private PersistenceManagerFactory() {
        // intentionally left blank
    }

    /**
     * Create an IPersistenceManager that is determined by the configuration
     * value.
     * 
     * @return an instance of IPersistenceManager
     * @throws PersistenceManagerFactoryException if the persistence manager could
     * not be created.
     */
    public static IPersistenceManager createPersistenceManager()
            throws PersistenceManagerFactoryException {

        // Assigned only in the try; the catch always throws, so config is set on the return path.
        IConfiguration config;
        try {
            // Loads the global configuration. A ConfigurationException here is rewrapped with its
            // own message so it can be told apart from a bad implementation entry.
            config = ConfigurationFactory.createGlobalConfiguration();
        } catch (ConfigurationException e) {
            throw new PersistenceManagerFactoryException(
                "Configurationexecption trying to access global configuration", //$NON-NLS-1$
                e);
        }
        // Every call yields a new manager instance, which the caller then owns and must release.
        return createPersistenceManager(config);

    }

    /**
     * Create an IPersistenceManager that is determined by the configuration
     * value.
     * 
     * @param config - Configuration which is used to read various parameters
     *        from the configuration file.
     * @return an instance of IPersistenceManager
     * @throws PersistenceManagerFactoryException if the persistence manager could
     * not be created.
     */
    public static IPersistenceManager createPersistenceManager(IConfiguration config)
            throws PersistenceManagerFactoryException {
        try {
        	PersistenceManagerConfiguration pmConfig = new PersistenceManagerConfiguration(config);
            return pmConfig.getIPersistenceManager();
        } catch (ConfigurationException e) {
            // Wrapping the cause alone gives cause.toString() as the detail message.
            throw new PersistenceManagerFactoryException(e);
        }
    }
}

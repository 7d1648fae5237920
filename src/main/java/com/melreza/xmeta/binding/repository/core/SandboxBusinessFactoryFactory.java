package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * Factory class for getting the the factory class used to create instanes of
 * the ISandboxBusiness interface.
 */
public class SandboxBusinessFactoryFactory {
    /**
     * Private constructor to prevent instantiation of this class.
     */
    private SandboxBusinessFactoryFactory() {
        super();
    }

    /**
     * Create an instance of a Factory class implementation of
     * ISandboxBusinessFactory according to the configuration settings.
     * 
     * @return An instance of a Factory class implementation of
     *         ISandboxBusinessFactory.
     * @throws ServiceException
     *             If an error occurrs creating the instance of
     *             ISandboxBusinessFactory.
     */
    public static ISandboxBusinessFactory createSandboxBusinessFactory()
            throws ServiceException {
        // The global configuration is read again on each call, so configuration changes take
        // effect on the next call.
        try {
            CoreRepositoryBindingConfiguration config = new CoreRepositoryBindingConfiguration(
                    ConfigurationFactory.createGlobalConfiguration());
            Class implClass = config.getSandboxBusinessFactoryImpl();
            // The configured class must have a public no-argument constructor and implement
            // ISandboxBusinessFactory. Otherwise the catch below wraps the failure.
            return (ISandboxBusinessFactory) implClass
                    .newInstance();
        } catch (Exception exc) {
            throw new ServiceException(
                    "SandboxBusinessFactoryFactory: Error creating "
                            + "an instance of the implementation class for ISandboxBusinessFactory.",
                    exc);
        }
    }
}

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * Factory class for getting the the factory class used to create instanes of
 * the ISandboxAdminBusiness interface.
 */
public class SandboxAdminBusinessFactoryFactory {
    /**
     * Private constructor to prevent instantiation of this class.
     */
    private SandboxAdminBusinessFactoryFactory() {
        super();
    }

    /**
     * Create an instance of a Factory class implementation of
     * ISandboxAdminBusinessFactory according to the configuration settings.
     * 
     * @return An instance of a Factory class implementation of
     *         ISandboxAdminBusinessFactory.
     * @throws ServiceException
     *             If an error occurrs creating the instance of
     *             ISandboxAdminBusinessFactory.
     */
    public static ISandboxAdminBusinessFactory createSandboxAdminBusinessFactory()
            throws ServiceException {
        // The configuration is re-read on every call, and no factory instance is cached.
        try {
            CoreRepositoryBindingConfiguration config = new CoreRepositoryBindingConfiguration(
                    ConfigurationFactory.createGlobalConfiguration());
            Class implClass = config
                    .getSandboxAdminBusinessFactoryImpl();
            // newInstance needs a public no-argument constructor on the configured class. Every
            // failure, including a wrong type, a null class or an access problem, is wrapped by
            // the broad catch below.
            return (ISandboxAdminBusinessFactory) implClass
                    .newInstance();
        } catch (Exception exc) {
            throw new ServiceException(
                    "SandboxAdminBusinessFactoryFactory: Error creating "
                            + "an instance of the implementation class for ISandboxAdminBusinessFactory.",
                    exc);
        }
    }
}

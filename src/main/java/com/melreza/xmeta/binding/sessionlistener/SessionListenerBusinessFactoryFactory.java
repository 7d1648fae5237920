package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * Obtains the concrete ISessionListenerBusinessFactory implementation for this runtime environment.
 *
 */
public class SessionListenerBusinessFactoryFactory {

    /**
     * Private constructor.
     */
    private SessionListenerBusinessFactoryFactory() { }

    /**
     * Obtains the concrete ISessionListenerBusinessFactory implementation for this runtime environment.  The concrete
     * implementation's fully-qualified classname should be defined in the global configuration properties.  This
     * method should be used sparingly, preferrably only by framework binding clients.
     *
     * @return A factory responsible for creating ISessionListenerBusiness instances in the current environment.
     */
    public static ISessionListenerBusinessFactory createSessionListenerBusinessFactory() throws ServiceException {
        // Global configuration is re-read on every call, and a new factory instance is built each
        // time with no caching.
        try {
            // get the global configuration, retrieve the factory implementation fully-qualified class name
            SessionListenerBindingConfiguration config =
                new SessionListenerBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            // The class needs a public no-argument constructor; all failures, including the cast,
            // become ServiceException and, unlike the binding factory, nothing is printed.
            Class implClass = config.getSessionListenerBusinessFactoryImpl();

            // instantiate the implementation class
            // return the fully-initialized instance
            return (ISessionListenerBusinessFactory) implClass.newInstance();
        } catch (Exception exc) {
            // TODO LOG THIS
            throw new ServiceException("SessionListenerBusinessFactoryFactory: Error creating an instance " +
                "of the implementation class for ISessionListenerBusinessFactory.", exc);
        }
    }
}

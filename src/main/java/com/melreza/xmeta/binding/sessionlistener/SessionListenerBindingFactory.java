package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * Creates a working session listener binding for use by client programs.  The binding returned
 * from this class should be fully-functional and ready to work.  The default factory methods retrieve
 * the operational Session Listener Binding  implementation from global configuration properties, creates
 * an instance of it and initializes it.
 *
 * @see ConfigurationFactory#createGlobalConfiguration()
 * @see ISessionListenerBinding#initialize()
 *
 */
public class SessionListenerBindingFactory {

    /**
     * Private constructor.
     */
    private SessionListenerBindingFactory() {
    }

    /**
     * Creates a new instance of a ISessionListenerBinding implementation for use by client programs.  The concrete
     * implementation is retrieved from global configuration properties, and instantiated through reflection.  It
     * is fully initialized and ready for use by clients.
     *
     * @return A session listener binding.
     * @throws ServiceException to indicate problems creating the binding.
     * @see ConfigurationFactory#createGlobalConfiguration()
     */
    public static ISessionListenerBinding createSessionListenerBinding() throws ServiceException {
        // Any failure, including config lookup, reflection, cast or initialize(), is wrapped into
        // a single ServiceException.
        try {
            // get the global configuration, retrieve the binding implementation fully-qualified class name
            SessionListenerBindingConfiguration config =
                new SessionListenerBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            // The class needs a public no-argument constructor, because newInstance() is called
            // with no arguments.
            Class implClass = config.getSessionListenerBindingImpl();

            // instantiate the implementation class
            ISessionListenerBinding binding = (ISessionListenerBinding) implClass.newInstance();

            // Initialize the binding
            binding.initialize();

            // return the fully-initialized instance
            return binding;

        } catch (Exception exc) {
            // TODO LOG THIS
            exc.printStackTrace();
            // The stack trace is printed before wrapping, so each failure shows up both on stderr
            // and in the thrown cause.
            throw new ServiceException("SessionListenerBindingFactory: Error creating an instance " +
                "of the implementation class for ISessionListenerBinding.", exc);
        }
    }
}

package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * The from-configuration bindings available for use as session listener bindings.  These are stored in the global
 * client properties configuration information.
 *
 */
public class SessionListenerBindingConfiguration {

    /**
     * Names of the property entries.
     */
    private static final String SESSION_LISTENER_BINDING_IMPL =
            "DefaultSessionListenerClient.sessionListenerBindingImpl";

    /**
     * Both keys are read from the same global configuration; the business factory key has no
     * "Default" prefix, unlike the binding key.
     */
    private static final String SESSION_LISTENER_BUSINESS_FACTORY_IMPL =
            "SessionListenerClient.sessionListenerBusinessFactoryImpl";

    /** The global configuration, retrieved and passed in as an argument at construction time. */
    private IConfiguration configuration_ = null;

    /**
     * Constructor, which accepts the configuration this class uses.
     *
     * @param config the configuration this class uses.
     */
    public SessionListenerBindingConfiguration(IConfiguration config) {
        // No null check: a null config fails only when a getter is first called.
        configuration_ = config;
    }

    /**
     * Returns the class that implements the session listener binding, found in the configuration file.
     *
     * @return the session listener binding implementation class.
     * @throws ConfigurationException if the configuration is invalid.
     * @throws EntryNotFoundException if the entry is not in the configuration.
     * @throws EntryValueFormatException if the entry value is not a Class.
     */
    public Class getSessionListenerBindingImpl() throws ConfigurationException, EntryNotFoundException,
            EntryValueFormatException {
        // The configured class must implement ISessionListenerBinding, so the factory's cast after
        // newInstance() matches this requirement.
        Class[] requiredInterfaces = {ISessionListenerBinding.class};
        return configuration_.getEntryAsClass(SESSION_LISTENER_BINDING_IMPL, requiredInterfaces);
    }

    /**
     * Returns the class that implements the session listener business factory, found in the configuration file.
     *
     * @return the session listener business factory implementation class.
     * @throws ConfigurationException if the configuration is invalid.
     * @throws EntryNotFoundException if the entry is not in the configuration.
     * @throws EntryValueFormatException if the entry value is not a Class.
     */
    public Class getSessionListenerBusinessFactoryImpl() throws ConfigurationException, EntryNotFoundException,
            EntryValueFormatException {
        // Requiring ISessionListenerBusinessFactory here lets
        // SessionListenerBusinessFactoryFactory cast the new instance.
        Class[] requiredInterfaces = {ISessionListenerBusinessFactory.class};
        return configuration_.getEntryAsClass(SESSION_LISTENER_BUSINESS_FACTORY_IMPL, requiredInterfaces);
    }
}

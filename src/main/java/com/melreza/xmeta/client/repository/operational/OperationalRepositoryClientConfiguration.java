package com.melreza.xmeta.client.repository.operational;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Class used to read and interface with the configuration for the operational repository
 * clients.
 */
public class OperationalRepositoryClientConfiguration
{

    /**
     * Configuration key naming the class that implements IOperationalRepositoryClient.
     */
    private static final String OPERATIONAL_REPOSITORY_CLIENT_IMPL =
        "OperationalRepositoryClient.operationalRepositoryClientImpl";

    /**
     * Boolean key; when true the factory wraps the client in a spy proxy.
     */
    private static final String OPERATIONAL_REPOSITORY_CLIENT_SPY_ENABLED =
        "OperationalRepositoryClient.operationalRepositoryClientSpy.enabled";

    private static final String OPERATIONAL_REPOSITORY_ADMIN_CLIENT_IMPL =
        "OperationalRepositoryClient.operationalRepositoryAdminClientImpl";

    private static final String OPERATIONAL_REPOSITORY_ADMIN_CLIENT_SPY_ENABLED =
        "OperationalRepositoryClient.operationalRepositoryAdminClientSpy.enabled";

    private IConfiguration configuration_ = null;

    /**
     * Constructor.  Specify the configuration object to use.
     *
     * @param config configuration
     */
    public OperationalRepositoryClientConfiguration(IConfiguration config)
    {
        configuration_ = config;
    }

    /**
     * Retrieves the operational repository client implementation class.
     *
     * @return implementation class
     */
    public Class getOperationalRepositoryClientImpl()
        throws ConfigurationException, EntryNotFoundException,
        EntryValueFormatException
    {
        Class[] requiredInterfaces =
            { IOperationalRepositoryClient.class };

        // The configured class must implement IOperationalRepositoryClient, which the factory
        // relies on when it casts the new instance.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_CLIENT_IMPL,
            requiredInterfaces);
    }

    /**
     * Retrieve a flag to determine whether the operational repository client
     * spy has been enabled.
     *
     * @return operational repository client spy enabled flag
     */
    public boolean getOperationalRepositoryClientSpyEnabled()
        throws ConfigurationException, EntryNotFoundException,
        EntryValueFormatException
    {
        // A missing or non-boolean entry surfaces as EntryNotFoundException or
        // EntryValueFormatException rather than defaulting to false.
        return configuration_.getEntryAsBoolean(
            OPERATIONAL_REPOSITORY_CLIENT_SPY_ENABLED);
    }

    /**
     * Retrieves the operational repository admin client implementation class.
     *
     * @return implementation class
     */
    public Class getOperationalRepositoryAdminClientImpl()
        throws ConfigurationException, EntryNotFoundException,
        EntryValueFormatException
    {
        Class[] requiredInterfaces =
            { IOperationalRepositoryAdminClient.class };

        return configuration_.getEntryAsClass(
            OPERATIONAL_REPOSITORY_ADMIN_CLIENT_IMPL,
            requiredInterfaces);
    }

    /**
     * Retrieve a flag to determine whether the operational repository admin client
     * spy has been enabled.
     *
     * @return operational repository admin client spy enabled flag
     */
    public boolean getOperationalRepositoryAdminClientSpyEnabled()
        throws ConfigurationException, EntryNotFoundException,
        EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(
            OPERATIONAL_REPOSITORY_ADMIN_CLIENT_SPY_ENABLED);
    }
}

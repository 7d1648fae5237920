package com.melreza.xmeta.client.analysis;

import com.melreza.xmeta.client.analysis.merge.IObjectMergeClient;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Configuration class to expose analysis services specific client configuration
 * data.
 */
public class AnalysisServicesClientConfiguration
{
	//********************************************************************************
	// Class Data
	//********************************************************************************

	// analysis services client configuration keys
    private static final String OBJECT_MERGE_CLIENT_IMPL =
		"AnalysisServicesClient.objectMergeClientImpl";

    /**
     * This key is read as a boolean, and ObjectMergeClientFactory wraps the client in a spy only
     * when it is true.
     */
    private static final String OBJECT_MERGE_CLIENT_SPY_ENABLED =
		"AnalysisServicesClient.objectMergeClientSpy.enabled";


    //********************************************************************************
    // Instance Data
    //********************************************************************************

    private IConfiguration configuration_ = null;


    //********************************************************************************
    // Constructors
    //********************************************************************************

    /**
     * Creates a new instance and initialize with the given configuration
     *
     * @param config
     */
    public AnalysisServicesClientConfiguration(IConfiguration config)
    {
        configuration_ = config;
    }

    /**
     * Each call builds a new wrapper around the global configuration; no instance is cached here.
     */
    public static AnalysisServicesClientConfiguration getInstance()
        throws ConfigurationException
    {
        return new AnalysisServicesClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
    }

	//********************************************************************************
	// AnalysisServicesClientConfiguration Configuration Accessors
	//********************************************************************************

    /**
     * Get the class that implements the IObjectMergeClient interface
     *
     * @return IObjectMergeClient implementation class
     */
    public Class getObjectMergeClientImpl()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        // Passing IObjectMergeClient as a required interface makes the lookup accept only a class
        // that implements it, which the factory's cast relies on.
        Class[] requiredInterfaces = { IObjectMergeClient.class };

        return configuration_.getEntryAsClass(OBJECT_MERGE_CLIENT_IMPL, requiredInterfaces);
    }

    /**
     * Determine if the IObjectMergeClient spy is enabled
     *
     * @return true if the IObjectMergeClient spy is enabled
     */
    public boolean getObjectMergeClientSpyEnabled()
        throws ConfigurationException,
               EntryNotFoundException,
               EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(OBJECT_MERGE_CLIENT_SPY_ENABLED);
    }

}

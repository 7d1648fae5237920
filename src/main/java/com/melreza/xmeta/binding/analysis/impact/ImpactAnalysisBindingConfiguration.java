package com.melreza.xmeta.binding.analysis.impact;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Configuration wrapper for the Impact Analysis configuration values.
 */
public class ImpactAnalysisBindingConfiguration
{
    /**
     * Config entry path when defaulting the Impact Analysis binding.
     */
    private static final String CLIENT_BINDING_IMPL =
        "DefaultImpactAnalysisClient.impactAnalysisBindingImpl";

    /**
     * Config entry path when defaulting the Impact Analysis business factory.
     */
    private static final String BUSINESS_FACTORY_IMPL =
        "AnalysisServices.impactAnalysisBusinessFactoryImpl";

    /**
     * The underlying configuration.
     */
    private IConfiguration configuration_ = null;

    /**
     * Sets up a new instance for the given configuration.
     *
     * @param config The configuration to pull the values from.
     */
    public ImpactAnalysisBindingConfiguration(IConfiguration config)
    {
        configuration_ = config;
    }
    
    /**
     * Returns the class to use as the implementation of IImpactAnalysisBinding.
     *
     * @return The class to use as the implementation of IImpactAnalysisBinding.
     *
     * @throws ConfigurationException if the configuration was not able to be accessed.
     * @throws EntryNotFoundException if the configuration entry could not be found.
     * @throws EntryValueFormatException if the configuration entry has an invalid format.
     */
    public Class getImpactAnalysisBindingImpl()
        throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        // The configured class must implement IImpactAnalysisBinding; getEntryAsClass is given
        // this array as the required interfaces to check against.
        Class[] requiredInterfaces =
            new Class[] { IImpactAnalysisBinding.class };

        // The entry is read on every call and not cached, so each call reflects the current
        // configuration.
        return configuration_.getEntryAsClass(
            CLIENT_BINDING_IMPL, requiredInterfaces);
    }
    
    /**
     * Returns the class to use as the implementation of IImpactAnalysisBusinessFactory.
     *
     * @return The class to use as the implementation of IImpactAnalysisBusinessFactory.
     *
     * @throws ConfigurationException if the configuration was not able to be accessed.
     * @throws EntryNotFoundException if the configuration entry could not be found.
     * @throws EntryValueFormatException if the configuration entry has an invalid format.
     */
    public Class getImpactAnalysisBusinessFactoryImpl()
        throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        // Same check as above, but the configured factory class must implement
        // IImpactAnalysisBusinessFactory.
        Class[] requiredInterfaces =
            new Class[] { IImpactAnalysisBusinessFactory.class };

        return configuration_.getEntryAsClass(
            BUSINESS_FACTORY_IMPL, requiredInterfaces);
    }
}

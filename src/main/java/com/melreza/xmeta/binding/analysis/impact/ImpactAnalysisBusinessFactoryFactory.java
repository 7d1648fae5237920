package com.melreza.xmeta.binding.analysis.impact;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * Factory used for returning an IImpactAnalysisBusinessFactory configured for the binding.
 *
 */
public class ImpactAnalysisBusinessFactoryFactory
{
    /**
     * Private constructor, so clients won't try to create this class directly.
     */
    private ImpactAnalysisBusinessFactoryFactory()
    {
    }

    /**
     * Creates an ImpactAnalysis business factory instance of the type as specified in the global configuration.
     *
     * @return The impact analysis business factory of the configured implementation.
     */
    public static IImpactAnalysisBusinessFactory createImpactAnalysisBusinessFactory()
        throws ServiceException
    {
        // A new global configuration is read on each call, so changes to the configured
        // implementation take effect for later calls.
        try
        {
            ImpactAnalysisBindingConfiguration config =
                new ImpactAnalysisBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            Class implClass = config.getImpactAnalysisBusinessFactoryImpl();
            // newInstance() needs a public no-argument constructor. Unlike bindings, factories get
            // no initialize() call.
            return (IImpactAnalysisBusinessFactory) implClass.newInstance();
        }
        catch (Exception e)
        {
            throw new ServiceException(
                "ImpactAnalysisBusinessFactoryFactory: Error creating an instance of IImpactAnalysisBusinessFactory.", e);
        }
    }
}

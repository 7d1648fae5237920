package com.melreza.xmeta.binding.analysis.impact;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

public class ImpactAnalysisBindingFactory
{
    /**
     * Private constructor, so clients won't try to create this class directly.
     */
    private ImpactAnalysisBindingFactory()
    {
    }

    /**
     * Creates ImpactAnalysis binding instance of the type as specified in the global configuration.
     *
     * @return The impact analysis binding of the configured implementation.
     */
    public static IImpactAnalysisBinding createImpactAnalysisBinding()
        throws ServiceException
    {
        // Any failure, including configuration errors, reflection errors and initialize() errors,
        // becomes a single ServiceException that keeps the cause.
        try
        {
            ImpactAnalysisBindingConfiguration config =
                new ImpactAnalysisBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            Class implClass = config.getImpactAnalysisBindingImpl();
            
            // newInstance() requires a public no-argument constructor on the configured class.
            IImpactAnalysisBinding binding =
                (IImpactAnalysisBinding) implClass.newInstance();
            // The binding is returned already initialized; the caller is responsible for calling
            // release().
            binding.initialize();
            
            return binding;
        }
        catch (Exception e)
        {
            throw new ServiceException(
                "ImpactAnalysisBindingFactory: Error creating an instance of IImpactAnalysisBinding.", e);
        }
    }
}

/*
 * Static entry points that build a transformation engine. The one-argument form loads the global
 * configuration and delegates to the two-argument form. That form picks the engine class from the
 * configuration, creates an instance, initializes it with the mapping registry and returns it.
 * Configuration and initialization failures are rewrapped as MappingRuntimeFactoryException.
 */
package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

public class MappingRuntimeFactory
{

    /**
     * Private, so the class is used only through its static methods.
     */
    private MappingRuntimeFactory()
    { 
        super();
    }
    
    /**
     * Creates and initializes a transformation engine using the global configuration.
     * 
     * @return
     */
    public static ITransformationEngine createTransformationEngine(IMappingRegistry mappingRegistry)
        throws MappingRuntimeFactoryException
    {
        IConfiguration config = null;
        try
        {
            config = ConfigurationFactory.createGlobalConfiguration();
        } catch (ConfigurationException e)
        {
            throw new MappingRuntimeFactoryException("Configurationexecption trying to access global configuration", e);
        }

        return createTransformationEngine(mappingRegistry, config);
    }

    public static ITransformationEngine createTransformationEngine(IMappingRegistry mappingRegistry, IConfiguration config)
        throws MappingRuntimeFactoryException
    {
        ITransformationEngine te = null;
        try
        {
            MappingRuntimeConfiguration mrConfig = new MappingRuntimeConfiguration(config);
            // When the configuration has no engine entry, MappingRuntimeConfiguration falls back
            // to DefaultTransformationEngine.
            te = mrConfig.getITransformationEngineImpl();
            // initialize runs before the engine is returned; if it throws, the engine is dropped
            // and the caller gets only the wrapped exception.
            te.initialize(mappingRegistry);
        } catch (ConfigurationException e)
        {
            throw new MappingRuntimeFactoryException(e);
        } catch (TransformException e)
        {
            throw new MappingRuntimeFactoryException(e);
        }

        return te;
    }

}

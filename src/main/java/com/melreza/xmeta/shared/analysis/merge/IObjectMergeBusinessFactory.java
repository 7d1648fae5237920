package com.melreza.xmeta.shared.analysis.merge;

/**
 *
 * A web services client factory for IObjectMergeBusiness.
 *
 */
public final class IObjectMergeBusinessFactory
    extends com.melreza.asb.util.invocation.EntryPointFactory
{


    private static final String CLIENT_NAME = "XMeta";
    private static final String ENTRY_POINT = "IObjectMergeBusiness";
    
    /**
     * Creates a IObjectMergeBusinessFactory with the
     * default configuration.
     * @throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException
     * @throws com.melreza.asb.util.invocation.NoImplementationClassException
     * @throws com.melreza.asb.util.invocation.CannotBindEntryPointException
     * @throws com.melreza.asb.util.invocation.DoesNotImplementEntryPointException
     * @throws com.melreza.asb.util.invocation.ClientConfigurationException
     * @throws com.melreza.asb.util.invocation.CannotLoadPropertiesException
     */
    public IObjectMergeBusinessFactory()
        throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException,
        com.melreza.asb.util.invocation.NoImplementationClassException,
        com.melreza.asb.util.invocation.CannotBindEntryPointException,
        com.melreza.asb.util.invocation.DoesNotImplementEntryPointException,
        com.melreza.asb.util.invocation.ClientConfigurationException,
        com.melreza.asb.util.invocation.CannotLoadPropertiesException
    {
        // A null context defers context resolution to the entry point, as the constructor below
        // documents.
        this((com.melreza.acs.registration.client.Context)null);
    }

    /**
     * Creates a IObjectMergeBusinessFactory with the
     * default configuration and the context.
     * @param context the context under which the service should execute.
     * May be <code>null</code> if the context is resolved from the entry point.
     * @throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException
     * @throws com.melreza.asb.util.invocation.NoImplementationClassException
     * @throws com.melreza.asb.util.invocation.CannotBindEntryPointException
     * @throws com.melreza.asb.util.invocation.DoesNotImplementEntryPointException
     * @throws com.melreza.asb.util.invocation.ClientConfigurationException
     * @throws com.melreza.asb.util.invocation.CannotLoadPropertiesException
     */
    public IObjectMergeBusinessFactory( com.melreza.acs.registration.client.Context context)
        throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException,
        com.melreza.asb.util.invocation.NoImplementationClassException,
        com.melreza.asb.util.invocation.CannotBindEntryPointException,
        com.melreza.asb.util.invocation.DoesNotImplementEntryPointException,
        com.melreza.asb.util.invocation.ClientConfigurationException,
        com.melreza.asb.util.invocation.CannotLoadPropertiesException
    {
        // The configuration class is named as a string, so renaming or moving DefaultConfiguration
        // breaks this without a compile error.
        super("com.melreza.xmeta.shared.analysis.merge.DefaultConfiguration", context);
    }

    /**
     * Creates a IObjectMergeBusinessFactory with the
     * specified configuration.
     * @param config the web services client configuration.
     * May be <code>null</code> if the default configuration for the client
     * environment is desired.
     * @throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException
     * @throws com.melreza.asb.util.invocation.NoImplementationClassException
     * @throws com.melreza.asb.util.invocation.CannotBindEntryPointException
     * @throws com.melreza.asb.util.invocation.DoesNotImplementEntryPointException
     * @throws com.melreza.asb.util.invocation.ClientConfigurationException
     */
    public IObjectMergeBusinessFactory(
        com.melreza.asb.util.invocation.ClientConfiguration config)
        throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException,
        com.melreza.asb.util.invocation.NoImplementationClassException,
        com.melreza.asb.util.invocation.CannotBindEntryPointException,
        com.melreza.asb.util.invocation.DoesNotImplementEntryPointException,
        com.melreza.asb.util.invocation.ClientConfigurationException
    {
        super(config);
    }

    /**
     * Creates a IObjectMergeBusinessFactory with the
     * specified configuration and the context.
     * @param config the web services client configuration.
     * May be <code>null</code> if the default configuration for the client
     * environment is desired.
     * @param context the context under which the service should execute.
     * May be <code>null</code> if the context is resolved from the entry point.
     * @throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException
     * @throws com.melreza.asb.util.invocation.NoImplementationClassException
     * @throws com.melreza.asb.util.invocation.CannotBindEntryPointException
     * @throws com.melreza.asb.util.invocation.DoesNotImplementEntryPointException
     * @throws com.melreza.asb.util.invocation.ClientConfigurationException
     */
    public IObjectMergeBusinessFactory(
    com.melreza.asb.util.invocation.ClientConfiguration config,
    com.melreza.acs.registration.client.Context context)
        throws com.melreza.asb.util.invocation.EntryPointClientNotFoundException,
        com.melreza.asb.util.invocation.NoImplementationClassException,
        com.melreza.asb.util.invocation.CannotBindEntryPointException,
        com.melreza.asb.util.invocation.DoesNotImplementEntryPointException,
        com.melreza.asb.util.invocation.ClientConfigurationException
    {
        super(config, context);
    }

    /**
     * Create the ServiceLocator for this client
     * @return the ServiceLocator
     * @throws com.melreza.asb.util.invocation.ClientConfigurationException
     */
    protected com.melreza.asb.util.invocation.ServiceLocator createLocator()
        throws com.melreza.asb.util.invocation.ClientConfigurationException
    {
        return new com.melreza.asb.util.invocation.ServiceLocator(
            getClientConfiguration(), 
            IObjectMergeBusiness.class);
    }

    /**
      * Gets the client name (invocation prefix)
      * @return the client name
      */
    protected String getClientName()
    {
        return  CLIENT_NAME;
    }

    /**
      * Gets the entry point name (method from which the locator finds a
     * binding)
      * @return the entry point name
     */
    protected String getEntryPoint()
    {
        return  ENTRY_POINT;
    }

    /**
     * Creates an implementation of IObjectMergeBusiness with the
     * specified configuration.
     * @return an IObjectMergeBusiness
     * @throws com.melreza.asb.util.invocation.EntryPointInstantiationException
    */
    public IObjectMergeBusiness getImplementation()
        throws com.melreza.asb.util.invocation.EntryPointInstantiationException
    {
        // The cast relies on the locator having been built with the IObjectMergeBusiness interface
        // in createLocator.
        return  (IObjectMergeBusiness)createImplementation();
    }
}

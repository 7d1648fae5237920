/*
 * Builds IRemoteModelRegistryBusiness implementations on top of EntryPointFactory. Two
 * constructors name this package's DefaultConfiguration by class-name string, and the other two
 * take a ClientConfiguration from the caller; only the string-named ones declare
 * CannotLoadPropertiesException. createLocator ties a ServiceLocator to the current client
 * configuration and the business interface, and getImplementation casts what createImplementation
 * returns to that interface. The client name and entry point are the same pair used by
 * IRemoteModelRegistryBusinessClient.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.acs.registration.client.Context;
import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.CannotLoadPropertiesException;
import com.melreza.asb.util.invocation.ClientConfiguration;
import com.melreza.asb.util.invocation.ClientConfigurationException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClientNotFoundException;
import com.melreza.asb.util.invocation.EntryPointFactory;
import com.melreza.asb.util.invocation.EntryPointInstantiationException;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

public final class IRemoteModelRegistryBusinessFactory extends EntryPointFactory
{
    private final static String CLIENT_NAME = "XMeta";
    /**
     * Equals the only name in DefaultConfiguration.entryPoints. With any other value, that class's
     * JNDI getters would return null for it.
     */
    private final static String ENTRY_POINT = "IRemoteModelRegistryBusiness";

    public IRemoteModelRegistryBusinessFactory() throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The cast selects the Context overload. A bare null would match both the Context and
        // ClientConfiguration constructors and fail to compile as ambiguous.
        this((Context)null);
    }

    public IRemoteModelRegistryBusinessFactory(final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The configuration is given as a fully qualified class name in a string, so renaming or
        // moving DefaultConfiguration breaks this reference without a compile error. context may
        // be null, as it is when this is reached from the no-argument constructor.
        super("com.melreza.xmeta.shared.repository.DefaultConfiguration", context);
    }

    public IRemoteModelRegistryBusinessFactory(final ClientConfiguration clientConfig) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // The caller's configuration is used in place of DefaultConfiguration, so no class name is
        // resolved here.
        super(clientConfig);
    }

    public IRemoteModelRegistryBusinessFactory(final ClientConfiguration clientConfig, final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // The same as the single-argument form, with a Context passed through to the base as well.
        super(clientConfig, context);
    }
    protected ServiceLocator createLocator() throws ClientConfigurationException
    {
        // Passing IRemoteModelRegistryBusiness.class ties the locator to the same interface that
        // getImplementation casts to. Any ClientConfigurationException from getClientConfiguration
        // or the locator propagates to the caller.
        return new ServiceLocator(getClientConfiguration(), IRemoteModelRegistryBusiness.class);
    }

    protected String getClientName ()
    {
        return CLIENT_NAME;
    }

    protected String getEntryPoint ()
    {
        return ENTRY_POINT;
    }

    public IRemoteModelRegistryBusiness getImplementation() throws EntryPointInstantiationException
    {
        // The cast throws ClassCastException if the created object is not an
        // IRemoteModelRegistryBusiness. EntryPointInstantiationException from createImplementation
        // passes straight through.
        return (IRemoteModelRegistryBusiness)createImplementation();
    }
    
}

/*
 * Creates IRemoteSandboxBusiness implementations using EntryPointFactory. Two constructors refer
 * to the core DefaultConfiguration by its class-name string and can throw
 * CannotLoadPropertiesException. The other two accept a ClientConfiguration from the caller
 * instead. createLocator pairs a ServiceLocator with the current configuration and the sandbox
 * interface, and getImplementation casts what createImplementation returns to that interface. The
 * client name and entry point match those in IRemoteSandboxBusinessClient.
 */
package com.melreza.xmeta.shared.repository.core;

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

public final class IRemoteSandboxBusinessFactory extends EntryPointFactory
{
    private final static String CLIENT_NAME = "XMeta";
    /**
     * Matches index 0 of the core DefaultConfiguration.entryPoints. Any other value would make its
     * JNDI getters return null for this factory's entry point.
     */
    private final static String ENTRY_POINT = "IRemoteSandboxBusiness";

    public IRemoteSandboxBusinessFactory() throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // Casting null to Context resolves the call to the Context constructor. Without the cast,
        // the call would be ambiguous with the ClientConfiguration overload and fail to compile.
        this((Context)null);
    }

    public IRemoteSandboxBusinessFactory(final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // This is the same configuration class name as in IRemoteSandboxAdminBusinessFactory.
        // Because it is a plain string, it is not checked when the class is renamed or moved.
        super("com.melreza.xmeta.shared.repository.core.DefaultConfiguration", context);
    }

    public IRemoteSandboxBusinessFactory(final ClientConfiguration clientConfig) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // Uses the caller's configuration instead of the named DefaultConfiguration.
        super(clientConfig);
    }

    public IRemoteSandboxBusinessFactory(final ClientConfiguration clientConfig, final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // Passes both the caller's configuration and the Context to the base.
        super(clientConfig, context);
    }
    protected ServiceLocator createLocator() throws ClientConfigurationException
    {
        // IRemoteSandboxBusiness.class must be the same interface that getImplementation casts to.
        // A ClientConfigurationException from this call propagates to the caller.
        return new ServiceLocator(getClientConfiguration(), IRemoteSandboxBusiness.class);
    }

    protected String getClientName ()
    {
        return CLIENT_NAME;
    }

    protected String getEntryPoint ()
    {
        return ENTRY_POINT;
    }

    public IRemoteSandboxBusiness getImplementation() throws EntryPointInstantiationException
    {
        // ClassCastException results if the created object is not an IRemoteSandboxBusiness.
        // EntryPointInstantiationException from createImplementation passes through unchanged.
        return (IRemoteSandboxBusiness)createImplementation();
    }
    
}

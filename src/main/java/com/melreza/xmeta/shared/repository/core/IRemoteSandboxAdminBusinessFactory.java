/*
 * Produces IRemoteSandboxAdminBusiness implementations through EntryPointFactory. The no-argument
 * and Context constructors name the core DefaultConfiguration class by string and may throw
 * CannotLoadPropertiesException. The two ClientConfiguration constructors use a configuration from
 * the caller and do not declare that exception. createLocator binds a ServiceLocator to the
 * current configuration and the admin interface, and getImplementation casts the result of
 * createImplementation to that interface. The same client name and entry point appear in
 * IRemoteSandboxAdminBusinessClient.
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

public final class IRemoteSandboxAdminBusinessFactory extends EntryPointFactory
{
    private final static String CLIENT_NAME = "XMeta";
    /**
     * Matches index 1 of the core DefaultConfiguration.entryPoints. Changing it without changing
     * that array makes the JNDI getters there return null.
     */
    private final static String ENTRY_POINT = "IRemoteSandboxAdminBusiness";

    public IRemoteSandboxAdminBusinessFactory() throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The cast picks the Context constructor, because an uncast null would be ambiguous
        // between the Context and ClientConfiguration overloads.
        this((Context)null);
    }

    public IRemoteSandboxAdminBusinessFactory(final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The same class name is used by IRemoteSandboxBusinessFactory, so both factories share
        // one configuration class. Because it is a string, a rename or move of that class is not
        // caught by the compiler.
        super("com.melreza.xmeta.shared.repository.core.DefaultConfiguration", context);
    }

    public IRemoteSandboxAdminBusinessFactory(final ClientConfiguration clientConfig) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // Bypasses the named DefaultConfiguration and uses the caller's configuration as given.
        super(clientConfig);
    }

    public IRemoteSandboxAdminBusinessFactory(final ClientConfiguration clientConfig, final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        // Adds a Context to the caller-supplied configuration and hands both to the base.
        super(clientConfig, context);
    }
    protected ServiceLocator createLocator() throws ClientConfigurationException
    {
        // IRemoteSandboxAdminBusiness.class ties the locator to the same interface that
        // getImplementation casts to. A ClientConfigurationException raised here propagates
        // unchanged.
        return new ServiceLocator(getClientConfiguration(), IRemoteSandboxAdminBusiness.class);
    }

    protected String getClientName ()
    {
        return CLIENT_NAME;
    }

    protected String getEntryPoint ()
    {
        return ENTRY_POINT;
    }

    public IRemoteSandboxAdminBusiness getImplementation() throws EntryPointInstantiationException
    {
        // A created object that is not an IRemoteSandboxAdminBusiness fails here with
        // ClassCastException. EntryPointInstantiationException passes through from
        // createImplementation.
        return (IRemoteSandboxAdminBusiness)createImplementation();
    }
    
}

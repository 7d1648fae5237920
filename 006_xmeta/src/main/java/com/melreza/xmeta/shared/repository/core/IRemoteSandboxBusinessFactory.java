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

/**
 * Factory for IRemoteSandboxBusiness, configured from core.DefaultConfiguration unless a
 * ClientConfiguration is passed in.
 */
public final class IRemoteSandboxBusinessFactory extends EntryPointFactory
{
    private final static String CLIENT_NAME = "XMeta";
    private final static String ENTRY_POINT = "IRemoteSandboxBusiness";
    /**
     * Cached lazily in createLocator; unsynchronized, but a double load yields the same Class.
     */
    static Class iRemoteSandboxBusinessClass;

    public IRemoteSandboxBusinessFactory() throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The cast resolves null to the Context overload instead of an ambiguous call.
        this((Context)null);
    }

    public IRemoteSandboxBusinessFactory(final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException,
                                                                                    CannotLoadPropertiesException
    {
        // The configuration class is named as a string, so renaming or moving it breaks this
        // constructor.
        super("com.melreza.xmeta.shared.repository.core.DefaultConfiguration", context);
    }

    public IRemoteSandboxBusinessFactory(final ClientConfiguration clientConfig) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        super(clientConfig);
    }

    public IRemoteSandboxBusinessFactory(final ClientConfiguration clientConfig, final Context context) throws EntryPointClientNotFoundException,
                                                                                    NoImplementationClassException,
                                                                                    CannotBindEntryPointException,
                                                                                    DoesNotImplementEntryPointException,
                                                                                    ClientConfigurationException
    {
        super(clientConfig, context);
    }
    protected ServiceLocator createLocator() throws ClientConfigurationException
    {
        // Loads the interface once and reuses the cached Class afterwards.
        return new ServiceLocator(getClientConfiguration(), iRemoteSandboxBusinessClass == null ? (iRemoteSandboxBusinessClass = loadClass("com.melreza.xmeta.shared.repository.core.IRemoteSandboxBusiness")) : iRemoteSandboxBusinessClass);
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
        return (IRemoteSandboxBusiness)createImplementation();
    }
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError with the cause kept, so callers see an
     * unchecked error.
     */
    static Class loadClass(final String className)
    {
        try {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw (NoClassDefFoundError)new NoClassDefFoundError().initCause(e);
        }
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }
    /**
     * Throws e unchecked through an erased generic cast; the RuntimeException return type exists
     * only so callers can write "throw".
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(Throwable e)
        throws T

    {
        throw (T)e;
    }
    
}

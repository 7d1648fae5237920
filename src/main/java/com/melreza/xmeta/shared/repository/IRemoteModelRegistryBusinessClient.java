/*
 * Abstract base for clients of the IRemoteModelRegistryBusiness entry point. It hands the given
 * ServiceLocator to EntryPointClient and reports the client name "XMeta" and an entry point name
 * that matches the one listed in this package's DefaultConfiguration. Subclasses reach the bound
 * object through getBinding, typed as the business interface.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

public abstract class IRemoteModelRegistryBusinessClient extends EntryPointClient
{

    private final static String CLIENT_NAME = "XMeta";
    private final static String ENTRY_POINT = "IRemoteModelRegistryBusiness";

    public IRemoteModelRegistryBusinessClient (final ServiceLocator desiredLocator) throws DoesNotImplementEntryPointException,
                                                                                    NoImplementationClassException, CannotBindEntryPointException
    {
        super (desiredLocator);
    }

    protected String getClientName ()
    {
        return CLIENT_NAME;
    }

    protected String getEntryPoint ()
    {
        return ENTRY_POINT;
    }

    protected IRemoteModelRegistryBusiness getBinding()
    {
        // The cast throws ClassCastException if the binding object does not implement
        // IRemoteModelRegistryBusiness.
        return (IRemoteModelRegistryBusiness)getBindingObject();
    }
}

/*
 * Abstract base for clients of the IRemoteSandboxBusiness entry point. It passes the given
 * ServiceLocator to EntryPointClient and identifies itself as "XMeta" with that entry point, index
 * 0 in the core DefaultConfiguration. Subclasses use getBinding for a typed view of the bound
 * object.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

public abstract class IRemoteSandboxBusinessClient extends EntryPointClient
{

    private final static String CLIENT_NAME = "XMeta";
    private final static String ENTRY_POINT = "IRemoteSandboxBusiness";

    public IRemoteSandboxBusinessClient (final ServiceLocator desiredLocator) throws DoesNotImplementEntryPointException,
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

    protected IRemoteSandboxBusiness getBinding()
    {
        // The cast throws ClassCastException if the binding object does not implement
        // IRemoteSandboxBusiness.
        return (IRemoteSandboxBusiness)getBindingObject();
    }
}

/*
 * Abstract client base for the object-merge entry point. It forwards the ServiceLocator to
 * EntryPointClient and supplies the client name "XMeta" and the entry point
 * "IObjectMergeBusiness", the same entry point listed in DefaultConfiguration. getBinding narrows
 * the framework's binding object to IObjectMergeBusiness for subclasses.
 */
package com.melreza.xmeta.shared.analysis.merge;

/**
 * A web services client EJB-based object for interfacing to the IObjectMergeBusiness
 * entry point.
 * <p/>
 *
 *
 */
public abstract class IObjectMergeBusinessClient
    extends com.melreza.asb.util.invocation.EntryPointClient 
{

    private static final String CLIENT_NAME = "XMeta";
	private static final String ENTRY_POINT = "IObjectMergeBusiness";

    public IObjectMergeBusinessClient(com.melreza.asb.util.invocation.ServiceLocator sl)
        throws com.melreza.asb.util.invocation.DoesNotImplementEntryPointException,
        com.melreza.asb.util.invocation.NoImplementationClassException,
        com.melreza.asb.util.invocation.CannotBindEntryPointException {
            super(sl);
    }

    protected String getClientName()
    {
        return CLIENT_NAME;
    }

    protected String getEntryPoint()
    {
        return ENTRY_POINT;
    }

    protected IObjectMergeBusiness getBinding()
    {
        // Throws ClassCastException if the bound object does not implement IObjectMergeBusiness.
        return (IObjectMergeBusiness)getBindingObject();
    }
    
    
}

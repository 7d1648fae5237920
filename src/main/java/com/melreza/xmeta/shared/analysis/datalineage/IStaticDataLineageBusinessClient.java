package com.melreza.xmeta.shared.analysis.datalineage;

import com.melreza.asb.util.invocation.CannotBindEntryPointException;
import com.melreza.asb.util.invocation.DoesNotImplementEntryPointException;
import com.melreza.asb.util.invocation.EntryPointClient;
import com.melreza.asb.util.invocation.NoImplementationClassException;
import com.melreza.asb.util.invocation.ServiceLocator;

/**
 * Base for clients of the IStaticDataLineageBusiness entry point; subclasses reach the bound
 * object through getBinding.
 */
public abstract class IStaticDataLineageBusinessClient extends EntryPointClient {

	private final static String CLIENT_NAME   = "XMeta";
	/**
	 * Must match the entry point name used by the factory and DefaultConfiguration.
	 */
	private final static String ENTRY_POINT   = "IStaticDataLineageBusiness";
	
	/**
	 * Class constructor.
	 * 
	 * @param locator
	 * @exception DoesNotImplementEntryPointException
	 *              The specified entry point is invalid or the specified class
	 *              does not support the specified entry point.
	 * @exception NoImplementationClassException
	 *              No class implements the specified entry point.
	 * @exception CannotBindEntryPointException
	 *              Cannot bind to the specified entry point.
	 */
	public IStaticDataLineageBusinessClient(ServiceLocator locator)
		throws DoesNotImplementEntryPointException, NoImplementationClassException, CannotBindEntryPointException {
		super(locator);
	}
	
	protected String getClientName() {
		return CLIENT_NAME;
	}

	protected String getEntryPoint() {
		return ENTRY_POINT;
	}

	protected IStaticDataLineageBusiness getBinding() {
		// The cast throws ClassCastException if the bound object does not implement
		// IStaticDataLineageBusiness.
		return (IStaticDataLineageBusiness)getBindingObject();
	}

}

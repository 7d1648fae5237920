package com.melreza.xmeta.shared.analysis.datalineage;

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
 * Factory for the IStaticDataLineageBusiness entry point under client name "XMeta".
 */
public final class IStaticDataLineageBusinessFactory extends EntryPointFactory {

	private final static String CLIENT_NAME   = "XMeta";
	/**
	 * Must match the entries in DefaultConfiguration, otherwise the JNDI lookups there return
	 * null.
	 */
	private final static String ENTRY_POINT   = "IStaticDataLineageBusiness";
	
	/**
	 * Class constructor. If a client configuration is needed, the
	 * IStaticDataLineageBusinessFactory(ClientConfiguration) constructor should be used instead.
	 * 
	 * @exception EntryPointClientNotFoundException
	 *              	Cannot load the specified entry point. The implementation
	 *              	class name was not found or invalid.
	 * @exception NoImplementationClassException
	 *              	Failed to get the implementation class name for the specified entry point
	 * @exception CannotBindEntryPointException
	 *              	Cannot bind to the specified entry point
	 * @exception DoesNotImplementEntryPointException
	 *              	The implementation class specified in the client
	 *              	registration does not implement the specified entry point.
	 * @exception CannotLoadPropertiesException
	 *              	The client properties file for the entry point does not
	 *              	exist.
	 * @exception ClientConfigurationException
	 *              	The client properties file for the entry point is invalid.
	 */
	public IStaticDataLineageBusinessFactory()
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
		// The cast picks the Context overload; a bare null would be ambiguous with the
		// ClientConfiguration constructor.
		this((Context) null);
	}

	/**
	 * Class constructor. If a client configuration is needed, the
	 * IStaticDataLineageBusinessFactory(ClientConfiguration, Context) constructor should be
	 * used instead.
	 * 
	 * @param context
	 *            A registry context. The registry context can be <code>null</code>.
	 * @exception EntryPointClientNotFoundException
	 *              Cannot load the specified entry point. The implementation
	 *              class name was not found or invalid.
	 * @exception NoImplementationClassException
	 *              Failed to get the implementation class name for the specified entry point
	 * @exception CannotBindEntryPointException
	 *              Failed to bind to the specified entry point.
	 * @exception DoesNotImplementEntryPointException
	 *              The implementation class specified in the client
	 *              registration does not implement the specified entry point.
	 * @exception CannotLoadPropertiesException
	 *              The client properties file for the entry point does not
	 *              exist.
	 * @exception ClientConfigurationException
	 *              The client properties file for the entry point is invalid.
	 * @see Context
	 */
	public IStaticDataLineageBusinessFactory(Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
		
		// The configuration is named by class name, so renaming or moving DefaultConfiguration
		// breaks this without a compile error.
		super("com.melreza.xmeta.shared.analysis.datalineage.DefaultConfiguration", context);
	}

	/**
	 * Class constructor. A registry context cannot be specified.
	 * 
	 * @param configuration A client configuration. The client configuration can
	 *            be <code>null</code>.
	 * @exception EntryPointClientNotFoundException
	 *              Cannot load the specified entry point.
	 * @exception NoImplementationClassException
	 *              Failed to get the implementation class name for the specified entry point
	 * @exception DoesNotImplementEntryPointException
	 *              The implementation class specified in the client
	 *              registration does not implement the specified entry point.
	 * @exception CannotBindEntryPointException
	 *              Failed to bind to the specified entry point.
	 * @see ClientConfiguration
	 */
	public IStaticDataLineageBusinessFactory(ClientConfiguration configuration)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException {
		super(configuration);
	}

	/**
	 * Class constructor. 
	 * 
	 * @param configuration A client configuration. The configuration can not be
	 *            <code>null</code>.
	 * @param context A registry context. The registry context can be
	 *            <code>null</code>.
	 * @exception EntryPointClientNotFoundException
	 *              Cannot load the specified entry point.
	 * @exception NoImplementationClassException
	 *              Failed to get the implementation class name for the specified entry point
	 * @exception DoesNotImplementEntryPointException
	 *              The implementation class specified in the client
	 *              registration does not implement the specified entry point.
	 * @exception CannotBindEntryPointException
	 *              Failed to bind to the specified entry point.
	 * @see ClientConfiguration
	 * @see Context
	 */
	public IStaticDataLineageBusinessFactory(ClientConfiguration configuration, Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException {
		super(configuration, context);
	}

	protected ServiceLocator createLocator() throws ClientConfigurationException {
		return new ServiceLocator(getClientConfiguration(), IStaticDataLineageBusiness.class);
	}

	protected String getClientName() {
		return CLIENT_NAME;
	}

	protected String getEntryPoint() {
		return ENTRY_POINT;
	}

	/**
	 * Get an implementation to the IStaticDataLineageBusiness entry point.
	 * 
	 * @return The implementation to the IStaticDataLineageBusiness entry
	 *         point.
	 * @exception EntryPointInstantiationException
	 *              Cannot instantiate the service class.
	 */
	public IStaticDataLineageBusiness getImplementation() throws EntryPointInstantiationException {
		// The cast assumes the created implementation implements IStaticDataLineageBusiness;
		// otherwise a ClassCastException is thrown.
		return (IStaticDataLineageBusiness)createImplementation();
	}

}

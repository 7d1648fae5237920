package com.melreza.xmeta.client.repository.core;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * A helper class that provides an API to access the infromation about available
 * client implementations.
 */
public class CoreRepositoryClientConfiguration {

	//Sandbox client implementation class
	private static final String SANDBOX_CLIENT_IMPL = "CoreRepositoryClient.sandboxClientImpl";
	
	//indication of weather sandbox client spy is enabled
	private static final String SANDBOX_CLIENT_SPY_ENABLED = "CoreRepositoryClient.sandboxClientSpy.enabled";

	//Sandbox Admin client implementation class
	private static final String SANDBOX_ADMIN_CLIENT_IMPL = "CoreRepositoryClient.sandboxAdminClientImpl";

	//indication of weather sandbox admin client spy is enabled
	private static final String SANDBOX_ADMIN_CLIENT_SPY_ENABLED = "CoreRepositoryClient.sandboxAdminClientSpy.enabled";

	//indicates if sandbox client should use emf binding
	private static final String SANDBOX_EOBJECT_BINDING_DISABLED = "CoreRepositoryClient.EObjectBinding.disabled";

	//default for SANDBOX_EOBJECT_BINDING_DISABLED
	private static final boolean SANDBOX_EOBJECT_BINDING_DISABLED_DEFAULT = false;
	
	//indicates if sandbox client should force the use of a managed pojo client
	private static final String MANAGED_POJO_FORCED = "CoreRepositoryClientFactory.managedPojo.forced";

	//default for MANAGED_POJO_FORCED
	private static final boolean MANAGED_POJO_FORCED_DEFAULT = false;

	/**
	 * Set only by the constructor; every getter reads through this reference, so a null passed in
	 * surfaces as a NullPointerException on the first lookup, not here.
	 */
	private IConfiguration configuration_ = null;

	/**
	 * Construct a new CoreRepositoryClientConfiguration from the global configuration. The global configuration
	 * is expected to have an implementation for the IConfiguration interface.
	 * @param config an IConfiguration object
	 */
	public CoreRepositoryClientConfiguration(IConfiguration config)
	{
		configuration_ = config;
	}

	/**
	 * Provides the class that implements the ISandboxClient interface. 
	 * @return the class that implements the ISandboxClient interface. 
	 * @throws ConfigurationException if there is a problem getting the class info
	 */
	public Class getSandboxClientImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{
		// The configured class must implement ISandboxClient; the configuration rejects any other
		// class rather than letting the factory cast fail later.
		Class[] requiredInterfaces = {ISandboxClient.class};
		return configuration_.getEntryAsClass(SANDBOX_CLIENT_IMPL, requiredInterfaces);

	}

	/**
	 * Provides information on wheather the ISandboxClient component should use WFM spying
	 * @return true if spying is enables.
	 * @throws ConfigurationException if there is a problem getting the class info
	 */
	public boolean getSandboxClientSpyEnabled() throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{
		// No default applies here: a missing entry throws EntryNotFoundException, so this key must
		// be present whenever a sandbox client is built from configuration.
		return configuration_.getEntryAsBoolean(SANDBOX_CLIENT_SPY_ENABLED);
	}


	/**
	 * Provides the class that implements the deprecated ISandboxAdminClient interface. 
	 * @return the class that implements the ISandboxAdminClient interface. 
	 * @throws ConfigurationException if there is a problem getting the class info
	 */
	public Class getSandboxAdminClientImpl() throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{
		// Same rule as the sandbox client: the configured class must implement
		// ISandboxAdminClient.
		Class[] requiredInterfaces = {ISandboxAdminClient.class};
		return configuration_.getEntryAsClass(SANDBOX_ADMIN_CLIENT_IMPL, requiredInterfaces);

	}

	/**
	 * Provides information on wheather the ISandboxAdminClient component should use WFM spying
	 * @return true if spying is enables.
	 * @throws ConfigurationException if there is a problem getting the class info
	 */
	public boolean getSandboxAdminClientSpyEnabled() throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{
		// Like the sandbox client spy flag, this entry is required and has no fallback.
		return configuration_.getEntryAsBoolean(SANDBOX_ADMIN_CLIENT_SPY_ENABLED);
	}

	/**
	 * Provides information on wheather the ISandboxClient component should use EMF binding, defaults to false.
	 * @return true if binding is disabled.
	 * @throws ConfigurationException if there is a problem getting the class info
	 */	
	public boolean getSandboxEObjectBindingDisabled() throws ConfigurationException, EntryValueFormatException
	{
		// Unlike the spy flags, this entry is optional, which is why EntryNotFoundException is not
		// in the throws clause.
		try
		{
			return configuration_.getEntryAsBoolean(SANDBOX_EOBJECT_BINDING_DISABLED);
		}
		catch(EntryNotFoundException enfe)
		{
			// Only a missing entry falls back to false; a present but malformed value still throws
			// EntryValueFormatException.
			return SANDBOX_EOBJECT_BINDING_DISABLED_DEFAULT; // return default
		}		
	}

	/**
	 * Provides information on wheather the ISandboxClient component should use POJO implementation
	 * even the managed pojo extension is not configured for the user. default is false.
	 * @return true if a managed pojo client should be forced.
	 * @throws ConfigurationException if there is a problem getting the class info
	 */	
	public boolean getManagedPojoForced() throws ConfigurationException, EntryValueFormatException
	{
		// Optional entry; an absent key means the factory takes the normal configured-class path.
		try
		{
			return configuration_.getEntryAsBoolean(MANAGED_POJO_FORCED);
		}
		catch(EntryNotFoundException enfe)
		{
			// Only absence maps to false; a malformed value is still reported to the caller.
			return MANAGED_POJO_FORCED_DEFAULT; // return default
		}		
	}

}

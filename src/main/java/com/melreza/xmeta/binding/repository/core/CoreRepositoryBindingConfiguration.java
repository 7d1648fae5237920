package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * This class manages accessing the configuration for the core repository binding module.
 *
 */
public class CoreRepositoryBindingConfiguration
{
	/**
	 * Keys into the global configuration; each names the implementation class for one binding or
	 * business factory. Renaming a key breaks lookup of existing configuration files, which then
	 * surface as EntryNotFoundException.
	 */
	private static final String	SANDBOX_CLIENT_BINDING_IMPL =
		"DefaultSandboxClient.sandboxBindingImpl";
	private static final String	SANDBOX_ADMIN_CLIENT_BINDING_IMPL =
		"DefaultSandboxAdminClient.sandboxAdminBindingImpl";
	private static final String	SANDBOX_BUSINESS_FACTORY_IMPL =
		"CoreRepository.sandboxBusinessFactoryImpl";
	private static final String	SANDBOX_ADMIN_BUSINESS_FACTORY_IMPL =
		"CoreRepository.sandboxAdminBusinessFactoryImpl";
	private static final String	MODEL_REGISTRY_CLIENT_BINDING_IMPL =
		"DefaultModelRegistryClient.modelRegistryBindingImpl";
	private static final String	MODEL_REGISTRY_BUSINESS_FACTORY_IMPL =
		"CoreModelRegistry.modelRegistryBusinessFactoryImpl";
	/**
	 * The PDR keys have no getter in this class, so nothing here reads them.
	 */
	private static final String	PDR_CLIENT_BINDING_IMPL =
		"DefaultPdrClient.pdrBindingImpl";
	private static final String	PDR_BUSINESS_FACTORY_IMPL =
		"CorePdr.pdrBusinessFactoryImpl";
	
	/**
	 * The configuration to read entries from.
	 */
	private IConfiguration		configuration_ =
		null;

	/**
	 * This constructor takes in a configuration to use for this class.
	 *
	 * @param configuration	The configuration to read entries from.
	 */
	public CoreRepositoryBindingConfiguration(
		IConfiguration	configuration)
	{
		// The configuration is kept without a null check; a null value only fails later, when a
		// getter dereferences it.
		configuration_ =
			configuration;
	}
	
	/**
	 * Read in the implementation for the Sandbox binding class..
	 * 
	 * @return	The Sandbox binding implementation.
	 */
	public Class getSandboxBindingImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		// The configured class must implement every interface in this array, or getEntryAsClass
		// rejects the entry. Only the class is returned; the caller has to instantiate it.
		Class[]	requiredInterfaces =
			{
				ISandboxBinding.class
			};
			
		// Returns a Class rather than an instance so that each factory can create and initialize
		// the binding itself.
		return
			configuration_.getEntryAsClass(
				SANDBOX_CLIENT_BINDING_IMPL,
				requiredInterfaces);
	}

	/**
	 * Read in the implementation for the Sandbox Admin binding class..
	 * 
	 * @return	The Sandbox Admin binding implementation.
	 */
	public Class getSandboxAdminBindingImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		// The configured class must implement ISandboxAdminBinding for the entry to be accepted.
		Class[]	requiredInterfaces =
			{
				ISandboxAdminBinding.class
			};
			
		return
			configuration_.getEntryAsClass(
				SANDBOX_ADMIN_CLIENT_BINDING_IMPL,
				requiredInterfaces);
	}

	/**
	 * Read in the implementation for the Sandbox business factory class..
	 * 
	 * @return	The Sandbox business factory implementation.
	 */
	public Class getSandboxBusinessFactoryImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		// The configured class must implement ISandboxBusinessFactory so that callers can cast new
		// instances of it.
		Class[]	requiredInterfaces =
			{
				ISandboxBusinessFactory.class
			};
			
		return
			configuration_.getEntryAsClass(
				SANDBOX_BUSINESS_FACTORY_IMPL,
				requiredInterfaces);
	}

	/**
	 * Read in the implementation for the Sandbox Admin business factory class..
	 * 
	 * @return	The Sandbox Admin business factory implementation.
	 */
	public Class getSandboxAdminBusinessFactoryImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		Class[]	requiredInterfaces =
			{
				ISandboxAdminBusinessFactory.class
			};
			
		return
			configuration_.getEntryAsClass(
				SANDBOX_ADMIN_BUSINESS_FACTORY_IMPL,
				requiredInterfaces);
	}

	/**
	 * Read in the implementation for the Model Registry binding class..
	 * 
	 * @return	The Model Registry binding implementation.
	 */
	public Class getModelRegistryBindingImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		// IModelRegistryBinding comes from the parent binding package, not from this core package.
		Class[]	requiredInterfaces =
			{
				IModelRegistryBinding.class
			};
			
		return
			configuration_.getEntryAsClass(
				MODEL_REGISTRY_CLIENT_BINDING_IMPL,
				requiredInterfaces);
	}

	/**
	 * Read in the implementation for the Model Registry business factory class..
	 * 
	 * @return	The Model Registry business factory implementation.
	 */
	public Class getModelRegistryBusinessFactoryImpl()
		throws		ConfigurationException,
					EntryNotFoundException,
					EntryValueFormatException
	{
		// The configured class must implement IModelRegistryBusinessFactory;
		// ModelRegistryBusinessFactoryFactory casts new instances to it.
		Class[]	requiredInterfaces =
			{
				IModelRegistryBusinessFactory.class
			};
			
		return
			configuration_.getEntryAsClass(
				MODEL_REGISTRY_BUSINESS_FACTORY_IMPL,
				requiredInterfaces);
	}
}

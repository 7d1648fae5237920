package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.repository.IModelRegistryBinding;
import com.melreza.xmeta.client.repository.core.SandboxClientOptions;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This class is responsible for generating implementations
 * for the bindings in the core repository binding module.
 *
 */
public class CoreRepositoryBindingFactory
{
	/**
	 * Private constructor ensures no instances.
	 */
	private CoreRepositoryBindingFactory()
	{
		// This class is designed to have no instances.
	}

	/**
	 * Builds the implementation for ISandboxBinding.
	 *
	 * @param sandboxClientOptions	The Options used to created the needed Sandbox implementation.
	 * @return ISandboxBinding		The Sandbox binding API.
	 * @throws ServiceException		If an error occurs creating the Sandbox binding API.
	 */
	public static ISandboxBinding createSandboxBinding(SandboxClientOptions sandboxClientOptions)
		throws		ServiceException
	{
		// Every failure, including a missing entry, a class that cannot be instantiated or an
		// initialize error, is wrapped in one ServiceException. The global configuration is read
		// again on every call, so configuration changes are seen without a restart.
		try
		{
			// Read in data from the configuration on which implementation is needed
			// for this binding.
			CoreRepositoryBindingConfiguration config =
				new CoreRepositoryBindingConfiguration(
					ConfigurationFactory.createGlobalConfiguration());
			// newInstance needs a public no-argument constructor on the configured class;
			// otherwise the call fails and the failure is wrapped.
			Class implClass =
				config.getSandboxBindingImpl();
				
			// Create new instance and cast to the ISandboxBinding interface.
			ISandboxBinding binding =
				(ISandboxBinding)implClass.newInstance();
				
			// The binding must be initialized before it is returned. A null sandboxClientOptions
			// causes a NullPointerException here, which is wrapped as a ServiceException.
			binding.initialize(sandboxClientOptions.getRepositoryType());
				
			return
			binding;
		}
		catch (Exception exc)
		{
			// This factory method is the only one that also prints the stack trace before wrapping
			// the exception.
			exc.printStackTrace();
			throw
				new ServiceException(
					"CoreRepositoryBindingFactory: Error creating an instance of the implementation class for ISandboxBinding.",
					exc);
		}
	}

	/**
	 * Builds the implementation for ISandboxAdminBinding.
	 *
	 * @return ISandboxAdminBinding	The Sandbox Admin binding API.
	 * @throws ServiceException		If an error occurs creating the Sandbox Admin binding API.
	 */
	public static ISandboxAdminBinding createSandboxAdminBinding()
		throws		ServiceException
	{
		try
		{
			// Read in data from the configuration on which implementation is needed
			// for this binding.
			CoreRepositoryBindingConfiguration config =
				new CoreRepositoryBindingConfiguration(
					ConfigurationFactory.createGlobalConfiguration());
			Class implClass =
				config.getSandboxAdminBindingImpl();
				
			// Create new instance and cast to the ISandboxAdminBinding interface.
			ISandboxAdminBinding binding =
				(ISandboxAdminBinding)implClass.newInstance();
				
			// The admin binding is initialized without a repository type, unlike the sandbox and
			// model registry bindings.
			binding.initialize();
				
			return
			binding;
		}
		catch (Exception exc)
		{
			throw
				new ServiceException(
					"CoreRepositoryBindingFactory: Error creating an instance of the implementation class for ISandboxAdminBinding.",
					exc);
		}
	}

	/**
	 * Builds the implementation for IModelRegistryBinding.
	 *
	 * @return IModelRegistryBinding	The Model Registry binding API.
	 * @throws ServiceException			If an error occurs creating the Model Registry binding API.
	 */
	public static IModelRegistryBinding createModelRegistryBinding()
		throws		ServiceException
	{
		// When this version is called it assumed the caller wants the default Active repository.
		return createModelRegistryBinding(RepositoryType.ACTIVE);
	}

	/**
	 * Builds the implementation for IModelRegistryBinding.
	 *
	 * @param repositoryType			The type of repository being operated on.
	 * @return IModelRegistryBinding	The Model Registry binding API.
	 * @throws ServiceException			If an error occurs creating the Model Registry binding API.
	 */
	public static IModelRegistryBinding createModelRegistryBinding(RepositoryType repositoryType)
		throws		ServiceException
	{
		// The configuration is re-read and a new binding instance is created on every call; no
		// instance is cached or shared.
		try
		{
			// Read in data from the configuration on which implementation is needed
			// for this binding.
			CoreRepositoryBindingConfiguration config =
				new CoreRepositoryBindingConfiguration(
					ConfigurationFactory.createGlobalConfiguration());
			Class implClass =
				config.getModelRegistryBindingImpl();
				
			// Create new instance and cast to the IModelRegistryBinding interface.
			IModelRegistryBinding binding =
				(IModelRegistryBinding)implClass.newInstance();
				
			// The repository type is passed through unchanged, so a null value reaches initialize
			// as null.
			binding.initialize(repositoryType);
				
			return
			binding;
		}
		catch (Exception exc)
		{
			throw
				new ServiceException(
					"CoreRepositoryBindingFactory: Error creating an instance of the implementation class for IModelRegistryBinding.",
					exc);
		}
	}
}

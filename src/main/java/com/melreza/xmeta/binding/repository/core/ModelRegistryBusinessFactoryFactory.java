package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This class builds the business factory to use for Model
 * Registry operations.  Binding modules can choose to use
 * this factory as needed.
 */
public class ModelRegistryBusinessFactoryFactory
{
	/**
	 * Private constructor ensures no instances.
	 */
	private ModelRegistryBusinessFactoryFactory()
	{
		// This class is designed to have no instances.
	}
	
	/**
	 * Returns a business factory for use with the Model Registry.
	 * 
	 * @return IModelRegistryBusinessFactory				The new business factory.
	 * @throws ServiceException								When an error occurs.
	 */
	public static IModelRegistryBusinessFactory createModelRegistryBusinessFactory()
		throws	ServiceException
	{
		// Any failure, including a missing configuration entry or a class with no public
		// no-argument constructor, is wrapped in a single ServiceException.
		try
		{
			// Read in data from the configuration on which implementation is needed
			// for the business factory.
			CoreRepositoryBindingConfiguration config =
				new CoreRepositoryBindingConfiguration(
					ConfigurationFactory.createGlobalConfiguration());
			// The configuration is re-read on every call and a new factory is returned each time;
			// nothing is cached.
			Class implClass =
				config.getModelRegistryBusinessFactoryImpl();
				
			// Create new instance and cast to the IModelRegistryBusinessFactory interface.
			// The factory is returned as is, with no initialize step, unlike the bindings.
			return
				(IModelRegistryBusinessFactory)implClass.newInstance();
		}
		catch (Exception exc)
		{
			throw
				new ServiceException(
					"ModelRegistryBusinessFactoryFactory: Error creating an instance of the implementation class for IModelRegistryBusinessFactory.",
					exc);
		}
	}
}

package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.client.repository.operational.OperationalRepositoryClientOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
* This class is used to find the correct implementation class for
* IOperationalRepositoryBinding or IOperationalRepositoryAdminBinding, based on the settings of the global
* application configuration.
*  
*/
public class OperationalRepositoryBindingFactory
{
	   /**
     *  Not publicly constructable.
     *
     */
    private OperationalRepositoryBindingFactory()
    {
    }


    /**
    * Create and return an instance of an class that implements the IOperationalRepositoryBinding
    * interface.
    *
    * @exception ServiceException Thrown for any errors.
    *
    * @return An instance of a class that implements IOperationalRepositoryBinding.
    *
    * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBinding
    */
    public static IOperationalRepositoryBinding createOperationalRepositoryBinding(OperationalRepositoryClientOptions operationalRepositoryClientOptions)
    	throws ServiceException
    {
        // Any exception, including a null options argument, is wrapped in ServiceException.
        try
        {
            // Configuration is reloaded on each call rather than cached.
            OperationalRepositoryBindingConfiguration config = new OperationalRepositoryBindingConfiguration(
            		ConfigurationFactory.createGlobalConfiguration());

            Class implClass = config.getOperationalRepositoryBindingImpl();

            // The class has been checked against IOperationalRepositoryBinding, and it needs a
            // public no-argument constructor.
            IOperationalRepositoryBinding binding = (IOperationalRepositoryBinding)implClass.newInstance();
            // The binding is initialized with the repository type from the options before it is
            // handed out, so callers never see an uninitialized binding.
            binding.initialize(operationalRepositoryClientOptions.getRepositoryType());

            return binding;
        }
        catch (Exception exc)
        {
            throw new ServiceException("OperationalRepositoryBindingFactory: Error creating " +
                                       "an instance of the implementation class for " +
                                       "IOperationalRepositoryBinding.", exc);
        }
            }


    /**
    * Create and return an instance of an class that implements the IOperationalRepositoryAdminBinding
    * interface.
    *
    * @exception ServiceException Thrown for any errors.
    *
    * @return An instance of a class that implements IOperationalRepositoryAdminBinding.
    *
    * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBinding
    */
 
    public static IOperationalRepositoryAdminBinding createOperationalRepositoryAdminBinding()
    	throws ServiceException
    {
        // All failures, including initialization failures, surface as one ServiceException.
        try
        {
            OperationalRepositoryBindingConfiguration config = new OperationalRepositoryBindingConfiguration(
            		ConfigurationFactory.createGlobalConfiguration());

            // Uses the admin binding entry, not the repository binding entry.
            Class implClass = config.getOperationalRepositoryAdminBindingImpl();

            IOperationalRepositoryAdminBinding binding = (IOperationalRepositoryAdminBinding)implClass.newInstance();
            // Admin bindings are initialized without a repository type, unlike repository
            // bindings.
            binding.initialize();  

            return binding;
        }
        catch (Exception exc)
        {
            throw new ServiceException("OperationalRepositoryBindingFactory: Error creating " +
                                       "an instance of the implementation class for " +
                                       "IOperationalRepositoryAdminBinding.", exc);
        }
            } 
    
}

package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 *  This class is used by an object to find the correct implementation class for
 *  IOperationalRepositoryAdminBusinessFactory based on what is specified in the application configuration
 *  properties.
 *  
 *  <p>The implementation classes must implement
 *  IOperationalRepositoryAdminBusinessFactory.  This factory class will create instances of that class and
 *  return the instances to the caller.
 *
 *  @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory
 */
public class OperationalRepositoryAdminBusinessFactoryFactory
{
    /**
     *  Not publicly constructable.
     *
     */
    private OperationalRepositoryAdminBusinessFactoryFactory()
    {
    }

    /**
     *  Create and return an instance of an class that implements the IOperationalRepositoryAdminBusinessFactory
     *  interface.
     *
     *  @exception ServiceException Thrown for any errors.
     *
     *  @return An instance of a class that implements IOperationalRepositoryAdminBusinessFactory.
     *
     *  @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory
     */
    public static IOperationalRepositoryAdminBusinessFactory createOperationalRepositoryAdminBusinessFactory()
        throws ServiceException
    {
        // The catch-all below turns configuration, class loading, instantiation and cast failures
        // into one ServiceException.
        try
        {
            // The global configuration is read on every call, so the implementation class can
            // change between calls without a cached choice.
            OperationalRepositoryBindingConfiguration config = new OperationalRepositoryBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            // The configuration checks that the named class implements
            // IOperationalRepositoryAdminBusinessFactory before returning it.
            Class implClass = config.getOperationalRepositoryAdminBusinessFactoryImpl();

            // Requires a public no-argument constructor, as the interface contract states.
            return (IOperationalRepositoryAdminBusinessFactory)implClass.newInstance();
        }
        catch (Exception exc)
        {
            throw new ServiceException("OperationalRepositoryAdminBusinessFactoryFactory: Error creating " +
                                       "an instance of the implementation class for " +
                                       "IOperationalRepositoryAdminBusinessFactory.", exc);
        }
    }
}

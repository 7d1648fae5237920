package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 *  This class is used by an object to find the correct implementation class for
 *  IOperationalRepositoryBusinessFactory based on what is specified in the application configuration
 *  properties.
 *  
 *  <p>The implementation classes must implement
 *  IOperationalRepositoryBusinessFactory.  This factory class will create instances of that class and
 *  return the instances to the caller.
 *
 *  @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory
 */
public class OperationalRepositoryBusinessFactoryFactory
{
    /**
     *  Not publicly constructable.
     *
     */
    private OperationalRepositoryBusinessFactoryFactory()
    {
    }

    /**
     *  Create and return an instance of an class that implements the IOperationalRepositoryBusinessFactory
     *  interface.
     *
     *  @exception ServiceException Thrown for any errors.
     *
     *  @return An instance of a class that implements IOperationalRepositoryBusinessFactory.
     *
     *  @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory
     */
    public static IOperationalRepositoryBusinessFactory createOperationalRepositoryBusinessFactory()
        throws ServiceException
    {
        // The catch-all converts configuration, reflection and cast errors into ServiceException.
        try
        {
            // The global configuration is read on every call, so no factory choice is cached.
            OperationalRepositoryBindingConfiguration config = new OperationalRepositoryBindingConfiguration(ConfigurationFactory.createGlobalConfiguration());

            // The returned class has been checked against IOperationalRepositoryBusinessFactory.
            Class implClass = config.getOperationalRepositoryBusinessFactoryImpl();

            // Instantiation requires a public no-argument constructor; a new factory is built each
            // call.
            return (IOperationalRepositoryBusinessFactory)implClass.newInstance();
        }
        catch (Exception exc)
        {
            throw new ServiceException("OperationalRepositoryBusinessFactoryFactory: Error creating " +
                                       "an instance of the implementation class for " +
                                       "IOperationalRepositoryBusinessFactory.", exc);
        }
    }
}

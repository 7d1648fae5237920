/*
 * Builds the operational repository and its admin object by reading an implementation class from
 * configuration and instantiating it reflectively. Each create method wraps the result of
 * ConfigurationFactory.createGlobalConfiguration() in an OperationalRepositoryConfiguration, gets
 * the configured class checked against the required interface, then calls its no-argument
 * constructor. Configuration and reflection failures are rethrown as
 * OperationalRepositoryException with the original cause attached. No state is kept between calls,
 * and each call creates a new instance.
 */
package com.melreza.xmeta.repository.operational;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

/**
 * Factory class that creates implementations of supported operational repository APIs.
 */
public class OperationalRepositoryFactory
{
    /**
     * The private constructor stops instantiation, so callers use only the static create methods.
     */
    private OperationalRepositoryFactory()
    {
    }

    /**
     * Creates a IOperationalRepository.
     * 
     * @return a IOperationalRepository.
     * 
     * @throws OperationalRepositoryException if the factory encounters an error trying
     *      instantiate the operational repository.
     */
    public static IOperationalRepository createOperationalRepository()
        throws OperationalRepositoryException
    {
        // Both variables are declared outside the try so that implClass is still in scope for the
        // instantiation step below.
        OperationalRepositoryConfiguration config = null;
        Class implClass = null;
        try {
            config = new OperationalRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
            // Reads the OperationalRepository.operationalRepositoryImpl entry and passes
            // IOperationalRepository as the required interface for the returned class.
            implClass = config.getOperationalRepositoryImpl();
        } catch (ConfigurationException exc) {
            // All three lookup failures get the same message, and only the attached cause tells a
            // missing entry from a badly formatted one.
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepository.", exc);
        } catch (EntryNotFoundException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepository.", exc);
        } catch (EntryValueFormatException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepository.", exc);
        }
        
        try {
            // Class.newInstance runs the public no-argument constructor and rethrows whatever that
            // constructor throws, checked or not, without wrapping it, so a constructor failure
            // such as DefaultOperationalRepository's OperationalRepositoryException reaches the
            // caller directly.
            return (IOperationalRepository)implClass.newInstance();
        } catch (InstantiationException exc) {
            // InstantiationException arises for an abstract class, an interface or a class with no
            // no-argument constructor, and IllegalAccessException arises when that constructor is
            // not accessible.
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error creating an instance of the implementation class for IOperationalRepository.", exc);
        } catch (IllegalAccessException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error creating an instance of the implementation class for IOperationalRepository.", exc);
        }
    }

    /**
     * Creates a IOperationalRepositoryAdmin.
     * 
     * @return a IOperationalRepositoryAdmin.
     * 
     * @throws OperationalRepositoryException if the factory encounters an error trying
     *      instantiate the operational repository.
     */
    public static IOperationalRepositoryAdmin createOperationalRepositoryAdmin()
        throws OperationalRepositoryException
    {
        // This method follows the same steps as createOperationalRepository, but it reads the
        // admin entry and requires IOperationalRepositoryAdmin.
        OperationalRepositoryConfiguration config = null;
        Class implClass = null;
        try {
            config = new OperationalRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
            implClass = config.getOperationalRepositoryAdminImpl();
        } catch (ConfigurationException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepositoryAdmin.", exc);
        } catch (EntryNotFoundException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepositoryAdmin.", exc);
        } catch (EntryValueFormatException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error initializing implementation class for IOperationalRepositoryAdmin.", exc);
        }
        
        try {
            // When the configured class is DefaultOperationalRepositoryAdmin, its constructor
            // creates and initializes persistence, so errors from that work surface from this
            // call.
            return (IOperationalRepositoryAdmin)implClass.newInstance();
        } catch (InstantiationException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error creating an instance of the implementation class for IOperationalRepositoryAdmin.", exc);
        } catch (IllegalAccessException exc) {
            throw new OperationalRepositoryException("OperationalRepositoryFactory: Error creating an instance of the implementation class for IOperationalRepositoryAdmin.", exc);
        }
    }
}

package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 *  OperationalRepositoryBindingConfiguration holds the OperationalRepository binding configuration information. 
 *  It provides typed access to the entries in the
 *  configuration.
 *
 *
 *  @see com.melreza.xmeta.util.config.IConfiguration
 */
public class OperationalRepositoryBindingConfiguration
{
    /** The name of the property for specifying the full classname of the class that implements the service binding interface
     *  IOperationalRepositoryBinding.
     */
    private static final String OPERATIONAL_REPOSITORY_CLIENT_BINDING_IMPL =
    	"DefaultOperationalRepositoryClient.operationalRepositoryBindingImpl";
    
    /** The name of the property for specifying the full classname of the class that implements the service binding interface
     *  IOperationalRepositoryAdminBinding.
     */
    private static final String OPERATIONAL_REPOSITORY_ADMIN_CLIENT_BINDING_IMPL =
    	"DefaultOperationalRepositoryAdminClient.operationalRepositoryAdminBindingImpl";

    /** The name of the property for specifying the full classname of the class that implements the business factory
     *  interface IOperationalRepositoryBusinessFactory.
     */
    private static final String OPERATIONAL_REPOSITORY_BUSINESS_FACTORY_IMPL =
        "OperationalRepository.operationalRepositoryBusinessFactoryImpl";

    /** The name of the property for specifying the full classname of the class that implements the business factory
     *  interface IOperationalRepositoryAdminBusinessFactory.
     */
    private static final String OPERATIONAL_REPOSITORY_ADMIN_BUSINESS_FACTORY_IMPL =
        "OperationalRepository.operationalRepositoryAdminBusinessFactoryImpl";
    
    /** The configuration that contains the control file's entries. */
    private IConfiguration configuration_ = null;

    /**
     *  Constructor.
     *
     *  @param config The configuration that contains the control file's entries.
     */
    public OperationalRepositoryBindingConfiguration(IConfiguration config)
    {
        // No null check here; a null configuration fails only when a getter is first called.
        configuration_ = config;
    }
    
    /**
     *  Get the implementation class specified in the configuration for the interface
     *  IOperationalRepositoryBinding with verification that the class specified implements the interface. 
     *
     *  @return The implementation class.
     *
     *  @throws ConfigurationException      Thrown for error accessing the configuration control file or properties.
     *  @throws EntryNotFoundException      Thrown if the property entry is missing and required.
     *  @throws EntryValueFormatException   Thrown if there is an error in the format of the value in the property.
     */
  
    public Class getOperationalRepositoryBindingImpl() 
         throws ConfigurationException, 
                EntryNotFoundException, 
                EntryValueFormatException
    {
        // Passing the required interface makes the configuration reject a class that does not
        // implement it, so callers may cast the result safely.
        Class[] requiredInterfaces = { IOperationalRepositoryBinding.class };
        // A missing entry raises EntryNotFoundException and a malformed value
        // EntryValueFormatException rather than returning null.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_CLIENT_BINDING_IMPL, requiredInterfaces);
    }
    
    /**
     *  Get the implementation class specified in the configuration for the interface
     *  IOperationalRepositoryAdminBinding with verification that the class specified implements the interface. 
     *
     *  @return The implementation class.
     *
     *  @throws ConfigurationException      Thrown for error accessing the configuration control file or properties.
     *  @throws EntryNotFoundException      Thrown if the property entry is missing and required.
     *  @throws EntryValueFormatException   Thrown if there is an error in the format of the value in the property.
     */
    public Class getOperationalRepositoryAdminBindingImpl() 
        throws ConfigurationException, 
               EntryNotFoundException, 
               EntryValueFormatException
    {
        // The interface list is checked against the configured class, so a wrongly configured name
        // fails here instead of at the caller's cast.
        Class[] requiredInterfaces = { IOperationalRepositoryAdminBinding.class };
        // Reads the admin binding key, which is separate from the non-admin binding key, so the
        // two can name different classes.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_ADMIN_CLIENT_BINDING_IMPL, 
                                              requiredInterfaces);
    }
    
    
    /**
     *  Get the implementation class specified in the configuration for the interface
     *  IOperationalRepositoryBusinessFactory with verification that the class specified implements the 
     *  interface.
     *
     *  @return The implementation class.
     *
     *  @throws ConfigurationException      Thrown for error accessing the configuration control file or properties.
     *  @throws EntryNotFoundException      Thrown if the property entry is missing and required.
     *  @throws EntryValueFormatException   Thrown if there is an error in the format of the value in the property.
     */
    public Class getOperationalRepositoryBusinessFactoryImpl() 
         throws ConfigurationException, 
                EntryNotFoundException, 
                EntryValueFormatException
    {
        // The factory-factory casts the returned class to IOperationalRepositoryBusinessFactory;
        // this check keeps that cast from failing.
        Class[] requiredInterfaces = { IOperationalRepositoryBusinessFactory.class };
        // The key is in the OperationalRepository namespace, unlike the binding keys, which are
        // under the default client names.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_BUSINESS_FACTORY_IMPL, requiredInterfaces);
    }

    /**
     *  Get the implementation class specified in the configuration for the interface
     *  IOperationalRepositoryAdminBusinessFactory with verification that the class specified implements the interface. 
     *
     *  @return The implementation class.
     *
     *  @throws ConfigurationException      Thrown for error accessing the configuration control file or properties.
     *  @throws EntryNotFoundException      Thrown if the property entry is missing and required.
     *  @throws EntryValueFormatException   Thrown if there is an error in the format of the value in the property.
     */
    public Class getOperationalRepositoryAdminBusinessFactoryImpl() 
        throws ConfigurationException, 
               EntryNotFoundException, 
               EntryValueFormatException
    {
        // Verifies the configured admin factory class implements the admin factory interface
        // before it is instantiated.
        Class[] requiredInterfaces = { IOperationalRepositoryAdminBusinessFactory.class };
        // The admin factory key differs from the non-admin factory key, so each service can be
        // deployed with a different factory.
        return configuration_.getEntryAsClass( OPERATIONAL_REPOSITORY_ADMIN_BUSINESS_FACTORY_IMPL, 
                                               requiredInterfaces);
    }
}

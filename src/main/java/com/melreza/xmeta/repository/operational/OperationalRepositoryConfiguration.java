package com.melreza.xmeta.repository.operational;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * The configuration class that can be used to retrieve the required
 * configuration settings for the OperationalRepository from an IConfiguration
 * object.
 *
 * <br><b>Supported properties:</b>
 * <table border="1" width="100%" cellpadding="3" cellspacing="0">
 *   <tr bgcolor="#CCCCFF" class="TableHeadingColor">
 *     <td width="225"><b>Property Name</b></td>
 *     <td><b>Description</b></td>
 *   </tr>
 *   <tr>
 *     <td><code>OperationalRepository.operationalRepositoryImpl</code></td>
 *     <td>The class that implements com.melreza.xmeta.repository.operational.IOperationalRepository.</td>
 *   </tr>
 *   <tr>
 *     <td><code>OperationalRepository.operationalRepositoryAdminImpl</code></td>
 *     <td>The class that implements com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin.</td>
 *   </tr>
 * </table>
 */
public class OperationalRepositoryConfiguration
{
    /**
     * Configuration key naming the class that implements IOperationalRepository; the factory reads
     * it through getOperationalRepositoryImpl.
     */
    private static final String OPERATIONAL_REPOSITORY_IMPL = "OperationalRepository.operationalRepositoryImpl";
    /**
     * Configuration key naming the class that implements IOperationalRepositoryAdmin; read through
     * getOperationalRepositoryAdminImpl.
     */
    private static final String OPERATIONAL_REPOSITORY_ADMIN_IMPL = "OperationalRepository.operationalRepositoryAdminImpl";
    
    private IConfiguration configuration_ = null;

    /**
     * Constructs an OperationalRepositoryConfiguration to provides methods
     * for retrieving configuration settings for the OperationalRepository.
     * 
     * @param config the base configuration object.
     */
    public OperationalRepositoryConfiguration(IConfiguration config)
    {
      configuration_ = config;
    }
    
    /**
     * Gets the class that implements IOperationalRepository.
     */ 
    public Class getOperationalRepositoryImpl()
        throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        Class[] requiredInterfaces = 
          { IOperationalRepository.class };
        // The required interfaces are passed so the configured class can be checked against
        // IOperationalRepository before the factory instantiates and casts it.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_IMPL, requiredInterfaces);
    }

    /**
     * Gets the class that implements IOperationalRepositoryAdmin.
     */ 
    public Class getOperationalRepositoryAdminImpl()
        throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        Class[] requiredInterfaces = 
          { IOperationalRepositoryAdmin.class };
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_ADMIN_IMPL, requiredInterfaces);
    }
}

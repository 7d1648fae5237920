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
        // The interface is looked up lazily and cached in a static field. Two threads may both
        // load it before either stores it, but they get the same Class object, so the race only
        // repeats work.
        Class[] requiredInterfaces = 
          { iOperationalRepositoryClass == null 
                  ? (iOperationalRepositoryClass = classForName("com.melreza.xmeta.repository.operational.IOperationalRepository")) 
                  : iOperationalRepositoryClass };
        // The required interfaces are passed so the configured class can be checked against
        // IOperationalRepository before the factory instantiates and casts it.
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_IMPL, requiredInterfaces);
    }
    // Cache of frequently used java.lang.Class objects. These are initialized at runtime.
    static Class iOperationalRepositoryClass; // com.melreza.xmeta.repository.operational.IOperationalRepository.

    /**
     * Gets the class that implements IOperationalRepositoryAdmin.
     */ 
    public Class getOperationalRepositoryAdminImpl()
        throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        // Same lazy, cached lookup as in getOperationalRepositoryImpl, but for the admin
        // interface.
        Class[] requiredInterfaces = 
          { iOperationalRepositoryAdminClass == null 
                  ? (iOperationalRepositoryAdminClass = classForName("com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin")) 
                  : iOperationalRepositoryAdminClass };
        return configuration_.getEntryAsClass(OPERATIONAL_REPOSITORY_ADMIN_IMPL, requiredInterfaces);
    }
    // Cache of frequently used java.lang.Class objects. These are initialized at runtime.
    static Class iOperationalRepositoryAdminClass; // com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin.

    /**
     * Wraps Class.forName so the checked ClassNotFoundException becomes a NoClassDefFoundError.
     * The names passed in are the interfaces in this package, so a failure means a broken
     * classpath rather than a configuration mistake.
     */
    static Class classForName(String className)
    {
      try {
        return Class.forName(className);
      } catch (ClassNotFoundException exception) {
        // Shouldn't happen.
        throw new NoClassDefFoundError(exception.getMessage());
      }
    }
}

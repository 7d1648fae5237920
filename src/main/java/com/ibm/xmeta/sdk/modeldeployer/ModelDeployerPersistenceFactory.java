package com.ibm.xmeta.sdk.modeldeployer;

import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.impl.ModelDeployerPersistenceImpl;

/**
 * This class is used to create objects of type IModelDeployerPersistence.
 */
public class ModelDeployerPersistenceFactory
{

    /**
     * Create an instance of a ModelDeployerPersistenceImpl which will use the stored database configuration data.
     * @return an instance of a valid ModelDeployerPersistenceImpl object.
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    public static IModelDeployerPersistence createModelDeploymentPersistenceManager()
            throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
        // Uses the stored database configuration. The declared exceptions come from the
        // implementation constructor and are not thrown by this factory.
        return new ModelDeployerPersistenceImpl();
    }
    
    
    /**
     * Create an instance of a ModelDeployerPersistenceImpl which will use the supplied credentials.
     * @param userName a String representing the username to use to access the datastore.
     * @param password a String representing the password to use to access the datastore.
     * @return an instance of a valid ModelDeployerPersistenceImpl object.
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    public static IModelDeployerPersistence createModelDeploymentPersistenceManager(String userName, String password)
            throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
        // The credentials go straight to the implementation. This factory does not check them for
        // null or empty values.
        return new ModelDeployerPersistenceImpl(userName, password);
    }
    
    /**
     * Create and return a ModelDeployerPersistenceImpl object that is used to access the datastore.
     * 
     * @param persistence An {@link IPersistence} instance.
     * @param persistentEObjectPersistence An {@link IPersistentEObjectPersistence} instance.
     * @return An IModelDeployerPersistence object.
     * @throws ModelDeployerInvalidUsageException
     * @throws ModelDeployerDataAccessException
     */
    public static IModelDeployerPersistence createModelDeploymentPersistenceManager(IPersistence persistence,
            IPersistentEObjectPersistence persistentEObjectPersistence)
            throws ModelDeployerInvalidUsageException,
            ModelDeployerDataAccessException
    {
        // Wraps persistence objects the caller already has, which lets the new instance share the
        // caller's data store access.
        return new ModelDeployerPersistenceImpl(persistence, persistentEObjectPersistence);
    }
    
    
}

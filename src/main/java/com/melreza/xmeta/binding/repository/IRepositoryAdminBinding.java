package com.melreza.xmeta.binding.repository;

import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.List;

/**
 * The binding for local or remote access to the
 * business objects for performing 
 * repository administrative operations.
 * 
 * 
 */
public interface IRepositoryAdminBinding
    extends ITransactionalBinding
{
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns a List containing the EPackage and its dependencies.
     * @param ePackageName The EPackage that is currently registered in the repository.
     * @return The List containing nsUris of the EPackage and all of its dependencies.
     * @exception ServiceException if there is a problem communicating with the service
     */
    List getRegisteredEPackageAndDependencies(String ePackageName)
        throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

    /**
     * Returns a Collection of Strings representing EPackage names (nsUris)
 	 * that are currently registered in the repository.
     * @return A Collection of all the names of the EPackages currently registered in the repository.
     * @exception ServiceException if there is a problem communicating with the service
     */
    Collection getRegisteredEPackageNames()
        throws ServiceException;  
    
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of Strings representing persistent EPackage names 
	 * that are currently registered in the repository.
	 * @return A Collection of all the names of the persistent EPackages currently registered in the repository. 
	 * @exception ServiceException if there is a problem communicating with the service
	 */
	public Collection getRegisteredPersistentEPackageNames()
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////
    
	/**
	 * Registers an EPackage previously marked persistent in the XMeta server such
	 * that the current proxy ePackageCache does not need to be flushed. 
	 * If the EPackage is not currently registered in the XMeta server then 
	 * a ServiceException is thrown.
	 * @param ePackageName The name of the EPackage being registered. Required.
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception InvalidUsageException from the ePackageHelper if the EPackage is already registered or if ePackageName is null.
	 * @exception DataAccessException from the ePackageHelper if helper cannot register or modify the information about the ePackage.
	 */
	public void registerPersistentEPackage(String ePackageName)
		throws ServiceException, InvalidUsageException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////
    
	/**
	 * Returns a boolean whether a specific EPackage (nsUri) is currently registered in the repository.
	 * @param ePackageName The nsUri that is currently registered in the repository. Required.
	 * @return True if the EPackage is currently registered.
	 * @exception ServiceException if there is a problem communicating with the service
	 */
	public boolean isEPackageRegistered(String ePackageName)
		throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Unregisters an EPackage from the registry such that the current proxy ePackageCache is properly managed,
	 * using a combination of methods in the ePackageHelper. If the EPackage is not currently
	 * registered in the ePackageCache then a ServiceException is thrown.
	 * @param ePackageName The EPackage being removed. Required.
	 * @param options The UnregisterEPackageOptions that define whether the changes are kept, the EPackage is marked persistent or 
	 * is removed, as well as any history records. Optional.
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception InvalidUsageException from the ePackageHelper if the EPackage is not currently registered.
	 * @exception DataAccessException from the ePackageHelper if helper cannot remove or modify the information about the ePackage.
	 */
	public void unregisterEPackage(String ePackageName, UnregisterEPackageOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////
    
	/**
	 * Unlocks all objects that are currently locked in the registry for all owners.  If not
	 * locks are current, then this does nothing. <b>This is a dangerous operation if other servers
	 * might be active on this registry database.</b>
	 * 
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void unlockAllObjects()
		throws ServiceException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////
    
	/**
	 * Unlocks all objects that are currently locked in the registry for a single owner. If not
	 * locks are current, then this does nothing. <b>This is a dangerous operation if other servers
	 * might be active on this registry database.</b>
	 * 
	 * @param ownerId The ID of the lock owner to be removed. Required.
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void unlockAllObjects(String ownerId)
		throws ServiceException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////
    
	/**
	 * Unlocks specific objects if the objects are locked by a particular owner. If the objects
	 * cannot be unlocked for any reason (such as being locked by another owner or not even locked),
	 * this method fails without updating any lock information.
	 * 
	 * @param rids The Collection of RIDs of the objects that consititute the locks being
	 * removed. Required.
	 * @param ownerId The ID of the lock owner to be removed. Required.
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
     public void unlockByRid(Collection<String> rids, String ownerId)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Removes any locks from the registry whose creation time is more than the
	 * pre-defined life span. <b>This is a dangerous operation if other servers
	 * might be active on this registry database.</b>
	 * 
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void cleanupAbandonedLocks()
		throws ServiceException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Removes any locks from the registry whose creation time is more than the
	 * passed age. <b>This is a dangerous operation if other servers
	 * might be active on this registry database.</b>
	 * 
	 * @param lockAge The age in milliseconds of collection creation. All locks
	 * whose creation time is at least the age old are removed.
	 * @exception ServiceException if there is a problem communicating with the service
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void cleanupAbandonedLocks(int lockAge)
		throws ServiceException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Delete all objects that belong to the specified EPackage. It this EPackage has 
	 * sub-EPackage dependents, all objects belong to them will be deleted too.
	 * 
	 * @param ePackageName The EPackage that is currently registered in the repository. Required.
	 * @throws ServiceException if there is a problem communicating with the service.
	 */
	public void deleteAllObjects(String ePackageName) throws ServiceException;
    
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Initialize the binding licensed to be used as
     * a xMeta client.
     * 
     * @exception ServiceException if there is a problem communicating with the service
     */
    public void initialize()
        throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////
}

package com.melreza.xmeta.shared.repository.core;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Vector;

/**
 * Sandbox Repository Admin provides a set of administrative methods that are only available when the
 * sandbox is configured to run locally.
 * 
 * @ejb.bean view-type="local"
 *  
 */
public interface ILocalSandboxAdminBusiness extends ISandboxAdminBusiness {
    /**
     * Register a transient ePackage.
     * @param ePackageName
     * @param nsUri
     * @param prefix
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    void registerTransientEPackage(String ePackageName, String nsUri, String prefix) throws ServiceException, InvalidUsageException, DataAccessException;

    /** 
     * Retrieve a list of registered transient ePackages
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     * @return
     */
    Vector getRegisteredTransientEPackageNames() throws ServiceException;
    

    /**
     * Register a persistent ePackage.
     * @param ePackageName
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    void registerPersistentEPackage(String ePackageName) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Unregister an EPackage (transient or persistent) using the given options.
     * @param ePackageName
     * @param options
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    void unregisterEPackage(String ePackageName, UnregisterEPackageOptions options) throws ServiceException, InvalidUsageException, DataAccessException;
    
    /** 
     * Retrieve a list of registered ePackages
     * 
     * @ejb.interface-method 
     * @return
     * @throws ServiceException
     */
    Vector getRegisteredEPackageNames() throws ServiceException;

    /** 
     * Retrieve a list of registered persistent ePackages
     * 
     * @ejb.interface-method 
     * @return
     * @throws ServiceException
     */
    Vector getRegisteredPersistentEPackageNames() throws ServiceException;
    
    /**
     * Check whether a single ePackage is registered or not
     * @param ePackageName
     * @return
     * 
     * @ejb.interface-method 
     */
    boolean isEPackageRegistered(String ePackageName) throws ServiceException;
    
    /**
     * Retrieve the namespace of an ePackage.
     * @param ePackageName
     * @return the namespace URI or null, if the ePackage is not registered.
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    String getRegisteredEPackage(String ePackageName) throws ServiceException;
    
    /**
     * Retrieve the registered EPackages for the specified package
     * @param ePackageName - provide this package to get any of it's dependent packages
     * @return a list of registered packages.
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    Vector getRegisteredEPackageAndDependencies(String ePackageName) throws ServiceException;

    /**
     * Unlock all objects.
     * 
     * @ejb.interface-method 
     */
    void unlockAllObjects() throws ServiceException, DataAccessException;

    /**
     * Unlock all objects with the given lock owner.
     * 
     * @ejb.interface-method 
     */
    void unlockAllObjects(String lockOwner) throws ServiceException, DataAccessException;

    /**
     * Unlock by Rid
     * 
     * @param mementoRids collection of rids
     * @ejb.interface-method 
     */
    void unlockByRid(Collection mementoRids, String lockOwner) throws ServiceException, DataAccessException;

    /**
     * Cleanup all locks belonging to abandoned ("stale") lock owners.
     * @throws ServiceException
     * @throws DataAccessException
     * 
     * @ejb.interface-method
     */
    void cleanupAbandonedLocks() throws ServiceException, DataAccessException;

    /**
     * Cleanup all locks belonging to an owner that is older than maxAgeInDays.
     * @throws ServiceException
     * @throws DataAccessException
     * 
     * @ejb.interface-method
     */
    void cleanupAbandonedLocks(int maxAgeInDays) throws ServiceException, DataAccessException;

    /**
     * Delete all objects of the given ePackage.
     * 
     * @param ePackageName
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    void deleteAllObjects(String ePackageName) throws ServiceException;


    /** 
     * Begin transaction
     * @throws ServiceException
     * @throws InvalidStateException
     * 
     * @ejb.interface-method 
     */
    void beginTransaction() throws ServiceException, InvalidStateException;

    /** 
     * Commit transaction
     * @throws ServiceException
     * @throws InvalidStateException
     * 
     * @ejb.interface-method 
     */
    void commitTransaction() throws ServiceException, InvalidStateException;

    /** 
     * Abort transaction
     * @throws ServiceException
     * @throws InvalidStateException
     * 
     * @ejb.interface-method 
     */
    void abortTransaction() throws ServiceException, InvalidStateException;

    /** 
     * Check is in transaction
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     * @return
     */
    boolean isInTransaction() throws ServiceException;



}

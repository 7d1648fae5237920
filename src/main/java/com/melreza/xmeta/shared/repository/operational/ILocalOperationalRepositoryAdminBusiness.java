package com.melreza.xmeta.shared.repository.operational;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Vector;

/**
 * Local operational repository admin business interface
 */
public interface ILocalOperationalRepositoryAdminBusiness extends IOperationalRepositoryAdminBusiness
{
    // Public Methods ===============================================
    /**
     * Register an EPackage as persistent
     *
     * @exception ServiceException If an error occurs
     * @exception InvalidUsageException If the invocation was not valid
     * @exception DataAccessException If there was an error accessing the
     *     data store
     */
    void registerPersistentEPackage ( String namespaceUri )
        throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Unregister an EPackage
     *
     * @exception ServiceException If an error occurs
     * @exception InvalidUsageException If the invocation was not valid
     * @exception DataAccessException If there was an error accessing the
     *     data store
     */
    void unregisterEPackage ( String namespaceUri, UnregisterEPackageOptions options )
        throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Get the names of all registered EPackages
     *
     * @return The registered EPackages
     * @exception ServiceException If an error occurs
     */
    Vector getRegisteredEPackageNames()
        throws ServiceException;

    /**
     * Get the names of all registered persistent EPackages
     *
     * @return The registered persistent EPackages
     * @exception ServiceException If an error occurs
     */
    Vector getRegisteredPersistentEPackageNames()
        throws ServiceException;

    /**
     * Determine if the specified EPackage is registered
     *
     * @param namespaceUri The namespace URI
     * @return True if the EPackage is registered
     */
    boolean isEPackageRegistered ( String namespaceUri )
        throws ServiceException;

    /**
     * Get the registered EPackage name
     *
     * @param namespaceUri The namespace URI
     * @return The EPackage object name represented as a string
     */
    String getRegisteredEPackage ( String namespaceUri )
        throws ServiceException;

    /**
     * Get the registered EPackage and all of its dependencies
     *
     * @param namespaceUri The namespace URI
     * @return The EPackages
     * @exception ServiceException If an error occurs
     */
    Vector getRegisteredEPackageAndDependencies ( String namespaceUri )
        throws ServiceException;

    /**
     * Unlock all objects
     */
    void unlockAllObjects()
        throws ServiceException, DataAccessException;

    /**
     * Unlock all objects of the specified class
     *
     * @param className The persistent class name
     */
    void unlockAllObjects ( String className )
        throws ServiceException, DataAccessException;

    /**
     * Unlock specific objects
     *
     * @param rids List of EvalRid objects
     * @param className The persistent class name
     */
    void unlockByRid ( Collection rids, String className )
        throws ServiceException, DataAccessException;

    /**
     * Cleanup all abandoned locks
     */
    void cleanupAbandonedLocks()
        throws ServiceException, DataAccessException;

    /**
     * Cleanup abandoned locks
     *
     * @param minAge The minimum age in minutes for a lock to be
     *     automatically cleaned up
     */
    void cleanupAbandonedLocks ( int minAge )
        throws ServiceException, DataAccessException;

    /**
     * Delete all objects of the specified class
     *
     * @param clazzName The persistent class name
     */
    void deleteAllObjects ( String clazzName )
        throws ServiceException;

    /**
     * Explicitly begin a transaction
     */
    void beginTransaction()
        throws ServiceException, InvalidStateException;

    /**
     * Commit a transaction
     */
    void commitTransaction()
        throws ServiceException, InvalidStateException;

    /**
     * Abort a transaction
     */
    void abortTransaction()
        throws ServiceException, InvalidStateException;

    /**
     * Is currently in a transaction
     *
     * @return True when in a transaction
     */
    boolean isInTransaction()
        throws ServiceException;
}

package com.melreza.xmeta.persistence;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.session.ISessionInfoProvider;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * IPersistence interface defines the contract for persisting and querying EObjects and their dependents. Contract elements include
 * getting by rid, adding, updating and deleting EObjects, and beginning and committing or rolling back a transaction.
 * 
 */
public interface IPersistence
{
    /**
     * Initialize the Persistence manager.
     * 
     * @exception PersistenceException
     */
    public abstract void initialize()
                             throws PersistenceException;

    /**
     * Release all resources
     * 
     * @exception PersistenceException
     */
    public abstract void release()
                          throws PersistenceException;

    /**
     * Set the ISessionInfoProvider.
     */
    public abstract void setSessionInfoProvider(ISessionInfoProvider sessionInfoProvider);

    /**
     * Retrieve an EObject from the cache. This avoids any database access.
     *
     * @return EObject
     * @exception PersistenceException
     */
    public abstract EObject getEObjectFromCache(Object rid)
                                         throws PersistenceException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract EObject getByRid(Object rid)
                              throws PersistenceException,
                                     DataAccessException,
                                     PackageNotCompiledException;

    /**
     * Retrieve an EObject by Rid. If the EObject is not found in the cache, the database is queried.
     * 
     */
    public abstract EObject getByRid(String rid, InternalQueryByRidOptions options) 
                              throws PersistenceException,
                                     DataAccessException,
                                     PackageNotCompiledException;

    /**
     * Retrieve a Collection of EObjects by Rid.  All EObjects are loaded from the database in 1 go.
     * 
     */
    public abstract Vector getByRid(List rids, InternalQueryByRidOptions options) 
                              throws PersistenceException,
                                     DataAccessException,
                                     PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract EObject getByRid(Object rid, IProxyStrategy proxyStrategy)
                              throws PersistenceException,
                                     DataAccessException,
                                     PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract EObject getByRid(Object rid, IObjectTransformationContext transformationContext)
                              throws PersistenceException,
                                     DataAccessException,
                                     PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract Vector getByRid(List rids)
                             throws PersistenceException,
                                    DataAccessException,
                                    PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract Vector getByRid(List rids, IProxyStrategy proxyStrategy)
                             throws PersistenceException,
                                    DataAccessException,
                                    PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract Vector getByRid(List rids, IProxyStrategy proxyStrategy, boolean acquireLocks, Map ridsToLockIds)
                             throws PersistenceException,
                                    DataAccessException,
                                    PackageNotCompiledException;

    /**
     * Retrieve an EObject for update by Rid. If the EObject is not found in the cache, the database is queried.
     */
    public abstract Vector getByRid(List rids, IObjectTransformationContext transformationContext)
                             throws PersistenceException,
                                    DataAccessException,
                                    PackageNotCompiledException;

    /**
     * Given an EObject, resolve and cast all its references if necessary.
     * 
     */
    public abstract void resolveProxy(EObject object, IProxyStrategy proxyStrategy)
                               throws PersistenceException,
                                      DataAccessException;

    /**
     * Save an EObject. If the EObject is transient, it is added, otherwise it is updated.
     * 
     * @exception PersistenceException
     */
    public abstract void store(Collection eObjectsToStore)
                        throws PersistenceException,
                               DataAccessException,
                               InvalidUsageException;

    /**
     * Save an EObject. If the EObject is transient, it is added, otherwise it is updated, depending on the arguments passed in
     * options.
     * 
     * @exception PersistenceException
     */
    public abstract void store(Collection eObjectsToStore, InternalSaveOptions options)
                        throws PersistenceException,
                               DataAccessException,
                               InvalidUsageException;

    /**
     * Saves an EObject that does not previously exists to the database. If the EObject already exists in the database, a
     * specific exception is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void add(EObject eObjectToAdd)
                      throws PersistenceException,
                             DataAccessException,
                             InvalidUsageException;

    /**
     * Saves an EObject that does not previously exists to the database. If the EObject already exists in the database, a
     * specific exception is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void add(EObject eObjectToAdd, boolean isPropogateAdd)
                      throws PersistenceException,
                             DataAccessException,
                             InvalidUsageException;

    /**
     * Saves a Collection of EObjects to the database. If any of the EObjects already exists in the database, a specific exception
     * is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void add(Collection eObjectsToAdd)
                      throws PersistenceException,
                             DataAccessException,
                             InvalidUsageException;

    /**
     * Saves a Collection of EObjects to the database. If any of the EObjects already exists in the database, a specific exception
     * is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void add(Collection eObjectsToAdd, boolean isPropogateAdd)
                      throws PersistenceException,
                             DataAccessException,
                             InvalidUsageException;

    /**
     * Restore, if necessary, the given EObjects from the snapshots.
     * 
     * @exception PersistenceException
     */
    public abstract void restoreFromBackup(Collection eObjectsToRestore)
                                throws PersistenceException,
                                       DataAccessException,
                                       InvalidUsageException;

    /**
     * Updates an EObject that already exists in the persistent store. If the EObject does not already exists in the database, a
     * specific exception is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void update(EObject eObjectToUpdate)
                         throws PersistenceException,
                                DataAccessException,
                                InvalidUsageException;

    /**
     * Updates an EObject that already exists in the persistent store. If the EObject does not already exists in the database, a
     * specific exception is thrown.
     * 
     * @exception PersistenceException
     */
    public abstract void update(Collection eObjectsToUpdate)
                         throws PersistenceException,
                                DataAccessException,
                                InvalidUsageException;

    /**
     * Delete an EObject. TODO TBD Meaning and consequences of delete to be determined.
     * 
     * @exception PersistenceException
     */
    public abstract void delete(Collection rootObjectsToDelete)
                         throws PersistenceException,
                                DataAccessException,
                                InvalidUsageException;

    /**
     * Remove an EObject. TODO TBD Meaning and consequences of delete to be determined.
     * 
     * @exception PersistenceException
     */
    public abstract InternalRemoveResults remove(Collection eObjectsToRemove, InternalRemoveOptions removeOptions)
                                          throws PersistenceException,
                                                 DataAccessException,
                                                 InvalidUsageException;

    /**
     * Remove an EObject. TODO TBD Meaning and consequences of delete to be determined.
     * 
     * @exception PersistenceException
     */
    public abstract InternalRemoveResults removeByRid(Collection rids, InternalRemoveOptions removeOptions)
                                           throws PersistenceException,
                                                  DataAccessException,
                                                  PackageNotCompiledException,
                                                  InvalidUsageException;

    /***************************************************************************************************
     * Determine if an EObject with the specified Rid is in the database.
     * 
     */
    public abstract boolean isInDatabase(String rid)
                          throws PersistenceException,
                                 DataAccessException;

    /**
     * Build a query based on a package and a query expression
     * 
     */
    public abstract IInternalQuery createQuery(EPackage ePackage, String queryExpr)
                                        throws PersistenceException;

    /**
     * Build a query based on a package and a query expression
     * 
     */
    public abstract IInternalQuery createQuery(EPackage ePackage, String queryExpr, boolean acquireLocks)
                                        throws PersistenceException;

    /**
     * Build a query based on a package and a query expression
     * 
     */
    public abstract IInternalQuery createQuery(EPackage ePackage, String queryExpr, IProxyStrategy aProxyStrategy)
                                        throws PersistenceException;

    /**
     * Build a query based on a package and a query expression
     * 
     */
    public abstract IInternalQuery createQuery(EPackage ePackage, String queryExpr, IProxyStrategy aProxyStrategy,
            boolean acquireLocks) throws PersistenceException;

    /**
     * Clear the cache
     * 
     */
    public abstract void flushCache();

    /**
     * Get the ProxyResolver
     * 
     */
    public abstract IProxyResolver getProxyResolver();

    /**
     * Get the default ProxyStrategy;
     * 
     */
    public abstract IProxyStrategy getDefaultProxyStrategy();

    /**
     * Lock operations in this group act on objects already known to this persistence; the rid
     * variant locks by identifier.
     */
    public abstract void lockObject(EObject eObjectToLock)
                         throws PersistenceException,
                                DataAccessException;

    public abstract void lockObjects(Collection eObjectsToLock)
                          throws PersistenceException,
                                 DataAccessException;

    /**
     * @param rids
     * @throws PersistenceException
     * @throws DataAccessException
     * @throws PackageNotCompiledException 
     */
    public abstract void lockObjectsByRid(List rids)
    							 throws PersistenceException, DataAccessException, PackageNotCompiledException;

    /**
     * Unlock methods mirror the lock methods; unlockAllObjects releases every lock held through
     * this persistence.
     */
    public abstract void unlockObject(EObject eObjectToUnlock)
                           throws PersistenceException,
                                  DataAccessException;

    public abstract void unlockObjects(Collection eObjectsToUnlock)
                            throws PersistenceException,
                                   DataAccessException;

    public abstract void unlockAllObjects()
                           throws PersistenceException,
                                  DataAccessException;

    /**
     * Lock queries: one object, a given collection, the locks of this persistence, or all locks.
     */
    public abstract LockInfo getLockInfo(EObject eObject)
                               throws PersistenceException,
                                      DataAccessException;

    public abstract Collection getLockInfo(Collection lockedEObjects)
                                throws PersistenceException,
                                       DataAccessException;

    public abstract Collection getLockInfo()
                                throws PersistenceException,
                                       DataAccessException;

    public abstract Collection getAllLockInfo()
                                throws PersistenceException,
                                       DataAccessException;

    /**
     * Begin Transaction
     * 
     * @exception PersistenceException
     * @exception InvalidStateException
     */
    public abstract void beginTransaction()
                            throws PersistenceException,
                                   InvalidStateException;

    /**
     * Commit Transaction
     * 
     * @exception PersistenceException
     * @exception InvalidStateException
     */
    public abstract void commitTransaction()
                             throws PersistenceException,
                                    InvalidStateException;

    /**
     * Abort Transaction
     * 
     * @exception PersistenceException
     * @exception InvalidStateException
     */
    public abstract void abortTransaction()
                            throws PersistenceException,
                                   InvalidStateException;

    /**
     * Test to see of IPersistence is in a Transaction.
     *
     * @return boolean
     * @exception PersistenceException
     */
    public abstract boolean isInTransaction()
                             throws PersistenceException;

    /**
     * Test to see of IPersistence is under Xmeta Managing of Transactions.
     *
     * @return boolean
     * @exception PersistenceException
     */
    public abstract boolean isManaged()
                       throws PersistenceException;

    /**
     * Synchronizes the cache with the database.
     * 
     */
    public abstract InternalSynchronizeResult synchronizeCache(InternalSynchronizeRequest synchRequest)
                                               throws PersistenceException,
                                                      DataAccessException,
                                                      PackageNotCompiledException;

    /**
     *
     * This is meant as a Repeatable Read like check for a object.
     * This is intended to help protect against non-repeatable reads
     */
    public abstract boolean isStale(InternalIsStaleRequest isStaleRequest)
                             throws PersistenceException,
                                    DataAccessException;

    /**
     * Walks the locks table and deletes any locks belonging to this session (which should be completely unlocked already).
     *
     */
    public abstract void cleanupAbandonedLocks()
                                throws PersistenceException,
                                       DataAccessException;

}

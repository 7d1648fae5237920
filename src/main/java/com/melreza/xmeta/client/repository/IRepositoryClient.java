package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.client.ITransactionalStatefulServiceClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryByRidOptions;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.ILockInfo;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;

/**
 * Service interface to perform core objects persistence functionality.
 */
public interface IRepositoryClient extends ITransactionalStatefulServiceClient,
	IRepositoryCommonClient {
	/**
	 * Change tracking is the only supported factory at the time being. 
	 * @param factory
	 * @return the change tracking factory for the given factory.
	 * @throws InvalidParameterException
	 */
	public abstract EFactory getChangeTrackingFactory(EFactory factory)
		throws InvalidParameterException;
	
	// SAVE
	/**
	 * Saves cached objects with default options.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void save()
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Saves objects with the specified options
	 * @param options the save options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void save(SaveOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Marks the given object for save - objects are not written to the 
	 * repository until a <code>save</code> is invoked.
	 * 
	 * @param object
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @see #markForSave(EObject, MarkForSaveOptions)
	 * @see #save()
	 * @see #save(SaveOptions)
	 * @see SaveOptions
	 */
	public abstract void markForSave(EObject object)
		throws ServiceException, InvalidUsageException;
	
	/**
	 * Marks the given object for save - objects are not written to the 
	 * repository until a <code>save</code> is invoked.
	 * 
	 * @param object
	 * @param options the mark for save options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @see #markForSave(EObject)
	 * @see #save(SaveOptions)
	 * @see #save()
	 * @see MarkForSaveOptions
	 */
	public abstract void markForSave(EObject object, MarkForSaveOptions options)
		throws ServiceException, InvalidUsageException;
	
	/**
	 * Marks the given objects for save.
	 * 
	 * @param objects
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @see #markForSave(EObject)
	 * @see #markForSave(EObject, MarkForSaveOptions)
	 * @see #markForSave(Collection, MarkForSaveOptions)
	 * @see #save()
	 * @see #save(SaveOptions)
	 * @see MarkForSaveOptions
	 */
	public abstract void markForSave(Collection objects)
		throws ServiceException, InvalidUsageException;
	
	/**
	 * Marks the given objects for save.
	 * 
	 * @param objects
	 * @param options the mark for save options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @see #markForSave(EObject)
	 * @see #markForSave(EObject, MarkForSaveOptions)
	 * @see #markForSave(Collection)
	 * @see #save()
	 * @see #save(SaveOptions)
	 * @see MarkForSaveOptions
	 */
	public abstract void markForSave(Collection objects, MarkForSaveOptions options)
		throws ServiceException, InvalidUsageException;
	
	// DELETE
	/**
	 * Marks the given object for deletion - objects are not deleted from the 
	 * repository until a <code>save</code> is invoked.
	 * 
	 * @param object
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @see #save()
	 */
    public abstract void markForDelete(EObject object)
            throws ServiceException, InvalidUsageException;

    /**
     * Marks the given collection of EObjects for deletion - objects are not
     * deleted from the repository until a <code>save</code> is invoked.
     * 
     * @param objects
     * @throws ServiceException
     * @throws InvalidUsageException
     * @see #save()
     */
    public abstract void markForDelete(Collection objects)
            throws ServiceException, InvalidUsageException;

	/**
	 * Marks the given persistent object designated by rid and ns for deletion 
	 * 
	 * @param rid The rid of the object to be deleted
	 * @param nsUri The namespace uri where the object belongs
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #save()
	 */
	public void markForDeleteByRid(String rid, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Marks the given collection of rids for deletion.
	 * 
	 * @param rids
	 * @param nsUri 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #save()
	 */
	public void markForDeleteByRid(Collection rids, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Deletes the object designated by the given rid immediately.
	 * <br>Note that the operations must be performed within a transaction
	 * started by {@link #beginTransaction()}.
	 * @param rid 
	 * @param nsUri 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #beginTransaction()
	 * @see #markForDeleteByRid(String, String)
	 * @see #commitTransaction()
	 * @see #abortTransaction()
	 */
	public ISynchronizeResult deleteByRid(String rid, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Deletes the object designated by the given rid immediately.
	 * <br>Note that the operations must be performed within a transaction
	 * started by {@link #beginTransaction()}.
	 * @param rid
	 * @param nsUri 
	 * @param options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #beginTransaction()
	 * @see #markForDeleteByRid(String, String)
	 * @see #commitTransaction()
	 * @see #abortTransaction()
	 */
	public ISynchronizeResult deleteByRid(String rid, String nsUri, DeleteByRidOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Deletes the object(s) designated by the given rid(s) immediately.
	 * <br>Note that the operations must be performed within a transaction
	 * started by {@link #beginTransaction()}.
	 * @param rids 
	 * @param nsUri 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #beginTransaction()
	 * @see #markForDeleteByRid(String, String)
	 * @see #commitTransaction()
	 * @see #abortTransaction()
	 */
	public ISynchronizeResult deleteByRid(Collection rids, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Deletes the object(s) designated by the given rid(s) immediately.
	 * <br>Note that the operations must be performed within a transaction
	 * started by {@link #beginTransaction()}.
	 * @param rids
	 * @param nsUri 
	 * @param options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #beginTransaction()
	 * @see #markForDeleteByRid(String, String)
	 * @see #commitTransaction()
	 * @see #abortTransaction()
	 */
	public ISynchronizeResult deleteByRid(Collection rids, String nsUri, DeleteByRidOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;

	// CACHE
	/**
	 * Gets a read only set of objects marked for save. 
	 * @return the objects marked for save
	 */
	public abstract Set getChangeSet();
	
	/**
	 * Gets a read only set of objects marked for deletion.
	 * @return the objects marked for deletion
	 */
	public abstract Set getDeleteSet();
	
	/**
	 * Returns a read-only collection of EObjects that are cached in the client.
	 * @return the cached objects
	 */
	public abstract Collection getCachedObjects();
	
	/**
	 * Returns a read-only collection of object rids that are cached in the client.
	 * @return the cached rids
	 */
	public abstract Collection getCachedRids();
		
	/**
	 * Loads a persistent object from the store specified by rid and nsUri.
	 * 
	 * @param rid
	 * @param nsUri
	 * @return object specified by the RID
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract EObject queryByRid(String rid, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;	
	
	/**
	 * 
	 * Loads a persistent object from the store specified by rid and nsUri with the 
	 * additional <code>options</code> specified.
	 * <p>
	 * {@link QueryByRidOptions} affects how the query is loaded
	 * 
	 * @param rid
	 * @param nsUri
	 * @param options the query by rid options
	 * @return object specified by the RID
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract EObject queryByRid(String rid, String nsUri, QueryByRidOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Loads a collection of persistent objects from the store specified by rid and nsUri.
	 * 
	 * @param rids collection of rids
	 * @param nsUri 
	 * @return IQueryResult
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQueryResult queryByRid(Collection rids, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Loads a collection of persistent objects from the store specified by rid and nsUri.
	 * 
	 * @param rids collection of rids
	 * @param nsUri 
	 * @param options the query by rid options
	 * @return IQueryResult
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQueryResult queryByRid(Collection rids, String nsUri, QueryByRidOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	// QUERY
	/**
	 * Constructs an <code>IQuery</code> using the provided query string.
	 * <p>
	 * Once an instance of <code>IQuery</code> is created, it can be executed
	 * separately from its construction.
	 * @param query
	 * @param nsUri 
	 * @return the query
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQuery createQuery(String query, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Constructs an <code>IQuery</code> using the provided query string and
	 * compile options.
	 * <p>
	 * Once an instance of <code>IQuery</code> is created, it can be executed
	 * separately from its construction.
	 * 
	 * @param query
	 * @param nsUri
	 * @param options the query compile options
	 * @return the query
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQuery createQuery(String query, String nsUri, QueryCompileOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Gets a query result using the specified query string.
	 * @param query
	 * @param nsUri 
	 * @return the query result
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQueryResult query(String query, String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Gets a query result using the specified query string with the
	 * additional <code>options</code> specified.
	 * 
	 * @param query the query 
	 * @param nsUri 
	 * @param options the query options
	 * @return the query result
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQueryResult query(String query, String nsUri, QueryOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Gets a query result using the specified query string with the
	 * additional <code>options</code> specified.
	 * 
	 * @param query the query 
	 * @param nsUri
	 * @param queryOptions the query options
	 * @param compileOptions the query compile options
	 * @return the query result
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract IQueryResult query(String query, String nsUri,
			QueryOptions queryOptions, QueryCompileOptions compileOptions)
		throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * 
	 * @param query
	 * @param nsUri 
	 * @param queryOptions
	 * @param compileOptions
	 * @param paramMap
	 * @return the query results
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 */
	public abstract List query(String query, String nsUri, 
			QueryOptions queryOptions, QueryCompileOptions compileOptions, Map paramMap)
		throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * Variant without query or compile options; paramMap supplies the query parameters, and the
	 * result is a raw List.
	 */
	public abstract List query(String query, String nsUri, Map paramMap)
	throws ServiceException, InvalidUsageException, DataAccessException;
	
	// CACHE
	/**
	 * Flushes the local cache.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 */
	public void flushCache()
		throws ServiceException, InvalidUsageException;
	
	/**
	 * Retrieves a collection of locked rids without loading the objects.
	 * 
	 * @param nsUri 
	 * @return collection of locked rids
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 */
	public Collection getAllLockedObjects(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Gets a list of all locks. This list is stored in the cache and may not
	 * be up to date with the latest locks in the database.
	 * 
	 * @param nsUri 
	 * @return the lock information
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Collection getAllLockInfo(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Gets the lock information for an object from the repository. 
	 * @param object
	 * @return the lock information
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract ILockInfo getLockInfo(EObject object)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Locks the given object for changes to be performed. Until the lock is 
	 * released, other users/applications of the repository can still read the 
	 * object, but will not have the ability to make changes to such objects.
	 * 
	 * @param object
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void lock(EObject object)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Locks the given object for changes to be performed. Until the lock is 
	 * released, other users/applications of the repository can still read the 
	 * object, but will not have the ability to make changes to such objects.
	 * 
	 * @param object
	 * @param options the lock options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void lock(EObject object, LockOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * 
	 * @param objects
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void lock(Collection objects)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * 
	 * @param objects
	 * @param options the lock options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract void lock(Collection objects, LockOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * Synchronizes all cached objects with the repository, optionally re-loading 
	 * those that have been updated since they were loaded/refreshed.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract ISynchronizeResult synchronizeCache()
		throws ServiceException, InvalidUsageException, DataAccessException;
				
	/**
	 * Synchronizes all cached objects with the repository, optionally re-loading 
	 * those that have been updated since they were loaded/refreshed. The 
	 * <code>SynchronizeOptions</code> parameter specifies what will be done if 
	 * the object in the cache has outstanding changes.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract ISynchronizeResult synchronizeCache(SynchronizeOptions options)
	throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Returns <code>true</code> if the given object is stale when compared to the object 
	 * in the repository.
	 * 
	 * @param object
	 * @return whether the object is stale
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract boolean isStale(EObject object)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * 
	 * @param object
	 * @param options the is stale options
	 * @return whether the object is stale
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract boolean isStale(EObject object, IsStaleOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * 
	 * @param objects
	 * @return whether the objects are stale
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract boolean isStale(Collection objects)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * 
	 * @param objects
	 * @param options the is stale options
	 * @return whether the objects are stale
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract boolean isStale(Collection objects, IsStaleOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unlocks an <code>EObject</code>. Objects can only be unlocked if the
	 * locker is the same. If the object is locked by someone else, an <code>InvalidUsageException</code>
	 * will be thrown.
	 * 
	 * @param object
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException 
	 * @see #lock(EObject)
	 */
	public void unlock(EObject object)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unlocks a collection of <code>EObject</code>s. Objects can only be unlocked if the
	 * locker is the same. If the object is locked by someone else, an <code>InvalidUsageException</code>
	 * will be thrown.
	 * 
	 * @param objects
	 * @throws ServiceException
	 * @throws InvalidUsageException 
	 * @throws DataAccessException 
	 * @see #lock(EObject)
	 */
	public void unlock(Collection objects)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unlocks objects that are specified by rids.
	 * 
	 * @param rids
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void unlockByRid(Collection rids)
		throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * Unlock an object that is specified by a rid.
	 * 
	 * @param rid
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void unlockByRid(String rid)
			throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Takes a collection of rids and returns a raw Map with class information for them.
	 */
	public Map getClassInfoByRid(Collection rids)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	// DEFLATE
	/**
	 * Removes all objects that are contained by the 
	 * specified object. It does not delete the specified object from the store.
	 * 
	 * @param object the root object
	 * @throws InvalidUsageException
	 * @see #deflate(EObject, DeflateOptions)
	 */
	public void deflate(EObject object)
		throws InvalidUsageException;
	
	/**
	 * Removes objects that are contained or linked by the specified object.
	 * It does not delete the specified object(s) from the store.
	 * <p>
	 * The options parameter specifies the behavior of the cascade removal.
	 *  
	 * @param object
	 * @param options the deflate options
	 * @throws InvalidUsageException
	 * @see DeflationStrategies
	 * @see DeflateOptions
	 */
	public void deflate(EObject object, DeflateOptions options)
		throws InvalidUsageException;
	
	
	/**
	 * Removes objects that are contained or linked by the specified objects.
	 * It does not delete the specified object(s) from the store.
	 * @param objects
	 * @throws InvalidUsageException
	 * @see #deflate(EObject)
	 * @see #deflate(Collection, DeflateOptions)
	 * @see #deflate(EObject, DeflateOptions)
	 */
	public void deflate(Collection objects)
		throws InvalidUsageException;
	
	/**
	 * Removes objects that are contained or linked by the specified objects.
	 * It does not delete the specified object(s) from the store.
	 * <p>
	 * The options parameter specifies the behavior of the cascade removal.
	 *  
	 * @param objects
	 * @param options the deflate options
	 * @throws InvalidUsageException
	 * @see DeflationStrategies
	 * @see DeflateOptions
	 */
	public void deflate(Collection objects, DeflateOptions options)
		throws InvalidUsageException;
	
	/**
	 * Get the model artifact with modelName and nsUri
	 * @param modelName
	 * @param nsUri
	 * @return the model artifact
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public ModelArtifact getModelArtifact(String modelName, String nsUri)  throws ServiceException, InvalidUsageException, DataAccessException;
	
	
	/**
	 * Loads a list of persistent objects from the store specified by the given rids and the nsUri.
	 * <p>
	 * {@link LoadObjectsByRidOptions} affects how the objects are loaded.
	 * 
	 * @param rids list of rids
	 * @param nsUri
	 * @param options Controls how the objects will be loaded
	 * @return the list of loaded objects
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public List<EObject> loadEObjectsByRid(List<String> rids, String nsUri, LoadObjectsByRidOptions options)  throws ServiceException, InvalidUsageException, DataAccessException;

}

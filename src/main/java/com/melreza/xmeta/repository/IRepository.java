package com.melreza.xmeta.repository;

import com.melreza.xmeta.crud.InternalExecuteQueryResult;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalQueryResultHandle;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.util.id.IRIDResolver;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;

/**
* <p> Title: IRepository </p>
* <p> Description: The interface provided by a repository </p>
*/
public interface IRepository extends ITransactionSupport
{
	// CRUD related API.

    /**
     * <pre>
     * Create and compile a query against the repository.
     *
     * :param query: The query to compile.
     *
     * :param packageId: The id of the package against which the query is
     * compiled.
     *
     * :param `CompileOptions`_: Optional compile options.
     *
     * :return: An internal query metadata which contains the handle to the
     * compiled query, the column definition for the query's result object
     * and the type of the result object
     *
     * :raise: QueryException, RepositoryException
     *
     * </pre>
     * @param query
     * @param packageId
     * @param options
     * @return InternalQueryMetadata
     * @throws QueryException
     * @throws RepositoryException
     * @throws InvalidUsageException
     */
	public InternalQueryMetadata createQuery(
		String query,
		String packageId,
		InternalQueryCompileOptions options)
		throws QueryException, RepositoryException, InvalidUsageException;

    /**
     * <pre>
     * Execute a previously compiled query.
     *
     * :param query: Handle to the previously compiled query.
     *
     * :param `QueryOptions`_: Optional query evaluation options.
     *
     * :return: The query execution result which contains the handle to the
     * query result set and the result set columns metadata definition.
     *
     * :raise: QueryException, RepositoryException
     *
     * </pre>
     * @param query
     * @param options
     * @return InternalExecuteQueryResult
     * @throws QueryException
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
	public InternalExecuteQueryResult executeQuery(
		InternalQueryHandle query,
		InternalQueryOptions options)
		throws QueryException, RepositoryException, DataAccessException, InvalidUsageException;

	/**
	 * 
	 * <pre>
	 * Executes the compiled query using the execute arguments and returns the rids or rows as Vector of Objects.
     * 
     * :param query: Handle to the previously compiled query.
     *
     * :param `QueryOptions`_: Optional query evaluation options.
     *
     * :param arguments: A list of arguments.
     * 
     * :return: An vector of objects
     * 
     * :raise: QueryException, RepositoryException
     * 
	 * </pre>
	 * @param query
	 * @param options
	 * @param arguments
	 * @return Vector
	 * @throws RepositoryException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * @throws QueryException
	 */
    public Vector executeQuery(
        InternalQueryHandle query,
        InternalQueryOptions options,
        Vector arguments) 
        throws
            RepositoryException,
            DataAccessException,
            InvalidUsageException,
            QueryException;
    
    /**
     * <pre>
     * Save changes made to a collection of persistent objects i.e it is 
     * an update operation ( need to really call save after modifing objects)
     *
     * :param objList : The objects to be saved are collected from this list
     * 
     * :param 'InternalSaveOptions'_: Optional Save options
     * 
     * :return: None
     *
     * :raise: DataAccessException, PackageNotFoundException, RepositoryException
     *
     * </pre>
     * @param objList
     * @param options
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
    public void save(Collection objList,InternalSaveOptions options)
            throws
                RepositoryException,
                DataAccessException,
                InvalidUsageException;

    /**
     * <pre>
     * Remove a collection of persistent objects from the data store.
     *
     * :param packageList : The objects to be removed
     * 
     * :param 'InternalRemoveOptions'_: Optional Remove options
     * 
     * :return: The results of the remove operation
     *
     * :raise: DataAccessException, PackageNotFoundException, RepositoryException
     * </pre>
     * @param packageList
     * @param options
     * @return InternalRemoveResults
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
	/** Names the repository (active or staging) this instance runs requests against. */
	public void setRepositoryType(RepositoryType repositoryType);

	public InternalRemoveResults remove(
		Collection packageList,
		InternalRemoveOptions options)
		throws RepositoryException, DataAccessException, InvalidUsageException;

    /**
    * <pre>
    * Remove a collection of persistent objects, given by their RIDs, from the data store.
    *
    * :param roots : The RIDs of the objects to be removed
    * 
    * :param 'InternalRemoveOptions'_: Optional Remove options
    * 
    * :return: The results of the remove operation
    *
    * :raise: DataAccessException, PackageNotFoundException, RepositoryException
    * </pre>
    * @param roots
    * @param options
    * @return InternalRemoveResults
    * @throws RepositoryException
    * @throws DataAccessException
    * @throws InvalidUsageException
    */
	public InternalRemoveResults removeByRid(
		Collection roots,
		InternalRemoveOptions options)
		throws RepositoryException, DataAccessException, InvalidUsageException;

    /**
    * <pre>
    * Load and lock a set of objects. The set of objects is specified
    * via an initial set of objects. The union of the set of specified
    * objects and all of the currently checked out objects which are
    * modified, are locked by this operation.
    *
    * :param objectsToLock : A set of persistent objects to be locked.
    * Objects in the set are either currently checked out in this
    * repository or needs to be loaded into the repository. If an
    * object is to be loaded, once it is locked, then it is a part of
    * the current set.
    * 
    * :return: None
    *
    * :raise: DataAccessException, PackageNotFoundException, RepositoryException
    * </pre>
    * @param objectsToLock
    * @throws RepositoryException
    * @throws LockException
    * @throws DataAccessException
    */
	public void lockObjects(Collection objectsToLock)
		throws RepositoryException, LockException, DataAccessException;

    /**
    * <pre>
    * Unlock a set of objects. The set of objects is specified
    * via an initial set of objects. The union of the set of specified
    * objects and all of the currently locked objects which are
    * modified, are unlocked by this operation.
    *
    * :param objectsToUnlock : A set of persistent objects to be unlocked.
    * Objects in the set are either currently checked out in this
    * repository or needs to be loaded into the repository. If an
    * object is to be loaded, once it is unlocked, then it is a part of
    * the current set.
    * 
    * :return: None
    *
    * :raise: DataAccessException, PackageNotFoundException, RepositoryException
    * </pre>
    * @param objectsToUnlock
    * @throws RepositoryException
    * @throws LockException
    * @throws DataAccessException
    */
	public void unlockObjects(Collection objectsToUnlock)
		throws RepositoryException, LockException, DataAccessException;

    /**
     * <pre>
     * Retrieves the list of locked objects from a package
     * </pre>
     * @param packageName
     * @return Collection
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
	public Collection getAllLockedObjects(String packageName)
		throws RepositoryException, DataAccessException, InvalidUsageException;

    /**
     * <pre>
     * Retrieves the lock information for the locked objects
     * </pre>
     * @param arg
     * @return Collection
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
	public Collection getAllLockInfo(String arg)
		throws RepositoryException, DataAccessException, InvalidUsageException;

    /**
     * <pre>
     * Retrieves the lock information of an object
     * </pre>
     * @param lockedObjectInfo
     * @return LockInfo
     * @throws RepositoryException
     * @throws DataAccessException
     */
	public LockInfo getLockInfo(EObject lockedObjectInfo)
		throws RepositoryException, DataAccessException;

    /**
     * <pre>
     * Determine whether or not a query needs to be re-evaluated due
    * to being stale, by either reporting false, or reporting true and
    * giving a reason. A query is stale if any of its arguments have been
    * updated, if any RIDs that the query is dependent upon have been updated,
    * or if any mutable RIDs in the query result have been updated.
     * </pre>
     * @param request
     * @return true/false
     * @throws RepositoryException
     * @throws DataAccessException
     */
	public boolean isStale(InternalIsStaleRequest request)
		throws RepositoryException, DataAccessException;

    /**
     * <pre>
     * Detect whether or not the given set of objects is up to date with
    * respect to changes in the data store.  In addition, if objects are stale,
    * provide the changes necessary to get each stale object up to date as well
    * as any newly created or newly deleted objects.
     * </pre>
     * @param request
     * @return InternalSynchronizeResult
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws PackageNotCompiledException
     */
	public InternalSynchronizeResult synchronizeCache(InternalSynchronizeRequest request)
		throws RepositoryException, DataAccessException, PackageNotCompiledException;

    /**
     * <pre>
     * Notify the repository that the contents of this cache have been synchronized.  Repository implementations
    * use the ISessionInfoProvider to provide information that might be needed to synchronize the contents of
    * the cache.  If the ISessionInfoProvider information has change, then the contents should be synchronized
    * when you notify the repository that the ISessionInfoProvider state has changed.
    * :return: none
    * :param: none
     * </pre>
     * @throws RepositoryException
     */
	public void synchronize() throws RepositoryException;

    /**
     * <pre>
     * Cause the cache to be flushed (its contents released and new instances brought in to be cached as needed)
    * :return: none
    * :param: none
     * </pre>
     * @throws RepositoryException
     */
    public void flushCache() throws RepositoryException;

    /**
     * <pre>
     * Get the proxy resolver that was passed to the repository factory
    * :return: The proxy resolver or null if none was provided in the create request
     * </pre>
     * @return IProxyResolver
     */
    public IProxyResolver getProxyResolver();

    /**
     * <pre>
     * Get an object instance from the repository cache
    * :return: The cached object
    * :param: packageName, ookey
     * </pre>
     * @param packageName
     * @param ookey
     * @return EObject
     * @throws RepositoryException
     */
	public EObject getEObjectFromCache(String packageName, String ookey)  throws RepositoryException;
    
    /**
      * Resolves a proxy.  Proxy resolution is the process 
      * of determining the target object of a proxy.  Proxy resolution can only 
      * be done on EObjects that are part of a <code>Resource</code>.  Calling this
      * method when the proxy object is not part of a <code>Resource</code> will 
      * raise a <code>RepositoryException</code>
      * @param object the object whose proxy is to be resolved
      * @exception RepositoryException  if there is an error resolving the proxy
      * @exception DataAccessException  error reading a value from the data store
      */
	public void resolveProxy(EObject object)  throws RepositoryException, DataAccessException;
    /**
     * Resolves a proxy.  Proxy resolution is the process 
     * of determining the target object of a proxy.  
     * @param object the object whose proxy is to be resolved
     * @param strategy The strategy used for resolving a proxy.
     * @exception RepositoryException if there is an error resolving the proxy
     * @exception DataAccessException  error reading a value from the data store
     */
    
	public void resolveProxy(EObject object, IProxyStrategy strategy)  throws RepositoryException, DataAccessException;
    
    /**
     * Set the sessionInfoProvider for the repository to use
     * It is up to the sessionInfoProvider to determine what 
     * objects to load based on the roles and rights of the current user
     * @see ISessionInfoProvider
     * @param sessionInfo
     */
    public void setSessionInfoProvider(ISessionInfoProvider sessionInfo);
    
    /**
    * get the RIDResolver for this repository
    */
    public IRIDResolver getRIDResolver() throws RepositoryException;

    /**
    * Retrieve the current cacheState
    */
    public CachedSessionState getCachedSessionState();
    
    /**
    * set the current cacheState
    */
    public void setCachedSessionState(CachedSessionState cacheState);

    /**
     * Compile a query using the query text and put it in the queryMap with the specified key
     * @param key
     * @param queryText
     * @param packageId
     * @param options
     * @return the metadata of the compiled query
     */
    public InternalQueryMetadata retrieveOrCreateQuery(InternalQueryHandle key, String queryText, String packageId, InternalQueryCompileOptions options) 
    		throws QueryException, RepositoryException, InvalidUsageException;
    
    /**
     * Fetch RIDS or rows of objects (not proxies!) up to count
     * @param count
     * @return Vector containing rids or rows of objects
     * @throws QueryException
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
    public Vector fetchQueryResultRidsOrRows(InternalQueryHandle key, InternalQueryResultHandle resultHandle, long count) 
			throws RepositoryException, QueryException, DataAccessException, InvalidUsageException;

    /**
     * Fetch RIDS or rows of the query result up to count
     * @param resultHandle
     * @param count
     * @return Vector containing rids or rows
     * @throws RepositoryException
     * @throws QueryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
    public Vector fetchQueryResultRidsOrRows(InternalQueryResultHandle resultHandle, long count)
			throws RepositoryException, QueryException, DataAccessException, InvalidUsageException;

    /**
     * Bind the input parameters of a compiled query
     * @param queryHandle
     * @param parameters
     * @throws RepositoryException
     * @throws QueryException
     * @throws InvalidUsageException
     */
    public void bindQueryInputParameter(InternalQueryHandle queryHandle, Vector parameters)
			throws RepositoryException, QueryException, InvalidUsageException;

    /**
     * Retrieve the input parameters of a compiled query
     * @param queryHandle
     * @return Vector of input parameters
     * @throws RepositoryException
     * @throws QueryException
     * @throws QueryNotCompiledException
     */
    public Vector getQueryInputParameters(InternalQueryHandle queryHandle)
			throws RepositoryException, QueryException, QueryNotCompiledException;

	/**
	 * Fetch the RIDs of the query result
	 * @param resultHandle
	 * @return a list containing RID's
	 * @throws RepositoryException
	 */
	public List fetchQueryResultRIDs(
		InternalQueryHandle resultHandle)
		throws
			RepositoryException,
			QueryException,
			DataAccessException,
			InvalidUsageException;
	
	/**
	 * Locks the RIDs of an already executed query result; the options map is passed through as
	 * given.
	 */
	public void lockQueryResultRIDs(InternalQueryResultHandle resultHandle, Map options)
				throws
				RepositoryException,
				QueryException,
				DataAccessException,
				InvalidUsageException;
	
	/**
	 * Reports the status of a compiled query as a string.
	 */
	public String getQueryStatus(InternalQueryHandle resultHandle) throws RepositoryException;
	
	// Release the handles of a query result and of a query.
	public void releaseQueryResult(InternalQueryResultHandle resultHandle);
	/**
	 * After release, the handle is not valid for execute, bind or fetch calls.
	 */
	public void releaseQuery(InternalQueryHandle queryHandle);
	
	/**
	 * Loads objects by RID from the named package and returns them as a Vector.
	 */
	public Vector loadByRid(List rids, String packageName, InternalQueryByRidOptions loadByRidOptions) throws RepositoryException, DataAccessException, InvalidUsageException;
}

package com.melreza.xmeta.binding.repository;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.ITransactionalBinding;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryStatus;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

 /**
 * The binding for local or remote access to the
 * business objects for performing 
 * repository operations.
 * 
 * @see IRepositoryBusiness for information about the business
 * 
 */
public interface IRepositoryBinding
    extends ITransactionalBinding
{
    ///////////////////////////////////////////////////////////////////////////

    public static Integer CLIENT_VERSION = new Integer(2510);
    
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Initializes the binding for the given type of repository.
     * 
     * @param repType The type of repository object (local, jca or jndi)
     * @throws ServiceException 
     */
    public void initialize(RepositoryType repType)
    	throws ServiceException;
    
    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Initializes the binding like initialize(), but only optionally
     * uses the business locator to create the business.
     * 
     * @param repType The type of repository object.
     * @param business The pre-initialized business object passed in.
     * @param releaser The preintialized releaser object to release.
     * @throws ServiceException 
     */
    public void initialize(RepositoryType repType, IRepositoryBusiness business, IBusinessReleaser releaser)
    	throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

    /**
     * Removes all affected objects from the Collection from the repository such that the current proxy ePackageCache is 
     * properly managed, using a combination of methods in the crudHelper and ePackageHelper. 
     *  
     * @param objectsToRemove The Collection of EObjects being removed from the registry. Required.
     * @param removeOptions The InternalRemoveOptions that define whether memberEnd relationships are 
     * cascaded, skipped, exception is thrown, or recursively cascaded.
     * @return InternalRemoveResults The InternalRemoveResults
     * @throws ServiceException if there is a problem communicating with the business service
     * @throws InvalidUsageException If objectsToRemove collection is null.
     * @throws DataAccessException from the ePackageHelper if helper cannot remove or modify the information.
     */
    public InternalRemoveResults remove(Collection objectsToRemove, InternalRemoveOptions removeOptions) 
    	throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Removes a Collection of objects from the repository such that the current proxy ePackageCache is 
	 * properly managed, using a combination of methods in the crudHelper and ePackageHelper.
	 * 
	 * If a collection is not removed, it is likely because it is recursively
	 * owned by an object not in the the collection. In that case, that object's RID is
	 * included in the ridNotRemovedList object.
	 * 
	 * @param ridList The Collection of RIDs identifying the objects being removed from the registry.
	 * Required.
	 * @param removeOptions InternalRemoveOptions InternalAuditOptions that define whether memberEnd relationships are 
     * cascaded, skipped, exception is thrown, or recursively cascaded. Optional.
	 * @return InternalRemoveResults
	 * 			<li> ridRemoveList The Collection of RIDs representing all objects (EObjects) removed from the registry. May be in a different order than the original rid collection.
	 * 			<li> ridNotRemovedList The collection of RIDs whose objects were not removed. The corresponding local
	 * copies of these objects were not removed from the proxy ePackageCache. 
	 * @throws DataAccessException Error or Exception occurs retrieving and updating information
	 * 			to and from the database.
	 * @throws InvalidUsageException If recursive=FALSE and lock=TRUE. For removeResult, the removeList2.size() > 1,
	 * 			but only if removeResult.removeList2.remove(0) removes the object and its dependents.
	 * 			Otherwise, the size of the removeList2 does not matter.
	 * @throws ServiceException Error occurs communicating with the business service
	 */
	public InternalRemoveResults removeByRid(Collection<String> ridList, InternalRemoveOptions removeOptions) 
		throws ServiceException, DataAccessException, InvalidUsageException;

    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Executes the given query in the registry using 
     * the specified options and returns the result as IQueryResult. 
     * 
     * @param query The IQuery to execute.
     * @param queryOptions The InternalQueryOptions define how the query results are populated.
     * @return IQueryResult The result of the query.  If any of the option values are not 
     * appropriate, warnings are posted to the queryOptions.messages.
     * @throws ServiceException if there is a problem communicating with the business service
     * @throws DataAccessException from the ePackageHelper if helper cannot execute the query.
     * @throws InvalidUsageException If specified query misused.
     *  
     * 	Each IQueryResult exists in the resultSetList and corresponds element by element
     *  with the groupList; however, the sizes of the members of the groupList may be different
     *  from those in the IQueryResult. When the option 'incrementalResults' is set to TRUE, 
     *  clients must retrieve each IQueryResult from the QueryResultSetList. When the 
     *  option is not TRUE, all information is contained in the result set.
     * 
     *  The actual size depends on the query options applied, if any, and the size of
     *  the group. The size of the resultSet object may be smaller than the size of 
     *  its corresponding member in the groupList object. Likewise. the length of resultSetCount
     *  may not be the same as the length of its corresponding member in groupList. The remaining
     *  elements in the resultSet and resultSetCount members, if any, are null before 
     *  returning to client.
     * 
     *  Other return values have their normal meaning.
     * 
     *  Given the above, it is not possible to get to a given QueryResult without knowing 
     *  where it is located in the groupList. Usually, the client retrieves the members 
     *  of the groupList in the same order as presented by the server. If, however, this
     *  is not the case, clients may:
     *  (a) Execute the query multiple times and not request any grouping.
     *  (b) Parse the groupList object, saving the QueryResult at the index they are interested in.
     *  (c) Track the count embedded in each Result and compare that to metadata saved 
     *  from recursively traversing the groupList object. Use this information to determine which 
     *  is the most efficient method to use, and transfer the QueryResult.
     * .
     */
    public IQueryResult executeQuery(IQuery query, InternalQueryOptions queryOptions) 
    	throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Executes the query for this instance of this type. This query provided by execute()
	 * is inline. The query is executed and its results processed according to the
	 * QueryOptions object. The list options object is derived from one
	 * of the static objects in the QueryOptions class.
	 * 
	 * @param query The String object representing the query instance to execute.
	 * @param ePackageName The String object representing the EPackage of the query.
	 * @param queryOptions The QueryOptions object as described above.
	 * @param compileOptions The object with information about how the query statement should be processed.
	 * @param inputParams The map of objects representing the values of any variables in the query. If no values are expected, then the valued must be NULL.
	 * @return EMFList or EMFList[] (depending on the QueryOptions) The list containing information about the results contained in the query.
	 * 
	 * @exception ServiceException If the service throws an exception, it is wrapped and
	 * rethrown in a ServiceException.
	 * @exception DataAccessException from the queryProcessor if helper cannot execute the inline query.
	 * @exception InvalidUsageException from the queryProcessor if specified query statement not valid.
	 */
    public List executeQuery(String query, String ePackageName, InternalQueryOptions queryOptions, 
    		InternalQueryCompileOptions compileOptions, Map inputParams)
		throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////
    
    /**
     * Executes the given query used by the registry using 
     * the specified IQuery, options and input collection and returns a IQueryResult. 
     * 
     * @param query The IQuery to execute.
     * @param queryOptions The InternalQueryOptions define how the query results are populated.
     * @param inputParams The Collection of any input variables that the registry binding needs in order to execute the  
     * the query. This is optional if the query has no input variables and should not be 
     * provided if inline=TRUE.
     * @return IQueryResult The result of the query.  If any of the option values are not 
     * appropriate, warnings are posted to the queryOptions.messages.
     * @throws ServiceException if there is a problem communicating with the business service
     * @throws DataAccessException from the ePackageHelper if helper cannot execute the query.
     * @throws InvalidUsageException If specified query misused.
     *  
     * 	Each IQueryResult exists in the resultSetList and corresponds element by element
     *  with the groupList; however, the sizes of the members of the groupList may be different
     *  from those in the IQueryResult. When the option 'incrementalResults' is set to TRUE, 
     *  clients must retrieve each IQueryResult from the QueryResultSetList; otherwise, all 
     *  information is contained in the result set.
     * 
     *  The actual size depends on the query options applied, if any, and the size of
     *  the group. The size of the resultSet object may be smaller than the size of 
     *  its corresponding member in the groupList object. Likewise. the length of resultSetCount
     *  may not be the same as the length of its corresponding member in groupList. The remaining
     *  elements in the resultSet and resultSetCount members, if any, are null before 
     *  returning to client.
     * 
     *  Other return values have their normal meaning.
     * 
     *  Given the above, it is not possible to get to a given QueryResult without knowing 
     *  where it is located in the groupList. Usually, the client retrieves the members 
     *  of the groupList in the same order as presented by the server. If, however, this
     *  is not the case, clients may:
     *  (a) Execute the query multiple times and not request any grouping.
     *  (b) Parse the groupList object, saving the QueryResult at the index they are interested in.
     *  (c) Track the count embedded in each Result and compare that to metadata saved 
     *  from recursively traversing the groupList object. Use this information to determine which 
     *  is the most efficient method to use, and transfer the QueryResult.
     */
    public IQueryResult executeQuery(IQuery query, InternalQueryOptions queryOptions, Collection inputParams) 
    	throws ServiceException, DataAccessException, InvalidUsageException;

    ///////////////////////////////////////////////////////////////////////////
    
    /**
     * Create a IQuery using the specified name and options.
     * 
     * @param name The String associated with the query to be created. Required. 
     * This is generally from the query name found in the metamodel.
     * @param nsUri The String that specifies the model (EPackage) belonging to the specified query name. 
     * Required.
     * @param compileOptions The QueryCompileOptions that determines whether error constraints occur during 
     * a query processing used by the registry binding.
     * @param repositoryClient The client the query is created for.
     * @return IQuery The prepared IQueryStatement used by the registry binding.
     * @throws ServiceException if there is a problem communicating with the business service
     * @throws InvalidUsageException from the queryProcessor if specified query statement not valid.
     */
	public IQuery createQuery(String name, String nsUri, QueryCompileOptions compileOptions,
									IRepositoryClient repositoryClient)
		throws ServiceException, InvalidUsageException;
	
    ///////////////////////////////////////////////////////////////////////////
	
	/**
	 * For each object in the cache, compare its timestamp to object's currently in the
	 * repository and return a collection of objects that are older than those in the
	 * repository.  Optionally reload the stale objects from the repository.
	 * 
	 * @param syncopts The InternalSynchronizeRequest containing all synchronization information for the
	 * objects within the cache. The details and any subsequent information about the
	 * cache objects are in an InternalSynchronizeRequest object. The options include cache, lock, rollback 
	 * changesMade, and reloadStaleObjects.
	 * 
	 * @return The collection of objects that are older than those in the repository.
	 * @exception ServiceException if there is a problem communicating with the business service
	 * @exception DataAccessException from the registry if cannot process and update the optimistic lock objects in the cache.
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest syncopts)
		throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Determine if the EObject has changed from the proxy ePackageCache. It will be compared to
	 * the object in the repository. Optionally throw an IllegalArgumentException if the object is 
	 * stale. 
	 * 
	 * @param isstaleopts The InternalIsStaleRequest containing all synchronization information for the
	 * objects within the cache. The details and any subsequent information about the
	 * cache objects are in an InternalIsStaleRequest object. The options include throwException, nsUri,
	 * and which optimistic lock member feature is used to verify the staleness flag.
	 * @return TRUE if the EObject passed in is older than the one in the repository.
	 * @exception ServiceException if there is a problem communicating with the business service
	 * @exception DataAccessException if there is a problem communicating with the database or
	 * the process of retrieving the results from the persistence.
	 */
	public boolean isStale(InternalIsStaleRequest isstaleopts)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Release the collected information about query list options associated with
	 * the query. This invalidates all parameter information and calls 
	 * QueryParamInfo#release(), thereby invalidating all the QueryParamInfo objects.
	 * Additionally, internal messages are released.
	 * 
	 * @param query The IQueryStatement being released from the registry. Required.
	 * @throws ServiceException if there is a problem communicating with the business service
	 */
	public void releaseQuery(IQuery query)
		throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a List of Objects that contain the input values to the compiled query
	 * which may be set to the query to use in running the query.
	 * 
	 * @param query The IQueryStatement whose input parameters are requested. Required.
	 * @return A List of Objects that contain the input values to the compiled query
	 * which may be set to the query to use in running the query.
	 * @throws ServiceException if there is a problem communicating with the business service
	 * @throws InvalidUsageException in a serious case returned by the queryProcessor if the specified query invalid.
	 * @throws DataAccessException from the queryProcessor if helper cannot retrieve the input parameters.
	 */
	public List getQueryInputParameters(IQuery query)
		throws ServiceException, InvalidUsageException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns an object managing the state that is relevant at the time the 
	 * query was executed. Knowledge of what grouping options and functionality 
	 * have been set can be determined via this object.
	 * 
	 * @param query The IQueryStatement whose status is requested. Required.
	 * @return The object managing the state that is relevant at the time the IQuery was executed.
	 * @throws ServiceException if there is a problem communicating with the business service
	 */
	public QueryStatus getQueryStatus(IQuery query)
		throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Removes the contents of the server cache.
	 * This will invalidate any IQuery or IQuertStatus or their cooresponding activity.
	 * 
	 * @exception ServiceException if there is a problem communicating with the business service
	 */
	public void flushCache()
		throws ServiceException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	* Return a Vector of EObjects that are locked using the specified ownerID. This method is 
	* used to find objects that were locked by another xMetaClient when the Lock Request did 
	* not specify the contention strategy. 
	*
	* @param owner String required. The owner identifies all of the objects currently locked
	* by this owner.
	* @return Vector of the EObjects locked by the owner.
	*
	* @exception DataAccessException if there is a problem communicating with the database or
	* the process of retrieving the results from the persistence.
	* @throws ServiceException if there is a problem communicating with the  business service
	*/
	public Vector<EObject> getAllLockedObjects(String owner)
		throws ServiceException, DataAccessException, InvalidUsageException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Get LockInfo objects that contain all information about all of the
	 * objects locked by the passed owner. This information can be used
	 * by clients to suggest that other objects should be retrieved
	 * from the registry while they are not available by other clients.
	 * Or, it can be used by administrators to perform selective unlocking operations
	 * on the locked objects. Please note that it is possible that information
	 * might be omitted from the sequence returned.
	 *
	 * If the passed owner is null, all locked objects for all owners is returned.
	 * The locks are NOT removed when the request is completed with the owner is null.
	 *
	 * @param ownerId The string that identifies the person or process requesting the information.
	 * @return a Collection of LockInfo objects that describe all of the
	 * objects locked by the passed owner.
	 */
	public Collection getAllLockInfo(String ownerId)
		throws ServiceException, DataAccessException, InvalidUsageException;

    ///////////////////////////////////////////////////////////////////////////

	/** 
	* Get lock information about a particular object. This is primarily 
	* used to discover the owner when information about an object is requested
	* and the object is reported to not be available.
	* @param eobj The EObject of interest.
	* @return a LockInfo object that contains the information. Null if the object is not locked.
	* @throws ServiceException if there is a problem communicating with the service.
	* @throws DataAccessException important when object is not found in the database or
	* the process of retrieving the results from the persistence.
	*/
	public LockInfo getLockInfo(EObject eobj)
		throws ServiceException, DataAccessException;

    ///////////////////////////////////////////////////////////////////////////

	/**
	 * Obtains locks for the given RIDs and for the registered types given.
	 * 
	 * @param inreq The request object containing all information to perform the lock.
	 * @throws ServiceException if there is a problem communicating with the business service
	 * @throws DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void lockObjects(InternalLockRequest inreq)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Unlocks objects based on their RID. Objects without RIDs are ignored.
	 * @param objects List of objects to unlock.
	 * @throws DataAccessException If the registry cannot perform the request.
	 * @throws ServiceException If the registry cannot perform the request.
	 */
	public void unlockObjects(List<EObject> objects)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * Performs a save and delete, with the understanding that the save and
	 * delete collection have had their instances in the proxy ePackageCache.
	 * @throws InvalidUsageException save and delete collection have overlapping
	 * objects, entriesToSave and entriesToDelete have entries in common, the save
	 * entries have unpopulated features, or delete entries have IDs.
	 * @throws DataAccessException Failure to perform any updates to persistent
	 * storage.
	 * @throws ServiceException Unexpected error occurs.
	 */
	public InternalRemoveResults saveAndDelete(
		Collection entriesToSave, InternalSaveOptions saveOptions,
		Collection entriesToDelete, InternalRemoveOptions removeOptions)
		throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Loads the objects described by the request.
	 */
	public List loadObjects(InternalLoadRequest loadRequest)
		throws ServiceException, DataAccessException, InvalidUsageException;
	
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Accepts the EObject instance that is a IProxy as a parameter, resolves the
	 * object in the  business service, and republishes any other objects that
	 * have been modified into the client's cache.
	 * 
	 * @param proxy The EObject instance to be resolved.  If the EObject is not a
	 * proxy, it is not returned.
	 * @param cache The client cache to publish the objects into.
	 * @param inProxyResolver The resolver used for proxies.
	 * @param changeTracker The change tracker of the client.
	 * @return List containing 0 or more objects including the resolved proxy and 
	 * any other objects that have been modified.  An empty list means that the
	 * proxy could not be resolved.
	 * @throws ServiceException If any service exceptions are thrown during this
	 * resolution.
	 * @throws DataAccessException If any data access exceptions are thrown during
	 * this resolution.
	 */
	public List resolveProxy(EObject proxy, IClientCache cache,
		IProxyResolver inProxyResolver, XMetaChangeTracker changeTracker)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Resolves an EObject which is an IProxy instance to its fully resolved instance
	 * 
	 * @param proxy The IProxy object to be resolved.
	 * @param strategies The ProxyStrategies to be used to resolve the IProxy object.
     * @param strategyOptions determines how the ProxyStrategies are used.
	 * @return List of the resolved objects.
	 * @throws ServiceException If any service exceptions are thrown during this
	 * resolution.
	 * @throws DataAccessException If any data access exceptions are thrown during
	 * this resolution.
	 */
	public List resolveProxy(EObject proxy, ProxyStrategies strategies, ProxyStrategyOptions strategyOptions, IClientCache cache,
		IProxyResolver inProxyResolver, XMetaChangeTracker changeTracker)
		throws ServiceException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a List by name of the specified EPackage that is currently registered in the 
	 * repository.
	 * @param ePackageName The String that specifies the ePackageName of the EPackage being retrieved. 
	 * Required.
	 * @return The List containing nsUris of the EPackage and all of its dependencies.
	 * @throws ServiceException If any service exceptions are thrown during this
	 * resolution.
	 */
	public List<String>getRegisteredEPackageAndDependencies(String ePackageName)
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns an EPackage by name that is currently registered in the repository.
	 * @param ePackageName The String that specifies the ePackageName of the EPackage being retrieved.
	 * Required.
	 * @return The EPackage specified in the parameters.
	 * @throws ServiceException If any service exceptions are thrown during this
	 * resolution.
	 */
	public EPackage getRegisteredEPackage(String ePackageName)
    	throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of all EPackage names (nsUris) that are currently registered 
	 * in the repository.
	 * @return A Collection of all the names of the EPackages currently registered in the 
	 * repository.
	 */
	public Collection<String> getRegisteredEPackageNames()
		throws ServiceException;
	
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a Collection of all persistent EPackage names (nsUris) that are currently 
	 * registered in the repository.
	 * @return A Collection of all the names of the persistent EPackages currently registered 
	 * in the repository.
	 */
	public Collection<String> getRegisteredPersistentEPackageNames()
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a boolean whether a specific EPackage (nsUri) is currently registered in the 
	 * repository.
	 * @param ePackageName The nsUri that is currently registered in the repository.
	 * Required.
	 * @return True if the EPackage is currently registered.
	 */
	public boolean isEPackageRegistered(String ePackageName)
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Returns a map of rid to object's metadata information.
	 * Additionally, object's class/type name and ePackageName/nsUri as well as 
	 * its model's ePackageName/nsUri.
	 * 
	 * The information is composed in the business service from (1) persistence RID information
	 * and (2) in-memory model's EObject information. 
	 * 
	 * Note that user should be aware of runtime exception that can be thrown in business service.
	 * 
	 * @return a Map of rid(key) of type String and an Array info (as value)
	 * [0] - object's class/type nsPrefix name
	 * [1] - object's class/type ePackageName/nsUri
	 * [2] - Optionally, model's ePackage nsUri managed
	 * 
	 * Note that if no record found in persistence per rid, it will not be in the 
	 * contains Map (no value = null for key).
	 * 
	 * @param ridList Collection of rids to be found where each of its value is a string.
	 * 
	 * @throws InvalidUsageException If unexpected error occurs for mis-usage such as ridList 
	 * parameter is null.
	 * @throws DataAccessException Failure to retrieve objects in persistent
	 * storage based on rid.
	 * @throws ServiceException Unexpected error occurs.
     * 
	 */
	public Map<String, Object> getClassInfoByRid(Collection<String> ridList)
    	throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Retrieves a model artifact from the registry.
	 * 
	 * @param nsUri The namespace URI of the registered model.
	 * @param artifactName The name of the artifact (not including .zip extension).
	 * @return The ModelArtifact found in the registry.
	 * @throws InvalidUsageException Thrown if helper is null, or nsUri or artifactName are null.
	 * @throws DataAccessException Thrown if the persistent storage cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public ModelArtifact getModelArtifact(String nsUri, String artifactName)
    	throws ServiceException, DataAccessException, InvalidUsageException;
	
	///////////////////////////////////////////////////////////////////////////

	/**
	 * Merges the resultSet objects got from the xMeta server into the client proxy
	 * ePackageCache.
	 * 
	 * @param resultObjects The List representing resultSet objects.
	 * @param cache The client cache.
	 * @param inProxyResolver The resolver used for proxies.
	 * @param changeTracker The change tracker of the client.
	 * @param lockedObjects The locked objects of the client.
     * @return List of objects that are with RID and resolved
	 */
	public List<? extends Object> mergeResultSetObjectsIntoCache(
		List<? extends Object> resultObjects, IClientCache cache, IProxyResolver inProxyResolver,
		XMetaChangeTracker changeTracker, Collection<EObject> lockedObjects)
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Replaces the cached instances of the given objects in the client cache.
	 */
	public List<EObject> replaceObjectsInCache(List<Object> resultObjects, IClientCache cache, IProxyResolver inProxyResolver,
		XMetaChangeTracker changeTracker)
		throws ServiceException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Performs a save and delete, with the understanding that the save and
	 * delete collection have had their instances in the proxy ePackageCache.
	 * It also will remove the locks on the specified object RIDs based on the
	 * value of lockOption.removeIndividualLocks.
	 * @throws InvalidUsageException save and delete collection have overlapping
	 * objects, entriesToSave and entriesToDelete have entries in common, the save
	 * entries have unpopulated features, or delete entries have IDs.
	 * @throws DataAccessException Failure to perform any updates to persistent
	 * storage.
	 * @throws ServiceException Unexpected error occurs.
	 */
	public InternalSaveAndDeleteResult saveAndDelete(
		Collection entriesToSave,
		InternalSaveOptions saveOptions,
		Collection entriesToDelete,
		InternalRemoveOptions removeOptions,
		InternalUpdateByRidRequest objectKeys
	) throws ServiceException, InvalidUsageException, DataAccessException;
	
	///////////////////////////////////////////////////////////////////////////

	/**
	 * A special method that load objects based on a collection of known RIDs that
	 * can be from persistence or no need to come from persistence.
	 * 
	 * 
	 * @param inRids List of RID strings.
	 * @param ownerId The ID of the owner.
	 * @param inOptions The options for loading the objects.
	 * @return List of objects from persistence.
	 * @throws RemoteException 
	 * @throws InvalidUsageException Thrown if the request is not valid.
	 * @throws DataAccessException Thrown if the persistent storage cannot be read.
	 * @throws ServiceException Thrown if any other problem occurs.
	 */
	public List loadObjectsByRid(
		List<String> inRids,
		String ownerId,
		InternalLoadObjectsByRidOptions inOptions
	) throws RemoteException, ServiceException, InvalidUsageException, DataAccessException;

	///////////////////////////////////////////////////////////////////////////

	/**
	 * Unlocks specific objects based on their RIDs. If the objects
	 * cannot be unlocked for any reason (such as being locked by another owner or not even locked),
	 * this method fails without updating any lock information.
	 * 
	 * @param ridsToUnlock The Collection of RIDs of the objects that consititute the locks being
	 * removed. Required.
	 * @param ownerId The ID of the lock owner to be removed. Required.
	 * @exception ServiceException if there is a problem communicating with the service.
	 * @exception InvalidUsageException if any of the above conditions for calling this method occur.
	 * @exception DataAccessException if there is a problem communicating or modifying the registry.
	 */
	public void unlockByRid(Collection<String> ridsToUnlock, String ownerId)
		throws ServiceException, DataAccessException, InvalidUsageException;

	///////////////////////////////////////////////////////////////////////////
	
	/**
	 * return server's integer version information, which is used at
	 * client to check the matched between client's and server's versions in an unified
	 * way regardless the runtime is local or remote.
	 */
	public Integer getServerVersion();
	
	/**
	 * Delete all objects that belong to the specified EPackage. It this EPackage has dependents, all objects 
	 * belong to them will be deleted too.
	 * 
	 * @param ePackageName The EPackage that is currently registered in the repository. Required.
	 * @throws ServiceException if there is a problem communicating with the service.
	 */
	public void deleteAllObjects(String ePackageName) 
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
		throws ServiceException, DataAccessException, InvalidUsageException;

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
		throws ServiceException, DataAccessException, InvalidUsageException;
}

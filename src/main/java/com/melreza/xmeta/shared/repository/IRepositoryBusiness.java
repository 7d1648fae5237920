package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryHandle;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.ITransactionalBusiness;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public interface IRepositoryBusiness
extends ITransactionalBusiness {

	/**
	 * Execute a previously created and compiled query.
	 *
	 * @param queryHandle the query handle.
	 * @param queryOptions the query options (one set at compile time, one set at execution time).
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Execute a previously created and compiled query.
	 *
	 * @param queryHandle  the query handle.
	 * @param queryOptions the query options (one set at compile time, one set at execution time).
	 * @param methodOptions the method options.
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Execute a previously created and compiled query with the given input parameters.
	 *
	 * @param queryHandle the query handle.
	 * @param queryOptions the query options (one set at compile time, one set at execution time).
	 * @param parameters a set of input parameters.
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, java.util.Vector parameters)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Execute a previously created and compiled query with the given input parameters.
	 *
	 * @param queryHandle the query handle.
	 * @param queryOptions the query options (one set at compile time, one set at execution time).
	 * @param parameters a set of input parameters.
	 * @param methodOptions the method options.
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, java.util.Vector parameters, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Execute an EXEC. The EXEC is compiled and then executed in a single call.
	 *
	 * @param ePackageName the package.
	 * @param queryName the EXEC definition.
	 * @param queryOptions the query options (used for execution).
	 * @param compileOptions the compile options (used for compile).
	 * @param parameters a map of input parameters.
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, java.util.Map parameters)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Execute an EXEC. The EXEC is compiled and then executed in a single call.
	 *
	 * @param ePackageName the package.
	 * @param queryName the EXEC definition.
	 * @param queryOptions the query options (used for execution).
	 * @param compileOptions the compile options (used for compile).
	 * @param parameters a map of input parameters.
	 * @param methodOptions the method options.
	 * @return a List of the results of this query (the results may or may not have been modified).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the query handle is improperly used.
	 */
	public List executeQuery2(String ePackageName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, java.util.Map parameters, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Check the staleness of a collection of objects.
	 *
	 * @param request an InternalIsStaleRequest.
	 * @return true if the requested objects are stale, false otherwise.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 */
	public boolean isStale(InternalIsStaleRequest request)
		throws ServiceException, RemoteException, DataAccessException;

	/**
	 * Check the staleness of a collection of objects.
	 *
	 * @param request an InternalIsStaleRequest.
	 * @param methodOptions the method options.
	 * @return true if the requested objects are stale, false otherwise.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 */
	public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Load objects from the current repository by their RID.
	 *
	 * @param request an InternalLoadRequest
	 * @return a Vector of EObjectMemento objects.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws DataAccessException thrown if a general data access failure occurs.
	 * @throws InvalidUsageException if invalid options are supplied (options on an EDEF load)
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
 //TODO: Don't return a Vector
	public Vector loadByRid(InternalLoadRequest request)
		throws ServiceException, DataAccessException, InvalidUsageException, RemoteException;

	/**
	 * Load objects from the current repository by their RID.
	 *
	 * @param request an InternalLoadRequest
	 * @param methodOptions the method options.
	 * @return a Vector of EObjectMemento objects.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws DataAccessException thrown if a general data access failure occurs.
	 * @throws InvalidUsageException if invalid options are supplied (options on an EDEF load)
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */ 
 //TODO: Don't return a Vector
	public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions)
		throws ServiceException, DataAccessException, InvalidUsageException, RemoteException;

	/**
	 * Create/compile an EDEF for later execution.
	 *
	 * @param ePackageName the package name.
	 * @param queryName the EDEF identifier.
	 * @param compileOptions the compile options.
	 * @return partial InternalQueryMetadata object (ePackageName and queryName fields will be populated).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the EDEF cannot be found.
	 */
	public InternalQueryMetadata createQuery(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions)
		throws ServiceException, RemoteException, InvalidUsageException;

	/**
	 * Create/compile an EDEF for later execution.
	 *
	 * @param ePackageName the package name.
	 * @param queryName the EDEF identifier.
	 * @param compileOptions the compile options.
	 * @param methodOptions the method options.
	 * @return partial InternalQueryMetadata object (ePackageName and queryName fields will be populated).
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the EDEF cannot be found.
	 */
	public InternalQueryMetadata createQuery2(String ePackageName, String queryName, InternalQueryCompileOptions compileOptions, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, InvalidUsageException;

	/**
	 * Release resources associated to the query.
	 *
	 * @param queryHandle the query handle.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public void releaseQuery(InternalQueryHandle queryHandle)
		throws ServiceException, RemoteException;

	/**
	 * Release resources associated to the query.
	 *
	 * @param queryHandle the query handle.
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 */
	public void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions)
		throws ServiceException, InvalidUsageException, RemoteException;

	/**
	 * Return the input parameters for the query defined by the provided query handle.
	 * The returned Vector is expected to contain  objects of type
	 * <br>- com.ibm.xmeta.sdk.common.InputParameter
	 * <br>- org.json.JSONObject
	 *
	 * @param queryHandle a query handle.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException thrown if the query handle is invalid.
	 * @return the associated input parameters.
	 */
//TODO: Don't return a Vector
	public Vector getQueryInputParameters(InternalQueryHandle queryHandle)
		throws ServiceException, RemoteException, InvalidUsageException;

	/**
	 * Return the input parameters for the query defined by the provided query handle.
	 * The returned Vector is expected to contain  objects of type
	 * <br>- com.ibm.xmeta.sdk.common.InputParameter
	 * <br>- org.json.JSONObject
	 *
	 * @param queryHandle a query handle.
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the query handle is invalid, or if the request indicates an unsupported RepositoryType.
	 * @return the associated input parameters.
	 */
//TODO: Don't return a Vector
	public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, InvalidUsageException;

	/**
	 * Return the status of the query defined by the provided query handle.
	 * The status is one of COMPILED, READY, RUNNING, HAS_RESULT, or ABORTED.
	 *
	 * @param queryHandle a query handle.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @return the associated status (COMPILED, READY, RUNNING, HAS_RESULT, ABORTED).
	 */
	public String getQueryStatus(InternalQueryHandle queryHandle)
		throws ServiceException, RemoteException;

	/**
	 * Return the status of the query defined by the provided query handle.
	 * The status is one of COMPILED, READY, RUNNING, HAS_RESULT, or ABORTED.
	 *
	 * @param queryHandle a query handle.
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the query handle is invalid, or if the request indicates an unsupported RepositoryType.
	 * @return the associated status (COMPILED, READY, RUNNING, HAS_RESULT, ABORTED).
	 */
//TODO: Return a RepositoryQueryStatus?
	public String getQueryStatus2(InternalQueryHandle queryHandle, InternalMethodOptions methodOptions)
		throws ServiceException, InvalidUsageException, RemoteException;

	/**
	 * Save and delete MofObjects.
	 *
	 * @param savedObjects a Vector containing mementos to be created or updated.
	 * Immediate children of mofObjects that do not cascade (in EMF mof objects) must
	 * be saved separately as these are separate mementos.  For example, a Server
	 * aggregates the set of IPAliases.  The IPAliases must be contained in the
	 * savedObjects vector but are saved separately from the Server.
	 * @param saveOptions the save options.
	 * @param deletedObjects a Vector containing mementos to be deleted.
	 * @param removeOptions the remove options.
	 * @return an InternalSaveAndDeleteResult.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if invalid options are supplied (options on an EDEF load)
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Save and delete MofObjects.
	 *
	 * @param savedObjects a Vector containing mementos to be created or updated.
	 * Immediate children of mofObjects that do not cascade (in EMF mof objects) must
	 * be saved separately as these are separate mementos.  For example, a Server
	 * aggregates the set of IPAliases.  The IPAliases must be contained in the
	 * savedObjects vector but are saved separately from the Server.
	 * @param saveOptions the save options.
	 * @param deletedObjects a Vector containing mementos to be deleted.
	 * @param removeOptions the remove options.
	 * @param methodOptions the method options.
	 * @return an InternalSaveAndDeleteResult.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 */
	public InternalSaveAndDeleteResult saveAndDelete2(Vector savedObjects, InternalSaveOptions saveOptions, Vector deletedObjects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;


	/**
	 * Removes one or more objects from a repository.
	 * @param objects an array of objects to remove
	 * @param removeOptions set of options for processing the remove request
	 * @return InternalRemoveResults the removal results 
	 * @exception DataAccessException if unable to remove an object.
	 * @exception InvalidUsageException if the remove request is invalid
	 */
	public InternalRemoveResults removeObjects(Vector objects, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	
	/**
	 * Removes one or more objects from a repository.
	 * @param objects an array of objects to remove
	 * @param removeOptions set of options for processing the remove request
	 * @param methodOptions the method options.
	 * @return InternalRemoveResults the removal results 
	 * @exception DataAccessException if unable to remove an object.
	 * @exception InvalidUsageException if the remove request is invalid, or if the request indicates an unsupported RepositoryType.
	 */
	public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;	
	
	/**
	 * Removes one or more objects from a repository by rid.
	 * @param rids an array of rids identifying the objects to remove
	 * @param removeOptions set of options for processing the remove request
	 * @return InternalRemoveResults the removal results 
	 * @exception DataAccessException if unable to remove an object.
	 * @exception InvalidUsageException if the remove request is invalid
	 */	
	public InternalRemoveResults removeByRid(Vector rids, InternalRemoveOptions removeOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	
	/**
	 * Removes one or more objects from a repository by rid.
	 * @param rids an array of rids identifying the objects to remove
	 * @param removeOptions set of options for processing the remove request
	 * @param methodOptions the method options.
	 * @return InternalRemoveResults the removal results 
	 * @exception DataAccessException if unable to remove an object.
	 * @exception InvalidUsageException if the remove request is invalid, or if the request indicates an unsupported RepositoryType.
	 */	
	public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;	
	
	
	/**
	 * Flush all cached values in the repository.
	 *
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public void flushCache()
		throws ServiceException, RemoteException;

	/**
	 * Flush all cached values in the repository.
	 *
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 */
	public void flushCache2(InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, InvalidUsageException;

	/**
	 * Resolve an object to the specified state.
	 * <p>
	 * If the state is fill-in then a non-aggregative state is returned.
	 * <p>
	 * If the state is populate all, then the value returned is fully
	 * populated (includes all aggregated association, but not non-aggregated associations).
	 * <p>
	 * If the state is unresolved then this object returned by this 
	 * operation will be one of the following:
	 * <ul>
	 * <li>The same object if no new state has been acquired.</li>
	 * <li>A fully-populated object if the resolver needed to replace
	 * an unresolved object with its real instance.</li>
	 * <li>A partially populated object if the resolver needed to replace an
	 * unresolved object with a state that did not require a data access
	 * and non-aggregative state.<li/>
	 * </ul>
	 * <br>
	 * An instance provided by this operation can be used to establish
	 * a relationship, however it should not be used to interpret the
	 * values of an unresolved relationship.
	 *
	 * @param objectToResolve the object to resolve.
	 * @param populationPolicy the population policy.
	 * @param populationAuthorizationInformation if DEPTH_FIRST population is being
	 * used this needs to not be null.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @see com.ibm.xmeta.sdk.common.PopulationPolicyType
	 * @see com.ibm.xmeta.sdk.common.ModelObjectState
	 * @see ModelObject#resolve(ModelObjectState, String)
	 */	
	public EObjectMemento resolveProxy(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation) throws ServiceException, RemoteException, DataAccessException;

	/**
	 * Resolve an object to the specified state.
	 * <p>
	 * If the state is fill-in then a non-aggregative state is returned.
	 * <p>
	 * If the state is populate all, then the value returned is fully
	 * populated (includes all aggregated association, but not non-aggregated associations).
	 * <p>
	 * If the state is unresolved then this object returned by this 
	 * operation will be one of the following:
	 * <ul>
	 * <li>The same object if no new state has been acquired.</li>
	 * <li>A fully-populated object if the resolver needed to replace
	 * an unresolved object with its real instance.</li>
	 * <li>A partially populated object if the resolver needed to replace an
	 * unresolved object with a state that did not require a data access
	 * and non-aggregative state.<li/>
	 * </ul>
	 * <br>
	 * An instance provided by this operation can be used to establish
	 * a relationship, however it should not be used to interpret the
	 * values of an unresolved relationship.
	 *
	 * @param objectToResolve the object to resolve.
	 * @param populationPolicy the population policy.
	 * @param populationAuthorizationInformation if DEPTH_FIRST population is being
	 * used this needs to not be null.
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 * @see com.ibm.xmeta.sdk.common.PopulationPolicyType
	 * @see com.ibm.xmeta.sdk.common.ModelObjectState
	 * @see ModelObject#resolve(ModelObjectState, String)
	 */	
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, ProxyStrategies populationPolicy, ProxyStrategyOptions populationAuthorizationInformation, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	
	/**
	 * Resolve an object to the specified state.
	 * <p>
	 * If the state is fill-in then a non-aggregative state is returned.
	 * <p>
	 * If the state is populate all, then the value returned is fully
	 * populated (includes all aggregated association, but not non-aggregated associations).
	 * <p>
	 * If the state is unresolved then this object returned by this 
	 * operation will be one of the following:
	 * <ul>
	 * <li>The same object if no new state has been acquired.</li>
	 * <li>A fully-populated object if the resolver needed to replace
	 * an unresolved object with its real instance.</li>
	 * <li>A partially populated object if the resolver needed to replace an
	 * unresolved object with a state that did not require a data access
	 * and non-aggregative state.<li/>
	 * </ul>
	 * <br>
	 * An instance provided by this operation can be used to establish
	 * a relationship, however it should not be used to interpret the
	 * values of an unresolved relationship.
	 *
	 * @param objectToResolve the object to resolve.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @see com.ibm.xmeta.sdk.common.PopulationPolicyType
	 * @see com.ibm.xmeta.sdk.common.ModelObjectState
	 * @see ModelObject#resolve(ModelObjectState, String)
	 */	
	public EObjectMemento resolveProxy(EObjectMemento objectToResolve) throws ServiceException, RemoteException, DataAccessException;

	/**
	 * Resolve an object to the specified state.
	 * <p>
	 * If the state is fill-in then a non-aggregative state is returned.
	 * <p>
	 * If the state is populate all, then the value returned is fully
	 * populated (includes all aggregated association, but not non-aggregated associations).
	 * <p>
	 * If the state is unresolved then this object returned by this 
	 * operation will be one of the following:
	 * <ul>
	 * <li>The same object if no new state has been acquired.</li>
	 * <li>A fully-populated object if the resolver needed to replace
	 * an unresolved object with its real instance.</li>
	 * <li>A partially populated object if the resolver needed to replace an
	 * unresolved object with a state that did not require a data access
	 * and non-aggregative state.<li/>
	 * </ul>
	 * <br>
	 * An instance provided by this operation can be used to establish
	 * a relationship, however it should not be used to interpret the
	 * values of an unresolved relationship.
	 *
	 * @param objectToResolve the object to resolve.
	 * @param methodOptions the method options.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 * @see com.ibm.xmeta.sdk.common.PopulationPolicyType
	 * @see com.ibm.xmeta.sdk.common.ModelObjectState
	 * @see ModelObject#resolve(ModelObjectState, String)
	 */	
	public EObjectMemento resolveProxy2(EObjectMemento objectToResolve, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	

	/**
	 * Get any objects in locked state within a specific package. This type of locking is used by instance sequences.
	 * 
	 * @param packagePrefix the sequence name for which object locks need to get collected
	 * @return a Collection of EObjectMemento objects
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException a general usage failure occurs.
	 */	
 //TODO: Don't return a Vector
	public Vector getAllLockedObjects(String packagePrefix)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	
	/**
	 * Get any objects in locked state within a specific package. This type of locking is used by instance sequences.
	 * 
	 * @param packagePrefix the sequence name for which object locks need to get collected
	 * @param methodOptions the method options.
	 * @return a Collection of EObjectMemento objects
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType, or if some other general usage failure occurs.
	 */	
 //TODO: Don't return a Vector
	public Vector getAllLockedObjects2(String packagePrefix, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	

	/**
	 * Returns information about all objects locked in a given package.
	 * 
	 * @param packagePrefix the sequence name for which object locks need to get collected
	 * @return collection of com.melreza.xmeta.locking.LockInfo objects
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException a general usage failure occurs.
	 * 
	 * @see com.melreza.xmeta.locking.ILockingManager
	 * @see com.melreza.xmeta.locking.LockInfo
	 */
	public Collection getAllLockInfo(String packagePrefix) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Returns information about all objects locked in a given package.
	 * 
	 * @param packagePrefix the sequence name for which object locks need to get collected
	 * @param methodOptions the method options.
	 * @return collection of com.melreza.xmeta.locking.LockInfo objects
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType, or if some other general usage failure occurs.
	 * 
	 * @see com.melreza.xmeta.locking.ILockingManager
	 * @see com.melreza.xmeta.locking.LockInfo
	 */
	public Collection getAllLockInfo2(String packagePrefix, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	
	/**
	 * Returns information about a single object lock in a given package.
	 * 
	 * @param memento a memento for object for which to get lock information
	 * @return com.melreza.xmeta.locking.LockInfo objects, null when object is not locked.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * 
	 * @see com.melreza.xmeta.locking.ILockingManager
	 * @see com.melreza.xmeta.locking.LockInfo
	 */	
	public LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, RemoteException, DataAccessException;

	/**
	 * Returns information about a single object lock in a given package.
	 * 
	 * @param memento a memento for object for which to get lock information
	 * @param methodOptions the method options.
	 * @return com.melreza.xmeta.locking.LockInfo objects, null when object is not locked.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 * 
	 * @see com.melreza.xmeta.locking.ILockingManager
	 * @see com.melreza.xmeta.locking.LockInfo
	 */
	public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Requests locking on a collection of objects. All objects are processed
	 * at once. For each locked object, a collection of EObjectMemento objects containing
     * a descending set of locked objects is returned (starting from a given object). If the given object 
     * is unavailable for locking, in addition to the given object, a chain of parents will be 
     * returned back to a closest lockable owner. This method allows to get information about 
     * expected locking, even if the given object will not be the actual object locked. If the
     * given object is available and has been locked, this collection will contain the only 
     * element - this object. If the given object is unavailable, elements of the collection are assumed to be connected by
     * the containment relationship.  
     * <p>
     * <b>Note:</b> this method will succeed if at least one object 
     * can be successfully locked. In case when some objects cannot be locked, this method 
     * will just return a (possibly empty) hash table. 
     * 
     * @param objectsToLockMementos a collection of object memento objects to lock
	 * @return a collection of collections of object memento objects for locks on the outermost objects. If no objects can be locked, returns empty collection
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @see com.melreza.xmeta.locking.ILockingManager
	 */
	public Vector lockObjects(List objectsToLockMementos)
		throws ServiceException, RemoteException, DataAccessException;


	/**
	 * As lockObjects, but allowing successive calls to the method for the same object.
	 * 
	 * @param objectsToLockMementos a collection of object memento objects to lock
	 * @param methodOptions the method options.
	 * @return a collection of collections of object memento objects for locks on the outermost objects. If no objects can be locked, returns empty collection
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @see #lockObjects(List)
	 */
	public Vector lockObjects2(List objectsToLockMementos, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException;
	

	/**
	 * Synchronize locked objects originated in the current repository.
	 *
	 * @param request an InternalSynchronizeRequest
	 * @return a Vector with the synchronization results
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request has an incompatible sychronization type and selection strategy.
	 * @see InternalSynchronizeRequest
	 */
	public Vector synchronizeCache(InternalSynchronizeRequest request)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;

	/**
	 * Synchronize locked objects originated in the current repository.
	 *
	 * @param request an InternalSynchronizeRequest
	 * @param methodOptions the method options.
	 * @return a Vector with the synchronization results
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request has an incompatible sychronization type and selection strategy, or if the request indicates an unsupported RepositoryType.
	 * @see InternalSynchronizeRequest
	 */
	public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	

	/**
	 * Allows to release locks on multiple objects at the same time. List passed to the method can contain memento objects for both locked and unlocked objects.
	 * Only locked objects will be affected.
	 *
	 * @param mementos a set of EObjectMemento objects to unlock
	 * @return a collection of EObjectMemento objects for objects that have been unlocked.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * 
	 * @see com.melreza.xmeta.locking.ILockingManager
	 */
	public Vector unlockObjects(List mementos)
		throws ServiceException, RemoteException, DataAccessException;


	/**
	 * As unlockObjects(List), but allowing successive calls to the method for the same object.
	 *
	 * @param mementos a set of EObjectMemento objects to unlock
	 * @param methodOptions the method options.
	 * @return a collection of EObjectMemento objects for objects that have been unlocked.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 * 
	 * @see #unlockObjects(List)
	 */
	public Vector unlockObjects2(List mementos, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, DataAccessException, InvalidUsageException;
	

	/**
	 * Returns all registered EMF namespace URIs from the metadata (including Reflection models).
	 *
	 * @return a List of all registered namespace URIs
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public java.util.List getRegisteredEPackageNames()
		throws ServiceException, RemoteException;

   	/**
	 * Returns all registered EMF namespace URIs from the metadata (including Reflection models).
	 *
	 * @param methodOptions the method options.
	 * @return a List of all registered namespace URIs
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public java.util.List getRegisteredEPackageNames2(InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException;
	

	/**
	 * Returns all registered EMF namespace URIs from the metadata persistent models.
	 *
	 * @return a List of all registered namespace URIs
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public java.util.List getRegisteredPersistentEPackageNames()
		throws ServiceException, RemoteException;

	/**
	 * Returns all registered EMF namespace URIs from the metadata persistent models.
	 *
	 * @param methodOptions the method options.
	 * @return a List of all registered namespace URIs
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public java.util.List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException;

	/**
	 * Determine whether a namespace URI is registered in the current database instance.
	 *
	 * @return true if registered, false otherwise
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public boolean isEPackageRegistered(String ePackageNsUri)
		throws ServiceException, RemoteException;

	/**
	 * Determine whether a namespace URI is registered in the current database instance.
	 *
	 * @param methodOptions the method options.
	 * @return true if registered, false otherwise
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public boolean isEPackageRegistered2(String ePackageNsUri, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException;

	/**
	 * Returns the XML "registration" for the given namespace URI.
	 *
	 * @param ePackageNsUri the namespace URI.
	 * @return the XML "registration" for the given namespace URI, null if not found.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public String getRegisteredEPackage(String ePackageNsUri)
		throws ServiceException, RemoteException;

	/**
	 * Returns the XML "registration" for the given namespace URI.
	 *
	 * @param ePackageNsUri the namespace URI.
	 * @param methodOptions the method options.
	 * @return the XML "registration" for the given namespace URI, null if not found.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public String getRegisteredEPackage2(String ePackageNsUri, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException;

	/**
	 * Returns information about the given EPackage and its dependencies.
	 * As this method returns List it can be used by clients that do recursion
	 * without having to depend on Reflection classes.
	 * Each item in the returned list is an array of strings (where the array contents vary
	 * by indexes in the following way):
	 * <ul>
	 * <li>0: nsURI - the namespace URI</li>
	 * <li>1: ecore - the ECore file URI (may be null)</li>
	 * <li>2: nsPrefix - the namespace URI (could be null)</li>
	 * <li>3: dataSource - data source identifier (could be empty)</li>
	 * <li>4: schema - database schema/qualifier (could be empty)</li>
	 * <li>5: alias - alias adjustment (could be empty)</li>
	 * <li>6: providerType - (could be null)</li>
	 * </ul>
	 *
	 * @param ePackageNsUri the namespace URI.
	 * @return the List of information about the given EPackage and its dependencies.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public List getRegisteredEPackageAndDependencies(String ePackageNsUri)
		throws ServiceException, RemoteException;

	/**
	 * Returns information about the given EPackage and its dependencies.
	 * As this method returns List it can be used by clients that do recursion
	 * without having to depend on Reflection classes.
	 * Each item in the returned list is an array of strings (where the array contents vary
	 * by indexes in the following way):
	 * <ul>
	 * <li>0: nsURI - the namespace URI</li>
	 * <li>1: ecore - the ECore file URI (may be null)</li>
	 * <li>2: nsPrefix - the namespace URI (could be null)</li>
	 * <li>3: dataSource - data source identifier (could be empty)</li>
	 * <li>4: schema - database schema/qualifier (could be empty)</li>
	 * <li>5: alias - alias adjustment (could be empty)</li>
	 * <li>6: providerType - (could be null)</li>
	 * </ul>
	 *
	 * @param ePackageNsUri the namespace URI.
	 * @param methodOptions the method options.
	 * @return the List of information about the given EPackage and its dependencies.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 */
	public List getRegisteredEPackageAndDependencies2(String ePackageNsUri, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException;

	/**
	 * Returns map of repository rids to metadata attributes for efficient evaluation of allowable actions against objects. 
	 * @param rids a Collection (Vector) of repository rids to evaluate.
	 * @return a Map of repository rids to metadata attributes {rid=RemotelySerializableObjectClassInformation}
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @see com.melreza.xmeta.shared.RemotelySerializableObjectClassInformation
	 */
	public java.util.Map getClassInfoByRid(java.util.Collection rids)
		throws ServiceException, RemoteException;

	/**
	 * Returns map of repository rids to metadata attributes for efficient evaluation of allowable actions against objects. 
	 * @param rids a Collection (Vector) of repository rids to evaluate.
	 * @param methodOptions the method options.
	 * @return a Map of repository rids to metadata attributes {rid=RemotelySerializableObjectClassInformation}, or null of the rids are not known to the repository
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType.
	 * @see com.melreza.xmeta.shared.RemotelySerializableObjectClassInformation
	 */
	public java.util.Map getClassInfoByRid2(java.util.Collection rids, InternalMethodOptions methodOptions)
		throws ServiceException, InvalidUsageException, RemoteException;


	
	/**
	 * Returns a ModelExpressionArtifact with the given ePackageName and artifactName.
	 *
	 * @param ePackageName the package.
	 * @param artifactName the artifact name.
	 * @return a ModelExpressionArfact or null.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException a general usage failure occurs.
	 */
	public ModelArtifact getModelArtifact(String ePackageName, String artifactName)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException;

	
	/**
	 * Returns a ModelExpressionArtifact with the given ePackageName and artifactName.
	 *
	 * @param ePackageName the package.
	 * @param artifactName the artifact name.
	 * @param methodOptions the method options.
	 * @return a ModelExpressionArfact or null.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType, or if some other general usage failure occurs.
	 */	
	public ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException;

	
	/**
	 * Executes the given operation with the given parameter values.
	 *
	 * @param operationName the operation name.
	 * @param parameterValues a Map of parameter values.
	 * @return a Collection of Strings describing execution status.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException a general usage failure occurs.
	 */	
	public Collection executeOperation(String operationName, java.util.Map parameterValues)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException;

	
	/**
	 * Executes the given operation with the given parameter values.
	 *
	 * @param operationName the operation name.
	 * @param parameterValues a Map of parameter values.
	 * @param methodOptions the method options.
	 * @return a Collection of Strings describing execution status.
	 * @throws ServiceException thrown if a general service failure occurs.
	 * @throws RemoteException thrown if a general RMI failure occurs.
	 * @throws DataAccessException if a data access failure occurs.
	 * @throws InvalidUsageException if the request indicates an unsupported RepositoryType, or if some other general usage failure occurs.
	 */
	public Collection executeOperation2(String operationName, java.util.Map parameterValues, InternalMethodOptions methodOptions)
		throws ServiceException, RemoteException, InvalidUsageException, DataAccessException;

}

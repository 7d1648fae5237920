package com.melreza.xmeta.shared.repository.operational;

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
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Local operational repository business interface
 */
public interface ILocalOperationalRepositoryBusiness extends IOperationalRepositoryBusiness
{
    /**
     * Execute a query to load and return a list of objects that match the
     * query criteria
     *
     * @param queryHandle The irql query handle
     * @param queryOptions The query options
     * @return The list of objects matching the query criteria
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *     data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    List executeQuery ( InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Execute a query, with the supplied parameters, to load and return a
     * list of objects that match the query criteria
     *
     * @param queryHandle The irql query handle
     * @param queryOptions The query options
     * @param parameters The query parameter values in correct singular order.  
     *        Each entry in this array will be replace the first occurance of
     *        a query parameter name in the query handle (or available query)
     *        in textual order.
     * @return The list of objects matching the query criteria
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *     data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    List executeQuery ( InternalQueryHandle queryHandle,
            InternalQueryOptions queryOptions, Vector parameters )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Execute a pre-defined generated query to load and return a list of
     * objects that match the query criteria
     *
     * @param clazzName The persistent object class name
     * @param queryName The pre-defined query name
     * @param queryOptions The query options
     * @param compileOptions The query compilation options
     * @param parameters The query parameters values or <code>null</code> if
     *     none
     * @return The list of objects matching the query criteria
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *     data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    List executeQuery ( String clazzName, String queryName,
            InternalQueryOptions queryOptions,
            InternalQueryCompileOptions compileOptions,
            Map parameters )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Determine if any of the objects are stale
     *
     * @param request The is stale request
     * @return True if any of the objects are stale
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     */
    boolean isStale ( InternalIsStaleRequest request )
        throws ServiceException, DataAccessException;

    /**
     * Load one or more objects by rid
     *
     * @param request The load request
     * @return The list of loaded objects
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    Vector loadByRid ( InternalLoadRequest request )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Create a query for execution across local transaction boundaries.
     *
     * @param clazzName The qualified type name of the persistent class
     * @param queryName The name of the query
     * @param options The query compilation options
     * @return The query metadata
     * @exception ServiceException If an error occured during execution
     * @exception InvalidUsageException If the invocation was not valid
     */
    InternalQueryMetadata createQuery ( String clazzName, String queryName,
            InternalQueryCompileOptions options )
        throws ServiceException, InvalidUsageException;

    /**
     * Free all server resources associated with the query handle
     *
     * @param query the query to release
     * @exception ServiceException If an error occured during execution
     */
    void releaseQuery ( InternalQueryHandle query )
        throws ServiceException;

    /**
     * Get the input parameters the given query while compiling
     *
     * @param query the query to get parameters from
     * @return a vector of irql parameters used in the query.
     * @exception ServiceException If an error occured during execution
     * @exception InvalidUsageException If the invocation was not valid
     */
    Vector getQueryInputParameters ( InternalQueryHandle query )
        throws ServiceException, InvalidUsageException;

    /** Check the query status
    *
    * @param query the query to get status of
    * @return a string of query status
    * @exception ServiceException If an error occured during execution
    */
    String getQueryStatus ( InternalQueryHandle query )
        throws ServiceException;

    /**
     * Save and delete obects in a single transaction.
     *
     * @param objectsToSave The objects to save
     * @param saveOptions The save options
     * @param objectsToDelete The objects to delete
     * @param deleteOptions The delete options
     * @return The list of saved and deleted objects
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    InternalSaveAndDeleteResult saveAndDelete ( Vector objectsToSave,
            InternalSaveOptions saveOptions,
            Vector objectsToDelete,
            InternalRemoveOptions deleteOptions )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Remove the specified List of objects from the repository
     * @param objects the objects to remove
     * @return the objects removed and not removed
     */
    InternalRemoveResults removeObjects ( Vector objects,
                        InternalRemoveOptions removeOptions )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Remove the specified List of objects from the repository by rid
     * @param rids the rids of the objects to remove
     * @return the objects removed and not removed
     */
    InternalRemoveResults removeByRid ( Vector rids,
                        InternalRemoveOptions removeOptions )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Flush the repository cache
     * @exception ServiceException If an error occurs
     */
    void flushCache()
        throws ServiceException;

    /**
     * Resolve a proxy using the given resolution policy
     *
     * @param proxy The proxy memento
     * @return The resolved object memento
     */
    EObjectMemento resolveProxy ( EObjectMemento proxy,
                        ProxyStrategies resolutionPolicy,
                        ProxyStrategyOptions resolutionPolicyOptions )
        throws ServiceException, DataAccessException;

    /**
     * Resolve a proxy using the default resolution policy
     *
     * @param proxy The proxy memento
     * @return The resolved object memento
     */
    EObjectMemento resolveProxy ( EObjectMemento proxy )
        throws ServiceException, DataAccessException;

    /**
     * Get the list of objects locked by current session or user
     *
     * @param className The persistent class name
     * @return The list of locked object LockInfo and RID
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    Vector getAllLockedObjects ( String className )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Get the list of LockInfo objects locked by current session or user
     *
     * @param className The persistent class name
     * @return The collection of LockInfo objects
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    Collection getAllLockInfo(String className)
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Get the lock info for the specified object
     *
     * @param member The object memento - must include RID
     * @return The lock info or <code>null</code> if the specified object is
     *     unlocked
     * @exception ServiceException If an error occurs
     */
    LockInfo getLockInfo ( EObjectMemento member )
        throws ServiceException, DataAccessException;

    /**
     * get notifications on lock recovery
     *
     * @param objectIdList vector of object ID lists (one for each process)
     */
    Vector lockObjects(List objectIdList) throws ServiceException, DataAccessException;

    /**
     * Synchronize cache with the latest repository versions as required
     *
     * @param request The synchronize request
     * @return The collection of members with outdated data
     * @exception ServiceException If an error occurs
     * @exception DataAccessException If an error occurred accessing the
     *                data store
     * @exception InvalidUsageException If the invocation was not valid
     */
    Vector synchronizeCache ( InternalSynchronizeRequest request )
        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * notifications on lock recovery
     *
     * @param objectIdList vector of object ID lists (one for each process)
     */
    Vector unlockObjects(List objectIdList) throws ServiceException, DataAccessException;

    /**
     * Get all registered E-Packages
     */
    List getRegisteredEPackageNames()
        throws ServiceException;

    /**
     * Get all persistent E-Packages
     */
    List getRegisteredPersistentEPackageNames()
        throws ServiceException;

    /**
     * Is E-Package a registered E-Package
     */
    boolean isEPackageRegistered ( String epackage )
        throws ServiceException;

    /**
     * get registered eclass implementation
     */
    String getRegisteredEPackage ( String classInterface )
        throws ServiceException;

    /**
     * get registered eclass and implementation dependencies
     */
    List getRegisteredEPackageAndDependencies ( String classInterface )
        throws ServiceException;

    /**
     * Retreives class type and rid by rid
     * @param ridList List of rids
     * @return Map of class name -> {@link com.melreza.xmeta.client.repository.ClassRidMap}
     * @throws ServiceException If an error occurs
     */
    public Map getClassInfoByRid(Collection ridList) throws ServiceException;

    /**
     * Gets a ModelArtifact, regardless of type.  The clazzName may be null if the
     * type is not known.  In this case, all known type type tables will be searched
     * for a matching name.
     * 
     * @param clazzName The name of the type of ModelArtifact being searched, if known.  
     * May be null.
     * @param name The name of the ModelArtifact
     * @return The matching ModelArtifact
     */
    ModelArtifact getModelArtifact(String clazzName, String name) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * @param operationName The name of the operation to execute.
     */
    Collection executeOperation(String operationName, Map parameters) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Create a query for execution across local transaction boundaries.
     *
     * @param clazzName The qualified type name of the persistent class
     * @param queryName The name of the query
     * @param options The query compilation options
     * @return The query metadata
     * @exception ServiceException If an error occured during execution
     * @exception InvalidUsageException If the invocation was not valid
     */

    public InternalQueryMetadata createQuery2(String clazzName, String queryName, InternalQueryCompileOptions options, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * Same as executeOperation but takes per-call InternalMethodOptions, like every method whose
     * name ends in 2 here. The operation name selects what runs and the parameters map supplies
     * its inputs.
     */
    public Collection executeOperation2(String operationName, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Variant of executeQuery that takes a query handle and per-call method options. The handle
     * must come from createQuery or createQuery2 and must not yet have been passed to
     * releaseQuery.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Each entry of parameters replaces the first remaining occurrence of a parameter name in the
     * query text, in order. A query naming a, b, a therefore takes three entries, and the second a
     * gets the third value.
     */
    public List executeQuery2(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Runs the named predefined query of the given class with the given compile options. The
     * parameters map may be null when the query takes no parameters, as the non-2 form states.
     */
    public List executeQuery2(String clazzName, String queryName, InternalQueryOptions queryOptions, InternalQueryCompileOptions compileOptions, Map parameters, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Flushes the repository cache under the given method options. Unlike flushCache, this form
     * may also throw InvalidUsageException.
     */
    public void flushCache2(InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * Returns the objects of the class that the current session or user holds locked. Each entry
     * pairs a LockInfo with a RID.
     */
    public Vector getAllLockedObjects2(String className, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Returns only the LockInfo objects for the class, without the RID pairing that
     * getAllLockedObjects2 gives.
     */
    public Collection getAllLockInfo2(String clazzName, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * The result maps each class name to a ClassRidMap for the rids of that class. Unlike
     * getClassInfoByRid, this form may throw InvalidUsageException.
     */
    public Map getClassInfoByRid2(Collection ridList, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * The memento must include a RID. The result is null when the object is unlocked.
     */
    public LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * clazzName may be null when the type is not known, in which case every known type table is
     * searched by name.
     */
    public ModelArtifact getModelArtifact2(String clazzName, String name, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Returns the irql parameters found while compiling the query. Use it to find out the count
     * and order expected by the Vector form of executeQuery2.
     */
    public Vector getQueryInputParameters2(InternalQueryHandle query, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * Returns the status of the query, given as a string.
     */
    public String getQueryStatus2(InternalQueryHandle query, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * Method-options form of getRegisteredEPackage. It returns a List where the admin interface
     * uses a Vector.
     */
    public String getRegisteredEPackage2(String classInterface, InternalMethodOptions methodOptions) throws ServiceException;

    /**
     * Returns the EPackage together with all of its dependencies.
     */
    public List getRegisteredEPackageAndDependencies2(String classInterface, InternalMethodOptions methodOptions) throws ServiceException;

    /**
     * Returns the names as a List, not the Vector that the admin interface methods of the same
     * name return.
     */
    public List getRegisteredEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException;

    /**
     * Returns only the registered EPackages that are persistent.
     */
    public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOptions) throws ServiceException;

    /**
     * Returns true if the EPackage is registered.
     */
    public boolean isEPackageRegistered2(String epackage, InternalMethodOptions methodOptions) throws ServiceException;

    /**
     * Returns true if any object named in the request is stale.
     */
    public boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Loads the objects identified by rid in the request.
     */
    public Vector loadByRid2(InternalLoadRequest request, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * objectIdList holds one list of object IDs for each process and is used during lock recovery.
     */
    public Vector lockObjects2(List objectIdList, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException;

    /**
     * Frees the server resources held for the handle. Do not use the handle again after this call.
     */
    public void releaseQuery2(InternalQueryHandle query, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException;

    /**
     * The result reports which rids were removed and which were not, so one failure need not fail
     * the whole call.
     */
    public InternalRemoveResults removeByRid2(Vector rids, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * The result reports which objects were removed and which were not.
     */
    public InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions removeOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Resolves the proxy using the default resolution policy.
     */
    public EObjectMemento resolveProxy2(EObjectMemento proxy, InternalMethodOptions theOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Resolves the proxy using an explicit policy and its options.
     */
    public EObjectMemento resolveProxy2(EObjectMemento proxy, ProxyStrategies resolutionPolicy, ProxyStrategyOptions resolutionPolicyOptions, InternalMethodOptions theOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * The saves and deletes run in a single transaction.
     */
    public InternalSaveAndDeleteResult saveAndDelete2(Vector objectsToSave, InternalSaveOptions saveOptions, Vector objectsToDelete, InternalRemoveOptions deleteOptions, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Returns the members whose cached data was outdated.
     */
    public Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions theOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Counterpart of lockObjects2 for lock recovery. It takes the same one-list-per-process input.
     */
    public Vector unlockObjects2(List objectIdList, InternalMethodOptions methodOptions) throws ServiceException, DataAccessException, InvalidUsageException;

   /**
    * Explicitly begins a transaction. It throws InvalidStateException when the current transaction
    * state does not allow this.
    */
   public void beginTransaction()
       throws ServiceException, InvalidStateException;

   /**
    * Commits the transaction begun with beginTransaction.
    */
   public void commitTransaction()
       throws ServiceException, InvalidStateException;

   /**
    * Aborts the current transaction.
    */
   public void abortTransaction()
       throws ServiceException, InvalidStateException;

   /**
    * Returns true while a transaction is open.
    */
   public boolean isInTransaction()
          throws ServiceException;
}

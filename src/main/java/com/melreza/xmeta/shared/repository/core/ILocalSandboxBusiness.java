package com.melreza.xmeta.shared.repository.core;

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

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Defines business methods that must be implemented by the Sandbox Repository Bean for
 * local access.
 * 
 * @ejb.bean view-type="local"
 *  
 */
public interface ILocalSandboxBusiness extends ISandboxBusiness {
    /**
     * Execute a compiled query.
     * 
     * @param queryHandle a handle to a compiled query.
     * @param options options that determine what gets returned in the result.
     * @return results based on the given query and options.
     * @throws ServiceException if the query status is INACTIVE or COMPLETED or does not exist.
     * 
     * @ejb.interface-method 
     */
    List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions options) throws ServiceException, DataAccessException, InvalidUsageException;
    
    /**
     * Execute a compiled query.
     * 
     * @param queryHandle a handle to a compiled query.
     * @param options options that determine what gets returned in the result.
     * @param queryParameters a vector of ParameterValue instances, where each instance assigns values to a parameter defined in a query string.
     * @return results based on the given query and options.
     * @throws ServiceException if the query status is INACTIVE or COMPLETED or does not exist.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @throws InvalidUsageException if the query cannot be executed with the given inputs.
     * 
     * @ejb.interface-method 
     */
    List executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions options, Vector queryParameters) throws ServiceException, DataAccessException, InvalidUsageException;

    /** 
     * Compile, execute and release query according to parameters passed in.
     * 
     * @param queryText - string representation of query e.g. OCL statement
     * @param language  - query type (OCL)
     * @param queryOptions - options describing which properties to load and other load filtering parameters
     * @param queryCompileOptions - compile options (e.g. throw exception )
     * @return list of results
     * @throws ServiceException
     * @throws InvalidUsageException
     * 
     * @ejb.interface-method 
     */
    List executeQuery(String queryText, String language, InternalQueryOptions queryOptions, InternalQueryCompileOptions queryCompileOptions, Map queryParameters) throws ServiceException, DataAccessException, InvalidUsageException;


    /**
     * Check whether the objects given in the request are stale.
     * 
     * @param request a request object specifying objects to check and other parameters.
     * @throws ServiceException if there is a failure in the service logic.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @ejb.interface-method 
     */
    boolean isStale(InternalIsStaleRequest request) throws ServiceException, DataAccessException;

    /**
     * Load a number of objects by their RIDs, which represent the internal identifier of a model object.
     * 
     * @param request a request object specifying which objects to load and how to load them.
     * @return the loaded objects.
     * @throws ServiceException if there is a failure in the service logic.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @throws InvalidUsageException if class information is not explicitly specified for certain objects and cannot be inferred.
     * 
     * @ejb.interface-method 
     */
    Vector loadByRid(InternalLoadRequest request) throws ServiceException, DataAccessException, InvalidUsageException;
    
    /**
     * Compile and cache the given query in the repository and return a handle to it. The caller should use the 
     * returned handle to execute it. 
     * 
     * @param queryText query as text.
     * @param language the language used to express the query, such as <code>InternalQueryMetadata.QUERY_LANGUAGE_OCL</code>.
     * @param queryOptions options about how to compile the query.
     * @return details about the query created.
     * @throws ServiceException if there is a problem compiling the query.
     * 
     * 
     * @ejb.interface-method 
     */
    InternalQueryMetadata createQuery(String queryText, String language, InternalQueryCompileOptions queryOptions) throws ServiceException, InvalidUsageException;

    /**
     * Release the query and all of its resources.
     * 
     * @param queryHandle the handle that was returned from calling the <code>createQuery()</code> method.
     * @throws ServiceException if there is a failure to release the query.
     * 
     * @ejb.interface-method 
     */
    void releaseQuery(InternalQueryHandle queryHandle) throws ServiceException;
    
    /**
     * Get an array of parameters that are defined in the query which need to be named when 
     * running the query.
     * 
     * @param queryHandle 
     * @return
     * @throws ServiceException
     * 
     * @ejb.interface-method
     */
    Vector getQueryInputParameters(InternalQueryHandle queryHandle) throws ServiceException, InvalidUsageException ;
    
    /**
     * Get the Query status string. Possible values are:
     *  {ACTIVE, COMPLETED, INACTIVE, RELEASED}
     * 
     * @param queryHandle 
     * @return
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    String getQueryStatus(InternalQueryHandle queryHandle) throws ServiceException;
    
    /**
     * Save and delete resources. 
     * 
     * @param objectsToSave a list of objects to save, such as business facts, or dimensions.
     * @param saveOptions options for saving objects.
     * @param objectsToDelete a list of mementos that need removing.
     * @param removeOptions options for removing objects.
     * @return an InternalSaveAndDeleteResult instance.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @throws InvalidUsageException if there is an error in the inputs.
     * 
     * @ejb.interface-method 
     */
    InternalSaveAndDeleteResult saveAndDelete(Vector objectsToSave, InternalSaveOptions saveOptions,
            Vector objectsToDelete, InternalRemoveOptions removeOptions) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Remove a set of objects
     * @param objects
     * @param options
     * @return InternalRemoveResults
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * 
     * @ejb.interface-method
     */
    InternalRemoveResults removeObjects(Vector objects,
                                        InternalRemoveOptions options) 
                                        throws ServiceException, DataAccessException, InvalidUsageException ;

    /**
     * Remove a set of objects by Rid.
     * @param mementoRids
     * @param options
     * @return InternalRemoveResults
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * 
     * @ejb.interface-method
     */
    InternalRemoveResults removeByRid(Vector mementoRids, 
                                       InternalRemoveOptions options) 
                                        throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Flush the cache
     * @throws ServiceException
     * 
     * @ejb.interface-method
     */
    void flushCache() throws ServiceException;
    
    /**
     * Resolve proxies
     * This method resolves the proxies referenced by the given EObjectMemento according to strategy.
     * @param objectMemento
     * @param strategy
     * @param strategyOptions
     * @return
     * @throws ServiceException
     * @throws DataAccessException
     * @ejb.interface-method
     */
    EObjectMemento resolveProxy(EObjectMemento objectMemento, ProxyStrategies strategy, ProxyStrategyOptions strategyOptions) throws ServiceException, DataAccessException;
    /**
     * Resolve proxies (simplified version)
     * 
     * @param objectMemento
     * @throws ServiceException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    EObjectMemento resolveProxy(EObjectMemento objectMemento) throws ServiceException, DataAccessException;

    /**
     * Return a list of locked objects for a client
     * 
     * @param lockOwnerid
     * @return Vector of EObjectMementos
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * 
     * 
     * @ejb.interface-method 
     */
    Vector getAllLockedObjects(String lockOwnerid) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Return lockInfo for all locked objects by a client identified by 
     * lockOwner.
     * 
     * @param lockOwnerId
     * @return Collection of LockInfo objects
     * @throws ServiceException
     * @throws DataAccessException
     * @throws InvalidUsageException
     * 
     * @ejb.interface-method 
     */
    Collection getAllLockInfo(String lockOwnerId) throws ServiceException, DataAccessException, InvalidUsageException;

    /**
     * Return lock information for a given object
     * @param memento
     * @return LockInfo
     * @throws ServiceException
     * @throws DataAccessException
     * 
     * @ejb.interface-method 
     */
    LockInfo getLockInfo(EObjectMemento memento) throws ServiceException, DataAccessException;

    /**
     * Lock objects.
     * 
     * @param objects model objects to lock.
     * @return list of objects that are in a locked state.
     * @throws ServiceException if there is a failure in the service logic.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * 
     * @ejb.interface-method 
     */
    Vector lockObjects(List objects) throws ServiceException, DataAccessException;


    /**
     * Synchronize objects in the cache so that they are up to date.
     * 
     * @param request a request object specifying objects to refresh and if locked objects should be refreshed as well.
     * @return the synchronized objects.
     * @throws ServiceException if there is a failure in the service logic.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @throws InvalidUsageException if class information is not explicitly specified for certain objects and cannot be inferred.
     * 
     * @ejb.interface-method 
     */
    Vector synchronizeCache(InternalSynchronizeRequest request) throws ServiceException, DataAccessException, InvalidUsageException;


    /**
     * Unlock objects, if possible.
     *  
     * @param objects objects to unlock.
     * @throws ServiceException if there is a failure in the service logic.
     * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
     * @ejb.interface-method 
     */
    Vector unlockObjects(List objects) throws ServiceException, DataAccessException;


    /**
     * Return a list of registered ePackages.
     * 
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    List getRegisteredEPackageNames() throws ServiceException;

    /**
     * Return a list of registered, persistent ePackages.
     * 
     * @throws ServiceException
     * 
     * @ejb.interface-method 
     */
    List getRegisteredPersistentEPackageNames() throws ServiceException;

    /**
     * Return true if the given ePackage is registered.
     * @param ePackageName
     * @return
     * 
     * @ejb.interface-method 
     */
    boolean isEPackageRegistered(String ePackageName) throws ServiceException;

    /**
     * Return the namespace URI for the given registered ePackage, or null if it
     * is not registered.
     * @param ePackageName
     * @return
     * 
     * @ejb.interface-method 
     */
    String getRegisteredEPackage(String ePackageName) throws ServiceException;

    /**
     * Returns all the dependent ePackages registered for the specified ePackage.
     * @param ePackageName  
     *           input package name to find registered dependent ePackages.
     * @return  list of registered dependent packages
     * @throws ServiceException
     *  
     * @ejb.interface-method 
     */

    List getRegisteredEPackageAndDependencies(String ePackageName) throws ServiceException;

    /**
     * Return a map with class information for the input Rids.
     * 
     * @ejb.interface-method
     * @throws ServiceException if an error occurs while evaluating OCL.
     * @param rids
     * 			a collection of Rid objects (com.melreza.xmeta.emf.util.Rid).
     */
    public Map getClassInfoByRid(Collection rids) throws ServiceException;
    
    /**
     * Returns the ModelArtifact with the given <code>artifactName</code> for the specified EPackage <code>ePackageName</code>  
     */
    public com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact(String ePackageName, String artifactName) 
    		throws ServiceException, DataAccessException, InvalidUsageException;
	
	/**
	 * Executes the operation specified with <code>operationName</code> with passed in <code>arguments</code>. 
	 *  
	 * @ejb.interface-method
	 */
	public Collection executeOperation(String operationName, Map arguments) 
			throws ServiceException, InvalidUsageException, DataAccessException;
	
	
	// Variants taking InternalMethodOptions
	
	/**
	 * Execute operation
	 * 
	 * @param operationName
	 * 		the name of the operation to execute.  
	 * @param arguments
	 * 		parameter to pass to the operation - key is name, value is value.
	 * @param methodOptions
	 * 		that apply to the method
	 * @return the results of the operation.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * 
	 * 
	 * @ejb.interface-method 
	 */
	public Collection executeOperation2(String operationName, Map arguments, InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException, DataAccessException ;
	
	
	/**
	 * Execute a compiled query.
	 * 
	 * @param queryHandle a handle to a compiled query.
	 * @param options options that determine what gets returned in the result.
	 * @param methodOptions that apply to the method
	 * @return results based on the given query and options.
	 * @throws ServiceException if the query status is INACTIVE or COMPLETED or does not exist.
	 * 
	 * 
	 * @ejb.interface-method 
	 */
	List executeQuery2( InternalQueryHandle queryHandle, 
						  InternalQueryOptions options,
						  InternalMethodOptions methodOptions) 
	 				 throws ServiceException, 
	 				 	    DataAccessException, 
	 				 	    InvalidUsageException ;
	
	/**
	 * Execute a compiled query.
	 * 
	 * @param queryHandle a handle returned by a previous call to <code>createQuery()</code>.
	 * @param options options that determine what gets returned in the result.
	 * @param parameters a list of variable parameter values to pass to the query.
	 * @param methodOptions that apply to the method
	 * @return results based on the given query and options.
	 * @throws ServiceException if the query status is INACTIVE or COMPLETED or does not exist.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @throws InvalidUsageException if the query cannot be executed with the given inputs.
	 *
	 * @ejb.interface-method 
	 */
	List executeQuery2( InternalQueryHandle queryHandle, 
						  InternalQueryOptions options,
						  Vector parameters,
						  InternalMethodOptions methodOptions) 
	 				 throws ServiceException, 
					 		DataAccessException, 
							InvalidUsageException;
    
	/**
	 * Convenience method to compile, execute and release query.
	 *  
	 * @param queryText - string representation of query e.g. OCL statement
	 * @param language  - query type (OCL)
	 * @param queryOptions - options describing which properties to load and other load filtering parameters
	 * @param queryCompileOptions - compile options (e.g. throw exception)
	 * @param queryParameters
	 * @param methodOptions that apply to the method
	 * @return list of results
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method 
	 */
	List executeQuery2( String queryText, 
						 String language,  // "OCL" or type
						 InternalQueryOptions queryOptions,  // load props
						 InternalQueryCompileOptions queryCompileOptions, 
						 Map queryParameters,
						 InternalMethodOptions methodOptions) 					 
	                     throws ServiceException,
	                     		DataAccessException,
								InvalidUsageException;

	/**
	 * Flush the cache
	 * @param methodOptions that apply to the method
	 * 
	 * @ejb.interface-method
	 * @throws ServiceException
	 */
	void flushCache2(InternalMethodOptions methodOptions) throws ServiceException, InvalidUsageException ;

	
	/**
	 * Compile and cache the given query in the repository and return a handle to it. The caller should use the 
	 * returned handle to execute it. 
	 * 
	 * @param queryText query as text.
	 * @param language the language used to express the query, such as <code>InternalQueryMetadata.QUERY_LANGUAGE_OCL</code>.
	 * @param queryOptions options about how to compile the query.
	 * @param methodOption
	 * @return details about the query created.
	 * @throws ServiceException if there is a problem compiling the query.
	 * 
	 *
	 * @ejb.interface-method 
	 */
	InternalQueryMetadata createQuery2(String queryText, String language, InternalQueryCompileOptions queryOptions, InternalMethodOptions methodOption)
		throws ServiceException, InvalidUsageException;
	
	/**
	 * Return a set of locked objects in a single collection.
	 * @param lockOwnerid
	 * @param methodOption
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 *
	 * @ejb.interface-method 
	 */
	Vector getAllLockedObjects2(String lockOwnerid, InternalMethodOptions methodOption)
	    throws ServiceException, DataAccessException, InvalidUsageException;

	
	/**
	 * Return lockInfo for all locked objects by a client identified by 
	 * lockOwner.
	 * 
	 * @param lockOwnerId
	 * @param methodOption
	 * @return java.util.Collection of LockInfo objects
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method 
	 */
	Collection getAllLockInfo2(String lockOwnerId, InternalMethodOptions methodOption)
	    throws ServiceException, DataAccessException, InvalidUsageException;
	
	/**
	 * Returns a map with class information for the input RIDs.
	 * 
	 * @param rids
	 * 			a Collections of RID objects.
     * @param methodOption
	 * @return ClassInfoMap
	 * @throws ServiceException if an error occurs while evaluating OCL.
	 * @throws InvalidUsageException if the package URI for a RID is not found in the repository.
	 * 
	 * @ejb.interface-method 
	 */
	Map getClassInfoByRid2(Collection rids, InternalMethodOptions methodOption) throws ServiceException , InvalidUsageException; 


	/**
	 * Return lock information for a given object
	 * @param memento
	 * @param methodOption
	 * @return LockInfo
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method 
	 */
	LockInfo getLockInfo2(EObjectMemento memento, InternalMethodOptions methodOption)
	    throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Return the ModelArtifact with the given name.
	 * 
	 * @param ePackageName the name of the ePackage which we're using. 
	 * @param artifactName the name of the artifact we are getting.
     * @param methodOption
	 * @return the Artifact
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 * 
	 * @ejb.interface-method 
	 */
	com.ibm.xmeta.sdk.common.ModelArtifact getModelArtifact2(String ePackageName, String artifactName, InternalMethodOptions methodOption)
	    throws ServiceException , InvalidUsageException , DataAccessException;
	
    
	/**
	 * Get an array of parameters that are defined in the query which need to be named when running the query.
     * @param methodOption
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @return a vector of query input parameters.
	 * 
	 * @ejb.interface-method
	 */
	public Vector getQueryInputParameters2(InternalQueryHandle queryHandle, InternalMethodOptions methodOption) throws ServiceException, InvalidUsageException  ;
	

	/**
	 * Get the query status.
	 * @param queryHandle
	 * @param methodOption
	 * @return the query status.
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method
	 */
	public String getQueryStatus2 (InternalQueryHandle queryHandle, InternalMethodOptions methodOption) throws ServiceException, InvalidUsageException  ;

	
	/**
	 * Retrieve the namespace of an ePackage.
	 * @param ePackageName
	 * @param methodOption
	 * @return the namespace URI or null, if the ePackage is not registered.
	 * @throws ServiceException
	 * 
	 * @ejb.interface-method 
	 */
	public  String getRegisteredEPackage2(String ePackageName, InternalMethodOptions methodOption)
	  throws ServiceException ;
	
	
	/**
	 * Retrieve the registered EPackages for the specified package
	 * @param ePackageName - provide this package to get any of it's dependent packages
	 * @param methodOption
	 * @return a list of registered packages.
	 * @throws ServiceException
	 * 
	 * @ejb.interface-method 
	 */
	public List getRegisteredEPackageAndDependencies2(String ePackageName, InternalMethodOptions methodOption) throws ServiceException;

	
	/** 
	 * Retrieve a list of registered ePackages
     * @param methodOption
	 * @return a list of ePackage names.
	 * @throws ServiceException
	 * 
	 * @ejb.interface-method 
	 */
	public List getRegisteredEPackageNames2(InternalMethodOptions methodOption) throws ServiceException;

	/** 
	 * Retrieve a list of registered persistent ePackages
     * @param methodOption
	 * @return a list of persistent ePackage names.
	 * @throws ServiceException
	 * 
	 * @ejb.interface-method 
	 */
	public List getRegisteredPersistentEPackageNames2(InternalMethodOptions methodOption) throws ServiceException;

	/**
	 * Checks whether a single  ePackage is registered or not
	 * 
	 * @param ePackageName
     * @param methodOption
	 * @return true if the ePackage is registered, false otherwise
	 * @throws ServiceException
	 * 
	 * @ejb.interface-method 
	 */
	public boolean isEPackageRegistered2(String ePackageName, InternalMethodOptions methodOption)
		throws ServiceException;
	
	
	/**
	 * Check whether the objects given in the request are stale.
	 * 
	 * @param request a request object specifying objects to check and other parameters.
	 * @param methodOption
	 * @return
	 * @throws ServiceException if there is a failure in the service logic.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @ejb.interface-method 
	 */
	boolean isStale2(InternalIsStaleRequest request, InternalMethodOptions methodOption) throws ServiceException, DataAccessException, InvalidUsageException;
	

	/**
	 * Load a number of objects by their RIDs, which represent the internal identifier of a model object.
	 * 
	 * @param request a request object specifying which objects to load and how to load them.
	 * @param methodOption options for the method.
	 * @return the loaded objects.
	 * @throws ServiceException if there is a failure in the service logic.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @throws InvalidUsageException if class information is not explicitly specified for certain objects and cannot be inferred.
	 * 
	 * @ejb.interface-method 
	 */
	Vector loadByRid2(InternalLoadRequest request,InternalMethodOptions methodOption) throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Lock objects.
	 * 
	 * @param objects a list of model objects or EObjectMemento instances to lock.
	 * @param methodOption
	 * @return list of objects that are in a locked state.
	 * @throws ServiceException if there is a failure in the service logic.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * 
	 * @ejb.interface-method 
	 */
	Vector lockObjects2(List objects, InternalMethodOptions methodOption) throws ServiceException, DataAccessException;


	/**
	 * Release the query and all of its resources.
	 * 
	 * @param queryHandle the handle that was returned from calling the <code>createQuery()</code> method.
	 * @param methodOption
	 * @throws ServiceException if there is a failure to release the query.
	 * 
	 * @ejb.interface-method 
	 */
	void releaseQuery2(InternalQueryHandle queryHandle, InternalMethodOptions methodOption) throws ServiceException, InvalidUsageException;


	/**
	 * Remove a set of objects by Rid.
	 * 
	 * @param mementoRids the memento Rids.
	 * @param options options for the remove operation.
	 * @param methodOption
	 * @return an InternalRemoveResults instance.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method
	 */
	InternalRemoveResults removeByRid2(Vector mementoRids, InternalRemoveOptions options, InternalMethodOptions methodOption) throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Remove a set of objects
	 * 
	 * @param objects a list of model objects or EObjectMemento instances.
	 * @param options options for the remove operation.
	 * @param methodOption options for the method
	 * @return an InternalRemoveResults instance.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method
	 */
	InternalRemoveResults removeObjects2(Vector objects, InternalRemoveOptions options, InternalMethodOptions methodOption)
		throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Resolve proxies
	 * This method resolves the proxies referenced by the given EObjectMemento.
	 * @param memento
	 * @param methodOption
	 * @return an EObjectMemento with proxies resolved.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method
	 */
	EObjectMemento resolveProxy2(EObjectMemento memento, InternalMethodOptions methodOption) throws ServiceException, DataAccessException, InvalidUsageException;

	
	/**
	 * Resolve proxies
	 * This method resolves the proxies referenced by the given EObjectMemento according to strategy.
	 * @param objectMemento
	 * @param strategy
	 * @param strategyOptions
	 * @param methodOption
	 * @return an EObjectMemento with proxies resolved.
	 * @throws ServiceException
	 * @throws DataAccessException
	 * @throws InvalidUsageException
	 * 
	 * @ejb.interface-method
	 */
	EObjectMemento resolveProxy2(EObjectMemento objectMemento, ProxyStrategies strategy, ProxyStrategyOptions strategyOptions, InternalMethodOptions methodOption)
		throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Save and delete resources. 
	 * 
	 * @param values the object values to save, such as business facts, or dimensions.
	 * @param options options for saving objects.
	 * @param objectsToDelete a list of mementos, rids, or model instances that need removing.
	 * @param removeOptions options for removing objects.
	 * @param methodOption options for the method.
	 * @return an InternalSaveAndDeleteResult instance.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @throws InvalidUsageException if there is an error in the inputs.
	 * 
	 * @ejb.interface-method 
	 */
	InternalSaveAndDeleteResult saveAndDelete2(Vector values, InternalSaveOptions options,
		Vector objectsToDelete, InternalRemoveOptions removeOptions, InternalMethodOptions methodOption)
			throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Synchronize objects in the cache so that they are up to date.
	 * 
	 * @param request a request object specifying objects to refresh and if locked objects should be refreshed as well.
	 * @param methodOption options for the method.
	 * @return the synchronized objects.
	 * @throws ServiceException if there is a failure in the service logic.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @throws InvalidUsageException if class information is not explicitly specified for certain objects and cannot be inferred.
	 * 
	 * @ejb.interface-method 
	 */
	Vector synchronizeCache2(InternalSynchronizeRequest request, InternalMethodOptions methodOption)
		throws ServiceException, DataAccessException, InvalidUsageException;


	/**
	 * Unlock objects, if possible.
	 *  
	 * @param objects model objects to unlock.
	 * @param methodOption options for the method.
	 * @return
	 * @throws ServiceException if there is a failure in the service logic.
	 * @throws DataAccessException if a data access error occurs such as a failed SQL query or save.
	 * @throws InvalidUsageException 
	 * @ejb.interface-method 
	 */
	Vector unlockObjects2(List objects, InternalMethodOptions methodOption) throws ServiceException, DataAccessException, InvalidUsageException;
    
    
	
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

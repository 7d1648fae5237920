package com.melreza.xmeta.repository.impl;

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
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.QueryStatus;
import com.melreza.xmeta.query.impl.CachedQueryResultWithRIDs;
import com.melreza.xmeta.repository.CachedSessionState;
import com.melreza.xmeta.repository.IRepository;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.shared.model.XMetaQuery.ParameterType;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.util.id.IRIDResolver;

import java.sql.Date;
import java.sql.Time;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * This is a partial implementation of the <code>IRepository</code> interface.
 * This implementation provides most of the IRepository functionality. Subclasses can use
 * the <code>setPersistence</code> method and the <code>setPackageRegistry</code>
 * method to configure this repository with the appropriate <code>IPersistence</code>
 * and <code>IPackageRegistry</code> implementations.
 */
public abstract class AbstractDefaultRepository extends AbstractDefaultTransactionSupport
                                               implements IRepository {

	// Logging
    private static Logger logger_ = 
    	Logger.getLogger(AbstractDefaultRepository.class);

    protected IPackageRegistry packageRegistry_ = null;

    protected IPersistence persistence_ = null;
    
    /**
     * Keys are query handles; each value is used under its own lock as well as under the map lock.
     */
    private HashMap compiledQueryMap_ = null;  //this maps query handles to internal query instances
    /**
     * Entries stay until releaseQueryResult, lockQueryResultRIDs or the three-argument
     * executeQuery remove them.
     */
    private HashMap queryResultMap_ = null;    //this maps result handles to internal query result instances

    private CachedSessionState cachedSessionState_ = null;


    /**
     * Creates an empty repository instance. Subclasses must use the
     * <code>setPackageRegistry</code> and <code>setPersistence</code>
     * methods to configure and initialize this instance.
     *
     */
    public AbstractDefaultRepository() {
    	super();
	
    	compiledQueryMap_ = new HashMap();
    	queryResultMap_ = new HashMap();
    }
    
    /**
     * The session info provider is pushed into the persistence layer right away, so
     * persistenceImpl must not be null.
     */
    public AbstractDefaultRepository(IPersistenceManager persistenceManager, IPersistence persistenceImpl,
                                     IPackageRegistry packageRegistry, ISessionInfoProvider infoProvider)
    {
    	super(persistenceManager);
    	packageRegistry_ = packageRegistry;
    	persistence_ = persistenceImpl;
    	persistence_.setSessionInfoProvider(infoProvider);
    	
        compiledQueryMap_ = new HashMap();
        queryResultMap_ = new HashMap();
    }


	/**
	 * Fetches next block of results from a query. Assumes the query has been
     * already executed and that a query result handle was returned.
     *
     * @param resultHandle A query result handle.
     * @param numberOfEntries Integer representing the number of query results
     *        that should be retrieved.
     * @return A vector of RIDs or rows corresponding to results.
	 * @throws RepositoryException Thrown if there is an error retrieving the query result.
	 * @throws QueryException Thrown if there is an error in the query.
     * @throws DataAccessException Thrown if there is an error accessing the data.
     * @throws InvalidUsageException Thrown if there is an error in usage of this method.
     * @see com.melreza.xmeta.repository.IRepository#fetchQueryResultRidsOrRows(InternalQueryResultHandle, long)
	 */
	public Vector fetchQueryResultRidsOrRows(InternalQueryResultHandle resultHandle, long numberOfEntries)
		throws RepositoryException, QueryException, DataAccessException, InvalidUsageException
    {
    	logger_.debug("Enter fetchQueryResultRidsOrRows resultHandle="+resultHandle + " numberOfEntries="+numberOfEntries);
    	
		Vector result = null;
		IInternalQueryResult queryResult;
		
		// Retrieve the query result object
		synchronized(queryResultMap_)
		{
			queryResult = (IInternalQueryResult) queryResultMap_.get(resultHandle);
		}
		if(queryResult == null) {
			throw new RepositoryException("Cannot retrieve a query result for query result handle " 
					+ resultHandle + ".");
		}
		// Locks are taken result, then compiled-query map, then query; other paths that lock a
		// query and then a result in the other order could deadlock against this one.
		synchronized(queryResult)
		{
			IInternalQuery query;
			
			// Retrieve the query for this result
			synchronized(compiledQueryMap_)
			{
				query = (IInternalQuery) compiledQueryMap_.get(queryResult.getQueryIdentifier());
			}
			if(query == null) {
				throw new RepositoryException("Cannot retrieve the query for query result handle " 
						+ resultHandle + ".");
			}

			// Get the result
			synchronized(query)
			{
				// Once the last block has been read the query is reset and leaves HAS_RESULT, so a
				// further fetch on the same handle fails here.
				if(query.getStatus() != QueryStatus.HAS_RESULT) {
					throw new RepositoryException("Result already retrieved.");
				}
				
				try { 
				   if (queryResult.isReport()) { 
				      result = queryResult.getNext(numberOfEntries);
				   } else {
				      result = queryResult.getNextRids(numberOfEntries);
				   }
				} 
									
				catch (QueryException exc){
    				throw new QueryException(exc.getMessage(), exc);
				}
		
				// No more results; reset the query
				if (queryResult.hasNext() == false) {
					query.reset();
				}
            }			
	    }	
		
		return result;
    }

    /**
     * Executes the query given by the query handle and returns the RIDs
     * of the results. The list of RIDs can then be passed to
     * <CODE>lockQueryResultRIDs</CODE> to place locks on the EObjects.
     * The last element of the result is the query result handle.
     * The elements before it are the result RIDs.
     * 
     * @param queryHandle Query handle identifying query representation in Repository.
     *                    This may be obtained from call to createQuery method.
     * @return List of result RIDs followed by the query result handle.
     * @throws QueryException Thrown if there is an error with the query that was executed
     */
    public List fetchQueryResultRIDs(InternalQueryHandle queryHandle)
        throws RepositoryException, QueryException, DataAccessException, InvalidUsageException
    {
    	logger_.debug("Enter fetchQueryResultRIDs queryHandle="+queryHandle);
    	
		List resultRIDs = null;
		IInternalQuery query;
		
		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created."
			        + " Query handle =  "+queryHandle+".");
		}

		// Execute the query
		synchronized(query)
		{
			// Execute the query
			IInternalQueryResult queryResult = query.execute();
			InternalQueryResultHandle resultHandle = queryResult.getIdentifier();

			// Determine list of all results RIDs
			List rids = queryResult.getNextRids(-1);
			
			// Create list of RIDs followed by the result handle and return it
			resultRIDs = new ArrayList(rids);
			// Callers rely on the handle being the last element; every earlier element is a RID.
			resultRIDs.add(resultHandle);
			
			// Wrap query result with cached rids so lockQueryResultRIDs can reuse them
			CachedQueryResultWithRIDs wrappedResult = new CachedQueryResultWithRIDs(queryResult);
			wrappedResult.setAllCachedRIDs(rids);
	
			// Cache the result object
			synchronized(queryResultMap_)
			{
				queryResultMap_.put(resultHandle, wrappedResult);
			}
        }
		
		return resultRIDs;
    }
    
    /**
     * This method locks EObjects for the RIDs cached with the given query result
     * and releases that query result. Nothing is returned.
     * It is used in conjunction with <CODE>fetchQueryResultRIDs</CODE>.
     * 
     * @param resultHandle internal handle representing the query result
     * @param ridsToLockIds map passed on to the persistence layer when locking the RIDs
     * @throws RepositoryException  Thrown if there is an error reading or writting to the repository.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects.
     * @throws DataAccessException  Thrown if there is an error accessing the data in the xmetadata database.
     */
    public void lockQueryResultRIDs(InternalQueryResultHandle resultHandle, Map ridsToLockIds)
    throws RepositoryException, QueryException, DataAccessException, InvalidUsageException
    {
        logger_.debug("Enter lockQueryResultRIDs resultHandle="+resultHandle + " ridsToLockIds="+ridsToLockIds);

        IInternalQueryResult queryResult;
        synchronized(queryResultMap_)
        {
            queryResult = (IInternalQueryResult) queryResultMap_.get(resultHandle);
        }
        if(queryResult == null) {
            throw new RepositoryException("Cannot retrieve a query result for query result handle " 
                    + resultHandle + ".");
        }

        // Get all result RIDs
        if (!(queryResult instanceof CachedQueryResultWithRIDs))
        {
            throw new RepositoryException("Cached query result does not contain cached result RIDs.");
        }
        List rids = ((CachedQueryResultWithRIDs)queryResult).getAllCachedRIDs();
        
        //null the query result so gc can clean it up...
        queryResult = null;
        // The result is removed from the cache before locking, so the handle cannot be reused even
        // if locking below fails.
        releaseQueryResult(resultHandle);
        
        //lock the rids
    	try {
    	    // Root-only population keeps the locking load to the objects themselves; the true
    	    // argument asks persistence to lock them while loading.
    	    IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(ProxyStrategies.ROOT_ONLY, null);
    	    // get and lock the objects with the root-only strategy
            persistence_.getByRid(rids, proxyStrategy, true, ridsToLockIds);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error locking one or more of the given EObjects.", exc);
    	}
    }

    /**
     * Returns the status of the query given by the query handle as the
     * name of the corresponding XMetaQuery <code>QueryStatus</code> literal
     * (aborted, compiled, has result, ready or running).
     *
     * @param queryHandle Query handle identifying query representation from a repository.
     * @return The name of the query status literal.
     * @throws RepositoryException Thrown if there is no compiled query for this handle
     *         or if the query status value is unknown.
     * @see com.melreza.xmeta.repository.IRepository#getQueryStatus(InternalQueryHandle)
     */
    public String getQueryStatus(InternalQueryHandle queryHandle) 
    	throws RepositoryException
    {
    	logger_.debug("Enter getQueryStatus queryHandle="+queryHandle);
    	
		String result = null;
		IInternalQuery query;
		
		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created."
			        + " Query handle =  "+queryHandle+".");
		}

		// Get the status
		synchronized(query) 
		{
			QueryStatus status = query.getStatus();

			if (status == QueryStatus.ABORTED) {
				result = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.ABORTED_LITERAL.getName();
			} else if (status == QueryStatus.COMPILED) {
				result = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.COMPILED_LITERAL.getName();
			} else if (status == QueryStatus.HAS_RESULT) {
				result = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.HAS_RESULT_LITERAL.getName();
			} else if (status == QueryStatus.READY) {
				result = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.READY_LITERAL.getName();
			} else if (status == QueryStatus.RUNNING) {
				result = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.RUNNING_LITERAL.getName();
			} else {
				throw new RepositoryException("Error retrieving repository query result status.  '" 
						+ status + "' is not a valid status.");
			}
		}
		
		return result;
    }

    /**
     * Gets the <code>IRIDResolver</code> implementation of the package registry.
     *
     * @return The <code>IRIDResolver</code> implementation of the package registry.
     * @throws RepositoryException Thrown if there is an error retrieving the resolver
     *         from the package registry.
     */
    public IRIDResolver getRIDResolver() 
    	throws RepositoryException
    {
       IPackageRegistry registry = getPackageRegistry();
       
       try {
       	 return registry.getRIDResolver();
       }
       catch (RegistryException e) {
       	 throw new RepositoryException("Error obtaining RID resolver implementation.", e);
       }
    }

    /**
     * Gets the list of input parameters that a compiled query is expecting.
     *
     * @param queryHandle Query handle used to access the compiled query.
     * @return A vector of QueryParameter objects that need to be
     *         bound with values before executing the query.
	 * @throws QueryException Thrown if there was an error processing the query parameters.
	 * @throws QueryNotCompiledException Thrown if the query is not compiled.
	 * @throws RepositoryException Thrown if there is no compiled query for this handle.
     * @see com.melreza.xmeta.repository.IRepository#getQueryInputParameters(InternalQueryHandle)
     */
    public Vector getQueryInputParameters(InternalQueryHandle queryHandle) 
    	throws QueryException, QueryNotCompiledException, RepositoryException
    {
    	logger_.debug("Enter getQueryInputParameters queryHandle="+queryHandle);

    	Vector result = null;
		IInternalQuery query;

		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created."
			        + " Query handle =  "+queryHandle+".");
		}
		
		// Get the parameters
    	synchronized(query)
    	{
    	    result = query.getInputParameters();
    	}

    	return result;
    }

    /**
     * Delete the given collection of EObjects from the persistent store.
     *
     * @param eobjects Collection of EObjects.
     * @param options Options for removing EObjects. See <CODE>InternalRemoveOptions</CODE>
     * @return The results of the removal as returned by the persistence layer.
     * @throws RepositoryException Thrown if there is an error deleting the given set of EObjecrs.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @throws DataAccessException Thrown if there is an error accessing the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#remove(java.util.Collection, InternalRemoveOptions)
     */
    private RepositoryType repositoryType_ = RepositoryType.ACTIVE;

    public void setRepositoryType(RepositoryType repositoryType)
    {
        repositoryType_ = repositoryType;
    }

    public InternalRemoveResults remove(Collection eobjects, InternalRemoveOptions options)
    	throws RepositoryException, InvalidUsageException, DataAccessException
    {
    	try {
    		return persistence_.remove(eobjects, options);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error deleting the given EObjects from the persisent store.", exc);
    	}
    }

    /**
     * Delete EObjects that correspond to the given collection of RIDs from the persistent store.
     *
     * @param rids Collection of RIDs that represent EObjects to delete
     * @param options Options for removing EObjects. See <CODE>InternalRemoveOptions</CODE>
     * @return The results of the removal as returned by the persistence layer.
     * @throws RepositoryException Thrown if there is an error deleting the given set of EObjecrs.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @throws DataAccessException Thrown if there is an error accessing the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#removeByRid(java.util.Collection, InternalRemoveOptions)
     */
    public InternalRemoveResults removeByRid(Collection rids, InternalRemoveOptions options)
        throws RepositoryException, InvalidUsageException, DataAccessException
    {
        try {
            return persistence_.removeByRid(rids, options);
        }
        catch (PersistenceException exc){
            throw new RepositoryException("Error deleting the given EObjects from the persisent store.", exc);
        }
    }
    
    /**
     * Delete a compiled query and clear the reference to that query
     * when caching was used to hold on to the query.
     * 
     * @param queryHandle internal identification of query
     */
    public void releaseQuery(InternalQueryHandle queryHandle) 
    {
        synchronized (compiledQueryMap_) {
            Object queryObject = compiledQueryMap_.remove(queryHandle);
            // The query is released while the map lock is held, so a slow release blocks every
            // lookup of other queries.
            if (queryObject != null && queryObject instanceof IInternalQuery)
            {
                try {
                    ((IInternalQuery) queryObject).release();
                } catch (QueryException e) {
                    // The exception itself is not logged, only the handle and the query
                    // expression.
                    logger_.warn("Unexpected error releasing query ["+queryHandle+"]: "+
                            ((IInternalQuery) queryObject).getExpression());
                }
            }
        }
    }
    
    
    /**
     * Delete a query result cache reference when caching was used to hold on to the query.
     * 
     * @param resultHandle internal identification of query result
     */
    public void releaseQueryResult(InternalQueryResultHandle resultHandle) 
    {
        //remove query result from cache
        synchronized (queryResultMap_) {
            queryResultMap_.remove(resultHandle);
        }
    }
    
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.repository.IRepository#synchronize()
	 */
	public void synchronize() 
		throws RepositoryException
    {
		logger_.debug("Enter synchronize");
		
		// Flush the persistence cache before resynchronizing the package registry
	    flushCache();
	    
		try {
			packageRegistry_.synchronize();
		} catch (RegistryException exc) {
			// The cause is not attached, so the original registry error is lost from the thrown
			// exception.
			throw new RepositoryException("Error resynchronizing the package registry with any persistent storage.");
		} catch (PackageDependencyException e) {
           	throw new RepositoryException("Error resynchronizing the package registry with any persistent storage.");
		}
	}
	
    /**
     * @see com.melreza.xmeta.repository.IRepository#getCachedSessionState()
     */
    public CachedSessionState getCachedSessionState() {
        // Lazy Initialization...
        if (cachedSessionState_ == null)
            cachedSessionState_ = new CachedSessionState();
        
        synchronized (cachedSessionState_)
        {
            // Set the maps for this cache
            cachedSessionState_.setCompiledQueryMap(compiledQueryMap_);
            cachedSessionState_.setQueryResultMap(queryResultMap_);
        }
        
        return cachedSessionState_;
    }

    /**
     * @see com.melreza.xmeta.repository.IRepository#setCachedSessionState(CachedSessionState)
     */
    public void setCachedSessionState(CachedSessionState cachedSessionState) {
        // Lock is on the incoming object; afterwards this repository uses the given state's maps
        // in place of its own, dropping any queries compiled before.
        synchronized (cachedSessionState)
        {
            // Set the maps
            cachedSessionState_ = cachedSessionState;
            compiledQueryMap_ = cachedSessionState_.getCompiledQueryMap();
            queryResultMap_ = cachedSessionState_.getQueryResultMap();
        }
    }

	// ===========================
	// ++++ Protected methods ++++
	// ===========================

	
    /**
     * Sets the package registry implementation that is part of this repository object.
     *
     * @param packageRegistry The package registry implementation that will be used by this repository.
     */
    protected void setPackageRegistry(IPackageRegistry packageRegistry)
    {
    	packageRegistry_ = packageRegistry;
    }

    /**
     * Gets the <code>IPackageRegistry</code> implementation that is used by
     * this <code>IRepository</code> implementation.
     *
     * @return The <code>IPackageRegistry</code> implementation that is part of this <code>IRepository</code> implementation.
     */
    protected IPackageRegistry getPackageRegistry()
    {
    	return packageRegistry_;
    }

    /**
     * Sets the IPersistence implementation for an instance of a subclass.
     * 
     * @param persistence The persistence instance to associate with set instance of a subclass.
     */
    protected void setPersistence(IPersistence persistence)
    {
    	persistence_ = persistence;
    }
    
    /**
     * Gets the IPersistence implementation for this subclass.
     * 
     * @return IPersistence The persistence instance associated with this repository implementation.
     */	
    protected IPersistence getPersistence()
    {
    	return persistence_;
    }

    /**
     * @see com.melreza.xmeta.repository.IRepository#setSessionInfoProvider(ISessionInfoProvider)
     */
    public void setSessionInfoProvider(ISessionInfoProvider provider) {
        persistence_.setSessionInfoProvider(provider);
    }

    /**
     * Flushes the cache of the persistence layer.
     * @throws RepositoryException Exception thrown if there are other persistence exceptions.
     */
    public void flushCache() throws RepositoryException{
    	persistence_.flushCache();
    }
    
    /**
     * Retrieves the object with the given rid from the cache of the persistence layer.
     * @param   nsURI   namespace URI of the type; not used by this implementation
     * @param   rid     rid of the object in the system
     * @throws RepositoryException Exception thrown if there is a problem retrieving the object.
     */
    public EObject getEObjectFromCache(String nsURI, String rid)
    	throws RepositoryException
	{
		try {
			return persistence_.getEObjectFromCache(rid);
		}
		catch (PersistenceException exc) {
			throw new RepositoryException("Error retrieving EObject with RID: " + rid +
					"from underlying persistence instance.", exc);
		}
	}

    /** Gets the proxy resolver associated with this instance. */
    public IProxyResolver getProxyResolver(){
    	return persistence_.getProxyResolver();
    }

    /**
     * Resolves the given EObject, if it is a proxy, using the proxy strategy
     * of the store the <CODE>EObject</CODE> belongs to.
     *
     * @param eObject The proxy <code>EObject</code> to be resolved.
     * @throws RepositoryException Thrown if there is an error resolving the given EObject.
     * @throws DataAccessException Thrown if there is an error accessing the data.
     */
    public void resolveProxy(EObject eObject)
    	throws DataAccessException, RepositoryException
    {
        // Non-proxies are left untouched; a proxy must be an XMetaEStoreEObjectImpl whose store is
        // an XMetaEStoreImpl, or the casts throw ClassCastException.
        if (ECoreUtils.isProxy(eObject))
        {
        	// use the same proxy strategy that was previously used
        	IProxyStrategy strategy =
        		((XMetaEStoreImpl)((XMetaEStoreEObjectImpl)eObject).eStore()).
										getProxyStrategy();
        	resolveProxy(eObject,strategy);
        }
    }

	/**
	 * Resolves and initializes the given EObject according to the given
	 * proxy population strategy.
	 *
	 * @param eObject The proxy <code>EObject</code> to be resolved.
	 * @param proxyStrategy The population strategy to use in resolving the proxy <code>EObject</code>.
     * @throws RepositoryException Thrown if there is an error resolving the given EObject.
	 */
    public void resolveProxy(EObject eObject, IProxyStrategy proxyStrategy)
    	throws RepositoryException, DataAccessException
    {
    	try {
    		persistence_.resolveProxy(eObject, proxyStrategy);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error resolving the given proxy EObject.", exc);
    	}
    }

	/**
	 * Binds the given actual values for the query input parameters to the compiled query.
	 *
	 * @param queryHandle Query handle used to locate compiled query in the repository.
	 * @param parameterList List of QueryParameter objects that have input parameter names and values.
     *                       Values of the QueryParameter objects in the parameter list should be
     *                       the String representation of the value object corresponding to the
     *                       QueryParameter type.
	 * @throws InvalidUsageException Thrown if there is an error in the query parameters.
	 * @throws RepositoryException Thrown if there is no compiled query for this handle.
     * @throws QueryException Thrown if there is an error with the query.
     * @see com.melreza.xmeta.repository.IRepository#bindQueryInputParameter(InternalQueryHandle, Vector)
	 */
	public void bindQueryInputParameter(InternalQueryHandle queryHandle, Vector parameterList)
		throws InvalidUsageException, RepositoryException, QueryException
    {
		IInternalQuery query;

		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created."
			        + " Query handle =  "+queryHandle+".");
		}

		// The handle is checked before logging, so an unknown handle throws without any debug
		// entry.
		logger_.debug("Enter bindQueryInputParameter queryHande="+queryHandle);
		
		// Bind the parameters
		bindQueryInputParameter(query, parameterList);
    }

    /**
     * Executes the query given by the query handle and returns the query
     * result handle as well as the number of results that
     * were retrieved by this query. The query result handle is used later
     * to retrieve the rows.
     *
     * @param queryHandle Query handle of the query stored in a repository
	 * @param queryOptions Query options for executing a query.
     * @return <CODE>InternalExecuteQueryResult</CODE> object representing the results of the query.
     * @throws RepositoryException Thrown if there is an error executing the query.
     * @throws DataAccessException Thrown if an error occurs in accessing the data
     * @throws InvalidUsageException Thrown if there is an error in the given inputs.
     * @throws QueryException Thrown if there is an error with the query.
     * @see com.melreza.xmeta.repository.IRepository#executeQuery(InternalQueryHandle, InternalQueryOptions)
	 */
    public InternalExecuteQueryResult executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions)
    	throws RepositoryException, DataAccessException, InvalidUsageException, QueryException
    {
    	logger_.debug("Enter executeQuery queryHandle="+queryHandle + " queryOptions="+queryOptions);

    	InternalExecuteQueryResult result;
    	IInternalQuery query;

		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created. "
			        + "Query handle =  "+queryHandle+".");
		}

		// Execute the query
		result = executeQuery(query, queryOptions);

		return result;
	}
    
    /** 
     * Gets all the <code>LockInfo</code> objects
     * representing current locks on EObjects.
     * 
     * @param packageContextName Name of package; it must be registered. 
     * @return the current locks
     * @throws RepositoryException Thrown if there is an error retrieving the LockInfo objects.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#getAllLockInfo(String)
     */
    public Collection getAllLockInfo(String packageContextName) 
    	throws RepositoryException, InvalidUsageException, DataAccessException
    {
    	logger_.debug("Enter getAllLockInfo packageContextName="+packageContextName);

    	//check package exists
    	getPackage(packageContextName);
    	
    	try {
		    return persistence_.getAllLockInfo();
    	}
    	catch (PersistenceException e) {
    		throw new RepositoryException("Error loading LockInfo objects for set of locked EObjects", e);
    	}
    	catch (LockException e) {
    		throw new RepositoryException("Error loading LockInfo objects for set of locked EObjects", e);
    	}
    }
    

    /** 
     * Gets all the objects which are locked, loaded by the
     * RIDs of the current <code>LockInfo</code> objects.
     * 
     * @param packageContextName Name of package; it must be registered. 
     * @return the locked objects
     * @throws RepositoryException Thrown if there is an error retrieving the LockInfo objects.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#getAllLockedObjects(String)
     */
    public Collection getAllLockedObjects(String packageContextName) 
    	throws InvalidUsageException, DataAccessException, RepositoryException
    {
        logger_.debug("Enter getAllLockedObjects packageContextName="+packageContextName);

        //check package exists
        getPackage(packageContextName);
        
        // Get all lock info as iterator
        Iterator lockInfoIterator = null;
        try {
              lockInfoIterator = persistence_.getAllLockInfo().iterator();
        }
        catch (PersistenceException exc){
          throw new RepositoryException("Error loading LockInfo objects for set of locked EObjects", exc);
        } catch (LockException exc) {
            throw new RepositoryException("Error loading LockInfo objects for set of locked EObjects", exc);
        }
        
        // Get rids for all locked objects
        List lockRids = new Vector();
        while (lockInfoIterator.hasNext())
        {
            LockInfo info = (LockInfo) lockInfoIterator.next();
            lockRids.add(info.getRid());
        }
        
        // Go load the locked objects into a vector
        Vector result = null;
        try {
             result = persistence_.getByRid(lockRids);
        }
        catch (PersistenceException exc){
            throw new RepositoryException("Error loading locked objects from list of rids ", exc);
        }

        return result;
    }
    
    /**
     * Creates and compiles an internal query instance with the given query compile options.
     * The query instance is cached against its query handle.
     * This method returns a number of attributes of a compiled query
     * for setting up a query cursor.
     *
     * @param query Query string to be stored within the repository.
     * @param packageContextName  Name of package on which query is to be compiled.
     * @param compileOptions Query compile options.
     * @return <code>InternalQueryMetadata</code> object having various attributes of the compiled query.
     * @throws QueryException Thrown if there is an error compiling the query.
     * @throws RepositoryException Thrown if there is an internal error with the query instance supported by the repository.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @see com.melreza.xmeta.repository.IRepository#createQuery(String, String, InternalQueryCompileOptions)
     */
    public InternalQueryMetadata createQuery(String query, String packageContextName, InternalQueryCompileOptions compileOptions)
    throws QueryException, RepositoryException, InvalidUsageException {
        logger_.debug("Enter createQuery query="+query + " packageContextName="+packageContextName);

        //get/check package exists
        InternalQueryHandle queryHandle;
        EPackage epackage = getPackage(packageContextName);
        
        //get a query instance for the query string
        IInternalQuery executableQuery = null;
        try {
            executableQuery = persistence_.createQuery(epackage, query);
        }
        catch (PersistenceException e) {
            throw new QueryException(e);
        }

        // Set up the compile options
        executableQuery.setForUpdate(compileOptions.getForUpdate());
        executableQuery.setOptimizationOptions(compileOptions.getOptimizationOptions());
        
        //compile the query
        executableQuery.compile();
        
        //set up the result
        InternalQueryMetadata result = new InternalQueryMetadata();
        queryHandle = executableQuery.getIdentifier();
        result.setQueryHandle(queryHandle);
        result.setReport(executableQuery.isReport());
        result.setColumnNames(executableQuery.getResultColumnNames());
        
        //put the types into the vector as pairs of (nsURI, name), in order
        Iterator queryResultType = executableQuery.getType().iterator();
		Vector typeNames = new Vector();
		while (queryResultType.hasNext()) {
            EClassifier type = (EClassifier) queryResultType.next();
            typeNames.add(type.getEPackage().getNsURI());
            typeNames.add(type.getName());
        }
        result.setColumnTypes(typeNames);
		
        result.setHasParameters(executableQuery.hasParameter());
        result.setOrdered(executableQuery.isOrdered());
        result.setRidColumns(executableQuery.getRidColumns());
        result.setForUpdate(compileOptions.getForUpdate());
        
        // Cache the compiled query instance within the repository
        synchronized(compiledQueryMap_)
        {
            // The handle comes from the compiled query itself, so the query is only reachable
            // through the map after this put.
            compiledQueryMap_.put(queryHandle, executableQuery);
        }
  
        return result;
    }
    
    /**
     * Gets the <code>LockInfo</code> object corresponding to
     * the current lock info on the given EObject.
     * 
     * @param eobject  An EObject instance reference.
     * @return The LockInfo returned by the persistence layer for the given EObject.
     * @throws RepositoryException Thrown if there is a general exception
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#getLockInfo(EObject)
     */
    public LockInfo getLockInfo(EObject eobject)
    	throws RepositoryException, DataAccessException
    {
      try {
            return persistence_.getLockInfo(eobject);
      }
      catch (PersistenceException exc){
          throw new RepositoryException("Error loading LockInfo object corresponding to the given EObject", exc);
      } catch (LockException exc) {
          throw new RepositoryException("Error loading LockInfo object corresponding to the given EObject", exc);
      }
    }
    
	
	/** 
	 * Checks if the data that was loaded into the requested EObjects
	 * is stale with respect to their current persistent state.
     * 
     * @param isStaleRequest the Object containing which attributes are 
     *        desired to be checked and the EObjects to be checked
     * @return true if the data has changed since it was retrieved; false otherwise.
     * @throws RepositoryException Thrown if there is an error determining if EObjects are stale.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
	 */
	public boolean isStale(InternalIsStaleRequest isStaleRequest)
	throws RepositoryException, DataAccessException
    {
	    boolean result = false;
	    try {
	        result = persistence_.isStale(isStaleRequest);
        } catch (PersistenceException e){
            throw new RepositoryException(e);
        } catch (LockException e) {
            throw new RepositoryException(e);
        }
        
	    return result;
	}
    

    /**
     * This method loads EObjects for the given RIDs.
     * 
     * @param rids Collection of Record Identifiers for the EObjects that are to be loaded
     * @param packageContextName Name of the package; not used by this implementation
     * @param options options to control the query, including the proxy strategy
     * @return Collection of EObjects corresponding to given RIDs
     * @throws RepositoryException Thrown if there is an error reading or writting to the repository.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     */
    public Vector loadByRid(List rids, String packageContextName, 
    		InternalQueryByRidOptions options)
	    throws RepositoryException, DataAccessException, InvalidUsageException
    {
        Vector result = null;
        try {
            result = persistence_.getByRid(rids, options);
        }
        catch (PersistenceException exc){
            throw new RepositoryException("Error loading objects from list of rids ", exc);
        }
        return result;
    }
    
    /**
     * This method locks the given collection of EObjects.
     * 
     * @param eobjects EObjects that are to be locked.
     * @throws RepositoryException Thrown if there is an error reading or writting to the repository.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     */
    public void lockObjects(Collection eobjects)
    	throws RepositoryException, DataAccessException
	{
    	try {
    		persistence_.lockObjects(eobjects);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error locking one or more of the given EObjects.", exc);
    	}
	}

    /**
     * Saves the given collection of EObjects to persistent storage.
     * 
     * @param eobjects Collection of EObjects to be saved.
     * @param options Options for saving EObjects. See <CODE>InternalSaveOptions</CODE>
     * @throws RepositoryException Thrown if there is an error saving the given EObjects.
     * @throws InvalidUsageException Thrown if there is an invalid usage of EObjects in method call.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#save(java.util.Collection, InternalSaveOptions)
     */
    public void save(Collection eobjects, InternalSaveOptions options)
    	throws RepositoryException, InvalidUsageException, DataAccessException
	{
    	try {
    		persistence_.store(eobjects, options);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error saving the given EObjects to the persisent store.", exc);
    	}
	}

    /**
     * Synchronizes the cache of managed instances with persistent storage.
     *
     * @param synchronizeRequest <code>InternalSynchronizeRequest</code> object that identifies
     *                           which objects to synchronize. 
     * @return <code>InternalSynchronizeResult</code> object containing information about the
     *         objects that were synchronized.
     * @throws RepositoryException Thrown if there is an error during synchronization.
     * @throws PackageNotCompiledException Thrown if the package has not been compiled
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     * @see com.melreza.xmeta.repository.IRepository#synchronizeCache(InternalSynchronizeRequest)
     */
    public InternalSynchronizeResult synchronizeCache(InternalSynchronizeRequest synchronizeRequest)
        throws RepositoryException, PackageNotCompiledException, DataAccessException
    {
    	try {
    		return persistence_.synchronizeCache(synchronizeRequest);
    	}
    	catch (PersistenceException exc){
    		throw new RepositoryException("Error synchronizing the cache with the persisent store.", exc);
    	}
    }
    
    /**
     * This method unlocks the given collection of EObjects. If the first
     * non-null element is not an EObject, the elements are treated as RIDs
     * and the corresponding EObjects are loaded first.
     * 
     * @param eobjects EObjects or rids that are to be unlocked.
     * @throws RepositoryException Thrown if there is an error reading or writting to the repository.
     * @throws DataAccessException Thrown if there is an error accessing the data in the xmetadata database.
     */
    public void unlockObjects(Collection eobjects)
    	throws RepositoryException, DataAccessException
	{
    	//if collection is empty, then just get outta this method
		if (eobjects.isEmpty())
		{
			return;
		}
		
		//figure type of object in collection and see if need to load them
		Collection objects = eobjects;
		Iterator iter = eobjects.iterator();
		while (iter.hasNext())
		{
			Object obj = iter.next();
			//skip over 'null' objects
			if (obj == null)
			{
				continue;
			}
			
			//check to see if querying by RID is required
			if (!(obj instanceof EObject))
			{
				//need to change collection to be collection of EObjects
    			ArrayList list = new ArrayList(eobjects);
    			try {
                    InternalQueryByRidOptions options = new InternalQueryByRidOptions();
                    options.setProxyStrategy(ProxyStrategies.CONTAINMENT_ONLY);
					objects = loadByRid(list, null, options);
				} catch (PackageNotCompiledException e) {
					throw new RepositoryException("Error unlocking the given set of EObjects.", e);
				} catch (DataAccessException e) {
    				throw new RepositoryException("Error unlocking the given set of EObjects.", e);
				} catch (InvalidUsageException e) {
					throw new RepositoryException("Error unlocking the given set of EObjects.", e);
				} 
			}
			//only the first non-null element decides
			break;
		}
		try {
		   persistence_.unlockObjects(objects);
		}
		catch (PersistenceException exc){
			throw new RepositoryException("Error unlocking the given set of EObjects.", exc);
		}
	}


	// ==============================
	// ++++ Non-interface methods ++++
	// ==============================

	private EPackage getPackage(String packageContextName)
		throws NotRegisteredException
	{
		EPackage epackage;
		
		//check that root one exists
		epackage = packageRegistry_.getPackage(packageContextName);
		
		// A null from the registry is turned into NotRegisteredException naming the package.
		if(epackage == null) {
			throw new NotRegisteredException(packageContextName);
		}
		
		return epackage;
	}
	
    /**
     * Converts the string value of the query parameter into a value object
     * of the parameter's type. Date, time and timestamp values become
     * their time in milliseconds as a Long.
     * 
     * @param parameter QueryParameter used in a query.
     * @return Value of the parameter.
     */
    private Object convertParameterValue(QueryParameter parameter)
    	throws QueryException
    {
    	String paramValueAsString = parameter.getValue();
    	Object paramValue = null;
    	
		try {
			// The numeric cases follow the parameter type's enum value, so reordering or
			// renumbering that enum silently changes how every bound string is parsed; an unknown
			// value throws QueryException naming the type.
			switch (parameter.getParameterType().getValue()) {
				case ParameterType.STRING :
					paramValue = parameter.getValue();
					break;
				case ParameterType.INTEGER :
					paramValue = Integer.valueOf(paramValueAsString);
					break;
				case ParameterType.DOUBLE :
					paramValue = Double.valueOf(paramValueAsString);
					break;
				case ParameterType.BOOLEAN :		
					// Boolean.valueOf never fails: any text other than "true" in any case,
					// including null, binds as false.
					paramValue = Boolean.valueOf(paramValueAsString);
					break;
				case ParameterType.LONG :
					paramValue = Long.valueOf(paramValueAsString);
					break;
				case ParameterType.SHORT :
					paramValue = Short.valueOf(paramValueAsString);
					break;
				case ParameterType.FLOAT :                    
					paramValue = Float.valueOf(paramValueAsString);
					break;
				case ParameterType.CHAR :
					// Only the first character is kept; an empty value string throws
					// StringIndexOutOfBoundsException, which the catch below does not cover.
					paramValue = new Character(paramValueAsString.charAt(0));
					break;
				case ParameterType.BYTE :
					paramValue = Byte.valueOf(paramValueAsString);
					break;
				case ParameterType.DATE :
					// Date, time and timestamp values are bound as epoch milliseconds in a Long,
					// not as java.sql objects; for example a Timestamp string becomes
					// timestamp.getTime() boxed as a Long.
					paramValue = Long.valueOf(Long.toString((Date.valueOf(paramValueAsString)).getTime()));
					break;
				case ParameterType.TIME :		
					paramValue = Long.valueOf(Long.toString((Time.valueOf(paramValueAsString)).getTime()));
					break;
				case ParameterType.TIMESTAMP :
					paramValue = Long.valueOf(Long.toString((Timestamp.valueOf(paramValueAsString)).getTime()));
					break;
				default :
					throw new QueryException("Invalid query parameter type: " + parameter.getParameterType().getName());
			}
		} catch (NumberFormatException exc) {
			throw new QueryException("Invalid parameter value \"" 
					+ paramValueAsString + "\" passed to bindQueryInputParameter for parameter" + parameter.getName());   	
		}
		return paramValue;
    }

    /**
     * Creates an internal query instance with input query compile options.
     * If an query instance is already existing for this query handle,
     * then the query instance will not be recreated. In this case,
     * new query compile options will have no effect.
     * The query instance is cached against the query handle.
     * This method returns a number of attributes of a compiled query
     * for setting up a query cursor.
     * 
     * @param queryHandle Query handle to the query stored in a repository.
     * @param query Query string to be stored within the repository and subsequently
     *              compiled into an execution plan.
     * @param packageContextName Name of package on which query is to be compiled.
     * @param compileOptions An InternalQueryCompileOptions object that contains query compile options.
     * @return <code>InternalQueryMetadata</code> object having various attributes of the compiled query.
     * @throws QueryException Thrown if there is an error compiling the query.
     * @throws RepositoryException Thrown if there is an internal error with the query instance supported by a repository
                implementation.
     * @throws InvalidUsageException Thrown if there is an invalid usage in the method call.
     * @see com.melreza.xmeta.repository.IRepository#retrieveOrCreateQuery(InternalQueryHandle, String, String, InternalQueryCompileOptions)
     */
    public InternalQueryMetadata retrieveOrCreateQuery(InternalQueryHandle queryHandle,
            String query, String packageContextName, InternalQueryCompileOptions compileOptions)
            throws QueryException, RepositoryException, InvalidUsageException {
        logger_.debug("Enter retrieveOrCreateQuery query="+query + " packageContextName="+packageContextName);

		//get and check package exists
		IInternalQuery executableQuery = null;
		EPackage epackage = getPackage(packageContextName);

		// Check whether cached query instance still exists
		synchronized(compiledQueryMap_)
		{
			executableQuery = (IInternalQuery) compiledQueryMap_.get(queryHandle);
        }
       
        // If query is not already compiled, then compile query
        if(executableQuery == null)
        {
            //get a query instance for the query string
        	try {
				executableQuery = persistence_.createQuery(epackage, query);
			} catch (PersistenceException e) {
	               // The persistence failure is wrapped as a QueryException, so callers see a
	               // query error rather than a repository error.
	               throw new QueryException(e);
    		}
 
            // Set up compile options
            executableQuery.setForUpdate(compileOptions.getForUpdate());
            executableQuery.setOptimizationOptions(compileOptions.getOptimizationOptions());
            
            //compile the query
            executableQuery.compile();

            // Cache the compiled query instance within the repository;
            // it stays cached until releaseQuery is called for its handle.
            synchronized(compiledQueryMap_)
            {
                compiledQueryMap_.put(queryHandle, executableQuery);
            }
        }
        
        //set up the result
        InternalQueryMetadata result = new InternalQueryMetadata();
        result.setQueryHandle(queryHandle);
        result.setReport(executableQuery.isReport());
        result.setHasParameters(executableQuery.hasParameter());
        result.setForUpdate(compileOptions.getForUpdate());
        
        return result;
    }

	/**
	 * Fetches next block of results from a query. Assumes the query has been
	 * already executed and that a query result handle was returned.
	 *
	 * @param queryHandle A compiled query in the repository; uniquely identifies 
	 *                    the query in a repository.
	 * @param resultHandle A query result handle.
	 * @param numberOfEntries Integer representing the number of query results
	 *        that should be retrieved.
	 * @return A vector of RIDs or report data corresponding to results.
	 * @throws RepositoryException Thrown if there is an error retrieving the query result.
	 * @throws QueryException Thrown if there is an error with the query.
     * @throws DataAccessException Thrown if there is an error accessing the data.
     * @throws InvalidUsageException Thrown if there is an error in usage of this method.
	 * @see com.melreza.xmeta.repository.IRepository#fetchQueryResultRidsOrRows(InternalQueryHandle, InternalQueryResultHandle, long)
	 */
	public Vector fetchQueryResultRidsOrRows(
	        InternalQueryHandle queryHandle,
			InternalQueryResultHandle resultHandle,
			long numberOfEntries)
		throws RepositoryException, QueryException, DataAccessException, InvalidUsageException {
    	logger_.debug("Enter fetchQueryResultRidsOrRows queryHandle ="+queryHandle+
    	        " resultHandle="+resultHandle+" numberOfEntries="+numberOfEntries);

		Vector result = null;
		IInternalQueryResult queryResult;

		// Retrieve the query result object
		synchronized(queryResultMap_)
		{
			queryResult = (IInternalQueryResult) queryResultMap_.get(resultHandle);
		}
		if(queryResult == null) {
			throw new RepositoryException("Cannot retrieve a query result for query result handle " 
					+ resultHandle + ".");
		}

		synchronized(queryResult)
		{
			IInternalQuery query;
			
			// Retrieve the query for this result
			synchronized(compiledQueryMap_)
			{
				query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
			}
			if(query == null) {
				throw new RepositoryException("Cannot retrieve the query for query result handle " 
						+ resultHandle + ".");
			}
			
			// Fetch rids or rows
			result = fetchQueryResultRidsOrRows(query, queryResult, numberOfEntries);
		}

		return result;
    }

    /**
     * Binds the given parameters, executes the query given by the query handle
     * with the given query options and fetches all of its results. The query
     * result is released afterwards.
     * 
     * @param queryHandle Query handle of the query stored in a repository.
     * @param queryOptions Query options for executing a query.
     * @param parameters Vector of QueryParameter objects that have input parameter names
     *                            and values.
     * @return A list of RIDs or rows; empty if the query has no results.
     * @throws RepositoryException Thrown if there is an error executing the query.
     * @throws DataAccessException Thrown if an error occurs in accessing the data
     * @throws InvalidUsageException Thrown if there is an error in the given inputs.
     * @throws QueryException Thrown if there is an error with the query.
     * @see com.melreza.xmeta.repository.IRepository#executeQuery(InternalQueryHandle, InternalQueryOptions, Vector)
     */
    public Vector executeQuery(InternalQueryHandle queryHandle, InternalQueryOptions queryOptions, Vector parameters)
    	throws RepositoryException, DataAccessException, InvalidUsageException, QueryException
    {
        Vector result = new Vector();
        InternalExecuteQueryResult internalResult = null;
        IInternalQuery query;

		// Retrieve the query
		synchronized(compiledQueryMap_)
		{
			query = (IInternalQuery) compiledQueryMap_.get(queryHandle);
		}
		if(query == null) {
			throw new RepositoryException("Attempt to use a compiled query outside the session where it was created. "
			        + "Query handle =  "+queryHandle+".");
		}

		// Execute the query
		try {
		    // LOCK THE QUERY
		    synchronized(query)
		    {
		        if(parameters != null && parameters.size() > 0) {
		            bindQueryInputParameter(query, parameters);
		        }
		        
		        // Execute the query 
		        internalResult = executeQuery(query, queryOptions);

		        // Fetch all results (if any)
		        if(internalResult.getQueryResultSize() > 0) {
		            result = fetchQueryResultRidsOrRows(query, internalResult.getQueryResultHandle(), -1);
		        }
		    }
		}
		finally {
			// Release query result
			if(internalResult != null) {
				releaseQueryResult(internalResult.getQueryResultHandle());
			}
		}
		
		return result;
    }
    
	/**
	 * Binds the given actual values for the query input parameters to the compiled query.
	 *
	 * @param query internal query reference
	 * @param parameterList List of QueryParameter objects that have input parameter names and values.
     *                      Values of the QueryParameter objects in the parameter list should be
     *                      the String representation of the value object corresponding to the
     *                      QueryParameter type.
     * @throws InvalidUsageException Thrown if there is an error in the query parameters.
     * @throws RepositoryException Thrown if an error occurs while binding parameter values to the query.
     * @throws QueryException Thrown if there is an error with the query (most likely that the input parameter 
                is an invalid value).
	 */
	private void bindQueryInputParameter(IInternalQuery query, Vector parameterList)
		throws InvalidUsageException, RepositoryException, QueryException
	{
		Map parameterMap = new HashMap();
		Iterator iter = parameterList.iterator();
		
		while(iter.hasNext()) {
			QueryParameter parameter = (QueryParameter) iter.next();
			if (logger_.isDebugEnabled())
			{
			    logger_.debug("Enter bindQueryInputParameter query ="+query.getExpression()+" parameter="+parameter);
			}
			// Only the string conversion runs under the query lock; bindAll below binds all values
			// at once after every parameter converted without error.
			synchronized(query)
			{
				Object paramValue = convertParameterValue(parameter);
				parameterMap.put(parameter.getName(), paramValue);
			}
		}
		query.bindAll(parameterMap);
    }
    
    /**
     * Calls the real getNext methods and resets query upon reaching the end of the query.
     * 
     * @param query internal query reference 
     * @param queryResult the query result to read from
     * @param numberOfEntries Integer representing the number of query results
     *        that should be retrieved.
     * @return A vector of RIDs or report data corresponding to results.
     */
    private Vector fetchQueryResultRidsOrRows(IInternalQuery query,
            IInternalQueryResult queryResult, long numberOfEntries)
        throws RepositoryException, QueryException, DataAccessException, InvalidUsageException
    {
        Vector result = null;

        synchronized(query)
        {
			// Same rule as the public fetch: any status other than HAS_RESULT means the rows were
			// already consumed and the query was reset.
			if(query.getStatus() != QueryStatus.HAS_RESULT) {
				throw new RepositoryException("Result already retrieved.");
			}
			
			try { 
			   if (queryResult.isReport()) { 
			      result = queryResult.getNext(numberOfEntries);
			   } else {
			      result = queryResult.getNextRids(numberOfEntries);
			   }
			} 
								
			catch (QueryException exc){
				throw new QueryException(exc.getMessage(), exc);
			}

			// No more results; reset the query
			if (queryResult.hasNext() == false) {
				query.reset();
			}					
        }
        
        return result;
    }
    
    /**
     * Looks up query result in cache and then calls real getNext methods.
     * 
     * @param query internal query reference 
     * @param resultHandle A query result handle.
     * @param numberOfEntries Integer representing the number of query results
     *        that should be retrieved.
     * @return A vector of RIDs or report data corresponding to results.
     */
    private Vector fetchQueryResultRidsOrRows(IInternalQuery query,
            InternalQueryResultHandle resultHandle, long numberOfEntries)
        throws RepositoryException, QueryException, DataAccessException, InvalidUsageException
    {
        Vector result = null;
        IInternalQueryResult queryResult;

        // Retrieve the query result object
        synchronized(queryResultMap_)
        {
            queryResult = (IInternalQueryResult) queryResultMap_.get(resultHandle);
        }
        if(queryResult == null) {
            throw new RepositoryException("Cannot retrieve a query result for query result handle " 
                    + resultHandle + ".");
        }

        synchronized(queryResult)
        {
            // Fetch rids or rows
            result = fetchQueryResultRidsOrRows(query, queryResult, numberOfEntries);
        }

        return result;
    }
    
    /**
     * Executes the given query with the given query options and caches
     * the query result against its result handle. The query result handle
     * is used later to retrieve the rows.
     * 
     * @param query internal query reference 
     * @param queryOptions Query options for executing a query.
     *
     * @return <CODE>InternalExecuteQueryResult</CODE> object representing the results of the query.
     * @throws QueryException Thrown if there is an error with the query that was executed
     */
    private InternalExecuteQueryResult executeQuery(IInternalQuery query, InternalQueryOptions queryOptions)
        throws RepositoryException, DataAccessException, InvalidUsageException, QueryException
    {
        InternalExecuteQueryResult result;
        
        synchronized(query)
        {      
    		//set whether locks are acquired
    		query.setAcquireLocks(queryOptions.isAcquireLocks());
    		//create proxy strategy for query
            IProxyStrategy proxyStrategy = ProxyStrategyMap.getStrategy(queryOptions.getProxyStrategy(), 
                    queryOptions.getProxyOptions());
    		query.setProxyStrategy(proxyStrategy);
    		//set up row start & end 
    		query.setRowStart(queryOptions.getRowStart());
    		query.setRowEnd(queryOptions.getRowEnd());
    		
            IInternalQueryResult queryResult = query.execute(queryOptions.isAcquireLocks());

            // Save query result handle and size
            InternalQueryResultHandle resultHandle = queryResult.getIdentifier();
            // The size is captured now so callers can test it before fetching any rows.
            result = new InternalExecuteQueryResult(resultHandle, queryResult.getSize());
            
            // Cache the result object
            synchronized(queryResultMap_)
            {
                queryResultMap_.put(resultHandle, queryResult);
            }
        }
        
        return result;
    }
}

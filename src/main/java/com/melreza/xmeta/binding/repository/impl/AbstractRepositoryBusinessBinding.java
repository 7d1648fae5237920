/*
 * Maps the repository binding operations onto a remote repository business object. Most public
 * methods build an InternalMethodOptions that carries the current repository type under the key
 * "RepositoryType". They turn client EObjects into EObjectMementos where the server needs them,
 * call the matching business method, and rewrap RemoteException (and in some methods
 * InvalidUsageException) as ServiceException. Server results that arrive as mementos are turned
 * back into EObjects through a lookup backed by the client cache, after the EPackages involved
 * have been cached. Named server operations go through execRepositoryOperation, which adds the
 * client protocol version and refuses to run before a business is set; subclasses must call
 * setRepositoryBusiness and setRepositoryType before other methods are used.
 */
package com.melreza.xmeta.binding.repository.impl;

import com.melreza.xmeta.binding.impl.AbstractTransactionalBusinessBinding;
import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.impl.DefaultRepositoryClientEObjectLookup;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryParameter;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryStatus;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryParameter;
import com.melreza.xmeta.client.repository.query.impl.DefaultQueryResult;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryMetadata;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteRequest;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.emf.util.EmfMementoMergeException;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.ClientNotInitializedException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.model.XMetaQuery.QueryParameter;
import com.melreza.xmeta.shared.repository.IRepositoryBusiness;
import com.melreza.xmeta.shared.repository.InternalMethodOptions;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.sdk.common.ModelArtifact;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Abstract base class implementing the methods in IRepositoryBinding in terms of
 * methods defined in an IRepositoryBusiness.
 */
public abstract class AbstractRepositoryBusinessBinding extends AbstractTransactionalBusinessBinding implements IRepositoryBinding {

	/**
	 * Cached server version, initialized on first call to getServerVersion() and
	 * then never changed
	 */
	private static Integer cachedServerVersion_ = null;
	
    private static final Logger logger_ = Logger.getLogger(AbstractRepositoryBusinessBinding.class.getName());
    
    /**
     * Business object that every operation delegates to; it stays null until setRepositoryBusiness
     * runs. Only execRepositoryOperation checks it for null (throwing
     * ClientNotInitializedException), while the other methods call it directly.
     */
    private IRepositoryBusiness repositoryBusiness_ = null;
    
    /**
     * Repository type sent with each call under the option key "RepositoryType". It is read fresh
     * when each call builds its options, so a later setRepositoryType affects only calls made
     * after it.
     */
    private RepositoryType repositoryType_;
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#remove(java.util.Collection, com.melreza.xmeta.crud.InternalRemoveOptions)
     */
    public InternalRemoveResults remove(Collection eobjects, InternalRemoveOptions options) throws ServiceException, DataAccessException, InvalidUsageException {
        Vector mementos = null;
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try {
            // The caller's collection is copied into a new Vector before conversion. The mementos
            // use the NONE traversal strategy, unlike unlockObjects, which can switch to
            // CONTAINMENT_ONLY.
            mementos = EObjectMementoConverter.getEObjectMementos(new Vector(eobjects), ReferenceTraversalStrategies.NONE);
        } catch (EmfMementoConversionException exc) {
            // A conversion failure stops the call here, before anything is sent to the server.
            throw new ServiceException("Error converting the given collection of EObjects to a set of mementos.", exc);
        }
        try {
            // RemoteException is rewrapped as ServiceException, keeping its message and cause. Any
            // other checked exception the business call can throw must be one this method
            // declares, so those pass through unchanged.
            return repositoryBusiness_.removeObjects2(mementos, options, internalMethodOptions);
        } catch (RemoteException e) {
            throw new ServiceException(e.getMessage(), e);
        }
    }

    /* (non-Javadoc)
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#removeByRid(java.util.Collection, com.melreza.xmeta.crud.InternalRemoveOptions)
	 */
	public InternalRemoveResults removeByRid(final Collection<String> rids,
			final InternalRemoveOptions options) throws ServiceException,
			DataAccessException, InvalidUsageException {
		// Only the RID strings are sent, so no memento conversion is needed. Unlike remove, there
		// is no EObject graph to walk.
		Vector<String> vRids = new Vector<String>(rids);
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try {
            return repositoryBusiness_.removeByRid2(vRids, options, internalMethodOptions);
        } catch (RemoteException e) {
            throw new ServiceException(e.getMessage(), e);
        }
	}
	
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#executeQuery(com.melreza.xmeta.client.repository.query.IQuery, com.melreza.xmeta.crud.InternalQueryOptions)
     */
    public IQueryResult executeQuery(IQuery query, InternalQueryOptions options) throws ServiceException, DataAccessException, InvalidUsageException {
    	// Passes null parameters, which makes the three-argument overload take its handle-only
    	// branch.
    	return executeQuery(query, options, null);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#executeQuery(com.melreza.xmeta.client.repository.query.IQuery, com.melreza.xmeta.crud.InternalQueryOptions, java.util.Collection)
     */
    public IQueryResult executeQuery(IQuery query, InternalQueryOptions options, Collection parameters) throws ServiceException, DataAccessException, InvalidUsageException {
        // The cast assumes the query was produced by createQuery on a binding of this kind. Any
        // other IQuery implementation throws ClassCastException here, before any server call.
        RepositoryBindingQuery queryImpl = (RepositoryBindingQuery) query;

        if (logger_.isLoggable(Level.FINE)) {logger_.info("executeQuery: " + queryImpl.getQueryExpression());}
        
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);

        // Each element of a non-null parameter collection must be a DefaultQueryParameter. It is
        // unwrapped to the server-side QueryParameter model object, and the list is then turned
        // into mementos to send with the handle. An empty collection still takes this branch and
        // sends an empty memento list rather than using the handle-only call.
        if (parameters != null) {
        	Vector paramList = new Vector();
        	Iterator paramIter = parameters.iterator();
        	while (paramIter.hasNext()) {
        		IQueryParameter clientParam = (IQueryParameter) paramIter.next();
        		QueryParameter serverParam = ((DefaultQueryParameter) clientParam).toQueryParameter();
        		paramList.add(serverParam);
        	}
            Vector mementos = null;
            try {
                // This uses the boolean overload of the converter rather than a
                // ReferenceTraversalStrategies value, as in getLockInfo.
                mementos = EObjectMementoConverter.getEObjectMementos(paramList, false);
            } catch (EmfMementoConversionException exc) {
                throw new ServiceException("Error converting the given list of QueryParameter object to a list of mementos.", exc);
            }
            
            List results;
			try {
				// The server identifies the query by the handle kept in RepositoryBindingQuery,
				// not by its expression text.
				results = repositoryBusiness_.executeQuery2(queryImpl.getHandle(), options, mementos, internalMethodOptions);
	            // The raw server list is wrapped together with the original query and options. No
	            // memento-to-EObject conversion happens in this method.
	            return new DefaultQueryResult(query, options, results);
			} catch (RemoteException e) {
				throw new ServiceException(e.getMessage(), e);
			}
        }
        
        try {
            // With no parameters, the handle-only overload of executeQuery2 is called.
            List results = repositoryBusiness_.executeQuery2(queryImpl.getHandle(), options, internalMethodOptions);
            return new DefaultQueryResult(query, options, results);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#executeQuery(java.lang.String, java.lang.String, com.melreza.xmeta.crud.InternalQueryOptions, com.melreza.xmeta.crud.InternalQueryCompileOptions, java.util.Map)
     */
    public List executeQuery(String query, String packageContextURI, InternalQueryOptions options, InternalQueryCompileOptions compileOptions, Map parameters) throws ServiceException, DataAccessException, InvalidUsageException {
    	InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
    	internalMethodOptions.putOption("RepositoryType", repositoryType_);

    	try {
			// Compiles and runs the query text in one server call and passes the parameter map
			// unchanged. The server's list is returned directly, so no client-side query handle is
			// created.
			return repositoryBusiness_.executeQuery2(query, packageContextURI, options, compileOptions, parameters, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#saveAndDelete(java.util.Collection, com.melreza.xmeta.crud.InternalSaveOptions, java.util.Collection, com.melreza.xmeta.crud.InternalRemoveOptions)
     */
    public InternalRemoveResults saveAndDelete(Collection objectsToSave, InternalSaveOptions saveOptions, Collection objectsToDelete, InternalRemoveOptions removeOptions) throws ServiceException, DataAccessException, InvalidUsageException {
		// Passes a null update-by-RID request, which selects the saveAndDelete2 path. Only the
		// remove part of the combined result is returned, though returned system attributes are
		// still merged into the saved EObjects inside the five-argument method.
		InternalSaveAndDeleteResult result = saveAndDelete(objectsToSave, saveOptions, objectsToDelete, removeOptions, null);
		return result.getRemoveResults();
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#synchronizeCache(com.melreza.xmeta.crud.InternalSynchronizeRequest)
     */
    public Vector synchronizeCache(InternalSynchronizeRequest syncRequest) throws ServiceException, DataAccessException, InvalidUsageException {
    	InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
    	internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// The request goes to the server unchanged, and the server's Vector is returned as-is.
			return repositoryBusiness_.synchronizeCache2(syncRequest, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#createQuery(java.lang.String, java.lang.String, com.melreza.xmeta.client.repository.query.QueryCompileOptions, com.melreza.xmeta.client.repository.IRepositoryClient)
     */
    public IQuery createQuery(String queryExpr, String packageContextName, QueryCompileOptions options, IRepositoryClient client) throws ServiceException, InvalidUsageException {
        if (logger_.isLoggable(Level.FINE)) {logger_.info("createQuery: " + queryExpr);}
        
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        
        InternalQueryMetadata metadata;
		try {
			// options must not be null, because its internal form is what gets sent. The returned
			// metadata is kept in the RepositoryBindingQuery, whose handle the later execute,
			// release, status and parameter calls send back.
			metadata = repositoryBusiness_.createQuery2(queryExpr, packageContextName, options.getInternalOptions(), internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
        // The query is built with this binding, the client, the server metadata, and the original
        // expression and package context name.
        return new RepositoryBindingQuery(client, this, metadata, queryExpr, packageContextName);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#isStale(com.melreza.xmeta.crud.InternalIsStaleRequest)
     */
    public boolean isStale(InternalIsStaleRequest request) throws ServiceException, DataAccessException {
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try {
			// InvalidUsageException is rewrapped as ServiceException because this method does not
			// declare it. The same pattern appears in releaseQuery, getQueryStatus, flushCache,
			// getLockInfo, lockObjects, unlockObjects and both resolveProxy overloads.
			return repositoryBusiness_.isStale2(request, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#releaseQuery(com.melreza.xmeta.client.repository.query.IQuery)
     */
    public void releaseQuery(IQuery query) throws ServiceException {
        // Same cast as in executeQuery: only queries created by this kind of binding carry the
        // handle needed to release them.
        RepositoryBindingQuery queryImpl = (RepositoryBindingQuery) query;
        
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try {
			repositoryBusiness_.releaseQuery2(queryImpl.getHandle(), internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#getQueryInputParameters(com.melreza.xmeta.client.repository.query.IQuery)
     */
    public List getQueryInputParameters(IQuery query) throws ServiceException, InvalidUsageException, DataAccessException {
    	Vector retVal = null;
    	
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        
    	try {
			// The server returns the input parameter descriptions as a Vector of mementos for the
			// query identified by its handle.
			retVal = repositoryBusiness_.getQueryInputParameters2(
					((RepositoryBindingQuery)query).getHandle(), internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
		List oldStyleResults;
		try {
			// EPackage caching runs before the mementos are turned into EObjects, which is the
			// same order convertMementosToEObjects uses.
			RepositoryUtils.cacheEPackages(retVal, this);
			oldStyleResults = null;
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
        try {
            // This overload takes no cache lookup or proxy resolver, unlike the result conversion
            // in convertMementosToEObjects.
            oldStyleResults = EObjectMementoConverter.getEObjects(retVal);
        } catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error converting the set of parameters from a set of EObjectsMementos to a set of EObjects.", exc);
        }
        
        Vector result = new Vector();
        Iterator paramIter = oldStyleResults.iterator();
        while (paramIter.hasNext()) {
        	// Each converted object must be a server-side QueryParameter. It is wrapped in a
        	// DefaultQueryParameter tied to this query, the same type that executeQuery later
        	// unwraps with toQueryParameter.
        	QueryParameter param = (QueryParameter) paramIter.next();
        	result.add(new DefaultQueryParameter(query, param));
        }
        
        return result;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#getQueryStatus(com.melreza.xmeta.client.repository.query.IQuery)
     */
    public QueryStatus getQueryStatus(IQuery query) throws ServiceException {
    	RepositoryBindingQuery queryImpl = (RepositoryBindingQuery) query;
    	
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
    	
    	String statusString = null;
		try {
			// The server reports status as a string. It is resolved to the server-side status
			// literal below.
			statusString = repositoryBusiness_.getQueryStatus2(queryImpl.getHandle(), internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
    	
    	// The server-side literal's integer value drives the switch that maps it onto the client
    	// enum.
    	com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus status = com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.get(statusString);
    	
    	// map the server side status value to the client side status
    	QueryStatus result = null;
    	// Five server values map one-to-one onto client constants; for example, a server status of
    	// HAS_RESULT becomes QueryStatus.HAS_RESULT. Any other value throws ServiceException with
    	// the numeric value in the message.
    	switch(status.getValue()) {
	    	case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.COMPILED:
                result = QueryStatus.COMPILED;
	    		break;
	    	case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.READY:
	    		result = QueryStatus.READY;
	    		break;
	    	case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.RUNNING:
	    		result = QueryStatus.RUNNING;
	    		break;
	    	case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.HAS_RESULT:
	    		result = QueryStatus.HAS_RESULT;
	    		break;
	    	case com.melreza.xmeta.shared.model.XMetaQuery.QueryStatus.ABORTED:
	    		result = QueryStatus.ABORTED;
	    		break;
			default:
				throw new ServiceException("Unexpected query status:" + status.getValue());
    	}
    	
    	return result;
    }

    /**
     * Sets the repository business used by this binding, and also sets it
     * as the transactional business.
     * 
     * @param repositoryBusiness the new repositoryBusiness
     */
    protected void setRepositoryBusiness(IRepositoryBusiness repositoryBusiness) {
        // After both assignments the transactional business from the base class and this class's
        // repository business are the same object. As a result, transaction control and repository
        // calls go to one server-side business.
        setTransactionalBusiness(repositoryBusiness);
        repositoryBusiness_ = repositoryBusiness;
    }
    
    /* (non-Javadoc)
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#flushCache()
	 */
	public void flushCache() throws ServiceException{
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// Only the method options are sent, so this call does not scope the flush to any
			// object or package.
			repositoryBusiness_.flushCache2(internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.shared.repository.IRepositoryBusiness#getAllLockedObjects(java.lang.String)
	 */
	public Vector getAllLockedObjects(final String packageContextName) throws ServiceException, DataAccessException, InvalidUsageException{
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// Scoped by package context name; the server's Vector is returned as-is.
			return repositoryBusiness_.getAllLockedObjects2(packageContextName, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getAllLockInfo(java.lang.String)
	 */
	public Collection getAllLockInfo(final String packageContextName) throws ServiceException, DataAccessException, InvalidUsageException{
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// Same scoping as getAllLockedObjects, but the server returns lock information records
			// instead of the locked objects.
			return repositoryBusiness_.getAllLockInfo2(packageContextName, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getLockInfo(org.eclipse.emf.ecore.EObject)
	 */
	public LockInfo getLockInfo(final EObject eobject) throws ServiceException, DataAccessException{
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
	        // Only the single object is converted, using the boolean overload. Conversion and
	        // server errors, including InvalidUsageException, all surface as ServiceException.
	        EObjectMemento memento = EObjectMementoConverter.getEObjectMemento(eobject, false);
			return repositoryBusiness_.getLockInfo2(memento, internalMethodOptions);
		} catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error converting the given EObject to a memento.", exc);
        } catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#lockObjects(com.melreza.xmeta.crud.InternalLockRequest)
	 */
	public void lockObjects(final InternalLockRequest request) throws ServiceException, DataAccessException{
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try{
        	// Locking goes through the generic executeOperation2 with the operation name
        	// "lockObjects" and the request under the key "lockRequest". Unlike
        	// execRepositoryOperation, no CLIENT_VERSION entry is added, and the returned
        	// collection is discarded.
        	Map parameters = new HashMap();
            parameters.put("lockRequest", request);
            
			repositoryBusiness_.executeOperation2("lockObjects", parameters, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#unlockObjects(java.util.List)
	 */
	public void unlockObjects(final List<EObject> eobjects) throws ServiceException, DataAccessException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);

        //Use CONTAINMENT_ONLY traversal if any of the objects is not a root of locking,
        //otherwise pass no references.
        ReferenceTraversalStrategies traversalStrategy = ReferenceTraversalStrategies.NONE;
        // Scans only until the first EObject that is not a root of locking. For example, with
        // three objects where the second is not a root, the loop stops there and CONTAINMENT_ONLY
        // is used. Non-EObject entries are skipped, and an empty list keeps NONE.
        for (Iterator it = eobjects.iterator(); it.hasNext(); ) {
            Object obj = it.next();
            if (obj instanceof EObject && 
                !(XMetaClassAnnotationUtils.isRootOfLocking((EObject)obj))) {
                traversalStrategy = ReferenceTraversalStrategies.CONTAINMENT_ONLY;
                break;
            }
        }
        try{
            // The chosen strategy applies to the whole list, so one non-root object widens the
            // mementos of every object in the call.
            Vector mementos = EObjectMementoConverter.getEObjectMementos(eobjects, traversalStrategy);
			repositoryBusiness_.unlockObjects2(mementos,  internalMethodOptions);
		} catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error converting the given collection of EObjects to a set of mementos.", exc);
        } catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#loadObjects(com.melreza.xmeta.crud.InternalLoadRequest)
	 */
	public List loadObjects(final InternalLoadRequest request) throws ServiceException,	DataAccessException, InvalidUsageException{
		try{
			InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
			internalMethodOptions.putOption("RepositoryType", repositoryType_);
			// The whole request is passed to loadByRid2. Its list is returned without conversion
			// to EObjects, so callers receive whatever the server sends.
			return repositoryBusiness_.loadByRid2(request, internalMethodOptions);
		} catch (RemoteException e){
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#resolveProxy(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.cache.IClientCache, com.melreza.xmeta.emf.estore.IProxyResolver, com.melreza.xmeta.client.crud.XMetaChangeTracker)
	 */
	public List resolveProxy(EObject eObject, IClientCache clientCache, IProxyResolver proxyResolver, XMetaChangeTracker changeTracker) throws ServiceException, DataAccessException {
		final EObjectMemento memento;
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// Only the proxy object itself is converted, using the NONE strategy.
			memento = EObjectMementoConverter.getEObjectMemento(eObject, ReferenceTraversalStrategies.NONE);
		} catch (EmfMementoConversionException exc) {
			throw new ServiceException("Error converting the given EObject to a memento.", exc);
		}
		final EObjectMemento returnedMemento;
		try {
				// The server answers with a single memento for the resolved object.
				returnedMemento = repositoryBusiness_.resolveProxy2(memento, internalMethodOptions);
		} catch (RemoteException exc) {
			throw new ServiceException("Caught RemoteException", exc);
		} catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
		List createdEObjects = new ArrayList();
		try {
            // The lookup reads the given client cache, so objects already present there can be
            // found during conversion. The converter's own return value is ignored: callers get
            // only the EObjects it adds to createdEObjects.
            IEObjectLookup eObjectLookup = new DefaultRepositoryClientEObjectLookup(clientCache);
			EObjectMementoConverter.getEObject(returnedMemento, eObjectLookup, proxyResolver, false, createdEObjects);
			return createdEObjects;
		} catch (EmfMementoConversionException exc) {
			throw new ServiceException("Error applying the EObject inflation to the existing proxyEObject", exc);
		}
	}
	
	
    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#resolveProxy(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.proxy.ProxyStrategies, com.melreza.xmeta.proxy.ProxyStrategyOptions, com.melreza.xmeta.cache.IClientCache, com.melreza.xmeta.emf.estore.IProxyResolver, com.melreza.xmeta.client.crud.XMetaChangeTracker)
     */
    public List resolveProxy(EObject eObject, ProxyStrategies strategy, ProxyStrategyOptions options, IClientCache clientCache, IProxyResolver proxyResolver, XMetaChangeTracker changeTracker) throws ServiceException, DataAccessException {
        final EObjectMemento memento;
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        internalMethodOptions.putOption("RepositoryType", repositoryType_);
        try {
            memento = EObjectMementoConverter.getEObjectMemento(eObject, ReferenceTraversalStrategies.NONE);
        } catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error converting the given EObject to a memento.", exc);
        }
        final EObjectMemento returnedMemento;
        try {
                // Same flow as the other overload, except that the proxy strategy and its options
                // are also sent to the server.
                returnedMemento = repositoryBusiness_.resolveProxy2(memento, strategy, options, internalMethodOptions);
        } catch (RemoteException exc) {
            throw new ServiceException("Caught RemoteException", exc);
        } catch (InvalidUsageException e) {
			throw new ServiceException(e.getMessage(), e);
		}
        ArrayList createdEObjects = new ArrayList();
        try {
            IEObjectLookup eObjectLookup = new DefaultRepositoryClientEObjectLookup(clientCache);
            // As in the other overload, the result is the list of objects the converter reports as
            // created, filled through the cache-backed lookup.
            EObjectMementoConverter.getEObject(returnedMemento, eObjectLookup, proxyResolver, false, createdEObjects);
            return createdEObjects;
        } catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error applying the EObject inflation to the existing proxyEObject", exc);
        }
    }
	

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getRegisteredEPackageAndDependencies(java.lang.String)
	 */
	public List getRegisteredEPackageAndDependencies(final String ePackageName) throws ServiceException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			// Returns the list that getRegisteredEPackage treats as strings describing the package
			// and its dependencies.
			return repositoryBusiness_.getRegisteredEPackageAndDependencies2(ePackageName, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getRegisteredEPackage(java.lang.String)
	 */
	public EPackage getRegisteredEPackage(final String ePackageName) throws ServiceException {
		// Two steps: fetch the package and its dependencies as strings from the server, then build
		// the EPackage locally from them with RepositoryUtils.
		List<String> ePackageXmis = getRegisteredEPackageAndDependencies(ePackageName);
		return RepositoryUtils.convertEPackageAndResolveDependencies(ePackageName, ePackageXmis);
	}

	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getRegisteredEPackageNames()
	 */
	public Collection getRegisteredEPackageNames() throws ServiceException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		
		try {
			return repositoryBusiness_.getRegisteredEPackageNames2(internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getRegisteredPersistentEPackageNames()
	 */
	public Collection getRegisteredPersistentEPackageNames() throws ServiceException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		
		try {
			// A separate server call from getRegisteredEPackageNames; the collection is returned
			// directly.
			return repositoryBusiness_.getRegisteredPersistentEPackageNames2(internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#isEPackageRegistered(java.lang.String)
	 */
	public boolean isEPackageRegistered(final String nsUri) throws ServiceException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		
		try {
			// Checked by namespace URI, whereas the getRegistered methods above take a package
			// name.
			return repositoryBusiness_.isEPackageRegistered2(nsUri, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getClassInfoByRid(java.util.Collection)
	 */
	public Map<String, Object> getClassInfoByRid(final Collection<String> rids) throws ServiceException, DataAccessException, InvalidUsageException {
		// The RIDs are copied into an ArrayList, so the caller's own collection object is not the
		// one sent. The returned map is keyed by RID as the server supplies it.
		Collection<String> ridList = new ArrayList<String>(rids);
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		
		try {
			return repositoryBusiness_.getClassInfoByRid2(ridList, internalMethodOptions);
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		}
	}
	
	
    /* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getModelArtifact(java.lang.String, java.lang.String)
	 */
	public ModelArtifact getModelArtifact(final String nsUri, final String artifactName) throws ServiceException, DataAccessException, InvalidUsageException {
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		try {
			return repositoryBusiness_.getModelArtifact2(nsUri, artifactName, internalMethodOptions);
		} catch (RemoteException e) {
			// Unlike most methods here, the message names the artifact and namespace instead of
			// reusing the remote message, which stays available as the cause.
			throw new ServiceException("Error retrieving model artifact " + artifactName + " for " + nsUri, e);
		}
	}

    public List<? extends Object> mergeResultSetObjectsIntoCache(List<? extends Object> resultSet, IClientCache cache,
            IProxyResolver resolver, XMetaChangeTracker changeTracker, Collection<EObject> newEObjects)
            throws ServiceException {
        // Passes false for mergeIfFound and collects newly created EObjects into the caller's
        // newEObjects collection. A result set without mementos comes back unchanged.
        return convertMementosToEObjects(resultSet, cache, resolver, false, newEObjects);
    }

    public List<EObject> replaceObjectsInCache(List<Object> resultSet, IClientCache cache, IProxyResolver resolver,
            XMetaChangeTracker changeTracker) throws ServiceException {
        // Passes true for mergeIfFound and no collection for new objects, so objects found through
        // the cache lookup are converted with the merge flag set.
        List objs = convertMementosToEObjects(resultSet, cache, resolver, true, null);
        return objs;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#loadObjectsByRid(java.util.List, java.lang.String, com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions)
     */
    @SuppressWarnings("unchecked")
    public List loadObjectsByRid(List<String> ridsToLoad, String nsUri,
            InternalLoadObjectsByRidOptions options) throws ServiceException, InvalidUsageException, DataAccessException {
        // The RIDs and load options travel in a generic parameter map. execRepositoryOperation
        // adds CLIENT_VERSION to this same map before sending it.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("loadRids", ridsToLoad);
        parameters.put("loadOptions", options);
        // The cast requires the returned collection to be a Vector; its element type is not
        // checked. The mementos are not converted to EObjects here.
        return (Vector<EObjectMemento>)execRepositoryOperation("loadEObjectMementosByRid_251", parameters);

    }

    /**
     * Executes the named repository operation and returns the first return value
     * from the operation, or null if no return value. A warning is logged if the
     * operation returns more than one value.
     * 
     * @param opName the operation name
     * @param parameters the operation parameters
     * @return the single return value
     * @throws ServiceException
     * @throws InvalidUsageException 
     * @throws DataAccessException
     */
    public Object execRepositoryOperationSingleReturn(final String opName, final Map parameters)
        throws ServiceException, InvalidUsageException, DataAccessException {
        Collection ret = execRepositoryOperation(opName, parameters);
        // Both a null and an empty result give null, so callers cannot tell a missing result from
        // a null first element.
        if (ret == null || ret.size() == 0) return null;
        if (ret.size() > 1) {
            // Extra values are only logged, and the first in iteration order is still returned;
            // for example, a two-element result returns its first element.
            logger_.warning("received unexpected multiple results from " + opName + ": " + ret);
        }
        return ret.iterator().next();
    }

    /**
     * Executes the named repository operation, and returns all return values.
     * 
     * @param opName the operation name
     * @param parameters the operation parameters, may be null
     * @return the values returned by the operation
     * @throws ServiceException
     * @throws InvalidUsageException 
     * @throws DataAccessException
     */
    @SuppressWarnings("unchecked")
    public Collection execRepositoryOperation(final String opName, final Map<String, Object> parameters) throws ServiceException, InvalidUsageException, DataAccessException {
        Map<String, Object> mParams = null;
        // A null map is replaced by a new one sized for the single version entry. A non-null map
        // is used as given, so the caller's own map gains the CLIENT_VERSION key.
        if (parameters == null) mParams = new HashMap<String, Object>(1);
        else mParams = parameters;

        //always add a param for the client protocol version
        mParams.put("CLIENT_VERSION", IRepositoryBinding.CLIENT_VERSION);
        
        //set known repository type
        InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
        // Uses the getter rather than the field, so a subclass that overrides getRepositoryType
        // changes the type sent here but not in methods that read the field directly.
        internalMethodOptions.putOption("RepositoryType", getRepositoryType());

        //execute operation
        IRepositoryBusiness business = getRepositoryBusiness();
        // This is the only null check on the business. It fails fast with
        // ClientNotInitializedException before any call is attempted.
        if (business == null) throw new ClientNotInitializedException();
        try {
            // Unlike the other methods, the RemoteException is logged at SEVERE and its message is
            // prefixed before being rewrapped.
            return business.executeOperation2(opName, mParams, internalMethodOptions);
        } catch (RemoteException e) {
            String msg = "Caught RemoteException: " + e.getMessage();
            logger_.log(Level.SEVERE, msg, e);
            throw new ServiceException(msg, e);
        }
    }
    
    /**
     * Merges server returned EObjectMementos, to updated/create new EObjects as necessary.
     * 
     * If the resultSet param does not contain EObjectMementos, it is returned unmodified.
     * 
     * The cache is filled as necessary based on the cache parameter.
     * 
     * @param resultSet - list containing either EObjectMementos or other objects
     * @param cache - the cache to use to fill changed related objects
     * @return if resultSet param contains EObjectMementos, returns list of EObjects, created
     * by the conversion of the mementos and any related objects not already present in the cache.
     * If resultSet param does not contain EObjectMementos, returns the resultSet it was passed.
     * @throws ServiceException
     */
    private List<? extends Object> convertMementosToEObjects(List<? extends Object> resultSet, IClientCache cache, 
        IProxyResolver resolver, boolean mergeIfFound, Collection<EObject> newEObjects) throws ServiceException {
        
        boolean conversionNeeded = false;
        
        //we expect resultSet will either contain nothing but EObjectMementos, or
        //something else entirely.
        for (Object o : resultSet) {
            //if the first object that is neither null nor an exception is an EObjectMemento,
            //we assume the rest of the list contains only EObjectMementos.
            if (o instanceof EObjectMemento) {
                conversionNeeded = true;
                break;
            }
            //allow nulls and exceptions in resultSet
            if (o != null && !(o instanceof Exception)) break;
        }
        
        // The decision rests on the leading entries only. Leading nulls and Exceptions are
        // skipped, the first EObjectMemento turns conversion on, and the first other object turns
        // it off. For example, [null, memento, "x"] is converted, ["x", memento] is returned
        // as-is, and an empty or all-null list is returned unchanged.
        if (!conversionNeeded) return resultSet;
        
        /*
         * Loop over mementos and lookup and init EPackage info if necessary...
         */
        try {
            // The EPackages for the mementos are cached before conversion. Each of the three
            // failure types becomes a ServiceException with a fixed message naming the original
            // type.
            RepositoryUtils.cacheEPackages(resultSet, this);
        } catch (RemoteException e) {
            throw new ServiceException("Caught RemoteException", e);
        } catch (InvalidUsageException e) {
            throw new ServiceException("Caught InvalidUsageException", e);
        } catch (DataAccessException e) {
            throw new ServiceException("Caught DataAccessException", e);
        }
        
        List<Object> eobjects = null;
        // The lookup reads the given client cache, so objects already cached are found by the
        // converter; mergeIfFound and newEObjects are passed through unchanged.
        IEObjectLookup lookup = new DefaultRepositoryClientEObjectLookup(cache);
        try {
            eobjects = EObjectMementoConverter.getEObjects(resultSet, lookup, resolver, mergeIfFound, newEObjects);
        } catch (EmfMementoConversionException exc) {
            throw new ServiceException("Error converting the given collection from a set of EObjectsMementos to a set of EObjects.", exc);
        }
        
        // When conversion happens, the returned list is the converter's new list, not the input
        // list.
        return eobjects;
    }
    
    protected IRepositoryBusiness getRepositoryBusiness() {
        return repositoryBusiness_;
    }

    protected RepositoryType getRepositoryType() {
        return repositoryType_;
    }
    
    /**
     * Only subclasses set the type. Each later call reads it when building its options.
     */
    protected void setRepositoryType(RepositoryType repositoryType) {
        repositoryType_ = repositoryType;
    }
    /* 
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#saveAndDelete(java.util.Collection, com.melreza.xmeta.crud.InternalSaveOptions, java.util.Collection, com.melreza.xmeta.crud.InternalRemoveOptions, com.melreza.xmeta.crud.InternalUpdateByRidRequest)
	 */
	public InternalSaveAndDeleteResult saveAndDelete(Collection changeSet, InternalSaveOptions saveOptions, Collection deleteSet,
					InternalRemoveOptions removeOptions, InternalUpdateByRidRequest updateByRidRequest) throws ServiceException, InvalidUsageException, DataAccessException {
		
		InternalMethodOptions internalMethodOptions = new InternalMethodOptions();
		internalMethodOptions.putOption("RepositoryType", repositoryType_);
		
		try {
			// Both input collections are copied into lists, so neither may be null, since the
			// ArrayList copy constructor throws NullPointerException on null. The save list keeps
			// the caller's EObject references, and the attribute merge below writes into them.
			List<EObject> eObjectsToSaveList = new ArrayList<EObject>(changeSet);
			List<EObject> eObjectsToDeleteList = new ArrayList<EObject>(deleteSet);

	        Vector mementosToSave = null;
	        Vector mementosToDelete = null;
	        try {
	            // Both sets are converted with the NONE strategy. A failure in either one stops
	            // the call before the server is contacted.
	            mementosToSave = EObjectMementoConverter
	                    .getEObjectMementos(eObjectsToSaveList, ReferenceTraversalStrategies.NONE);
	            mementosToDelete = EObjectMementoConverter
	                    .getEObjectMementos(eObjectsToDeleteList, ReferenceTraversalStrategies.NONE);
	        } catch (EmfMementoConversionException e) {
	            throw new ServiceException("Error converting the given collection of EObjects to a set of mementos.", e);
	        }
	        
			InternalSaveAndDeleteResult internalSaveAndDeleteResult = null;
			// Without an update-by-RID request, the dedicated saveAndDelete2 call is used. With
			// one, every part is bundled into an InternalSaveAndDeleteRequest and sent through the
			// generic saveAndDeleteMementos operation.
			if (updateByRidRequest == null){
				internalSaveAndDeleteResult = 
					repositoryBusiness_.saveAndDelete2(mementosToSave, saveOptions, mementosToDelete, removeOptions, internalMethodOptions);
			} else {
				InternalSaveAndDeleteRequest internalSaveAndDeleteRequest = 
					new InternalSaveAndDeleteRequest(mementosToSave, mementosToDelete, updateByRidRequest, saveOptions, removeOptions);
				HashMap<String, Object> parameters = new HashMap<String, Object>(1);
				parameters.put("saveAndDeleteRequest", internalSaveAndDeleteRequest);
				// executeOperation2 is called directly here, so the CLIENT_VERSION entry that
				// execRepositoryOperation adds is not sent.
				Collection results = repositoryBusiness_.executeOperation2("saveAndDeleteMementos", parameters, internalMethodOptions);
				
				// The first element must be an InternalSaveAndDeleteResult. A null or empty reply,
				// or any other type, becomes a ServiceException describing the problem, and extra
				// elements are ignored.
				if ((results == null) || (results.isEmpty())){
					throw new ServiceException("Error executing the operation saveAndDeleteMementos: unexpected null/empty value returned by server");
				}
				Object resultObject = results.iterator().next();
				if (!(resultObject instanceof InternalSaveAndDeleteResult)){
					throw new ServiceException("Error executing the operation saveAndDeleteMementos: server returned unexpected result type "
							+ resultObject.getClass().getCanonicalName());
				}	
				internalSaveAndDeleteResult = (InternalSaveAndDeleteResult) resultObject;
			}
			// saveOptions must not be null here. Returned attributes are merged only when
			// requested and when something was saved; for example, a delete-only call with an
			// empty changeSet skips the merge even if system attributes were requested.
			if (saveOptions.isReturnSystemAttributes() && eObjectsToSaveList.size() > 0) {
					//update EObjects with attributes returned from save/delete
					Vector returnedMementos = internalSaveAndDeleteResult.getReturnedMementos();
					EObjectMementoConverter.mergeEObjectMementoAttributesToEObjects(returnedMementos, eObjectsToSaveList);
			}
			return internalSaveAndDeleteResult;
		} catch (RemoteException e) {
			throw new ServiceException(e.getMessage(), e);
		} catch (EmfMementoMergeException e) {
			// Merge failures and conversion failures raised during the attribute merge share one
			// message. Conversion failures before the server call were already rewrapped above
			// with their own message.
			throw new ServiceException("Error merging generated RIDs back into saved EObject graphs", e);
		} catch (EmfMementoConversionException e) {
			throw new ServiceException("Error merging generated RIDs back into saved EObject graphs", e);
		}
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#unlockByRid(java.util.Collection, java.lang.String)
	 */
	public void unlockByRid(Collection<String> rids, String sessionId) throws ServiceException, DataAccessException, InvalidUsageException {
		// The server operation receives its arguments under these exact key names, so changing
		// either string changes what it is given.
		Map<String, Object> parameters = new HashMap<String, Object>();
		parameters.put("rids", rids);
		parameters.put("sessionId", sessionId);
		execRepositoryOperation("unlockByRid", parameters);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.binding.repository.IRepositoryBinding#getServerVersion()
	 */
	public Integer getServerVersion() {
		// Cached in a static field, so the first successful answer is shared by every instance of
		// this class. Failures are not cached, so each later call tries the server again.
		if (cachedServerVersion_ != null) return cachedServerVersion_;
		
		Object ver = null;
		try {
			// Any failure is logged and leaves ver null, so the method returns null instead of
			// throwing. ServiceException is logged only at FINE, the other two at SEVERE.
			ver = execRepositoryOperationSingleReturn("getServerVersion_25", null);
		} catch (ServiceException e) {
			logger_.log(Level.FINE, "Unable to retrieve server version information", e);
		} catch (InvalidUsageException e) {
			logger_.log(Level.SEVERE, "Error retrieving server runtime version", e);
		} catch (DataAccessException e) {
			logger_.log(Level.SEVERE, "Error retrieving server runtime version", e);
		}
		
		// Only an Integer is accepted and cached. For example, an Integer reply of 25 is stored
		// and returned, while a null or String reply is logged as a warning and returns null
		// without caching.
		if (ver instanceof Integer) {
			logger_.fine("Obtained server version " + ver);
			Integer resultVersion = (Integer) ver;
			cachedServerVersion_ = resultVersion;
			return resultVersion;
		} else {
			logger_.warning("Received unexpected server version value: " + ver);
			return null;
		}
	}
	
	/**
	 * Delete all objects of the given namespace from the repository
	 * @param nsUri repository namespace
	 * @throws ServiceException
	 */
    public void deleteAllObjects(String nsUri) throws ServiceException, InvalidUsageException, DataAccessException {
        // Sent through the generic operation with the namespace under "nsUri";
        // execRepositoryOperation adds CLIENT_VERSION to the map.
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("nsUri", nsUri);
        execRepositoryOperation("deleteAllObjects", parameters);
    }
    /**
     * Session-scoped variant: the id is sent under the key "sessionID".
     */
    public void unlockAllObjects(String sessionId) throws ServiceException, InvalidUsageException, DataAccessException {
        Map<String, Object> parameters = new HashMap<String, Object>();
        parameters.put("sessionID", sessionId);
        execRepositoryOperation("unlockAllObjects", parameters);
    }
    /**
     * Sends an empty map, so the server operation gets only the CLIENT_VERSION entry and no
     * session id.
     */
    public void unlockAllObjects() throws ServiceException, InvalidUsageException, DataAccessException {
        Map<String, Object> parameters = new HashMap<String, Object>();
        execRepositoryOperation("unlockAllObjects", parameters);
    }
}

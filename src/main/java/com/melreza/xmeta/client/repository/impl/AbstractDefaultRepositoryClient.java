/*
 * Gives an EMF client one session-scoped front end to a repository. It keeps a client-side object
 * cache and a change tracker, and it forwards all server work to an IRepositoryBinding. Objects
 * join the change set or delete set through markForSave and markForDelete. save then sends both
 * sets through one of three paths: feature-level save, feature-level update, or whole-object
 * saveAndDelete. After that it re-caches the objects and resets the tracker. Loads, queries and
 * cache synchronization first split a request into cached objects and uncached RIDs, fetch the
 * rest, and merge the results into the cache while the tracker is disabled. initialize must run
 * before any cache-based call, because it creates the cache, lookup, proxy resolver and
 * delete-rule provider. release flushes the cache and swaps in an uninitialized binding.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.binding.repository.core.impl.UninitializedSandboxBinding;
import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.client.crud.XMetaEObjectValidator;
import com.melreza.xmeta.client.crud.tracker.change.AbstractChange;
import com.melreza.xmeta.client.crud.tracker.change.ObjectChanged;
import com.melreza.xmeta.client.crud.tracker.change.ObjectTouched;
import com.melreza.xmeta.client.crud.tracker.object.IChangedObject;
import com.melreza.xmeta.client.repository.DeflateOptions;
import com.melreza.xmeta.client.repository.DeleteByRidOptions;
import com.melreza.xmeta.client.repository.DeleteOptions;
import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.client.repository.ISynchronizeResult;
import com.melreza.xmeta.client.repository.IsStaleOptions;
import com.melreza.xmeta.client.repository.LockOptions;
import com.melreza.xmeta.client.repository.MarkForSaveOptions;
import com.melreza.xmeta.client.repository.RepositoryClientOptions;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.SaveOptions;
import com.melreza.xmeta.client.repository.SynchronizeOptions;
import com.melreza.xmeta.client.repository.impl.util.ClientCacheHelper;
import com.melreza.xmeta.client.repository.impl.util.ClientUtils;
import com.melreza.xmeta.client.repository.query.IQuery;
import com.melreza.xmeta.client.repository.query.IQueryResult;
import com.melreza.xmeta.client.repository.query.QueryByRidOptions;
import com.melreza.xmeta.client.repository.query.QueryCompileOptions;
import com.melreza.xmeta.client.repository.query.QueryOptions;
import com.melreza.xmeta.client.repository.query.impl.ClientQueryVerifier;
import com.melreza.xmeta.client.repository.query.impl.QueryByRidResult;
import com.melreza.xmeta.crud.FeatureLevelUpdateConfiguration;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalIsStaleRequestFactory;
import com.melreza.xmeta.crud.InternalIsStaleRequestFactoryException;
import com.melreza.xmeta.crud.InternalLoadRequest;
import com.melreza.xmeta.crud.InternalLockRequest;
import com.melreza.xmeta.crud.InternalLockRequestFactory;
import com.melreza.xmeta.crud.InternalLockRequestFactoryException;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalQueryCompileOptions;
import com.melreza.xmeta.crud.InternalQueryOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveAndDeleteResult;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeRequestEntry;
import com.melreza.xmeta.crud.InternalSynchronizeRequestEntry.RequestType;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidRequestEntry;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.emf.efactory.ObservableEFactoryFactory;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.ClassInfo;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectDeflator;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.emf.util.IEObjectLookup;
import com.melreza.xmeta.emf.util.IGeneratedEPackageInitializer;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.InternalDeflateOptions;
import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.runtime.ObjectIsImmutableException;
import com.melreza.xmeta.exception.usage.ChangeSetNotEmptyException;
import com.melreza.xmeta.exception.usage.DeleteSetNotEmptyException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.ILockInfo;
import com.melreza.xmeta.proxy.ProxyStrategies;
import com.melreza.xmeta.proxy.ProxyStrategyOptions;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;
import com.melreza.xmeta.util.XMetaUtils;
import com.melreza.xmeta.util.config.LoggingConfiguration;
import com.melreza.xmeta.util.id.InvalidRIDException;
import com.melreza.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.client.repository.LoadObjectsByRidOptions;
import com.ibm.xmeta.crud.InternalLoadObjectsByRidOptions;
import com.ibm.xmeta.crud.delete.DeleteRuleConfiguration;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;
import com.ibm.xmeta.crud.delete.DeleteRuleUtil;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.IInverseCascadeObjectFinder;
import com.ibm.xmeta.sdk.common.ModelArtifact;
import com.ibm.xmeta.util.IEPackageLookup;
import com.ibm.xmeta.util.serialization.EObjectDeserializer;
import com.ibm.xmeta.util.serialization.EObjectSerialization;
import com.ibm.xmeta.util.serialization.IDeserializationEObjectHelper;
import com.ibm.xmeta.util.serialization.SerializationUtils;
import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.ibm.xmeta.util.serialization.impl.XMetaEObjectUtil;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EStructuralFeature;

/**
 * The DefaultRepositoryClient allows an Eclipse EMF client application or tool to interact with
 * a repository implementation.
 * 
 */
public abstract class AbstractDefaultRepositoryClient extends AbstractBaseRepositoryClient implements IRepositoryClient
{
	/**
	 * Shared by every instance. Most calls are wrapped in isLoggable(Level.FINE) checks, so the
	 * message strings, which can contain whole RID collections, are only built when fine logging
	 * is on.
	 */
	static private final Logger logger_ = Logger.getLogger(AbstractDefaultRepositoryClient.class.getName());
	
    /**
     * Lowest server version for which loadEObjectsByRid calls the binding's loadObjectsByRid
     * directly. isLoadEObjectsByRidSupportedByServer compares against it. Below it, or when the
     * binding reports no version, loading falls back to queryByRid.
     */
    static final int LOAD_EOBJECTS_BY_RID_SERVER_VERSION = 2510;

	/**
	 * Holds the change set and delete set for this client, and it is also the adapter attached to
	 * tracked objects, since flushCache removes it from each object's eAdapters. Internal merges
	 * disable it and re-enable it in a finally block, so cache population is not recorded as user
	 * edits.
	 */
	private XMetaChangeTracker changeTracker_ = new XMetaChangeTracker();
	/**
	 * Created in initialize and stays null until then. getCachedObjects, getCachedRids, flushCache
	 * and every ClientCacheHelper built from it need initialize to have run first.
	 */
	private IClientCache clientCache_ = null;
	private IEObjectLookup eObjectLookup_ = null;
	/**
	 * Keyed by the EPackage namespace URI. Each value is the observable factory built for that
	 * package, so getChangeTrackingFactory hands out one wrapper per package URI rather than one
	 * per call.
	 */
	private Map<String, EFactory> factoryMap_ = new HashMap<String, EFactory>();
	private IProxyResolver proxyResolver_ = null;
	/**
	 * Replaced only through setRepositoryBinding, which also passes the binding to the base class
	 * as its transactional binding. After release it holds the UninitializedSandboxBinding
	 * instance.
	 */
	private IRepositoryBinding repositoryBinding_ = null;
	/**
	 * Created by initialize and replaceable through setDeleteRuleProvider. It is used by
	 * computeDeleteClosure and is passed into every ClientCacheHelper, so each helper captures the
	 * provider current at its creation.
	 */
	private IDeleteRuleProvider deleteRuleProvider_;
	/**
	 * Copied from the RepositoryClientOptions given to initialize and only read back through
	 * getRepositoryType.
	 */
	private RepositoryType repositoryType_;

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForSave(org.eclipse.emf.ecore.EObject, com.melreza.xmeta.client.repository.MarkForSaveOptions)
	 */
	public void markForSave(EObject eobject, MarkForSaveOptions options) throws ServiceException, InvalidUsageException
	{
		// Each single-object call gets its own empty cycle-prevention set. The collection overload
		// instead shares one set across all its elements when calling cacheEObject.
		markForSave_(eobject, options, new HashSet<EObject>());
	}

	/**
	 * Does the work for both markForSave overloads. An already tracked object only gets a touch
	 * entry and returns early. An untracked object is phantom-checked, optionally given a RID,
	 * then either cached (when it has a RID) or put under change tracking (when it has none). It
	 * is added to the change set last.
	 */
	private void markForSave_(EObject eobject, MarkForSaveOptions options, Set<EObject> cyclePreventionSet) throws InvalidParameterException, ServiceException, InvalidUsageException
	{
		if (eobject == null)
		{
			throw new InvalidParameterException("eobject must not be null");
		}

		if (logger_.isLoggable(Level.FINE))
		{
			// Logs under the name notifyChanged even though the public call is markForSave.
			ClientUtils.logEObjectCall("notifyChanged", eobject, false, logger_);
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

		//
		// If the object is already being tracked, and we don't already have it in our change
		// set (as opposed to our delete set), then add it to our change set. In the event
		// the object has already been notified through the change tracker, a touch event won't
		// be a problem. However, this accounts for the case where allObjectsAreNew is set from
		// a previous call, but now it's not and the object has not changed yet.
		//
		if (cacheHelper.isObjectTracked(eobject))
		{
			if (changeTracker_.getChangeSet().contains(eobject) == false)
			{
				changeTracker_.changed(eobject, new ObjectTouched());
			}
			// Returning here skips the phantom check, caching and the plain changed(eobject) call,
			// because a tracked object is already known to the cache helper.
			return;
		}

		//
		// Add to change set with no delta.
		//
		cacheHelper.checkPhantom(eobject);

		// Runs before the RID lookup below, so whatever RID assignRidToEObject leaves on the
		// object decides which of the two branches that follow is taken.
		if (options.isAllObjectsAreNew())
		{
			cacheHelper.checkChangeTracker(eobject);
			RIDUtils.assignRidToEObject(null, eobject);
		}

		// With a RID, the object goes into the client cache with the false flag and the shared
		// cycle-prevention set. Without one, it is only put under change tracking and is not
		// cached.
		String rid = ClientUtils.getRidForObject(eobject);
		if (rid != null)
		{
			cacheHelper.cacheEObject(eobject, false, cyclePreventionSet);
		}
		else
		{
			cacheHelper.trackChanges(eobject);
		}

		// Recorded only after the cache helper has accepted the object. If checkPhantom,
		// checkChangeTracker or caching throws, the change set is left as it was.
		changeTracker_.changed(eobject);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#markForSave(java.util.Collection, com.melreza.xmeta.client.repository.MarkForSaveOptions)
	 */
	public void markForSave(Collection eobjects, MarkForSaveOptions options) throws ServiceException, InvalidUsageException
	{
		if (eobjects == null)
		{
			throw new InvalidParameterException("eobjects must not be null");
		}

		Set<EObject> cyclePreventionSet = new HashSet<EObject>();

		// Elements are processed in iteration order with no rollback. If the third element is not
		// an EObject, the first two stay marked and the exception is thrown before any later
		// element is seen.
		for (Iterator i = eobjects.iterator(); i.hasNext();)
		{
			Object object = i.next();
			if (object instanceof EObject == false)
			{
				throw new InvalidParameterException("Attempt to markForSave an object that is not an EObject: " + object);
			}
			markForSave_((EObject) object, options, cyclePreventionSet);
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getChangeSet()
	 */
	public Set<EObject> getChangeSet()
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getChangeSet()");
		}

		// This is the same tracker set that save, deflate and synchronizeCache read and reset.
		return changeTracker_.getChangeSet();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getDeleteSet()
	 */
	public Set<EObject> getDeleteSet()
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getDeleteSet()");
		}

		return changeTracker_.getDeleteSet();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getCachedObjects()
	 */
	public Collection<EObject> getCachedObjects()
	{
		return clientCache_.getCachedEObjects();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getCachedRids()
	 */
	public Collection<String> getCachedRids()
	{
		return clientCache_.getCachedRids();
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#flushCache()
	 */
	public void flushCache() throws ServiceException, InvalidUsageException
	{
		// Detaches the tracker adapter from changed and cached objects, empties the tracker, and
		// then empties the cache. save, deleteByRid and release all call it.
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("flushCache()");
		}

		// detatch the change tracker adapter from changed objects
		Collection<EObject> eObjects = changeTracker_.getChangeSet();
		for (EObject eobj : eObjects)
		{
			eobj.eAdapters().remove(changeTracker_);
		}

		// Has to follow the loop above, because the loop reads the change set that reset clears.
		changeTracker_.reset();

		// detatch the change tracker adapter from cached objects
		eObjects = clientCache_.getCachedEObjects();
		for (EObject eobj : eObjects)
		{
			eobj.eAdapters().remove(changeTracker_);
		}

		clientCache_.clear();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getAllLockedObjects(java.lang.String)
	 */
	@SuppressWarnings("unchecked")
	public Collection<EObject> getAllLockedObjects(String packageContextName) throws ServiceException, DataAccessException, InvalidUsageException
	{
		// Ask the binding for the locked objects in the package context, then merge them into the
		// client cache through convertQueryResultSetToEObjectsIfNeeded. The merged list is what
		// the caller gets.
		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}

		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getAllLockedObjects on " + packageContextName);
		}

		// then we need to pass down to server layer
		List<EObject> lockedObjects = this.repositoryBinding_.getAllLockedObjects(packageContextName);

		// now add these objects to client cache (including proxies for containment features)
		return this.convertQueryResultSetToEObjectsIfNeeded(lockedObjects);
	}

	/**
	 * A direct pass-through to the binding; nothing is cached and the change tracker is not
	 * involved.
	 */
	public Collection<ILockInfo> getAllLockInfo(String packageContextName) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}

		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getAllLockInfo on " + packageContextName);
		}

		return this.repositoryBinding_.getAllLockInfo(packageContextName);
	}

	/*
	 * (non-javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getLockInfo(org.eclipse.emf.ecore.EObject)
	 */
	public ILockInfo getLockInfo(EObject eobject) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (eobject == null)
		{
			throw new InvalidParameterException("eobject must not be null");
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

		// The object must already be tracked by this client, and it is phantom-checked further
		// down, before the binding is asked for its lock state.
		cacheHelper.validateObjectIsTracked(eobject, null, null);

		if (logger_.isLoggable(Level.FINE))
		{
			ClientUtils.logEObjectCall("getLockInfo", eobject, false, logger_);
		}

		cacheHelper.checkPhantom(eobject);

		return repositoryBinding_.getLockInfo(eobject);
	}

	/**
	 * lockOptions must be non-null, because its staleness-check filter set is read to build the
	 * request. A failure in the request factory is rethrown as a ServiceException, and nothing
	 * reaches the binding in that case.
	 */
	public void lock(Collection eobjects, LockOptions lockOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (eobjects == null)
		{
			throw new InvalidParameterException("eobjects must not be null");
		}
		
		ClientCacheHelper cacheHelper = getClientCacheHelper();

        cacheHelper.validateObjectsAreTracked(eobjects, null, null);

		if (logger_.isLoggable(Level.FINE))
		{
			ClientUtils.logEObjectsCall("lockObjects", eobjects, false, logger_);
		}

		cacheHelper.checkPhantoms(eobjects);
		
		try
        {
	        InternalLockRequest request = InternalLockRequestFactory.createInternalLockRequest(eobjects, lockOptions.getStalenessCheckFilterSet());
			repositoryBinding_.lockObjects(request);
        }
        catch (InternalLockRequestFactoryException e)
        {
        	throw new ServiceException(e);
        }
	}
	
    public ISynchronizeResult synchronizeCache(SynchronizeOptions options) throws ServiceException, InvalidUsageException, DataAccessException
    {
        // Wraps the public options in InternalSynchronizeClientOptions and delegates to the
        // protected overload, which holds all the validation and request-building logic.
        return synchronizeCache(new InternalSynchronizeClientOptions(options));
    }

    /**
     * Returns false without a server round trip in two cases: when the collection is empty, or
     * when the request factory produces no entries. A null options value falls back to
     * IsStaleOptions.DEFAULT. Only a non-empty request reaches the binding.
     */
    public boolean isStale(Collection eObjects, IsStaleOptions options) throws ServiceException, DataAccessException, InvalidUsageException
    {
        if (eObjects == null)
        {
			throw new InvalidParameterException("eObjects must not be null");
		}
        
        if (eObjects.size() == 0)
        {
        	return false;
        }

		ClientCacheHelper cacheHelper = getClientCacheHelper();

        cacheHelper.validateObjectsAreTracked(eObjects, null, null);
        
		if (options == null)
		{
			options = IsStaleOptions.DEFAULT;
		}

		// By default exactly the given objects are checked. With checkContainedObjects, the
		// collection returned by getAllContainedObjects replaces them, and proxies are inflated
		// when inflateProxies is set.
		Collection<? extends EObject> objectsToCheck = eObjects;
        if (options.checkContainedObjects())
        {
            Collection<EObject> containedObjects = ClientUtils.getAllContainedObjects(eObjects, options.inflateProxies());
    		objectsToCheck = containedObjects;
        }

        InternalIsStaleRequest request;
        
        // The factory is given the client cache so it can build the request from the cached state
        // of the objects being checked.
        InternalIsStaleRequestFactory factory = new InternalIsStaleRequestFactory(clientCache_);
        
        try
        {
            request = factory.createInternalIsStaleRequest(objectsToCheck, options.getInternalOptions());
        }
        catch (InternalIsStaleRequestFactoryException e)
        {
        	throw new ServiceException(e);
        }
        
        // The factory can return a request with no entries. In that case false is returned and the
        // binding is never called.
        if (request.getRequestEntries().isEmpty())
        {
        	return false;
        }

        return repositoryBinding_.isStale(request);
    }

    public void unlock(Collection eobjects) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (eobjects == null)
		{
			throw new InvalidParameterException("eobjects must not be null");
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

        // Every object must be tracked and must not be a phantom before the unlock goes out. The
        // copy into an ArrayList gives the binding the List type it takes.
        cacheHelper.validateObjectsAreTracked(eobjects, null, null);

		if (logger_.isLoggable(Level.FINE))
		{
			ClientUtils.logEObjectsCall("unlockObjects", eobjects, false, logger_);
		}

		cacheHelper.checkPhantoms(eobjects);

		repositoryBinding_.unlockObjects(new ArrayList<EObject>(eobjects));
	}

	/**
	 * A List is handed to the binding as is, and any other collection is copied first. Element
	 * types are not checked here.
	 */
	public void unlockByRid(Collection rids) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (rids instanceof List)
		{
			repositoryBinding_.unlockObjects((List)rids);
		}
		else
		{
			repositoryBinding_.unlockObjects(new ArrayList(rids));
		}
	}
	
	/*
	 * Implementation of the initialize method from IRepositoryClient.
	 */
	public void initialize(RepositoryClientOptions repositoryClientOptions) throws ServiceException, InvalidUsageException
	{
		// Runs before the first log statement in this method.
		LoggingConfiguration.initialize();
		
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("initialize");
		}

		try
		{
			// 
			// This methods initializes all of the generated EPackage singleton classes in the
            // proper order.
			//
            IGeneratedEPackageInitializer initializer = EmfUtilityFactory.createGeneratedEPackageInitializer();
            // Initializes the generated EPackage singletons before any cache or binding object
            // that uses them is created below. Either failure type is rethrown as the same
            // ServiceException.
            initializer.initializeGeneratedEPackages();
            
            // Touch the query package so that its singleton is initialized as well.
	        XMetaQueryPackage queryPkg = XMetaQueryPackage.eINSTANCE;
	        // The hashCode call has no use of its own; it just forces the query package singleton
	        // to be read and initialized here.
	        queryPkg.hashCode();
		}
		catch (EmfUtilityException exc)
		{
			throw new ServiceException("Error initializing generated EPackage classes.", exc);
        }
		catch (GeneratedEPackageInitializationException exc)
		{
			throw new ServiceException("Error initializing generated EPackage classes.", exc);
		}

		// The order matters: the per-session cache comes first, because the cache wrapper and the
		// EObject lookup are built on it. The proxy resolver and the delete-rule provider both
		// receive this client.
		ICache eObjectCache = DefaultRepositoryClientFactory.createPerSessionCache();
		clientCache_ = new ClientCache(eObjectCache);
		eObjectLookup_ = new DefaultRepositoryClientEObjectLookup(clientCache_);
		proxyResolver_ = new DefaultRepositoryClientProxyResolver(this);
		deleteRuleProvider_ = DefaultRepositoryClientFactory.createDeleteRuleProvider(this);

        // repositoryClientOptions is only dereferenced here, after all the other fields have been
        // set. A null argument therefore fails after the cache and helpers already exist.
        repositoryType_ = repositoryClientOptions.getRepositoryType();
	}

	/*
	 * Overrides the release method of the base class to add the flushing of the client-side
	 * EObject cache.
	 */
	@Override
	public void release() throws ServiceException
	{
		logger_.fine("release");

		// Flushes first, so tracker adapters are detached while the cache still lists its objects.
		// Both failure types become ServiceException, because release only declares that type.
		try
		{
			flushCache();
		}
		catch (ServiceException exc)
		{
			throw new ServiceException("Error flushing server-side EObject cache", exc);
		}
		catch (InvalidUsageException exc)
		{
			throw new ServiceException("Error flushing server-side EObject cache", exc);
		}
		
		super.release();

		// Runs after super.release(), so any later call through this client reaches the
		// uninitialized sandbox binding instead of the released one.
		setRepositoryBinding(UninitializedSandboxBinding.getInstance());
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryClient#getChangeTrackingFactory(org.eclipse.emf.ecore.EFactory)
	 */
	public EFactory getChangeTrackingFactory(EFactory factory) throws InvalidParameterException
	{
		//
		// Asserts: we only deal with registered EFactory instances, since the namespace URI
		// of the corresponding EPackage is used to store change tracking factories
		// that have already been created.
		//
		if (factory == null)
		{
			throw new InvalidParameterException("factory must not be null");
		}

		// lookupFactory throws when the factory has no EPackage, so the URI read below is never
		// taken from a missing package.
		EFactory ret = lookupFactory(factory);

		if (ret == null)
		{
			// The observer is given this client, so objects created through the returned factory
			// report to this client's change tracking.
			RepositoryChangeTrackingObserver observer = new RepositoryChangeTrackingObserver(this);
			ret = ObservableEFactoryFactory.createObservableEFactory(factory, observer);
			String uri = factory.getEPackage().getNsURI();
			// Keyed by namespace URI. A second call with a different EFactory instance for the
			// same package URI gets back the wrapper built on the first call.
			factoryMap_.put(uri, ret);
		}
		return ret;
	}

	public void save(SaveOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (options == null)
		{
			throw new InvalidParameterException("options must not be null");
		}
		
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("Parameterless save() called...");
		}
		
		// Built before the try block and reused for caching and remove handling after the server
		// call.
		ClientCacheHelper cacheHelper = getClientCacheHelper();

		try
		{
			// Disabled for the whole save, because caching saved objects and applying server
			// results would otherwise be recorded as new changes.
			changeTracker_.disable(); // Since we'll be performing many updates to the last-tracked state of business objects.
			
			Collection<EObject> changeSet = changeTracker_.getChangeSet();

            // Check for invalid EObjects in the change set before anything is sent to the server.
            XMetaEObjectValidator validator = new XMetaEObjectValidator();
            // Validation runs before any branch is chosen, so an invalid object in the change set
            // stops the save before anything is sent to the server.
            validator.confirmValid(changeSet);

			Collection<EObject> deleteSet = changeTracker_.getDeleteSet();

            // Feature-level save is checked first and wins even when feature-level update is also
            // enabled. It does its own empty-set check and its own caching.
            if (FeatureLevelUpdateConfiguration.flsEnabled() == true)
            {
            	saveWithFeatureLevelSave(options, changeSet, deleteSet);
            }
            else if ((changeSet != null && changeSet.size() > 0) || (deleteSet != null && deleteSet.size() > 0))
			{
                InternalRemoveResults removeResults = null;
				// Feature-level update is used only when allObjectsAreNew is false and updates are
				// enabled. Otherwise every changed object is sent whole through saveAndDelete.
				if (options.isAllObjectsAreNew() == false && FeatureLevelUpdateConfiguration.fluEnabled())
				{
                    removeResults = saveWithFeatureLevelUpdate(changeSet, deleteSet, options);
                }
				else
                {
                    if (FeatureLevelUpdateConfiguration.fluEnabled() == false)
                    {
                        logger_.fine("Feature Level Update is disabled.");
                    }

					InternalSaveOptions saveOptions = options.getInternalOptions();
					// The remove options always come from DeleteOptions.DEFAULT; nothing in
					// SaveOptions affects how the delete set is removed.
					InternalRemoveOptions removeOptions = DeleteOptions.DEFAULT.getInternalOptions();
					removeResults = repositoryBinding_.saveAndDelete(changeSet, saveOptions, deleteSet, removeOptions);
                }
				
				// Either the whole cache is flushed, or the saved objects are re-cached with the
				// true flag so the cache reflects their saved state.
				if (options.isFlushCacheAfterSave())
				{
					flushCache();
				}
				else
				{
					cacheHelper.cacheEObjects(changeSet, true, null);
				}				

				// Deleted objects lose the tracker adapter first; after that the cache helper
				// applies the server's remove results.
				ClientUtils.removeAdapterFromObjects(deleteSet);
				cacheHelper.handleRemoveResults(removeResults);
			}

			// Reached only when every step above succeeded. If the server call or any later step
			// throws, the change set and delete set survive, and only the tracker's enabled state
			// is restored.
			changeTracker_.reset();
		}
		finally
		{
			// Re-enabled on every exit, because the tracker was disabled on entry to the try
			// block.
			changeTracker_.enable();
		}
	}

	/**
	 * Filters nulls, validates tracking and phantoms, expands the input to its delete closure,
	 * cuts references that point into the closure, and then records the whole closure in the
	 * delete set.
	 */
	public void markForDelete(Collection eObjects) throws ServiceException, InvalidUsageException
	{
		if (eObjects == null)
		{
			throw new InvalidParameterException("eObjects must not be null");
		}

		// The filtering runs only when a null is present, and in that case any non-EObject element
		// is dropped as well. Otherwise the collection is passed on unchanged.
		if (eObjects.contains(null))
		{
			Collection<EObject> notNullObjects = new LinkedList<EObject>();
			for (Iterator it = eObjects.iterator(); it.hasNext();)
			{
				Object o = it.next();
				if (o instanceof EObject)
				{
					notNullObjects.add((EObject)o);
				}
			}
			eObjects = notNullObjects;
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

		cacheHelper.validateObjectsAreTracked(eObjects, null, null);

		cacheHelper.checkPhantoms(eObjects);
		
		// The closure is computed before references are disconnected, so references into contained
		// or cascaded objects are cut along with those into the objects named by the caller.
		Collection<EObject> objectsToDelete = computeDeleteClosure(eObjects);

		cacheHelper.disconnectReferencesToObjects(objectsToDelete, this);

		changeTracker_.markForDelete(objectsToDelete);
	}

	public void markForDeleteByRid(Collection rids, String pkgUri) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (pkgUri == null)
		{
			throw new InvalidParameterException("pkgUri must not be null");
		}

		// A List is used directly and any other collection is copied, because the collection
		// overload of queryByRid is given this list.
		List<String> ridsToLoad;
		if (rids instanceof List)
		{
			ridsToLoad = (List)rids;
		}
		else
		{
			ridsToLoad = new ArrayList<String>(rids);
		}

		// Loads with CONTAINMENT_ONLY and then reuses markForDelete, so the loaded objects go
		// through the same validation and delete-closure steps.
		List objects = queryByRid(ridsToLoad, pkgUri, QueryByRidOptions.CONTAINMENT_ONLY).getAll();

		markForDelete(objects);
	}

	/**
	 * Removes on the server first. Afterwards it either synchronizes the cache against the deleted
	 * and modified RIDs, or flushes the whole cache. options must be non-null. The returned result
	 * carries a null synchronize result when no synchronization was done.
	 */
	public ISynchronizeResult deleteByRid(Collection rids, String packageContextURI, DeleteByRidOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (rids.contains(null))
		{
			throw new InvalidParameterException("rid value must not be null");
		}

		if (packageContextURI == null)
		{
			throw new InvalidParameterException("packageContextURI must not be null");
		}
		
		// The server removal always uses fresh default InternalRemoveOptions. DeleteByRidOptions
		// only decides how the client cache is brought up to date afterwards.
		InternalRemoveResults removeResult = repositoryBinding_.removeByRid(
                rids, new InternalRemoveOptions());
		ISynchronizeResult synchronizeResult = null;
		
		if (options.isSynchronizeCache())
		{
			// 
			// Ensure that the deleted objects are not present in the client cache.
			//
			ClientCacheHelper cacheHelper = getClientCacheHelper();
			// Deleted RIDs are dropped from the cache before synchronizing, so the synchronize
			// request built from the cache does not include them; modified RIDs are handed to the
			// synchronize options.
			cacheHelper.discardObjectsByRid(removeResult.getDeletedRids());

			InternalSynchronizeClientOptions internalSyncOptions = new InternalSynchronizeClientOptions(
					options.getSynchronizeOptions(), removeResult.getModifiedRids());
			synchronizeResult = synchronizeCache(internalSyncOptions);
		}
		else
		{
			flushCache();
		}
		
		return new DefaultDeleteResult(removeResult, synchronizeResult);
	}
	
	/**
	 * Wraps the collection overload with a single RID and reads only the first entry. Exception
	 * entries are rethrown as typed exceptions, and an empty result or a null entry gives null.
	 */
	public EObject queryByRid(String rid, String nsURI, QueryByRidOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (rid == null)
		{
			throw new InvalidParameterException("rid must not be null");
		}

		if (nsURI == null)
		{
			throw new InvalidParameterException("nsURI must not be null");
		}

		IQueryResult queryResult = null;
		try
		{
			queryResult = queryByRid(Collections.singleton(rid), nsURI, options);
			if (queryResult.hasNext())
			{
				Object obj = queryResult.next();
				if (obj instanceof EObject)
				{
					return (EObject)obj;
				}
				else if (obj instanceof DataAccessException)
				{
					throw (DataAccessException) obj;
				}
				else if (obj instanceof InvalidUsageException)
				{
					throw (InvalidUsageException)obj;
				}
				else if (obj instanceof InvalidRIDException)
				{
					throw new InvalidParameterException("Invalid RID", (Throwable) obj);
				}
				else if (obj instanceof Exception)
				{
					throw new ServiceException((Exception) obj);
				}
				else if (obj == null)
				{
					return null;
				}
				else
				{
					throw new ServiceException("Unexpected object in loadByRid result: " + obj);
				}
			}
			else
			{
				return null;
			}
		}
		finally
		{
			// Runs on every exit path, including the throws above, so the result is always
			// released.
			if (queryResult != null)
			{
				queryResult.release();
			}
		}
	}
	
	public IQueryResult queryByRid(Collection rids, String nsURI, QueryByRidOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (nsURI == null)
		{
			throw new InvalidParameterException("nsURI must not be null");
		}

        // options must be non-null. acquireLocks together with readFromCacheOnly is rejected,
        // because a cache-only read never contacts the server that would grant the locks.
        if (options.isAcquireLocks() && options.isReadFromCacheOnly())
        {
        	throw new InvalidParameterException("Invalid combination of query options");
        }

        // The cache-only path keeps only the cached EObjects from the composite list, and RIDs
        // that are not cached are dropped. Asking for 3 RIDs with 2 cached returns 2 objects.
        if (options.isReadFromCacheOnly())
        {
        	List<String> ridList = new ArrayList<String>(rids);
        	ClientCacheHelper cacheHelper = getClientCacheHelper();
    		List compositeList = cacheHelper.getCachedEObjectsByRid(ridList, nsURI, true);
    		List eObjects = ClientUtils.extractEObjectsFromCompositeList(compositeList);
    		return new QueryByRidResult(eObjects);
        }

		// Anything that is not cache-only goes through loadByRid, which loads the uncached RIDs
		// and merges them into the cache before the result is wrapped.
		return new QueryByRidResult(loadByRid(new ArrayList<String>(rids), nsURI, options.getInternalQueryByRidOptions()));
	}

	public IQuery createQuery(String query, String packageContextName, QueryCompileOptions options) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (query == null)
		{
			throw new InvalidParameterException("query must not be null");
		}

		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}

		// The package is cached before the query string is checked, so a rejected query can still
		// leave the EPackage cached.
		RepositoryUtils.cacheEPackage(packageContextName, this);
		ClientQueryVerifier.checkQueryString(query);

		return repositoryBinding_.createQuery(query, packageContextName, options, this);
	}

	public IQueryResult query(String query, String packageContextName, QueryOptions options, QueryCompileOptions compileOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (query == null)
		{
			throw new InvalidParameterException("query must not be null");
		}

		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}

		// Any ForUpdate value other than NONE forbids paging: maxResults must stay -1 and
		// firstResult must stay 1. For example, forUpdate ALL with maxResults 50 is rejected.
		if (compileOptions.getForUpdate().equals(ForUpdateOption.NONE) == false && options.getMaxResults() != -1)
		{
			throw new InvalidParameterException("Cannot use MaxResults and ForUpdateOption.ALL together");
		}

		if (compileOptions.getForUpdate().equals(ForUpdateOption.NONE) == false && options.getFirstResult() != 1)
		{
			throw new InvalidParameterException("Cannot use FirstResult and ForUpdateOption.ALL together");
		}

		ClientQueryVerifier.checkQueryString(query);

		IQuery queryObj = repositoryBinding_.createQuery(query, packageContextName, compileOptions, this);
		// Compiles the query through the binding and runs it once. The IQuery object is not kept
		// or released here.
		return queryObj.execute(options);
	}

	/**
	 * Runs a query directly through the binding with a validated parameter map. Report rows are
	 * returned as the binding sends them, and object results are loaded as EObjects by RID.
	 */
	public List query(String query, String packageContextName, QueryOptions options, QueryCompileOptions compileOptions, Map parameters) throws ServiceException, DataAccessException, InvalidUsageException
	{
		//
		// Preconditions
		//
		if (query == null)
		{
			throw new InvalidParameterException("query must not be null");
		}

		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}

		if (compileOptions == null)
		{
			throw new InvalidParameterException("QueryCompileOptions must not be null");
		}

		if (options == null)
		{
			throw new InvalidParameterException("QueryOptions must not be null");
		}

		ClientQueryVerifier.checkQueryString(query);

		// The internal options are read before the paging checks below. Both option objects were
		// already null-checked above.
		InternalQueryOptions internalQueryOptions = options.getInternalOptions();
		InternalQueryCompileOptions internalCompileOptions = compileOptions.getInternalOptions();
		if (compileOptions.getForUpdate().equals(ForUpdateOption.NONE) == false && options.getMaxResults() != -1)
		{
			throw new InvalidParameterException("Cannot use MaxResults and ForUpdateOption.ALL together");
		}

		if (compileOptions.getForUpdate().equals(ForUpdateOption.NONE) == false && options.getFirstResult() != 1)
		{
			throw new InvalidParameterException("Cannot use FirstResult and ForUpdateOption.ALL together");
		}

		Map checkedParams = null;
		if (parameters != null)
		{
			// A new map is built rather than the caller's being changed. Keys must be Strings.
			// Enumerator values are replaced by their int value, so an enumerator whose getValue
			// is 2 is sent as Integer 2. Other values pass through unchanged.
			checkedParams = new HashMap();

			for (Iterator it = parameters.entrySet().iterator(); it.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)it.next();
				Object key = entry.getKey();
				
				if (key instanceof String == false)
				{
					throw new InvalidParameterException("Invalid query parameter name: " + key);
				}

				Object value = entry.getValue();
				if (value instanceof Enumerator)
				{
					int intVal = ((Enumerator)value).getValue();
					value = Integer.valueOf(intVal);
				}
				checkedParams.put(key, value);
			}
		}

		//
		// Execute query and load objects.
		//
		List intermediateResult = repositoryBinding_.executeQuery(query, packageContextName, internalQueryOptions, internalCompileOptions, checkedParams);
		// The first element of the binding's list is a Boolean report flag. It is read, then
		// removed from the list in place, so only rows or RIDs remain.
		boolean isReport = ((Boolean)intermediateResult.get(0)).booleanValue();
		intermediateResult.remove(0);

		List result = null;
		if (isReport)
		{
			result = intermediateResult;
		}
		else
		{
			// Lock, forUpdate and proxy settings are copied from the query options. The remaining
			// RIDs are then loaded, with their results merged into the cache.
			LoadObjectsByRidOptions loadOptions = new LoadObjectsByRidOptions();
			loadOptions.setAcquireSessionLocks(options.isAcquireLocks());
			loadOptions.setForUpdate(compileOptions.getForUpdate());
			loadOptions.setProxyRetrievalOptions(options.getProxyOptions());
			loadOptions.setProxyRetrievalStrategy(options.getProxyStrategy());
			result = loadEObjectsByRid(intermediateResult, packageContextName, loadOptions);
		}

		return result;
	}

	public EPackage getRegisteredEPackage(String ePackageName) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getRegisteredEPackage " + ePackageName);
		}

		// The binding returns XMI strings for the package and its dependencies, which
		// RepositoryUtils turns into a single resolved EPackage.
		List<String> ePackageXmis = repositoryBinding_.getRegisteredEPackageAndDependencies(ePackageName);

		return RepositoryUtils.convertEPackageAndResolveDependencies(ePackageName, ePackageXmis);
	}
	
	public Collection<String> getRegisteredEPackageNames() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getRegisteredEPackageNames()");
		}
		
		return repositoryBinding_.getRegisteredEPackageNames();
	}

	public Collection<String> getRegisteredPersistentEPackageNames() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getRegisteredPersistentEPackageNames()");
		}
		
		return repositoryBinding_.getRegisteredPersistentEPackageNames();
	}

	public boolean isEPackageRegistered(String nsUri) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("isEPackageRegistered " + nsUri);
		}
		
		return repositoryBinding_.isEPackageRegistered(nsUri);
	}

	public void unlockByRid(Collection<String> rids, String sessionId) throws ServiceException, InvalidUsageException, DataAccessException
	{
		// Logs without an isLoggable guard, so the message is built on every call.
		logger_.fine("unlockByRid rids: " + rids + " sessionId: " + sessionId);
		
		repositoryBinding_.unlockByRid(rids, sessionId);
	}
	
	public void unlockAllObjects() throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("unlockAllObjects()");
		}

		repositoryBinding_.unlockAllObjects();
	}
	
	public void unlockAllObjects(String sessionId) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("unlockAllObjects " + sessionId);
		}

		repositoryBinding_.unlockAllObjects(sessionId);
	}

	/**
	 * Maps each RID to its EClass. Values the binding could not turn into a ClassInfo are passed
	 * through unchanged. A missing or non-EClass classifier is stored as a ServiceException value
	 * rather than thrown.
	 */
	public Map<String, Object> getClassInfoByRid(Collection rids) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("getClassInfoByRid " + rids);
		}
		
		Map<String, Object> resolved = repositoryBinding_.getClassInfoByRid(rids);
		
		Map<String, Object> result = new HashMap<String, Object>(resolved.size());
		
		Iterator<Map.Entry<String, Object>> it = resolved.entrySet().iterator();
		while (it.hasNext())
		{
			Map.Entry<String, Object> entry = it.next();
			String rid = entry.getKey();
			Object value = entry.getValue();
			if (!(value instanceof ClassInfo))
			{
				result.put(rid, value);
				logger_.fine("Unable to resolve the rid " + rid + " to a known type, hence simply returning it's value " + value);
				continue;
			}

			ClassInfo info = (ClassInfo)value;
			String nsUri = info.getPackageNsUri();
			// Loads and caches the EPackage by namespace URI. For ClassInfo(uri, "Foo"), an EClass
			// named Foo in that package becomes the value for the RID.
			EPackage epkg = RepositoryUtils.cacheEPackage(nsUri, this);
			String className = info.getClassName();
			EClassifier classif = epkg.getEClassifier(className);
			if (classif == null || !(classif instanceof EClass))
			{
				ServiceException se = new ServiceException("Unexpected classifier " + className + " in package " + nsUri);
				result.put(rid, se);
			}
			else
			{
				result.put(rid, classif);
			}
		}

		return result;
	}

	public void deflate(Collection eObjects, DeflateOptions options) throws InvalidUsageException
	{
		// Both the change set and the delete set must be empty before deflating.
		if (getChangeSet().size() > 0)
		{
			throw new ChangeSetNotEmptyException();
		}

		if (getDeleteSet().size() > 0)
		{
			throw new DeleteSetNotEmptyException();
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

        // Every element is validated before any deflation starts. A single non-EObject or
        // untracked object means nothing is deflated.
        for (Iterator it = eObjects.iterator(); it.hasNext();) {
            Object o = it.next();

            if (o instanceof EObject)
            {
                cacheHelper.validateObjectIsTracked((EObject) o, null, null);
            } else {
                throw new InvalidParameterException("Attempt to deflate an instance of " + o.getClass() + " - only EObjects can be deflated.");
            }
        }

		// options must be non-null. The proxy resolver is built into the internal options used by
		// the deflator.
		InternalDeflateOptions internalOptions = options.getInternalOptions(proxyResolver_);

		// The tracker is re-enabled in finally, whether deflate returns normally or throws.
		changeTracker_.disable();
		try
		{
			EObjectDeflator.deflate(eObjects, internalOptions);
		}
		finally
		{
			changeTracker_.enable();
		}
	}

    /**
     * Loads EObjects by RID, merging with the cache. It takes the queryByRid fallback on older
     * servers, the cache-only path, or a server load whose results are placed back into the
     * positions of the cached list.
     */
    public List<EObject> loadEObjectsByRid(List<String> rids, String nsURI, LoadObjectsByRidOptions options) throws ServiceException, InvalidUsageException, DataAccessException
    {
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (options == null)
		{
			throw new InvalidParameterException("options must not be null");
		}

		//
		// If the server does not support the loadEObjectsByRid API, then use the queryByRid method and convert
		// the result into a list of EObjects.
		//		
		if (!isLoadEObjectsByRidSupportedByServer() && !options.isReadFromCacheOnly())
		{
			IQueryResult queryByRidResult = queryByRid(rids, nsURI, options.getQueryByRidOptions());
			List<EObject> resultList = queryByRidResult.getAll();
			
			// If an exception occurred for an entry in the result, then that entry will be
			// an exception object, so we must check for and throw any such exceptions.
			for (Object result : resultList)
			{
				if (result instanceof DataAccessException)
				{
					throw (DataAccessException)result;
				}
				else if (result instanceof InvalidUsageException)
				{
					throw (InvalidUsageException)result;
				}
				else if (result instanceof ServiceException)
				{
					throw (ServiceException)result;
				}
			}
			
			return resultList;
		}
		
		// This combination is checked only after the fallback; on the fallback path
		// readFromCacheOnly is false, so it cannot trigger there.
		if (options.isReadFromCacheOnly() && options.isAcquireSessionLocks())
		{
			throw new InvalidParameterException("acquireSessionLocks and readFromCacheOnly" +
					" options cannot be specified together");
		}
        
        ClientCacheHelper cacheHelper = getClientCacheHelper();

		// Cached proxies are asked for only on cache-only reads. On the server path the composite
		// list still holds one entry per requested RID, either a cached object or the RID.
		boolean getCachedProxies = options.isReadFromCacheOnly();
		List compositeList = cacheHelper.getCachedEObjectsByRid(rids, nsURI, getCachedProxies);
		if (options.isReadFromCacheOnly())
		{
			return ClientUtils.extractEObjectsFromCompositeList(compositeList);
		}

		List<String> ridsToLoad = null;
		InternalLoadObjectsByRidOptions internalOptions = options.getInternalLoadObjectsByRidOptions();
		// With session locks, every requested RID is loaded again, including cached ones. Each
		// cached object's RID and lock id are added to the options. Without locks, only uncached
		// RIDs are loaded; if there are none, the composite list, now all EObjects, is returned
		// without a server call.
		if (internalOptions.isAcquireSessionLocks())
		{
			ridsToLoad = rids;
			List<EObject> cachedEObjects = ClientUtils.extractEObjectsFromCompositeList(compositeList);
			if (cachedEObjects.size() > 0)
			{
				for (EObject cachedEObject : cachedEObjects)
				{
					String rid = ClientUtils.getRidForObject(cachedEObject);
					Integer lockId = ClientUtils.getLockIdForObject(cachedEObject);
					internalOptions.addCachedObjectLockId(rid, lockId);
				}
			}
		}
		else
		{
			ridsToLoad = ClientUtils.extractRidsFromCompositeList(compositeList);
			if (ridsToLoad.size() == 0)
			{
				return compositeList;
			}
		}

		long start = System.currentTimeMillis();

		List loaded;
		try
		{
			loaded = getRepositoryBinding().loadObjectsByRid(ridsToLoad, nsURI, internalOptions);
		}
		catch (RemoteException e)
		{
			throw new ServiceException(e);
		}

        // A null or empty load result is returned as is, not merged into the composite list.
        if (loaded == null || loaded.size() == 0)
        {
            return loaded;
        }

        List eObjects = null;

        EObjectSerialization serializedEObjects=null;
		// The first element decides the format. If it is an EObjectSerialization, only that
		// element is deserialized before merging; otherwise the whole list is merged directly.
		Object resultObject = loaded.get(0);
		if (resultObject instanceof EObjectSerialization)
		{
			serializedEObjects=(EObjectSerialization)resultObject;
			List deSerializedEobjects = this.convertSerializationToEObjects(serializedEObjects);
			eObjects = this.convertQueryResultSetToEObjectsIfNeeded(deSerializedEobjects);
		}
		else
		{
			eObjects = this.convertQueryResultSetToEObjectsIfNeeded(loaded);
		}
        
        // Since the EObjects have been resolved, we don't need to keep the loaded List which
        // may contain proxies and other unneeded reference.
        loaded = null;

		if (logger_.isLoggable(Level.FINE))
		{
			long finished = System.currentTimeMillis();
			logger_.fine("loadEObjectsByRid: " + (finished - start) + " ms");
		}

		// Loaded objects fill the RID positions of the composite list, so the result follows the
		// order of the requested RIDs.
		return ClientUtils.applyEObjectListToCachedEObjectList(eObjects, compositeList);
    }

    /**
     * The tracker stays disabled while the proxy is resolved. If cacheEObject returns false, a
     * ServiceException is thrown before the binding is called. Objects created during resolution
     * are cached without walking their references.
     */
    void resolveProxy(EObject eObject) throws ServiceException, InvalidUsageException, DataAccessException 
    {
        ClientCacheHelper cacheHelper = getClientCacheHelper();

    	// Here we really just want to disable "persistent" notification, but there is not
    	// such an API. That said, it should be fine to just completely disable the tracker, since
    	// it's being re-enabled at the end of this method.
    	changeTracker_.disable();

    	try
		{
	        if (cacheHelper.cacheEObject(eObject, false, null) == false)
	        {
	            throw new ServiceException("The EObject " + eObject + " is not a proxy and has a null RID, and hence cannot be resolved.");
	        }

	        List createdEObjects = repositoryBinding_.resolveProxy(eObject, clientCache_, proxyResolver_, changeTracker_);
	        cacheHelper.cacheEObjects(createdEObjects, ReferenceTraversalStrategies.NONE, null);
		}
		finally
		{
			changeTracker_.enable();
		}
    }

    /**
     * Same steps as the overload above, with the proxy strategy and its options forwarded to the
     * binding.
     */
    void resolveProxy(EObject eObject, ProxyStrategies strategy, ProxyStrategyOptions options) throws ServiceException, InvalidUsageException, DataAccessException
    {
        ClientCacheHelper cacheHelper = getClientCacheHelper();

    	// Here we really just want to disable "persistent" notification, but there is not
    	// such an API. That said, it should be fine to just completely disable the tracker, since
    	// it's being re-enabled at the end of this method.
    	changeTracker_.disable();

    	try
		{
	        if (cacheHelper.cacheEObject(eObject, false, null) == false)
	        {
	            throw new ServiceException("The EObject " + eObject + " is not a proxy and has a null RID, and hence cannot be resolved.");
	        }

	        List createdEObjects = repositoryBinding_.resolveProxy(eObject, strategy, options, clientCache_, proxyResolver_, changeTracker_);
	        cacheHelper.cacheEObjects(createdEObjects, ReferenceTraversalStrategies.NONE, null);
		}
		finally
		{
			changeTracker_.enable();
		}
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.melreza.xmeta.client.repository.IRepositoryClient#getModelArtifact(java.lang.String,
     *      java.lang.String)
     */
    public ModelArtifact getModelArtifact(String nsUri, String artifactName) throws ServiceException, InvalidUsageException, DataAccessException
    {
        return repositoryBinding_.getModelArtifact(nsUri, artifactName);    
    }

    protected void setRepositoryBinding(IRepositoryBinding repositoryBinding)
    {
		// The base class receives the binding as its transactional binding before this class's own
		// field is updated.
		setTransactionalBinding(repositoryBinding);
    	repositoryBinding_ = repositoryBinding;
    }
    
    protected RepositoryType getRepositoryType()
    {
    	return repositoryType_;
    }

	private Collection<EObject> computeDeleteClosure(Collection<? extends EObject> objects) throws ServiceException
	{
		// With delete rules enabled, the closure comes from the rule provider and the
		// inverse-cascade finder. A provider failure is logged at SEVERE and rethrown as
		// ServiceException. Otherwise only containment is followed.
		if (DeleteRuleConfiguration.deleteRulesEnabled())
		{
            try
            {
			    IInverseCascadeObjectFinder finder = new ClientInverseCascadeObjectFinder(deleteRuleProvider_, this);
			    return DeleteRuleUtil.getDeleteClosure(deleteRuleProvider_, finder, objects);
            }
            catch (DeleteRuleProviderException e)
            {
                logger_.log(Level.SEVERE, "Error when computing the delete closure", e);
                throw new ServiceException(e);
            }
		}
		else
		{
			return computeDeleteClosureWithoutDeleteRules(objects);
		}
	}

	private Collection<EObject> computeDeleteClosureWithoutDeleteRules(Collection<? extends EObject> objects)
	{
		// The HashSet removes overlaps. Deleting a parent together with its own child adds the
		// child once, even though it is reached from both. Non-EObjects are logged and skipped.
		Collection<EObject> closure = new HashSet<EObject>();
		for (Iterator it = objects.iterator(); it.hasNext(); )
		{
			Object obj = it.next();
			if (obj instanceof EObject)
			{
				closure.addAll(ECoreUtils.getAllContainedObjects((EObject)obj));
			}
			else
			{
				logger_.warning("computeDeleteClosure encountered object that is not an EObject: " + obj + ". The object will be ignored");
			}
		}
		return closure;
	}
	
	/**
	 * Merges raw binding results into the cache with the tracker disabled. The binding fills
	 * newEObjects with the objects it created, and those are cached only after a successful merge,
	 * once the tracker is enabled again.
	 */
	public List convertQueryResultSetToEObjectsIfNeeded(List<? extends Object> resultSet) throws ServiceException, InvalidUsageException, DataAccessException
	{
		List eobjects = null;
		ArrayList<EObject> newEObjects = new ArrayList<EObject>();
	    try
	    {
	    	changeTracker_.disable();
	    	eobjects = repositoryBinding_.mergeResultSetObjectsIntoCache(resultSet, clientCache_, proxyResolver_, changeTracker_, newEObjects);
	    }
	    catch (ServiceException exc)
	    {
	    	// Only ServiceException is rewrapped with this message; other failure types propagate
	    	// unchanged, and newEObjects is then not cached.
	    	throw new ServiceException("Error merging new objects from the query's ResultSet into the EObject cache", exc);
		}
	    finally
	    {
	    	changeTracker_.enable();
		}

	    ClientCacheHelper cacheHelper = getClientCacheHelper();
	    cacheHelper.cacheEObjects(newEObjects, ReferenceTraversalStrategies.NONE, null);
		return eobjects;
	}


	/**
	 * Builds the synchronize request from the cached objects. immutable is an output parameter: it
	 * is filled with objects to ignore, and the caller later hands it to the tracker during result
	 * processing.
	 */
	protected InternalSynchronizeRequest getCacheSynchronizeRequest(InternalSynchronizeClientOptions options, Collection<EObject> immutable)
	    throws ServiceException
	{
		Collection objectsToSync = options.getEObjectsToSynchronize();
		immutable.addAll(options.getEObjectsToIgnore());
		Collection knownRemovedRids = options.getPresynchronizeRemovedRIDs();
		Collection objectsToLock = options.getEObjectsToLock();
		
		Vector entries = new Vector();
		
		// With discardChanges, forced entries for the pending change and delete sets are added
		// first, and then the tracker is reset so those edits are dropped.
		if (options.isDiscardChanges())
		{
			getChangeSetSynchronizeCacheRequestEntries(entries, options);
			getDeleteSetSynchronizeCacheRequestEntries(entries, options);
			
			changeTracker_.reset();
		}
		
		// With ignoreChangeSet, pending changed and deleted objects are kept out of
		// synchronization by marking them immutable instead.
		if (options.isIgnoreChangeSet())
		{
			immutable.addAll(changeTracker_.getChangeSet());
			immutable.addAll(changeTracker_.getDeleteSet());
		}

		Collection<EObject> eObjects = clientCache_.getCachedEObjects();
		for (EObject eObject : eObjects)
		{
			String rid = ClientUtils.getRidForObject(eObject);

			// A non-empty objectsToSync limits the request. A cached object that is neither listed
			// nor a forced RID is skipped: proxies and known removed RIDs are dropped, and the
			// rest become immutable. An empty objectsToSync considers every cached object.
			if (objectsToSync.isEmpty() == false && objectsToSync.contains(eObject) == false && !options.getRidsToForce().contains(rid))
			{
				boolean ignoreAsImmutable = false;

				if (ECoreUtils.isProxy(eObject))
				{
					// Proxies cannot be synchronized, so we can simply ignore them.
					ignoreAsImmutable = true;
				}

				if (ignoreAsImmutable == false &&
				    knownRemovedRids != null &&
				    knownRemovedRids.contains(rid))
				{
					ignoreAsImmutable = true;
				}

				if (!ignoreAsImmutable)
				{
					immutable.add(eObject);
				}

				//
				// If this object is not one we requested to synchronize, then we've added it
				// to the immutable set, and so it should not be in the synchronize set.
				//
				continue;
			}

			// The immutable set includes the ignore list and, with ignoreChangeSet, the pending
			// changes.
			if (immutable.contains(eObject))
			{
				//
				// Objects in the immutable set are not synchronized.
				//
				continue;
			}

			boolean lock = objectsToLock.contains(eObject);
			InternalSynchronizeRequestEntry sr;
			// A proxy entry carries only the RID and the lock flag; no optimistic lock id is read
			// from it.
			if (ECoreUtils.isProxy(eObject))
			{
				sr = new InternalSynchronizeRequestEntry(rid, lock);
			}
			else
			{
				// Forced RIDs send lock id -1 with a FORCE type. Other objects send their current
				// optimistic lock id with an if-needed type, and each type has a variant with
				// locking.
				if (options.getRidsToForce().contains(rid))
				{
					RequestType type;
					if (lock)
					{
						type = RequestType.FORCE_SYNCHRONIZE_AND_LOCK;
					}
					else
					{
						type = RequestType.FORCE_SYNCHRONIZE;
					}
					sr = new InternalSynchronizeRequestEntry(rid, -1, type);
				}
				else
				{
					Integer lockId = ECoreUtils.getOptimisticLockId(eObject);
					RequestType type;
					if (lock)
					{
						type = RequestType.SYNCHRONIZE_IF_NEEDED_AND_LOCK;
					}
					else
					{
						type = RequestType.SYNCHRONIZE_IF_NEEDED;
					}

					sr = new InternalSynchronizeRequestEntry(rid, lockId.intValue(), type);
					// With ignoreLockedObjects, the object's locking info is copied onto the
					// entry.
					if (options.isIgnoreLockedObjects())
					{
						ClientUtils.setLockingInfo(sr, eObject);
					}
				}
			}
			entries.add(sr);
		}
		
		InternalSynchronizeRequest request = new InternalSynchronizeRequest(entries);
		request.setInternalOptions(options.getInternalOptions());

        return request;
	}

	private void getChangeSetSynchronizeCacheRequestEntries(Vector<InternalSynchronizeRequestEntry> entries, InternalSynchronizeClientOptions options)
        throws ServiceException {
		getSynchronizeCacheRequestEntriesFromSet(changeTracker_.getChangeSet(), entries, options);
	}


	private void getDeleteSetSynchronizeCacheRequestEntries(Vector<InternalSynchronizeRequestEntry> entries, InternalSynchronizeClientOptions options)
	    throws ServiceException {
		getSynchronizeCacheRequestEntriesFromSet(changeTracker_.getDeleteSet(), entries, options);
	}

	/**
	 * Adds a forced entry for each object with a non-empty RID and a lock id. Objects without them
	 * are removed from the tracker and detached afterwards, so the set is not changed while it is
	 * being iterated.
	 */
	private void getSynchronizeCacheRequestEntriesFromSet(Set<EObject> set, List<InternalSynchronizeRequestEntry> entries, InternalSynchronizeClientOptions options) throws ServiceException
    {
		Collection<EObject> toRemove = new LinkedList<EObject>();
		Collection<? extends EObject> objectsToLock = options.getEObjectsToLock();
		Iterator<EObject> it = set.iterator();
		while (it.hasNext())
		{
			EObject eObject = it.next();
			
            Integer lockId = ECoreUtils.getOptimisticLockId(eObject);
            String rid = ClientUtils.getRidForObject(eObject);
            if (rid != null && rid.length() != 0 && lockId != null)
            {
				boolean lock = objectsToLock.contains(eObject);
				RequestType type;
				if (lock)
				{
					type = RequestType.FORCE_SYNCHRONIZE_AND_LOCK;
				}
				else
				{
					type = RequestType.FORCE_SYNCHRONIZE;
				}
				
				InternalSynchronizeRequestEntry sr = new InternalSynchronizeRequestEntry(rid, lockId.intValue(), type);
                entries.add(sr);
			}
			else
			{
				toRemove.add(eObject);
			}
		}
		
		try
		{
			// A failure to remove is only logged at WARNING, and the adapters are still removed
			// below.
			changeTracker_.removeAll(toRemove);
		}
		catch (InvalidUsageException e)
		{
			logger_.log(Level.WARNING, "Could not remove objects from change set", e);
		}
		ClientUtils.removeAdapterFromObjects(toRemove);
	}

	/**
	 * Loads by RID while merging with the cache. With acquireLocks, every RID is sent, cached ones
	 * with their lock ids, and the merged server result is returned directly. Otherwise only
	 * uncached RIDs are loaded and placed back into the composite list.
	 */
	protected List loadByRid(List<String> rids, String packageContextName, InternalQueryByRidOptions internalOptions) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (rids == null)
		{
			throw new InvalidParameterException("rids must not be null");
		}

		if (packageContextName == null)
		{
			throw new InvalidParameterException("packageContextName must not be null");
		}
		
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("loadByRid: " + rids + " on " + packageContextName + " using " + 
					internalOptions.getProxyStrategy() + ':' + 
					internalOptions.getProxyOptions() + ", " + 
					internalOptions.isAcquireLocks());
		}

		ClientCacheHelper cacheHelper = getClientCacheHelper();

		List compositeList = cacheHelper.getCachedEObjectsByRid(rids, packageContextName, false);

		InternalLoadRequest request = new InternalLoadRequest(packageContextName);
		request.setInternalOptions(internalOptions);

		if (internalOptions.isAcquireLocks())
		{
			addObjectsToLoadRequest(compositeList, request);
			return convertQueryResultSetToEObjectsIfNeeded(repositoryBinding_.loadObjects(request));
		}
		else
		{
			List<String> nonCachedRids = ClientUtils.extractRidsFromCompositeList(compositeList);

			// if it's all cached, we can just return
			if (nonCachedRids == null || nonCachedRids.size() == 0)
			{
				return compositeList;
			}

			request.addObjectsToLoad(nonCachedRids);
			List eObjects = convertQueryResultSetToEObjectsIfNeeded(repositoryBinding_.loadObjects(request));
			return ClientUtils.applyEObjectListToCachedEObjectList(eObjects, compositeList);
		}
	}

	/**
	 * String entries are uncached RIDs. EObject entries add their RID plus a RID-to-lock-id entry
	 * in the request options. Entries of any other type are ignored.
	 */
	protected void addObjectsToLoadRequest(List compositeList, InternalLoadRequest request) throws ServiceException
	{
		Iterator it = compositeList.iterator();
		try
		{
			while (it.hasNext())
			{
				Object o = it.next();
				if (o instanceof String)
				{
					request.addObjectToLoad((String)o);
				}
				else if (o instanceof EObject)
				{
					String rid = ClientUtils.getRidForObject((EObject)o);
					Integer lockId = ECoreUtils.getEObjectLockId((EObject)o);
					request.addObjectToLoad(rid);
					request.getInternalOptions().getRidToLockIdMap().put(rid, lockId);
				}
			}
		}
		catch (IdAttributeNotFoundException e)
		{
			throw new ServiceException("Caught unexpected exception", e);
		}
	}

	/**
	 * Returns the cached change-tracking factory for the package's namespace URI, or null if none
	 * has been built yet. A factory without an EPackage is rejected.
	 */
	private EFactory lookupFactory(EFactory factory) throws InvalidParameterException
	{
		EPackage pkg = factory.getEPackage();
		if (pkg == null)
		{
			throw new InvalidParameterException("EPackage has not been initialized");
		}

		String uri = pkg.getNsURI();
		Object o = factoryMap_.get(uri); 
		EFactory ret = null;
		if (o instanceof EFactory)
		{
			ret = (EFactory)o;
		}
		return ret;
	}

	/**
	 * Replaces cached objects with synchronized server state. The immutable set is installed on
	 * the tracker for the duration of the call. An ObjectIsImmutableException becomes
	 * InvalidParameterException.
	 */
	private List<EObject> processSynchronizeCacheResultSet(Vector resultSet, Collection<EObject> immutable, ClientCacheHelper cacheHelper) throws ServiceException, InvalidUsageException, DataAccessException
	{
		List<EObject> eobjects = null;
	    try
	    {
			changeTracker_.disable();
			changeTracker_.addToImmutableSet(immutable);
	    	eobjects = repositoryBinding_.replaceObjectsInCache(resultSet, clientCache_, proxyResolver_, changeTracker_);
	    }
	    catch (ServiceException exc)
	    {
	    	throw new ServiceException("Error merging new objects from the query's ResultSet into the EObject cache", exc);
		}
	    catch (ObjectIsImmutableException e)
		{
	    	throw new InvalidParameterException("Synchronize options caused an immutable object exception", e);
		}
	    finally
	    {
	    	// The immutable set is cleared before the tracker is enabled again, so later user
	    	// edits are not blocked by this synchronize call.
	    	changeTracker_.clearImmutableSet();
	    	changeTracker_.enable();
		}
	    
	    cacheHelper.cacheEObjects(eobjects, false, null);

	    return eobjects;
	}

	protected ISynchronizeResult synchronizeCache(InternalSynchronizeClientOptions options) throws ServiceException, DataAccessException, InvalidUsageException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("synchronizeCache()");
		}

		if (options == null)
		{
			throw new InvalidParameterException("options must not be null");
		}
		
		// Unless discardChanges or ignoreChangeSet is set, both the change set and the delete set
		// must be empty.
		if (!(options.isDiscardChanges() || options.isIgnoreChangeSet()))
		{
			Set<EObject> changeSet = changeTracker_.getChangeSet();
			ClientUtils.throwIfSetNotEmpty(changeSet, "change set");
			Set<EObject> deleteSet = changeTracker_.getDeleteSet();
			ClientUtils.throwIfSetNotEmpty(deleteSet, "delete set");
		}
		
		// Checked after the emptiness test. With both flags true, the test above is skipped, and
		// the call then fails here.
		if (options.isDiscardChanges() && options.isIgnoreChangeSet())
		{
			String msg = "Cannot set both 'discardChanges' and 'ignoreChangeSet' at the same time";
			logger_.severe(msg);
			throw new InvalidParameterException(msg);
		}
		
		Collection<EObject> immutable = new HashSet<EObject>();
		InternalSynchronizeRequest syncRequest = getCacheSynchronizeRequest(options, immutable);
        
        // Every object to lock must have its RID in the request. An object filtered out above as
        // immutable or unlisted causes rejection before the server call.
        if (options.getEObjectsToLock().size() > 0)
        {
            Collection<? extends EObject> objectsToLock = options.getEObjectsToLock();
            Set<String> ridsToSync = ClientUtils.getRidsToSync(syncRequest);
            Collection<String> ridsToLock = ClientUtils.getRidsForObjects(objectsToLock);
            
            if (! ridsToSync.containsAll(ridsToLock))
            {
                String msg = "Cannot lock objects that are not being synchronized";
                logger_.severe(msg);
                throw new InvalidParameterException(msg);
            }
        }
        
		Vector result = repositoryBinding_.synchronizeCache(syncRequest);

		ClientCacheHelper cacheHelper = getClientCacheHelper();

		// put synchronized server-side objects into client cache
		Vector resultSet = (Vector)result.get(0);
		processSynchronizeCacheResultSet(resultSet, immutable, cacheHelper);

		// now update objects in the client cache that exist in the sync result set
		InternalSynchronizeResult syncResult = (InternalSynchronizeResult)result.get(1);
		
        Collection<InternalSynchronizeResultEntry> presyncResults = options.getPresynchronizeResultEntries();
 
        // The presync entries supplied with the options are handled together with the server's
        // sync result.
        return cacheHelper.handleSyncResult(syncResult, presyncResults);
	}
	
    /**
     * Processes the InternalUpdateByRidResult object returned by the update.
     */
    private void processUpdateByRidResult(InternalUpdateByRidResult internalUBRResult, Collection<EObject> insertedObjects, Collection<EObject> updatedObjs) throws InvalidUsageException, ServiceException
    {
        Collection<EObject> allObjects = new ArrayList<EObject>();
        allObjects.addAll(insertedObjects);
        allObjects.addAll(updatedObjs);
        
    	//
    	// Set the created by and created timestamp data for the newly inserted objects.
    	//
        for (EObject updatedObj : insertedObjects)
        {
        	EClass eClass = updatedObj.eClass();
        	EStructuralFeature feature = eClass.getEStructuralFeature(XMetaBaseAttributes.CREATED_BY_USER);
        	updatedObj.eSet(feature, internalUBRResult.getUserId());
        	
        	feature = eClass.getEStructuralFeature(XMetaBaseAttributes.CREATED_TIMESTAMP);
        	updatedObj.eSet(feature, internalUBRResult.getTimestamp());
        }

        //
        // Set the modified by and last modified data and update optimistic lock and locking
        // root attributes for all modified objects.
        //
    	Map<String, Integer> ridToLockIdMap = internalUBRResult.getUpdatedLockIds();
    	Map<String, String> updatedLockingRoots = internalUBRResult.getUpdatedLockingRoots();
        for (EObject updatedObj : allObjects)
        {
            EClass eClass = updatedObj.eClass();
            EStructuralFeature feature = eClass.getEStructuralFeature(XMetaBaseAttributes.MODIFIED_BY_USER);
            updatedObj.eSet(feature, internalUBRResult.getUserId());
            
            feature = eClass.getEStructuralFeature(XMetaBaseAttributes.MODIFIED_TIMESTAMP);
            updatedObj.eSet(feature, internalUBRResult.getTimestamp());

            // Update the optimistic lock id
            String rid = XMetaUtils.getRid(updatedObj);
    		Integer lockId = ridToLockIdMap.get(rid);
    		if (lockId == null)
    		{
    			// A missing lock id stops processing, and objects earlier in the loop keep the
    			// values already set on them.
    			throw new ServiceException("An error has occurred as there is no" +
    					"updated lock id for the update candidate with rid " + rid);
    		}
    		feature = eClass.getEStructuralFeature(XMetaBaseAttributes.OPTIMISTIC_LOCK_ID);
    		updatedObj.eSet(feature, lockId);

    		// Update the locking root
    		if (XMetaClassAnnotationUtils.isLockedByRoot(eClass))
    		{
    			String lockingRootRid = updatedLockingRoots.get(rid);
    			if (lockingRootRid != null)
    			{
    				// The locking-root feature is looked up by this literal name, and it is set
    				// only when the server returned a root for this RID.
    				feature = eClass.getEStructuralFeature("_xmeta_lockingRoot");
                    updatedObj.eSet(feature, lockingRootRid);
    			}
    		}
        }
    }

    /**
     * Sends every change as a feature-level request entry and passes an empty whole-object list.
     * Objects with new RIDs become inserts, and all others become updates.
     */
    private void saveWithFeatureLevelSave(SaveOptions options, Collection<EObject> changeSet, Collection<EObject> deleteSet) throws InvalidUsageException, ServiceException, DataAccessException
    {
        if ((changeSet != null && changeSet.size() > 0) || (deleteSet != null && deleteSet.size() > 0))
        {
            try
            {
                InternalRemoveResults removeResults = null;
                logger_.fine("FLS is enabled.");

                InternalUpdateByRidRequest internalUpdateByRidRequest = new InternalUpdateByRidRequest();
                
                // When options already hold a newRids collection, RIDs are added to that
                // collection itself, and any RID already in it counts as an insert.
                Collection<String> newRids = options.getNewRids();
                if (newRids == null)
                {
                    newRids = new ArrayList<String>();
                }

                //
                // Pre-processing to assign new rids to objects in the change set that do not
                // already have valid rids.
                //
                Collection<IChangedObject> changedObjects = changeTracker_.getDetailedChangeInformation();
                // First pass: objects with a missing or invalid RID get a fresh RID, recorded in
                // newRids, before any request entry is built.
                for (IChangedObject changedObject : changedObjects)
                {
                    EObject eObject = changedObject.getObject();
                    String rid = XMetaEObjectUtil.getRid(eObject);
                    if (rid == null || !ClientUtils.isValidRid(rid, eObject))
                    {
                        RIDUtils.assignNewRidToEObject(eObject);
                        rid = XMetaEObjectUtil.getRid(eObject);
                        newRids.add(rid);
                    }
                }
                
                //
                // Process detailed change information from all changed objects.
                //
                Collection<EObject> insertedObjects = new ArrayList<EObject>();
                Collection<EObject> updatedObjects = new ArrayList<EObject>();
                // Second pass, after all RIDs are assigned: membership in newRids decides between
                // an insert entry and an update entry.
                for (IChangedObject changedObject : changedObjects)
                {
                    EObject eObject = changedObject.getObject();
                    InternalUpdateByRidRequestEntry requestEntryForEObject = null;
                    String rid = XMetaEObjectUtil.getRid(eObject);
                    if (newRids.contains(rid))
                    {
                        //
                        // Handle insert
                        //
                        requestEntryForEObject = InternalUpdateByRidRequestEntry.createInsertRequestEntry(changedObject);
                        insertedObjects.add(changedObject.getObject());
                    }
                    else
                    {
                        //
                        // Handle updates
                        //
                        requestEntryForEObject = InternalUpdateByRidRequestEntry.createUpdateRequestEntry(changedObject);
                        updatedObjects.add(changedObject.getObject());
                    }
                    internalUpdateByRidRequest.addRequestEntry(requestEntryForEObject);     
                }
                
                InternalSaveOptions saveOptions = options.getInternalOptions();
                // newRids is set on the save options only when it is non-empty.
                if (newRids.size() > 0)
                {
                    saveOptions.setNewRids(newRids);
                }

                InternalRemoveOptions removeOptions = DeleteOptions.DEFAULT.getInternalOptions();
                InternalSaveAndDeleteResult result = repositoryBinding_.saveAndDelete(
                        Collections.<EObject> emptyList(),
                        saveOptions, deleteSet, removeOptions, internalUpdateByRidRequest);

                if (internalUpdateByRidRequest != null)
                {
                    // System attributes from the update result are applied to every inserted and
                    // updated object before caching.
                    processUpdateByRidResult(result.getUpdateByRidResult(), insertedObjects, updatedObjects);
                }

                removeResults = result.getRemoveResults();
                ClientCacheHelper cacheHelper = getClientCacheHelper();

                if (options.isFlushCacheAfterSave())
                {
                    flushCache();
                }
                else
                {
                    cacheHelper.cacheEObjects(changeSet, true, null);
                }

                ClientUtils.removeAdapterFromObjects(deleteSet);
                cacheHelper.handleRemoveResults(removeResults);
            }
            catch (IdAttributeNotFoundException e)
            {
                throw new InvalidParameterException(e.getMessage(), e);
            }
        }
    }

    /**
     * Splits the change set. Objects with no RID or a new RID, and objects whose only change is
     * ObjectChanged, are saved whole. All other objects send only their changed features through
     * an update request.
     */
    private InternalRemoveResults saveWithFeatureLevelUpdate(Collection<EObject> changeSet, Collection<EObject> deleteSet, SaveOptions options) throws InvalidUsageException, ServiceException, DataAccessException
    {
        try
        {
            logger_.fine("Save with Feature Level Update is enabled.");
            Vector<EObject> objectLevelSaveCandidates = new Vector<EObject>();
            Vector<EObject> featureLevelUpdateCandidates = new Vector<EObject>();
            InternalUpdateByRidRequest internalUpdateByRidRequest = null;

            Collection<String> newRids = options.getNewRids();
            if (newRids == null)
            {
                newRids = new ArrayList<String>();
            }

            Collection<IChangedObject> changedObjects = changeTracker_.getDetailedChangeInformation();
            for (IChangedObject changedObject : changedObjects)
            {
                EObject eObject = changedObject.getObject();
                String rid = XMetaUtils.getRid(eObject);

                if (rid == null || newRids.contains(rid))
                {
                    //
                    // The object either does not have a rid or has a new rid, so it must be saved as a whole.
                    //
                    objectLevelSaveCandidates.add(eObject);
                }
                else
                {
                    List<AbstractChange> changes = changedObject.getChanges();
                    // A change list of exactly [ObjectChanged] saves the object whole. A list of
                    // [ObjectTouched], or any list of two or more changes, takes the feature-level
                    // path.
                    if (changes.size() == 1 && changes.get(0) instanceof ObjectChanged)
                    {
                        //
                        // The object itself has been marked for update, so it is saved as a whole.
                        //
                        objectLevelSaveCandidates.add(eObject);
                    }
                    else
                    {
                        //
                        // Individual features of the object have changed, so only those are updated.
                        //
                        featureLevelUpdateCandidates.add(eObject);

                        // The update request is created lazily. It stays null when there are no
                        // feature-level candidates, and the binding is then passed null.
                        if (internalUpdateByRidRequest == null)
                        {
                            internalUpdateByRidRequest = new InternalUpdateByRidRequest();
                        }

                        //
                        // If any of the features being updated refer back to objects that have not
                        // been created on the server yet, then we need to populate them with rids
                        // as we're now about to associate them with other objects.
                        // 
                        ClientUtils.assignRidsToReferencedObjects(changes, newRids);
                        InternalUpdateByRidRequestEntry requestEntry = InternalUpdateByRidRequestEntry.createUpdateRequestEntry(changedObject);
                        internalUpdateByRidRequest.addRequestEntry(requestEntry);
                    }
                }
            }

            InternalSaveOptions internalOptions = options.getInternalOptions();
            if (newRids.size() > 0)
            {
                internalOptions.setNewRids(newRids);
            }

            InternalRemoveOptions removeOptions = DeleteOptions.DEFAULT.getInternalOptions();
            InternalSaveAndDeleteResult result = repositoryBinding_.saveAndDelete(objectLevelSaveCandidates, internalOptions, deleteSet, removeOptions, internalUpdateByRidRequest);

            //
            // If the objects that were updated with FLU had any part of the system
            // attributes sent back by the server, then we must set their modified user,
            // timestamp, and optimistic lock id correctly.
            //
            if (internalUpdateByRidRequest != null && internalOptions.isReturnSystemAttributes())
            {
                InternalUpdateByRidResult updateByRidResult = result.getUpdateByRidResult();
                if (updateByRidResult == null)
                {
                    throw new ServiceException("Unexpected null InternalUpdateByRidResult returned by saveAndDelete()");
                }

                Collection<EObject> inserted = Collections.emptyList();
                Collection<EObject> updated = featureLevelUpdateCandidates;
                processUpdateByRidResult(updateByRidResult, inserted, updated);
            }

            return result.getRemoveResults();
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new InvalidParameterException(e.getMessage(), e);
        }
    }

    /**
     * Deserializes a server result into EObjects while the tracker is disabled, merging through
     * this client's lookup and proxy resolver. The objects the instantiator created are cached
     * afterwards. A null input gives an empty list.
     */
    protected List convertSerializationToEObjects(EObjectSerialization eobjectSerialization) throws ServiceException, InvalidUsageException, DataAccessException{
		// if there are no EObjects, we may as well just return
		if (eobjectSerialization == null)
		{
			return Collections.emptyList();
		}

		// only generate the model mapping if we have objects to add to the cache
		IEPackageLookup modelLookup = RepositoryUtils.getPackageLookup(this);
		IProxyResolver proxyResolver = this.getProxyResolver();
		IEObjectLookup eobjectLookup = getEObjectLookup();
		IDeserializationEObjectHelper objInstantiator = SerializationUtils.getMergingEObjectInstantiator(eobjectLookup, false, false, proxyResolver);
		List eobjects = null;

		// Convert from EObjectSerialization into EObjects
		try
		{
			getChangeTracker().disable(); // Since we are just merging new objects into the cache
			eobjects = EObjectDeserializer.convert(eobjectSerialization, modelLookup, objInstantiator);
		}
		catch (SerializationException exc)
		{
			throw new ServiceException("Error converting the result set from serialized form to a set of EObjects.", exc);
		}
		finally
		{
			getChangeTracker().enable();
		}


		Collection<EObject> newEObjects = objInstantiator.getCreatedEObjects();
		objInstantiator = null;

		if (newEObjects != null)
		{
            // Caching waits until the tracker is enabled again, and it runs only when the
            // instantiator reports created objects.
            getClientCacheHelper().cacheEObjects(newEObjects, ReferenceTraversalStrategies.NONE, null);
		}

		return eobjects;
    }

    public void setDeleteRuleProvider(IDeleteRuleProvider deleteRuleProvider)
	{
		deleteRuleProvider_ = deleteRuleProvider;
	}
	
	protected IRepositoryBinding getRepositoryBinding()
	{
		return repositoryBinding_;
	}

	protected XMetaChangeTracker getChangeTracker()
	{
		return changeTracker_;
	}
	
	protected IClientCache getClientCache()
	{
		return clientCache_;
	}

    /**
     * Builds a new helper on every call over the shared cache, tracker and current delete-rule
     * provider; the helper itself is not stored.
     */
    public ClientCacheHelper getClientCacheHelper()
    {
    	return new ClientCacheHelper(clientCache_, changeTracker_, deleteRuleProvider_);
    }

	public IEObjectLookup getEObjectLookup()
	{
		return eObjectLookup_;
	}
	
	public IProxyResolver getProxyResolver()
	{
		return proxyResolver_;
	}
	
	private boolean isLoadEObjectsByRidSupportedByServer()
	{
		Integer serverVersion = getRepositoryBinding().getServerVersion();
		// A null version counts as unsupported. For example, 2510 or higher is supported and 2509
		// is not.
		return serverVersion != null && serverVersion.intValue() >= LOAD_EOBJECTS_BY_RID_SERVER_VERSION;
	}

	public void deleteAllObjects(String nsUri) throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE))
		{
			logger_.fine("deleteAllObjects " + nsUri);
		}

    	// A direct pass-through to the binding; the client cache and change tracker are not
    	// touched.
    	repositoryBinding_.deleteAllObjects(nsUri);
	}
}

/*
 * Loads, stores, adds, deletes, queries and session-locks EMF objects for a repository, working
 * between in-memory EObjects and a lower-level store of PersistentEObjects. Reads take RIDs, look
 * them up in the RID-keyed cache_, and load the misses from persistence_ grouped by persistent
 * class. An IObjectTransformer picked by objectTransformerMap_ then turns each persistent object
 * into an EObject or inflates a cached proxy in place. Writes run the other way: package checks,
 * caching of the reachable graph, RID assignment and base attributes, transformation, add or
 * update, then optimistic lock IDs copied back into the EObjects, with session locks checked and
 * taken on locking-root RIDs through lockManager_ and lockPropagationRules_. All collaborators
 * come in through setters and must be set before initialize().
 */
package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.cache.PhantomConfiguration;
import com.melreza.xmeta.cache.impl.TemporaryMagicCache;
import com.melreza.xmeta.crud.ForUpdateOption;
import com.melreza.xmeta.crud.InternalIsStaleOptions;
import com.melreza.xmeta.crud.InternalIsStaleRequest;
import com.melreza.xmeta.crud.InternalIsStaleRequestEntry;
import com.melreza.xmeta.crud.InternalQueryByRidOptions;
import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalSynchronizeRequest;
import com.melreza.xmeta.crud.InternalSynchronizeRequestEntry;
import com.melreza.xmeta.crud.InternalSynchronizeResult;
import com.melreza.xmeta.crud.InternalSynchronizeResultEntry;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreImpl;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreState;
import com.melreza.xmeta.emf.persistence.util.NameGenerator;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.melreza.xmeta.emf.util.XMetaAnnotationUtils;
import com.melreza.xmeta.emf.util.XMetaBaseAttributes;
import com.melreza.xmeta.emf.util.XMetaClassAnnotationUtils;
import com.melreza.xmeta.exception.PhantomObjectException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.ObjectDoesNotExistException;
import com.melreza.xmeta.exception.data.OptimisticLockException;
import com.melreza.xmeta.exception.data.SessionLockException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.locking.ILockInfo;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.locking.LockManagerException;
import com.melreza.xmeta.locking.propagation.ILockPropagationRules;
import com.melreza.xmeta.locking.propagation.LockPropagationRulesException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;
import com.melreza.xmeta.persistence.DeletionContext;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.ITransformCache;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.impl.IObjectTransformer;
import com.melreza.xmeta.persistence.impl.ObjectTransformerException;
import com.melreza.xmeta.persistence.impl.PersistentEObject;
import com.melreza.xmeta.persistence.impl.actions.delete.DeleteByRidContext;
import com.melreza.xmeta.persistence.impl.actions.delete.DeleteByRidController;
import com.melreza.xmeta.persistence.impl.actions.delete.DeleteException;
import com.melreza.xmeta.persistence.impl.actions.delete.PersistenceWrapper;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.query.OrmQuery;
import com.melreza.xmeta.persistence.transformer.ObjectTransformationContext;
import com.melreza.xmeta.persistence.util.DeletionUtils;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.ProxyStrategyMap;
import com.melreza.xmeta.proxy.impl.ContainmentPlusDepthProxyStrategy;
import com.melreza.xmeta.proxy.impl.NoProxiesStrategy;
import com.melreza.xmeta.proxy.impl.RootOnlyProxyStrategy;
import com.melreza.xmeta.proxy.impl.persistence.BasicPersistenceProxyResolver;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.id.IRIDGenerator;
import com.melreza.xmeta.util.id.IRIDResolver;
import com.melreza.xmeta.util.id.InvalidRIDException;
import com.melreza.xmeta.util.id.RIDException;
import com.melreza.xmeta.util.id.RIDGeneratorFactory;
import com.melreza.xmeta.util.id.RIDUtils;
import com.ibm.xmeta.crud.delete.DeleteRuleProviderException;
import com.ibm.xmeta.crud.delete.DeleteRuleUtil;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.EStructuralFeature;

public class BasicPersistence implements IPersistence
{
	/**
	 * Lower-level store of PersistentEObjects. Loads, adds, updates, deletes, existence checks,
	 * queries and transaction control all go to it. Stays null until setPersistence, so
	 * initialize() and every data call need it set first.
	 */
	private IPersistentEObjectPersistence persistence_ = null;
	/**
	 * RID string to the single EObject, inflated or proxy, that stands for that RID in memory.
	 * Reads consult it before the database, writes and locks fill it, and
	 * deleteNoLongerContainedObjectsByRid swaps it out for the length of its nested calls.
	 */
	private ICache cache_;
	/**
	 * Holds session locks keyed by locking-root RIDs. Used for lock queries, locking, unlocking
	 * and upgrades, and initialized and released together with persistence_.
	 */
	private ILockManager lockManager_;
	/**
	 * Gives the current session. Its session id is compared with the owner of each lock, and its
	 * user id stamps the created-by and modified-by attributes through the transformation context.
	 */
	private ISessionInfoProvider sessionInfoProvider_;
	/**
	 * Expands a set of objects into the full set that has to be locked together. Used by both lock
	 * paths and by getObjectsToLockOnAddUpdate.
	 */
	private ILockPropagationRules lockPropagationRules_;
	
	/**
	 * Strategy used whenever a caller passes no proxy strategy. Every context from
	 * createTransformationContext() starts with it, and NoProxiesStrategy is the value until
	 * setDefaultProxyStrategy is called.
	 */
	private IProxyStrategy defaultProxyStrategy_ = new NoProxiesStrategy();

	/**
	 * Put into every transformation context so that proxies built during transformation can call
	 * back into this instance to be resolved.
	 */
	private IProxyResolver proxyResolver_ = new BasicPersistenceProxyResolver(this);

	/**
	 * Kept in step with objectTransformerMap_'s default transformer by setObjectTransformer; the
	 * transformer actually used for an object is chosen by the map.
	 */
	private IObjectTransformer objectTransformer_ = null;

	/**
	 * Static, so one generator is shared by all instances. It is created on first use in
	 * getRidGenerator and is used to validate RIDs and to make new ones.
	 */
	private static IRIDGenerator ridGenerator_;
	
	/**
	 * Package registry. It answers whether a package is registered, gives the RID resolver used to
	 * find an EClass from a RID, and gives packages by namespace URI for isStale.
	 */
	private IPackageRegistry registry_ = null;

	/**
	 * Picks the transformer for an EObject or PersistentEObject and resolves a RID to its
	 * generated persistent Java class. Initialized from the registry in initialize().
	 */
	private ObjectTransformerMap objectTransformerMap_ = new ObjectTransformerMap();
	
	/**
	 * Read once when the class loads. When true, isPhantom logs the creation stacks of both the
	 * object passed in and the cached object that has the same RID.
	 */
	static private boolean debugPhantoms_ = false;

    private static Logger logger_ = Logger.getLogger(BasicPersistence.class);
	
    /**
     * Reads the global phantom configuration. Any configuration failure is only logged and leaves
     * debugPhantoms_ false, so loading the class does not fail because of it.
     */
    static
    {
    	try
		{
	    	PhantomConfiguration phantomConfiguration = new PhantomConfiguration(ConfigurationFactory.createGlobalConfiguration());
	    	debugPhantoms_ = phantomConfiguration.isPhantomDebuggingEnabled();
		}
    	catch(ConfigurationException exc)
		{
    		logger_.error("Configuration exception while checking if phantom debugging is enabled ", exc);
		}
    	catch(EntryNotFoundException exc)
    	{
    		logger_.info("Config entry not found for phantom debugging: defaults to disabled");
    	}
    	catch(EntryValueFormatException exc)
    	{
    		logger_.error("Entry value format exception whilst checking if phantom debugging is enabled ", exc);
    	}    	
    }
    
    /**
     * Checked by doDeleteNoLongerContained. When false, a store with the old semantics no longer
     * deletes repository objects that have dropped out of the saved containment tree.
     */
    private boolean deleteNoLongerContainedEnabled_ = true;
    
    /**
     * Controls whether objects no longer contained are deleted
     * during store operations.
     */
    public void setDeleteNoLongerContainedEnabled(boolean deleteNoLongerContainedEnabled)
    {
        this.deleteNoLongerContainedEnabled_ = deleteNoLongerContainedEnabled;
    }

    /**
     * Returns whether deletion of objects no longer contained
     * during store operations is enabled.
     */
    public boolean isDeleteNoLongerContainedEnabled()
    {
        return deleteNoLongerContainedEnabled_;
    }

    /**
     * Delete rules used by getDeleteClosure, by DeletionContext and by DeleteByRidContext when
     * deleteRulesEnabled_ is true. With rules disabled, the delete closure is just the containment
     * closure.
     */
    private IDeleteRuleProvider deleteRuleProvider_;
    /**
     * True by default. Turning it off makes deletion use plain containment and passes false to
     * both deletion contexts.
     */
    private boolean deleteRulesEnabled_ = true;

    public void setDeleteRulesEnabled(boolean isEnabled) {
        this.deleteRulesEnabled_ = isEnabled;
    }
    
    public boolean isDeleteRulesEnabled() {
        return deleteRulesEnabled_;
    }
    
    public IDeleteRuleProvider getDeleteRuleProvider() {
        return deleteRuleProvider_;
    }
    
    public void setDeleteRuleProvider(IDeleteRuleProvider deleteRuleProvider) {
        this.deleteRuleProvider_ = deleteRuleProvider;
    }
    
    public IObjectTransformer getObjectTransformer()
	{
		return objectTransformer_;
	}

	/**
	 * Sets both the field and the map's default so that getObjectTransformer and the transformer
	 * used as fallback by the map stay the same object.
	 */
	public void setObjectTransformer(IObjectTransformer objectTransformer)
	{
		objectTransformer_ = objectTransformer;
		objectTransformerMap_.setDefaultObjectTransformer(objectTransformer);
	}
	
	public ICache getCache()
	{
		return cache_;
	}
	
	public void setCache(ICache cache)
	{
		cache_ = cache;
	}
	
	public IPersistentEObjectPersistence getPersistence()
	{
		return persistence_;
	}
	
	public ILockManager getLockManager()
	{
		return lockManager_;
	}
	
	public void setLockManager(ILockManager lockManager)
	{
		lockManager_ = lockManager;
	}
	
	public ILockPropagationRules getLockPropagationRules()
	{
		return lockPropagationRules_;
	}
	
	public void setLockPropagationRules(ILockPropagationRules lockPropagationRules)
	{
		lockPropagationRules_ = lockPropagationRules;	
	}
	
	public void setSessionInfoProvider(ISessionInfoProvider provider)
	{
		sessionInfoProvider_ = provider;
	}
    
    /**
     * Retrieves the object transformer map used by this instance to transform
     * objects.
     */
    public ObjectTransformerMap getObjectTransformerMap() {
        return objectTransformerMap_;
    }

	public void setPersistence(IPersistentEObjectPersistence persistence)
	{
		persistence_ = persistence;
	}
	
	public void setRegistry(IPackageRegistry registry)
	{
		registry_ = registry;
	}
	
	/**
	 * Initializes in a fixed order: persistence, registry, lock manager, then the transformer map,
	 * which reads the already initialized registry. The first failure is logged and wrapped in
	 * PersistenceException, and the later steps are skipped.
	 */
	public void initialize() throws PersistenceException
	{
		try 
		{
			if (logger_.isEnabledFor(Level.DEBUG))
			{
				logger_.debug("Initializing BasicPersistence");
			}
			
			persistence_.initialize();
			registry_.initialize();	
			lockManager_.initialize();
			objectTransformerMap_.initialize(registry_);
			logger_.debug("BasicPersistence Initialized");
		} 
		catch (PersistentEObjectPersistenceException e) 
		{
			logger_.error("BasicPersistence initialize failed", e);
			throw new PersistenceException("PersistentEObjectPersistenceException initializing persistence.",e);
		}
		catch (RegistryException e)
		{
			logger_.error("BasicPersistence initialize failed", e);
			throw new PersistenceException("RegistryException initializing persistence.",e);
		}
		catch (PackageDependencyException e)
		{
			logger_.error("BasicPersistence initialize failed", e);
			throw new PersistenceException("PackageDependencyException initializing persistence.",e);
		}
		catch(LockManagerException e)
		{
			logger_.error("BasicPersistence initialize failed", e);
			throw new PersistenceException("XMetaLockException initializing lock manager.",e);
		}
	}
	
	/**
	 * @see com.melreza.xmeta.persistence.IPersistence#release()
	 */
	public void release() throws PersistenceException
	{
		try 
		{
			if (logger_.isEnabledFor(Level.DEBUG))
			{
				logger_.debug("Releasing BasicPersistence");
			}
								
			persistence_.release();
			lockManager_.release();
			logger_.info("ReflectivePersistence Released");
		} 
		catch (PersistentEObjectPersistenceException e) 
		{
			logger_.error("ReflecitvePersistence release failed", e);
			throw new PersistenceException("PersistentEObjectPersistenceException releasing persistence.",e);
		}
		catch(LockManagerException e)
		{
			logger_.error("LockManager release failed", e);
			throw new PersistenceException("XMetaLockException releasing lock manager.",e);
		}
	}	
	
    /**
     * Gets a single EObject from a RID.
     */
    public EObject getByRid(String rid, InternalQueryByRidOptions options)
        throws PersistenceException, DataAccessException, PackageNotCompiledException
    {
        Vector v = getByRid(Collections.singletonList(rid), options);
        // A one-RID list gives back a one-slot vector; any other size means the lower levels broke
        // that rule.
        if (v.size() != 1)
        {
            throw new PersistenceException("Did not get one result when loading one object: "+v.size());
        }
        Object o = v.get(0);
        if (o instanceof Exception)
        {
            if (o instanceof PersistenceException)
            {
                throw (PersistenceException)o;
            }
            if (o instanceof DataAccessException)
            {
                throw (DataAccessException)o;
            }
            if (o instanceof PackageNotCompiledException)
            {
                throw (PackageNotCompiledException)o;
            }
            throw new PersistenceException("Exception trying to load object for RID "+rid, (Exception)o);
        }
        return (EObject) o;
    }

    /**
     * Get EObjects by RIDs.
     */
    public Vector getByRid(List rids, InternalQueryByRidOptions options)
        throws PersistenceException, DataAccessException, PackageNotCompiledException
    {
        objectTransformerMap_.initializeTransformers();

        IObjectTransformationContext transformationContext = createTransformationContext();

        // Without a named strategy the context keeps the default strategy given by
        // createTransformationContext(). An unknown strategy name surfaces as
        // IllegalArgumentException and is wrapped.
        if (options.getProxyStrategy() != null)
        {
            // use specified strategy
            IProxyStrategy strategy = null;
            try
            {
                strategy = ProxyStrategyMap.getStrategy(options.getProxyStrategy(), options.getProxyOptions());
            }
            catch (IllegalArgumentException exc)
            {
                throw new PersistenceException("Error retrieving specified proxy strategy", exc);
            }
            transformationContext.setProxyStrategy(strategy);
        }
        transformationContext.setForUpdate(options.getForUpdate());
        Vector results = getByRid(rids, transformationContext, options.isAcquireLocks(), options.getRidToLockIdMap());
        
        objectTransformerMap_.initializeTransformers();
        return results;
    }
	
	/**
	 * Single-object load with the default proxy strategy; see the context version below for the
	 * cache rules.
	 */
	public EObject getByRid(Object rid) throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
    	return getByRid(rid, defaultProxyStrategy_);
	}
	
	public EObject getByRid(Object rid, IProxyStrategy proxyStrategy) throws PackageNotCompiledException, DataAccessException, PersistenceException
	{
		IObjectTransformationContext transformationContext = createTransformationContext();
		transformationContext.setProxyStrategy(proxyStrategy);
		return getByRid(rid, transformationContext);
	}	

	/**
	 * A cache hit is returned as the same instance, but first goes through handleProxy: a proxy is
	 * inflated, and an inflated object has its references checked. A miss loads from the database.
	 * The RID must be a String, because it is cast for both paths.
	 */
	public EObject getByRid(Object rid, IObjectTransformationContext transformationContext)
		throws PackageNotCompiledException, DataAccessException, PersistenceException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
		{
			logger_.debug("getByRid: " + rid);
		}
		EObject eObject = getObjectFromCache((String)rid, transformationContext);

		if (eObject == null)
		{		
			eObject = getByRidNoCache(rid, transformationContext);
		}
		else
		{
			handleProxy(eObject, (String)rid, transformationContext);
		}
		return eObject;
	}

    /**
     * Same as the context version, with a fresh context that uses the default proxy strategy and
     * no row locking.
     */
    public Vector getByRid(List rids)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
		IObjectTransformationContext transformationContext = createTransformationContext();
        return getByRid(rids, transformationContext);
    }
    
	public Vector getByRid(List rids, IProxyStrategy proxyStrategy)
		throws PackageNotCompiledException, DataAccessException, PersistenceException
	{
        return getByRid(rids, proxyStrategy, false);
    }
    
	/**
	 * lockRows asks the database for row locks (ForUpdateOption.ALL) but takes no session locks;
	 * oldRemoveByRid is its caller with true.
	 */
	private Vector getByRid(List rids, IProxyStrategy proxyStrategy, boolean lockRows)
			throws PackageNotCompiledException, DataAccessException, PersistenceException
	{
	    IObjectTransformationContext transformationContext = createTransformationContext();
		transformationContext.setProxyStrategy(proxyStrategy);
        if (lockRows)
        {
            transformationContext.setForUpdate(ForUpdateOption.ALL);
        }
        return getByRid(rids, transformationContext);        
    }

    /**
     * Get EObjects by RID, optionally acquiring locks on them. If a map of RIDs
     * to lock IDs is supplied and locks are acquired, each loaded object whose
     * RID is in the map must still have the lock ID given in the map, otherwise
     * an optimistic lock exception is thrown.
     */
    public Vector getByRid(List rids, IProxyStrategy proxyStrategy, boolean acquireLocks, Map ridsToLockIds)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        // A fresh context that uses the given strategy; locking and lock-ID checking happen in the
        // private overload.
        IObjectTransformationContext transformationContext = createTransformationContext();
		transformationContext.setProxyStrategy(proxyStrategy);
        return getByRid(rids, transformationContext, acquireLocks, ridsToLockIds);
    }
    
    /**
     * Gets EObjects by RID, taking inflated objects from the cache and loading the rest.
     */
    public Vector getByRid(List rids, IObjectTransformationContext transformationContext)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        if (logger_.isDebugEnabled())
		{
			logger_.debug("getByRid(Collection): " + rids);
		}

        // Cached inflated objects are used as they are. Cached proxies and RIDs not in the cache
        // are loaded together in one batch.
        List ridsToLoad = new LinkedList();
        Map ridToEObjectMap = new HashMap();
        getInflatedObjectsFromCache(rids, ridToEObjectMap, ridsToLoad);

        if (ridsToLoad.size() > 0)
        {
            loadObjectsByRid(ridsToLoad, ridToEObjectMap, transformationContext);
        }

        // The result follows the order of the input RIDs, one slot per RID. A slot holds an
        // EObject, an Exception from loading, or null if nothing was found. A RID listed twice
        // gets the same entry twice.
        Iterator it = rids.iterator();
        Vector resultVector = new Vector();

        Object oRid;
        Object result;
        
        while (it.hasNext())
        {
            oRid = it.next();
            result = ridToEObjectMap.get(oRid);
            if (logger_.isEnabledFor(Level.DEBUG))
            {
                logger_.debug("getByRid(Collection) rid: " + oRid + "; returns: "+result);
            }            
            resultVector.add(result);
        }
        
        if (logger_.isEnabledFor(Level.DEBUG))
        {
            logger_.debug("getByRid(Collection) returning: " + resultVector);
        }
        
        return resultVector;
    }

    /**
     * Splits RIDs into hits and misses. A cached value counts as a hit only if it is an EObject
     * that is not a proxy. Proxies and non-EObject or absent values go into proxiesOrNotInCache,
     * which the caller loads and resolves.
     */
    private void getInflatedObjectsFromCache(List rids, Map ridToEObjectMap, List proxiesOrNotInCache)
    {
        Iterator it = rids.iterator();
        Object oRid;
        Object fromCache;

        while (it.hasNext())
        {
            oRid = it.next();
            fromCache = cache_.get(oRid);
        
            if ((fromCache instanceof EObject))
            {
                if (logger_.isEnabledFor(Level.DEBUG))
                {
                    logger_.debug("getByRidFromCache found rid: " + oRid + " in cache: "+fromCache);
                }
                if (ECoreUtils.isProxy((EObject)fromCache))
                {
                    proxiesOrNotInCache.add(oRid);
                }
                else
                {
                    ridToEObjectMap.put(oRid, fromCache);
                }
            }
            else
            {
                if (logger_.isEnabledFor(Level.DEBUG))
                {
                    logger_.debug("getByRidFromCache did not find rid: " + oRid);
                }
                // remember which RIDs we need to load from database
                proxiesOrNotInCache.add(oRid);
            }
        }
    }

    /**
     * Loads objects from database for the RIDs given in
     * <code>ridsToLoad</code> and puts each result, keyed by RID, into
     * <code>ridToEObjectMap</code>.
     */
    private void loadObjectsByRid(List ridsToLoad, Map ridToEObjectMap, IObjectTransformationContext transformationContext)
            throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        Iterator it;
        
        // loadObjects returns one entry per RID in the same order as ridsToLoad. The loop below
        // depends on that to pair the two iterators; without it, results would be filed under the
        // wrong RIDs.
        List result = loadObjects(ridsToLoad, transformationContext);

        // we now have to associate RIDs with results back from load
        it = result.iterator();
        Iterator it2 = ridsToLoad.iterator();
        Object o;
        EObject eObject;
        String rid;
        while (it.hasNext())
        {
            o = it.next();
            rid = (String)it2.next();
            // Exceptions and nulls are stored too, so the caller's result vector shows per RID why
            // nothing was loaded.
            ridToEObjectMap.put(rid, o);
            if (o instanceof EObject)
            {
                if (logger_.isEnabledFor(Level.DEBUG))
                {
                    logger_.debug("loadObjectsByRid rid: " + rid + "; loaded: " + o);
                }            
                eObject = (EObject)o;
                // A loaded object that was a cached proxy has already been inflated into the
                // cached instance, so handleProxy usually takes its inflated branch here and
                // checks references.
                handleProxy(eObject, rid, transformationContext);
            }
            else
            {
                if (logger_.isEnabledFor(Level.DEBUG))
                {
                    logger_.debug("loadObjectsByRid did not load rid: " + rid +"; result: "+o);
                }
            }
        }        
    }


    /**
     * With acquireLocks the rows are read for update, so they stay locked in the database between
     * reading and taking session locks, and session locks are taken after the load has filled the
     * vector.
     */
    private Vector getByRid(List rids, IObjectTransformationContext transformationContext,
            boolean acquireLocks, Map ridsToLockIds) throws PackageNotCompiledException, DataAccessException,
            PersistenceException
    {
        if (acquireLocks)
        {
            transformationContext.setForUpdate(ForUpdateOption.ALL);
        }
        Vector resultVector = getByRid(rids, transformationContext);

        if (acquireLocks)
        {
            acquireLocksOnObjects(resultVector, ridsToLockIds);
        }
        
        return resultVector;
    }

    /**
     * When a map of expected lock IDs is given, every loaded object whose RID appears in it is
     * checked before any lock is taken. For example, with {R1=3}, a loaded R1 whose lock ID is now
     * 4 throws OptimisticLockException and nothing is locked. RIDs missing from the map are not
     * checked.
     */
    private void acquireLocksOnObjects(Vector resultVector, Map ridsToLockIds) throws DataAccessException,
            PersistenceException
    {
        try
        {
            ArrayList nonNullEObjects = extractNonNullEObjects(resultVector);
            if (ridsToLockIds != null)
            {
                // Each EObject loaded from its rid must have the same lock id
                // as the one requested for loading.
                Iterator iterator = nonNullEObjects.iterator();
                while (iterator.hasNext())
                {
                    EObject eobj = (EObject) iterator.next();
                    String rid = ECoreUtils.getEObjectId(eobj);
                    Integer lockID = (Integer) ridsToLockIds.get(rid);
                    if (lockID != null)
                    {
                        Integer eobjLockId = ECoreUtils.getEObjectLockId(eobj);
                        if (!lockID.equals(eobjLockId))
                        {
                            throwOptimisticLockException(rid, null, eobj);
                        }
                    }
                }
            }
            // Locks go through the propagation rules, so the locked set can be larger than the
            // loaded objects.
            lockObjects_(nonNullEObjects);
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new PersistenceException("ID attribute not found on object", e);
        }
    }

    /**
     * Drops the null and exception slots so that lock checks and locking see only objects that
     * really loaded.
     */
    private ArrayList extractNonNullEObjects(Vector resultVector)
    {
        ArrayList nonNullObjects = new ArrayList();
        Iterator iterator = resultVector.iterator();
        while (iterator.hasNext())
        {
            Object next = iterator.next();
            if (next instanceof EObject)
            {
                nonNullObjects.add(next);
            }
        }
        return nonNullObjects;
    }

	/**
	 * Empties the whole cache first, so every object returned in the result is newly transformed
	 * from the database rather than taken from memory. Then it sorts the entries, inflates the
	 * objects that need refreshing at root depth, adds one result entry for each, and finally
	 * takes the session locks that were asked for.
	 */
	public InternalSynchronizeResult synchronizeCache(InternalSynchronizeRequest synchronizeRequest)
		throws PersistenceException, PackageNotCompiledException, DataAccessException
	{
		flushCache();
		
		List pObjectsToLock = new LinkedList();

		InternalSynchronizeResult synchronizeResult = new InternalSynchronizeResult();

		List pObjectsToUpdate = null;
				
		try
		{
			pObjectsToUpdate = determineObjectsToUpdate(synchronizeRequest, synchronizeResult, pObjectsToLock);
		}
		catch (LockException e)
		{
			// The lock failure first goes to PersistenceUtils.checkForKnownExceptions with no
			// persistent object, and is wrapped only if that call returns normally.
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException("LockException trying to process sync cache request", e);
		}

		// use root-only proxy strategy - we do not traverse the contained tree here
		IObjectTransformationContext transformationContext = createTransformationContext();
		transformationContext.setProxyStrategy(new RootOnlyProxyStrategy());

		// The returned list matches pObjectsToUpdate in length and order, which the paired
		// iteration below depends on.
		List eObjects = getEObjectsFromPObjects(pObjectsToUpdate, transformationContext);
		
		Iterator it = eObjects.iterator();
		Iterator pObjectIt = pObjectsToUpdate.iterator();		

		while (it.hasNext())
		{
			Object object = it.next();
			PersistentEObject pObject = (PersistentEObject) pObjectIt.next();			
			// A persistent object that exists but gives no EObject is reported in the result for
			// that RID instead of stopping the whole synchronization.
			if (object == null)
			{
				String rid = pObject.getRepositoryID();
				PersistenceException e = new PersistenceException("Unknown error - PObject exists, but EObject was null");
				InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry.errorLoadingObject(rid, e);
				synchronizeResult.add(result);
			}
			else if (object instanceof EObject)
			{
				String rid = getRid((EObject) object);
                handleProxy((EObject)object, rid, transformationContext);

				InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry.updatedObject(rid, (EObject)object);
				synchronizeResult.add( result );
			}
			else if (object instanceof Exception)
			{
				// A transformation exception stops the whole call, unlike a null result, after it
				// has been given to checkForKnownExceptions.
				PersistenceUtils.checkForKnownExceptions((Exception)object, pObject, persistence_);
				throw new PersistenceException((Exception)object);
			}
		}

		// Locks are taken only after all updates have been transformed, and they also cover
		// entries that were up to date or checked for existence only, because those were also
		// added to pObjectsToLock.
		List eObjectsToLock = getEObjectsFromPObjects(pObjectsToLock, transformationContext);
		lockObjects_(eObjectsToLock);

		return synchronizeResult;
	}

	private String getRid(EObject eObject) throws PersistenceException
	{
	    try
        {
            return ECoreUtils.getEObjectId(eObject);
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new PersistenceException(e);
        }
	}
	
	/**
	 * Decides, per request entry, whether it needs a refresh. A RID already locked by this session
	 * through a locking root is not loaded and is reported as existing. With force the object is
	 * refreshed, with check-existence-only it is reported as existing, and otherwise the lock IDs
	 * are compared. Example: entry lock ID 5 against a stored 5 gives objectUpToDate; a stored 6
	 * queues a refresh. A RID with no loaded row is reported as not existing.
	 */
	private List determineObjectsToUpdate(
	        InternalSynchronizeRequest synchronizeRequest,
	        InternalSynchronizeResult synchronizeResult,
	        Collection pObjectsToLock) throws DataAccessException, PersistenceException
    {
		List objectsToUpdate = new LinkedList();
		Collection lockedRids = new HashSet();
		Collection ridsToLock = new HashSet(synchronizeRequest.getSynchronizeRequestEntries().size());
        List rids = getRidsToSynchronize(synchronizeRequest, lockedRids, ridsToLock);

        // Objects locked by this session are left out of the load, so they are never refreshed
        // here, and the loop below reports them as existing when their map value is null.
        rids.removeAll(lockedRids);

        ForUpdateOption forUpdate = synchronizeRequest.getInternalOptions().getForUpdate();
        // If any entry asks for a lock, every RID in the request is loaded for update, not only
        // the ones to be locked, because the load takes one for-update option for the whole batch.
        if (!ridsToLock.isEmpty())
        {
            forUpdate = ForUpdateOption.ALL;
        }
        Map ridToPObject = loadPersistentObjectsIntoMap(rids, forUpdate);

        Collection entries = synchronizeRequest.getSynchronizeRequestEntries();
        Iterator it = entries.iterator();
        InternalSynchronizeRequestEntry entry;
        while (it.hasNext())
        {
            entry = (InternalSynchronizeRequestEntry) it.next();

            String rid = entry.getRid();
            Object object = ridToPObject.get(rid);
            // No map entry means either that no row was found or that the RID was left out above
            // because it is locked by this session.
            if (object == null)
            {
                if (lockedRids.contains(rid))
                {
                    InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry.objectExists(rid);
                    synchronizeResult.add(result);
                }
                else
                {
                    InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry.objectDoesntExist(rid);
                    synchronizeResult.add(result);
                }
            }
            else if (object instanceof Exception)
            {
                PersistenceUtils.checkForKnownExceptions((Exception) object, null, persistence_);
                throw new PersistenceException((Exception) object);
            }
            else if (object instanceof PersistentEObject)
            {
                PersistentEObject pObject = (PersistentEObject) object;
                // Force refreshes whatever the lock IDs are, and may also queue a lock.
                if (entry.isForce())
                {
                    objectsToUpdate.add(pObject);
                    if (entry.isLock())
                    {
                        pObjectsToLock.add(pObject);
                    }
                }
                else if (entry.isCheckExistenceOnly())
                {
                    InternalSynchronizeResultEntry result =
                                    InternalSynchronizeResultEntry.objectExists(rid);
                    synchronizeResult.add(result);

                    if (entry.isLock())
                    {
                        pObjectsToLock.add(pObject);
                    }
                }
                else
                {
                    // The stored lock ID has to be an Integer to be compared with the entry's int
                    // lock ID; anything else is reported as an error for that RID.
                    Object pLockIdObj = getLockIdValue(pObject);
                    
                    if (pLockIdObj instanceof Integer)
                    {
                        
                        int pLockId = ((Integer)pLockIdObj).intValue();
                        int eLockId = entry.getLockId();
                        
                        if (eLockId == pLockId)
                        {
                            InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry
                                            .objectUpToDate(rid);
                            synchronizeResult.add(result);

                            if (entry.isLock())
                            {
                                pObjectsToLock.add(pObject);
                            }
                        }
                        else
                        {
                            objectsToUpdate.add(pObject);
    
                            if (entry.isLock())
                            {
                                pObjectsToLock.add(pObject);
                            }
                        }                                                                     
                    }
                    else
                    {
                        String msg = "Value of optimistic lock ID is not an integer! This should NEVER happen.";
                        logger_.error(msg);
                        Exception e = new InvalidParameterException(msg);
                        InternalSynchronizeResultEntry result = InternalSynchronizeResultEntry.errorLoadingObject(
                                        rid, e);
                        synchronizeResult.add(result);
                    }
                }
            }
        }

		return objectsToUpdate;
	}

    /**
     * Returns every entry's RID in request order and fills the two out-parameters: ridsToLock gets
     * the RIDs whose entry asks for a lock, and lockedRids gets the RIDs whose named locking root
     * this session already holds.
     */
    private List getRidsToSynchronize(
            InternalSynchronizeRequest synchronizeRequest, Collection lockedRids, Collection ridsToLock)
            throws DataAccessException, PersistenceException
    {
        Map lockingRootRidToRids = new HashMap();

		List rids = new LinkedList();
        Collection entries = synchronizeRequest.getSynchronizeRequestEntries();
        
        Iterator it = entries.iterator();
        InternalSynchronizeRequestEntry entry;
        while (it.hasNext())
        {
            entry = (InternalSynchronizeRequestEntry) it.next();
            
            String rid = entry.getRid();
            rids.add(rid);
            if (entry.isLock())
            {
                ridsToLock.add(rid);
            }
            
            Collection lockingRoots = entry.getLockingRoots();
            if (lockingRoots != null)
            {
                addLockingInfoToMap(lockingRoots, lockingRootRidToRids, rid);    
            }
		}
        
        lockedRids.addAll(filterOutLockedObjects(synchronizeRequest, lockingRootRidToRids));

		return rids;
	}
    
    /**
     * Asks the lock manager about every locking root named by an entry. For a root locked by the
     * current session, every RID that named that root counts as locked. Example: entries A and B
     * both name root R, and R is locked by this session, so A and B are returned. If R is unlocked
     * or held by another session, neither is.
     */
    private Collection filterOutLockedObjects(InternalSynchronizeRequest synchronizeRequest, Map lockingRootRidToRids)
        throws DataAccessException, PersistenceException
    {
        Collection lockedRids = new HashSet();

        Collection locksToCheck = new LinkedList();
        Set keys = lockingRootRidToRids.keySet();
        locksToCheck.addAll(keys);
        
        Collection lockInfos;
        try
        {
            lockInfos = lockManager_.getLockInfoByRid(locksToCheck);
        }
        catch (LockManagerException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
            throw new PersistenceException(e);
        }
        
        Iterator it = lockInfos.iterator();
        while (it.hasNext())
        {
            LockInfo li = (LockInfo) it.next();
            if (li.isLocked())
            {
                String lockedBySessionID = li.getLockedBySession();
                ISessionInfo thisSession = getCurrentSession();
                String thisSessionID = thisSession.getSessionId();
                
                if (lockedBySessionID.equals(thisSessionID))
                {
                    Collection c = (Collection) lockingRootRidToRids.get(li.getRid());
                    lockedRids.addAll(c);
                }
            }
        }
        return lockedRids;
    }

    /**
     * Builds the inverse map from locking root to entry RIDs. Example: entry A with roots [R1, R2]
     * and entry B with [R1] gives {R1=[A, B], R2=[A]}.
     */
    private void addLockingInfoToMap(Collection lockingRoots, Map lockingRootRidToRids, String rid)
    {
        Iterator it;
        it = lockingRoots.iterator();
        while (it.hasNext())
        {
            String lockingRootRid = (String) it.next();
            Collection c = (Collection) lockingRootRidToRids.get(lockingRootRid);
            if (c == null)
            {
                c = new LinkedList();
                lockingRootRidToRids.put(lockingRootRid, c);
            }
            c.add(rid);
        }
    }

	/**
	 * Three cases. A proxy not yet loading is inflated in place. A proxy already loading is left
	 * alone, which avoids starting a second inflation of the same instance. An inflated object has
	 * its references checked by resolveReferences.
	 */
	private void handleProxy(EObject eObject, String rid, IObjectTransformationContext transformationContext)
            throws DataAccessException, PersistenceException
    {
        if (ECoreUtils.isProxy(eObject))
        {
            if (!((XMetaEStoreEObjectImpl)eObject).isLoading())
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Found proxy object in cache, resolving: "+rid);
                }
                resolveProxy_((XMetaEStoreEObjectImpl)eObject, transformationContext);
            }
            else
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Found proxy in cache already being inflated: "+rid);
                }
            }
        }
        else
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Found inflated object in cache, resolving references: "+rid);
            }
            
            resolveReferences(eObject, transformationContext);
        }

    }

    public void resolveProxy(EObject eObject, IProxyStrategy strategy) throws DataAccessException, PersistenceException
    {
        resolveProxy(eObject, strategy, true);
    }
	
    /**
     * Objects that are not XMetaEStoreEObjectImpl are ignored, and only logged at debug level.
     * Then it refuses phantoms, uses the default strategy when none is given, and takes the
     * for-update option from the object's own store, so a proxy created for update is read with
     * row locks.
     */
    public void resolveProxy(EObject eObject, IProxyStrategy strategy, boolean cacheObjects) throws DataAccessException,
            PersistenceException
    {
        if (!(eObject instanceof XMetaEStoreEObjectImpl))
        {
            if (logger_.isDebugEnabled())
            {
                String rid = "UNKNOWN";
                try
                {
                    rid = ECoreUtils.getEObjectId(eObject);
                }
                catch (IdAttributeNotFoundException e)
                {
                    // do nothing
                }
                String msg = "resolveProxy called with an object that is not a XMetaEStoreEObjectImpl - not resolving. Rid = : " + rid;
                logger_.debug(msg);
            }
            return;
        }
        
        checkPhantom(eObject);
        if (strategy == null)
        {
            strategy = defaultProxyStrategy_;
        }
        IObjectTransformationContext transformationContext = createTransformationContext();
        transformationContext.setProxyStrategy(strategy);
        
        XMetaEStoreEObjectImpl estoreEObject = (XMetaEStoreEObjectImpl) eObject;
        XMetaEStoreImpl eStore = (XMetaEStoreImpl) estoreEObject.eStore();
        transformationContext.setForUpdate(eStore.getInflateForUpdate());
        // Caching first puts the object and everything it reaches into cache_ under their RIDs, so
        // the transformation that follows can find these instances instead of making new ones for
        // the same RIDs.
        if (cacheObjects)
        {
            cacheObjectsWithoutInflating(estoreEObject);
        }
        resolveProxy_(estoreEObject, transformationContext);
    }

    /**
     * A phantom gives a PersistenceException that wraps PhantomObjectException with both the
     * cached instance and the one passed in.
     */
    private void checkPhantom(EObject eObject) throws PersistenceException
    {
        if (isPhantom(eObject))
        {
            String msg = "Object is a phantom! " + eObject;
            logger_.error(msg);
            String rid = getRid(eObject);
            EObject fromCache = getEObjectFromCache(rid);
            PhantomObjectException e = new PhantomObjectException(fromCache, eObject);
            throw new PersistenceException(msg, e);
        }
    }

    /**
     * A phantom is an EObject whose RID is already in the cache under a different instance. An
     * object without an ID attribute, or whose RID is not cached, or which is the cached instance
     * itself, is not a phantom.
     */
    private boolean isPhantom(EObject eObject)
    {
        String rid;
		try
		{
			rid = ECoreUtils.getEObjectId(eObject);
		}
		catch (IdAttributeNotFoundException e)
		{
			// not persistent
			return false;
		}
        EObject fromCache = getEObjectFromCache(rid);
        if (fromCache == null)
        {
            return false;
        }
        if (eObject == fromCache)
        {
            return false;
        }
        
        // Needs both objects to be XMetaEStoreEObjectImpl, since the cast is done only when
        // debugging is enabled.
        if (debugPhantoms_)
        {
	        logger_.error("EObject: ", ((XMetaEStoreEObjectImpl) eObject).getCreatedStack());
	        logger_.error("In cache: ", ((XMetaEStoreEObjectImpl) fromCache).getCreatedStack());
        }
        
        return true;
    }

    /**
     * Inflates the given proxy in place. The RID comes from the store's owner URI, the row is
     * loaded with row locks when the context asks for ALL, and the transformer writes into this
     * same instance, so references already held to the proxy see the loaded data.
     */
    private void resolveProxy_(XMetaEStoreEObjectImpl estoreEObject, IObjectTransformationContext transformationContext)
        throws PersistenceException, DataAccessException
    {
        String rid = ((XMetaEStoreImpl) estoreEObject.eStore()).getOwnerURI();

        if (logger_.isDebugEnabled())
        {
            logger_.debug("Resolving proxy for rid: "+rid);
        }
        boolean lockRows = false;
        if (transformationContext.getForUpdate().equals(ForUpdateOption.ALL))
        {
            lockRows = true;
        }
        PersistentEObject pobject = loadPersistentObject(rid, lockRows);
        
        try
        {
            // A missing row is thrown as PersistenceException from inside the try, so it goes to
            // the caller as is and is not wrapped by the catches below.
            if (pobject == null)
            {
               	throw new PersistenceException("Failed to load persistent object while trying to resolve proxy");
            }
            
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Transforming object to resolve proxy: "+pobject.getRepositoryID());
            }
            IObjectTransformer xform = getObjectTransformerForObject(pobject);
            xform.persistentEObjectToEObject(pobject, estoreEObject, transformationContext);
        }
        catch (PersistenceManagerException e)
        {
        	PersistenceUtils.checkForKnownExceptions(e, pobject, persistence_);
            logger_.error("Exception transforming object for RID=" + rid, e);
            throw new PersistenceException("Exception transforming object for RID=" + rid, e);
        }        
        catch (PackageNotCompiledException e)
        {
        	PersistenceUtils.checkForKnownExceptions(e, pobject, persistence_);
            
            logger_.error("Unexcepted PackageNotCompiledException while resolving proxy for RID=" + rid, e);
            throw new PersistenceException("Unexcepted PackageNotCompiledException while resolving proxy for RID="+ rid, e);
        }
    }

    
    private void cacheObjectsWithoutInflating(EObject eObject) throws PersistenceException
    {
        Collection cachedObjects = new HashSet();
        cacheObjectsWithoutInflating_(eObject, cachedObjects);
    }

    /**
     * Caches the object and, recursively, every object it references, without inflating proxies.
     */
    private void cacheObjectsWithoutInflating_(EObject eObject, Collection cachedObjects) throws PersistenceException
    {
		// cachedObjects stops the walk at objects already seen, so cycles such as
		// child-to-container references end. The walk is recursive, so its depth grows with the
		// length of the reference chains.
		if (cachedObjects.contains(eObject))
		{
			return;
		}
		else
		{
			try
            {
                putObjectInCache(eObject);
            }
            catch (IdAttributeNotFoundException e)
            {
                throw new PersistenceException("IdAttributeNotFoundException while caching objects", e);
            }
			cachedObjects.add(eObject);
			Collection refdObjects = getReferencedObjectsWithoutInflating(eObject);
			Iterator it = refdObjects.iterator();
			while (it.hasNext())
			{
		        EObject refdObject = (EObject) it.next();
                cacheObjectsWithoutInflating_(refdObject, cachedObjects);
			}
		}
    }

    /**
     * Gathers single-valued references, the elements of many-valued references, and the container.
     * A proxy is put into the INFLATING state while its references are read and is then put back
     * into the state it had before. A non-proxy is read as is.
     */
    private Collection getReferencedObjectsWithoutInflating(EObject eObject)
    {
        Collection refdObjects = new HashSet();
        XMetaEStoreState previousState = null;
		if (ECoreUtils.isProxy(eObject))
		{
			previousState = ((XMetaEStoreEObjectImpl)eObject).setState(XMetaEStoreState.INFLATING);
		}

		Collection refs = eObject.eClass().getEAllReferences();
		Iterator it = refs.iterator();
		while (it.hasNext())
		{
			EReference eRef = (EReference) it.next();
			Object o = eObject.eGet(eRef);
			if (o instanceof EObject)
			{
				refdObjects.add((EObject) o);
			}
			else if (o instanceof Collection)
			{
				refdObjects.addAll((Collection) o);							
			}
		}

		// protected refs
		EObject container = eObject.eContainer();
		if (container instanceof EObject)
		{
			refdObjects.add(container);
		}			
		
		if (ECoreUtils.isProxy(eObject))
		{
			((XMetaEStoreEObjectImpl)eObject).setState(previousState);
		}
		return refdObjects;
    }

	
	/**
	 * A RID that passes validation is loaded from the database. A non-null id that fails
	 * validation is thrown as InvalidRIDException wrapped in PersistenceException. Otherwise the
	 * result stays null.
	 */
	private EObject getByRidNoCache(Object id, IObjectTransformationContext transformationContext)
			throws PackageNotCompiledException, DataAccessException, PersistenceException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
		{
			logger_.debug("getByRidNoCache: " + id);
		}
		EObject eObject = null;

		if (getRidGenerator().isValidRid(id, eObject) )
		{
            eObject = loadObject((String)id, transformationContext);
		}
		else if (id != null)
		{
			InvalidRIDException e = new InvalidRIDException((String)id);
			throw new PersistenceException(e);
		}

		return eObject;
	}

    /**
     * Used on cache hits. For each reference of an inflated object it clears or removes targets
     * that no longer exist in the cache or the database. It also throws a phantom error when the
     * cache holds a different instance for a target's RID. Turned off by
     * setResolveReferencesOnCacheHit(false).
     */
    private void resolveReferences(EObject eObject, IObjectTransformationContext transformationContext) throws DataAccessException, PersistenceException
    {
        if (! isResolveReferencesOnCacheHit())
        {
            logger_.debug("NOT doing resolveReferences due to configuration");
            return;
        }
        
        if (eObject == null)
        {
            return;
        }
        
        if (ECoreUtils.isProxy(eObject))
        {
            return;
        }
        
        
        Collection refs = eObject.eClass().getEAllReferences();
        Iterator it = refs.iterator();
        while (it.hasNext())
        {
            EReference ref = (EReference) it.next();
            Object refVal = eObject.eGet(ref);
            if (logger_.isDebugEnabled())
            {
                logger_.debug("resolveReferences for ref: " + ref.getName() );
            }

            if (refVal instanceof EObject)
            {
                // A single-valued reference to a deleted object is set to null on the cached
                // object itself.
                if (!objectExists((EObject)refVal))
                {
                    if (logger_.isDebugEnabled())
                    {
                        logger_.debug("resolveReferences for ref: " + ref.getName() +". Object doesn't exist!" );
                    }
                    eObject.eSet(ref, null);
                }
                else
                {
                    String rid;
					try
					{
						rid = ECoreUtils.getEObjectId((EObject)refVal);
					}
					catch (IdAttributeNotFoundException e)
					{
						throw new PersistenceException(e);
					}
                    EObject o = getObjectFromCache(rid, transformationContext);
                    // The cache must hold this very target instance. Another instance with the
                    // same RID means the graph refers to a second copy of one repository object.
                    if (o != null && o != refVal)
                    {
                        String msg = "Phantom " + rid + " refVal = " + refVal + "; fromMap = " + o;
                        logger_.error(msg);
                        PhantomObjectException e = new PhantomObjectException(o, (EObject)refVal);
                    	throw new PersistenceException(msg, e);
                    }
                }
            }
            else if (refVal instanceof Collection)
            {
                // Dangling elements are gathered first and removed after the walk, because
                // removing from the list while iterating over it would break the iterator.
                Collection objectsToRemove = new LinkedList();
                Iterator refIt = ((Collection)refVal).iterator();
                while (refIt.hasNext())
                {
                    EObject refdEObject = (EObject) refIt.next();
                    if (! objectExists(refdEObject))
                    {
                        objectsToRemove.add(refdEObject);                   
                        if (logger_.isDebugEnabled())
                        {
                            logger_.debug("resolveReferences for ref: " + ref.getName() +". Referenced object doesn't exist - removing!" );
                        }
                    }
                    else
                    {
                        String rid;
						try
						{
							rid = ECoreUtils.getEObjectId(refdEObject);
						}
						catch (IdAttributeNotFoundException e)
						{
							throw new PersistenceException(e);
						}
                        EObject o = getObjectFromCache(rid, transformationContext);
                        if (o != null && o != refdEObject)
                        {
                            String msg = "Phantom in collection " + rid + " refdEObject = " + refdEObject + "; fromMap = " + o;
                            logger_.error(msg);
                            PhantomObjectException e = new PhantomObjectException(o, refdEObject);
                        	throw new PersistenceException(msg, e);
                        }
                    }
                }
                
                Iterator removeIt = objectsToRemove.iterator();
                while (removeIt.hasNext())
                {
                    ((EList)refVal).remove(removeIt.next());
                }
            }
        }
    }

    /**
     * An object without an ID attribute counts as not existing. Otherwise the cache is checked,
     * then the database.
     */
    private boolean objectExists(EObject eObject) throws DataAccessException, PersistenceException
    {
        String rid;
		try
		{
			rid = ECoreUtils.getEObjectId(eObject);
		}
		catch (IdAttributeNotFoundException e)
		{
			return false;
		}
        return existsInRepository(rid);
    }
    
    /**
     * The old semantics: the supplied objects are expanded to everything they contain, repository
     * objects no longer contained are deleted, and default save options are used. Errors go
     * through checkForKnownExceptions with the persistent object carried by the exception before
     * being rethrown.
     */
    public void store(Collection instances) throws PersistenceException, InvalidUsageException, DataAccessException
    {
        try
        {
            doStore(instances, true, InternalSaveOptions.DEFAULT);
        }
        catch (PersistenceException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, e.getPObject(), persistence_);
            throw e;
        }
    }

    /**
     * The new semantics: exactly the supplied objects are stored with the given options. Nothing
     * is expanded, nothing no longer contained is deleted, and referenced objects are not checked
     * for existence during transformation.
     */
    public void store(Collection instances, InternalSaveOptions options)
            throws PersistenceException, InvalidUsageException, DataAccessException
    {
        try
        {
            doStore(instances, false, options);
        }
        catch (PersistenceException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, e.getPObject(), persistence_);
            throw e;
        }

    }
    
    /**
     * Steps in order: check packages, cache the graph, choose the objects, check session locks and
     * find locks needing upgrade, delete no-longer-contained objects for the old semantics,
     * transform (which assigns RIDs), upgrade locks, write, copy lock IDs back, check locks again
     * on the locking roots that now apply, and take any locks still needed.
     */
    private void doStore(Collection instances, boolean useOldSemantics, InternalSaveOptions saveOptions)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
		// short circuit if instances is empty
		if (instances.isEmpty())
		{
			logger_.debug("Instances to store is empty");
			return;
		}
		
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("storing: " + instances);

		// check packages first
		checkPackages(instances, !saveOptions.isAllowSystemPackageAccess(), "store");
        // Caching the reachable graph before transformation means that reference targets are found
        // as the same instances during the conversion.
        cacheObjectsWithoutInflating(instances);

        Collection proxyRids = new HashSet();
        
        Collection eObjectsToStore;
        
        if (useOldSemantics)
        {
	        // store all owned objects that are resident w/in supplied objects as well - with root proxies - do not inflate
			// TODO fixme    Returning an empty collection when the input is not empty is not a good idea.
	        eObjectsToStore = getAllContainedObjects(instances, false, proxyRids);
			// For the old semantics, a non-empty input whose containment closure is empty ends the
			// store here without writing anything.
			if (eObjectsToStore.isEmpty())
			{
				logger_.debug("Contained objects to store is empty");
				return;
			}
        }
        else
        {
            eObjectsToStore = instances;
        }
		
		// The first lock check happens before anything is written, so an object whose locking root
		// another session holds stops the save with nothing changed.
		Collection ridsToCheck = getLockingRootRids(eObjectsToStore);
		Collection lockInfos;
		try 
		{
			lockInfos = lockManager_.getLockInfoByRid(ridsToCheck);
		} 
		catch (LockManagerException e) 
		{
			throw new PersistenceException(e);
		}
		
		// getLocksNeedingUpgrade calls checkLocks first, so this call is also where locks held by
		// other sessions are rejected.
		Collection locksNeedingUpgrade = getLocksNeedingUpgrade(lockInfos, "saved", saveOptions.isReportAllSessionLocks());
		
		if (useOldSemantics)
		{
			try
			{
				// Done before the save so that rows deleted from the containment tree are gone
				// before the new state is written. Its failure is logged and wrapped.
				doDeleteNoLongerContained(instances, eObjectsToStore, proxyRids);		
			}
			catch (PersistenceException e)
			{
				PersistenceUtils.checkForKnownExceptions(e, e.getPObject(), persistence_);
				logger_.error("PersistenceException trying to clean up no longer contained objects", e);
				throw new PersistenceException("PersistenceException trying to clean up no longer contained objects", e);
			}   
		}
		                
		// RIDs are given to new objects during this step, so the RID map and the second
		// locking-root lookup below have to come after it.
		Collection pObjectsToStore = prepareForStore(eObjectsToStore, saveOptions, useOldSemantics);

		// ENHANCE - ideally this would operate on the pObject's optimistic lock id's
		Iterator it = locksNeedingUpgrade.iterator();

		// Each lock marked as needing an upgrade is moved from the saved object to that object's
		// current locking root.
		while (it.hasNext())
		{
			upgradeLock(eObjectsToStore, (LockInfo)it.next());
		}
		
		// Writes new persistent objects as adds and existing ones as updates in one pass.
		storePersistentObjects(pObjectsToStore);
		
		Map eObjectsRidMap = getEObjectMap(eObjectsToStore);
		
		// propagate updated (or set initial) optimistic lock id's back into EObjects
		propagateLockIds(pObjectsToStore, eObjectsToStore, eObjectsRidMap);
		
		// Locking roots are looked up again because new objects now have RIDs and locked-by-root
		// objects have just had their locking-root attribute set during transformation.
		try 
		{
			ridsToCheck = getLockingRootRids(eObjectsToStore);
			lockInfos = lockManager_.getLockInfoByRid(ridsToCheck);
		} 
		catch (LockManagerException e) 
		{
			throw new PersistenceException(e);
		}
		
		checkLocks(lockInfos, "saved", saveOptions.isReportAllSessionLocks());

		// if necessary, acquire locks
		Collection objectsToLock = getObjectsToLockOnAddUpdate(eObjectsRidMap, lockInfos, saveOptions.isAcquireLocks(), saveOptions.isReportAllSessionLocks());
				
		// An empty or null set means nothing needs locking, and the lock manager is not called.
		if (objectsToLock != null && objectsToLock.size() > 0)
		{
		    lockObjects_(objectsToLock);
		}

		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("stored: " + instances);
	}

    /**
     * Finds, by linear scan, the saved object whose RID equals the lock's RID. The lock is moved
     * to that object's locking root only when the root is another object. If no saved object
     * matches, the call is only logged.
     */
    private void upgradeLock(Collection objectsToStore, LockInfo info) throws PersistenceException, LockException, DataAccessException
    {
        EObject objectToUpgrade = null;
        String rid = info.getRid();
        Iterator it = objectsToStore.iterator();

        try
        {
            while (it.hasNext())
            {
                EObject eObject = (EObject) it.next();
                if (rid.equals(ECoreUtils.getEObjectId(eObject)))
                {
                    objectToUpgrade = eObject;
                    break;
                }
            }
        }
        catch (IdAttributeNotFoundException e)
        {
            String msg = "IdAttributeNotFoundException while trying to upgrade a lock";
            logger_.error(msg, e);
            throw new PersistenceException(msg, e);
        }

        if (objectToUpgrade != null)
        {
            EObject rootOfLocking = ECoreUtils.findRootOfLocking(objectToUpgrade);
            
            // don't upgrade unless it differs from the root
            if (rootOfLocking != objectToUpgrade)
            {
                try
                {
                    ISessionInfo thisSession = getCurrentSession();
                    lockManager_.upgradeLock(thisSession, info, rootOfLocking);
                }
                catch (LockManagerException e)
                {
                    throw new PersistenceException(e);
                }
            }
        }
        else
        {
            logger_.info("Attempted to upgrade lock for RID " + info.getRid()
                    + " but the object was not found in the collection");
        }
    }

    /**
     * After a write, each persistent object holds its new optimistic lock ID. That value is copied
     * into the EObject with the same RID through the _xmeta_optimistic_lock_id feature. A null
     * value is skipped, a non-Integer or a class without the feature is an error.
     */
    private void propagateLockIds(Collection pObjectsToStore, Collection eObjectsToStore, Map eObjectsRidMap)
                throws PersistenceException
    {
        EObject eObject = null;
		Iterator it = pObjectsToStore.iterator();
		while (it.hasNext())
		{
			PersistentEObject o = (PersistentEObject) it.next();
			String rid = o.getRepositoryID();
			Object eo = eObjectsRidMap.get(rid);
			if (eo instanceof EObject)
			{
				eObject = (EObject) eo;	
			}
			if (eObject == null)
			{
			    String msg = "Could not find EObject for RID: " + rid
	                + ". Failed to back-propagate optimistic lock ID's!";
			    logger_.error(msg);
			    throw new PersistenceException(msg);
			}
			Object val = getLockIdValue(o);
            if (val instanceof Integer)
			{
				String lockIdName = "_xmeta_optimistic_lock_id";
				EStructuralFeature a = eObject.eClass().getEStructuralFeature(lockIdName);

				if (a != null)
				{
					eObject.eSet(a, val);
				}
				else
				{
		            String msg = "Failed to locate optimistic lock ID attribute on class "
					    + eObject.eClass().getName() + ". Please regenerate your model.";
					logger_.error(msg);
					throw new PersistenceException(msg);
				}
			}
			else if (val != null)
			{
				String msg = "Value of optimistic lock ID is not an integer!";
				logger_.error(msg);
				throw new PersistenceException(msg);
			}
		}
    }

    /**
     * Maps RID to EObject for the saved objects. If two objects share a RID, the later one wins.
     * An object without an ID attribute stops the whole call.
     */
    private Map getEObjectMap(Collection eObjects) throws PersistenceException
    {
        Map eObjectsRidMap = new HashMap();
		try
		{
			if (eObjects != null)
			{
			    Iterator iter = eObjects.iterator();
			    while (iter.hasNext())
			    {
			        EObject eObject = (EObject) iter.next();
			        String rid = ECoreUtils.getEObjectId(eObject);
			        eObjectsRidMap.put(rid, eObject);
			    }
			}
        }
		catch (IdAttributeNotFoundException e)
		{
			logger_.debug("IdAttributeNotFoundException while propagating lock ID's", e);
			throw new PersistenceException("IdAttributeNotFoundException while propagating lock ID's",e);
		}
        return eObjectsRidMap;
    }

	private Object getLockIdValue(PersistentEObject o)
	{
		return o.get_xmeta_optimistic_lock_id();
	}

	/**
	 * One-object add with no locking afterward; it goes through the collection add.
	 */
	public void add(EObject eObject)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("add: " + eObject);
				
		Collection instances = new ArrayList();
		instances.add(eObject);
		
		add(instances);
		
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("added: " + eObject);		
	}
    /**
     * One-object add; lockAfterAdd takes session locks on the object once it has been written.
     */
    public void add(EObject eObject, boolean lockAfterAdd)
    	throws InvalidUsageException, DataAccessException, PersistenceException
    {
    	if (logger_.isEnabledFor(Level.DEBUG))
    		logger_.debug("add: " + eObject);
    			
    	Collection instances = new ArrayList();
    	instances.add(eObject);
    	
    	add(instances, lockAfterAdd);
    	
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("added: " + eObject);		
    }

    public void add(Collection instances)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
        add(instances, false);
    }

	/**
	 * New objects must not carry a lock ID. A non-null lock ID marks an object that was already
	 * stored, and it is reported through throwOptimisticLockException instead of being added a
	 * second time.
	 */
	private void validateLockIdIsNull(Collection eObjects) throws LockException, PersistenceException
	{
		Iterator it = eObjects.iterator();
		try
		{
		    while (it.hasNext())
		    {
		        EObject eObject = (EObject) it.next();
		        
		    	Integer eLockId = ECoreUtils.getEObjectLockId(eObject);
		    	if (eLockId != null)
		    	{
		    		String rid = ECoreUtils.getEObjectId(eObject);
		    		throwOptimisticLockException(rid, null, eObject);
		    	}
		    }
        }
		catch (IdAttributeNotFoundException e)
        {
            throw new PersistenceException(e);
        }
    }

    /**
     * Always ends by throwing. With no persistent object, a throwaway one with the EObject's RID
     * is built only so that the exception can name the package and the user who last changed the
     * row. Failures while building it are only logged.
     */
    private void throwOptimisticLockException(String rid, PersistentEObject pObject, EObject eObject)
	throws OptimisticLockException
	{
		if (pObject == null)
		{
    		try
            {
                pObject = createPersistentObject(eObject);
                pObject.setRepositoryID(ECoreUtils.getEObjectId(eObject));
            }
            catch (ObjectTransformerException e1)
            {
                logger_.warn(e1);
            }
            catch (IdAttributeNotFoundException e)
            {
                logger_.warn(e);
            }
		}
		String modifiedBy = PersistenceUtils.getModifiedByUserFromDatabase(pObject, persistence_);

        OptimisticLockException e = new OptimisticLockException(rid, pObject.getClassPackageNsUri(), modifiedBy);

		logger_.error("Throwing optimistic lock id", e);
		throw e;
	}

    /**
     * The persistent class name is generated from the EClass. The class must be loadable, must
     * have an accessible no-argument constructor, and must be a PersistentEObject; each failure is
     * logged and becomes ObjectTransformerException.
     */
    protected PersistentEObject createPersistentObject(EObject eObject) throws ObjectTransformerException
    {
        String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eObject.eClass());
		Class clazz;
		try
		{
			clazz = Class.forName(persistentClassName);
		}
		catch (ClassNotFoundException e)
		{
			String msg = "Couldn't find persistent class " + persistentClassName;
			logger_.error(msg, e);
			throw new ObjectTransformerException(msg, e);
		}

		try
		{
			Object o = clazz.newInstance();
			if (! (o instanceof PersistentEObject))
			{
				String msg = "Persistent class " + persistentClassName + " is not derived from PersistentEObject";
				logger_.error(msg);
				throw new ObjectTransformerException(msg);
			}
		    return (PersistentEObject)o;
        }
		catch (InstantiationException e)
		{
			String msg = "InstantiationException for persistent class " + persistentClassName;
			logger_.error(msg, e);
			throw new ObjectTransformerException(msg, e);
		}
		catch (IllegalAccessException e)
        {
			String msg = "IllegalAccessException for persistent class " + persistentClassName;
			logger_.error(msg, e);
			throw new ObjectTransformerException(msg, e);
        }
    }

    /**
     * Adds new objects and everything they contain in one add call. It checks packages (system
     * packages are never allowed), caches the graph, refuses objects that already have a lock ID,
     * transforms with the old semantics, adds the persistent objects and their intermediate
     * objects, copies lock IDs back, and optionally locks.
     */
    public void add(Collection instances, boolean lockAfterAdd)
        throws InvalidUsageException, DataAccessException, PersistenceException
    {
        if (instances.isEmpty())
		{
			logger_.debug("instances is empty - not adding anything");
			return;		
		}
		            			
        if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("add: " + instances);
		
		// check packages first
		checkPackages(instances, true, "add");
		cacheObjectsWithoutInflating(instances);
        // Proxies are inflated while collecting, unlike the old store path, so the whole contained
        // tree is added.
        Collection eObjectsToStore = getAllContainedObjects(instances);
        validateLockIdIsNull(eObjectsToStore);
        
                
        Collection pObjectsToStore = prepareForStore(eObjectsToStore);
 
        // add objects to db
        Collection objectsToAdd = new HashSet();
        // A set, so an intermediate object shared by several persistent objects is added once.
        objectsToAdd.addAll(pObjectsToStore);
        Iterator it = pObjectsToStore.iterator();
        while (it.hasNext())
        {
            PersistentEObject pObject = (PersistentEObject)it.next();
            objectsToAdd.addAll(pObject.getIntermediateObjects());
        }
        
        try
        {
			persistence_.add(objectsToAdd);
			
			Map eObjectsRidMap = getEObjectMap(eObjectsToStore);
		    // propagate updated (or set initial) optimistic lock id's back into EObjects
		    propagateLockIds(pObjectsToStore, eObjectsToStore, eObjectsRidMap);

            // if necessary, acquire locks
            if (lockAfterAdd)
            {
                // Only the supplied top-level objects are handed to locking, and the propagation
                // rules in lockObjects_ decide what else is locked.
                lockObjects_(instances);
            }
        }
        catch (PersistentEObjectPersistenceException e)
        {
        	PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
            logger_.error("Exception trying to add objects", e);
            throw new PersistenceException("PersistentEObjectPersistenceException adding PersistentEObjects ", e);
        }

        if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("added: " + instances);
    }
	
    /**
     * Clears the lock ID, modified-by user and modification timestamp, and hands a null RID to
     * RIDUtils.assignRidToEObject, before a normal add. Clearing the lock ID is what lets add's
     * validateLockIdIsNull pass. A non-EObject in the input stops the call before anything is
     * added.
     */
    public void restoreFromBackup(Collection instances)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
		// auto delete lock id's first
		Iterator it = instances.iterator();
		while (it.hasNext())
		{
			Object o = it.next();
			nullOutOptimisticLockIdAndModificationAttributes(o);
		}
		try
		{
			add(instances);
		}
		catch (LockException e)
		{
		    String msg = "Unexpected lock exception trying to restore objects from backup. This should never happen.";
			logger_.error(msg, e);
			throw new PersistenceException(msg, e);
		}
	}

    private void nullOutOptimisticLockIdAndModificationAttributes(Object o) throws PersistenceException
    {
        if (!(o instanceof EObject))
        {
        	throw new PersistenceException(o + " is not an EObject!");
        }
    	EObject eObject = (EObject) o;
		ECoreUtils.setOptimisticLockId(eObject, null);
        ECoreUtils.setModifiedByUser(eObject, null);
        ECoreUtils.setModificationTimestamp(eObject, null);
        RIDUtils.assignRidToEObject(null, eObject);	    
    }

    /**
     * Goes through the collection update, that is store with the old semantics.
     */
    public void update(EObject eObject)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
		Collection c = new LinkedList();
		c.add(eObject);
		update(c);	
	}
    
	/**
	 * Same as store(Collection): contained objects are expanded and objects no longer contained
	 * are deleted.
	 */
	public void update(Collection instances)
		throws InvalidUsageException, DataAccessException, PersistenceException
	{
        store(instances);
    }

    private Collection getAllContainedObjects(Collection instances)
	{
		return getAllContainedObjects(instances, true, null);
    }

    /**
     * Union of the containment closures of the given roots, with duplicates removed by the set.
     * When proxies are not inflated, proxyRids is passed on to ECoreUtils;
     * doDeleteNoLongerContained later skips those RIDs while walking the stored tree.
     */
    private Collection getAllContainedObjects(Collection instances, boolean inflateProxies, Collection proxyRids)
    {
		Collection containedEObjects = new HashSet();
        Iterator it = instances.iterator();
		while (it.hasNext())
		{
		    EObject eObject = (EObject)it.next();
			containedEObjects.addAll(ECoreUtils.getAllContainedObjects(eObject, inflateProxies, proxyRids, false));
		}
		return containedEObjects;
    }    

    /**
     * Plain delete: system-package objects are refused, and existence and lock IDs are checked for
     * each object.
     */
    public void delete(Collection instances) throws PersistenceException, InvalidUsageException, DataAccessException
    {
        try
        {
            doDelete(instances, false, false);
        }
        catch (PersistenceException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, e.getPObject(), persistence_);
            throw e;
        }

    }
    
    /**
     * Deletes with the given options and reports RIDs. Deleted RIDs come from the context's map of
     * deleted objects, and modified RIDs come from objects that stayed but were changed during the
     * delete.
     */
    public InternalRemoveResults remove(Collection eobjects, InternalRemoveOptions options)
    	throws PersistenceException, InvalidUsageException, DataAccessException
    {
    	boolean allowSystemPkg = options.isAllowSystemPackageAccess();
    	
    	DeletionContext deletionContext = null;
    	try
        {
            deletionContext = doDelete(eobjects, allowSystemPkg, options.isDeleteByRid());
        }
        catch (PersistenceException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, e.getPObject(), persistence_);
            throw e;
        }

		// get deleted, modified, etc
        
		Vector deletedRids = getDeletedRids(deletionContext);
		Vector modifiedRids = getModifiedRids(deletionContext);

		InternalRemoveResults ret = new InternalRemoveResults();
		
		ret.setDeletedRids(deletedRids);
		ret.setModifiedRids(modifiedRids);
		
		return ret;

    }

    /**
     * The new RID-based path works on RIDs through a PersistenceWrapper and the delete rules
     * instead of loading whole objects first. Deleted RIDs are the context's deletion candidates,
     * and modified RIDs are its update candidates together with its modification candidates.
     */
    public InternalRemoveResults removeByRid(Collection rids, InternalRemoveOptions options)
            throws InvalidUsageException, DataAccessException, PersistenceException
        {
            if (isUseOldDeleteByRidLogic())
            {
                return oldRemoveByRid(rids, options);
            }
            IRIDResolver ridResolver = getRidResolver();
            PersistenceWrapper wrapper = new PersistenceWrapper(ridResolver, persistence_, this);
		 	String user = getCurrentSession().getUserId();
            DeleteByRidContext context = new DeleteByRidContext(user, wrapper, deleteRuleProvider_, deleteRulesEnabled_);
            try {
            context.setRootDeletionCandidateRids(rids);
            } catch (DeleteException e) {
                PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
                throw new PersistenceException(e);
            }
            DeleteByRidController.execute(context, wrapper);
            InternalRemoveResults internalResults = new InternalRemoveResults();
            internalResults.setDeletedRids(new Vector(context.getDeletionCandidateRids()));
            Collection modified = context.getUpdateCandidateRids();
            modified.addAll(context.getModificationCandidateRids());
            internalResults.setModifiedRids(new Vector(modified));
            return internalResults;
        }

    /**
     * Loads each RID with its directly contained children and with row locks. Any exception slot
     * stops the removal. Null slots are logged and dropped. The caller's options are then marked
     * delete-by-RID, so processObjectForDeletion skips the currency check, before the normal
     * remove.
     */
    private InternalRemoveResults oldRemoveByRid(Collection rids, InternalRemoveOptions options)
        throws InvalidUsageException, DataAccessException, PersistenceException
    {
        ContainmentPlusDepthProxyStrategy strategy = new ContainmentPlusDepthProxyStrategy(1);
        List ridList = new LinkedList(rids);
        Collection eObjects = getByRid(ridList, strategy , true);
        Iterator it = eObjects.iterator();
        Object o;
        while (it.hasNext())
        {
            o = it.next();
            if (o instanceof Throwable)
            {
                Throwable cause = (Throwable) o;
                PersistenceUtils.checkForKnownExceptions(cause, null, persistence_);
                throw new PersistenceException("Error loading objects during removeByRid", cause);
            }
        }
        
        Collection toDelete = new HashSet();
        it = eObjects.iterator();
        Object oRid;
        Iterator it2 = ridList.iterator();
        while (it.hasNext())
        {
            o = it.next();
            oRid = it2.next();
            if (o instanceof EObject)
            {
                toDelete.add(o);
            }
            else
            {
    			logger_.error("Encountered non-EObject during removeByRid: " + o +
                                " - for rid: " + oRid);
            }
        }
        
        options.setDeleteByRid(true);
        return remove(toDelete, options);
    }

    public IRIDResolver getRidResolver() throws PersistenceException
    {
        try
        {
            return registry_.getRIDResolver();
        }
        catch (RegistryException e)
        {
            throw new PersistenceException(e);
        }
    }
    
    /**
     * Works out the delete closure, rejects objects locked by other sessions and collects this
     * session's lock records for them, deletes, checks locks again, and finally deletes the
     * collected lock records through persistence_. The records are deleted after the objects, so a
     * delete that fails leaves them in place.
     */
    private DeletionContext doDelete(Collection instances, boolean allowSystemPkg, boolean isDeleteByRid)
			throws DataAccessException, InvalidUsageException, PersistenceException
	{
		if (logger_.isDebugEnabled())
			logger_.debug("doDelete: " + instances);

		// check packages first
		checkPackages(instances, !allowSystemPkg, "delete");
		cacheObjectsWithoutInflating(instances);
        
        Collection eObjectsToDelete = getDeleteClosure(instances);
        
        Collection locksToDelete = getLocksToDelete(eObjectsToDelete, "deleted");
        
        DeletionContext ret = doNewDelete(eObjectsToDelete, allowSystemPkg, isDeleteByRid);
        
        // now check locks after the delete
		Collection lockInfos;
		try
        {
            Collection ridsToCheck = getLockingRootRids(eObjectsToDelete);
            lockInfos = lockManager_.getLockInfoByRid(ridsToCheck);
        }
        catch (LockManagerException e)
        {
		    throw new PersistenceException(e);
        }   
        
		checkLocks(lockInfos, "deleted", false);

		try
        {
            persistence_.delete(locksToDelete);
        }
        catch (PersistentEObjectPersistenceException e)
        {
            throw new PersistenceException(e);
        }        
				
		return ret;
	}
	
    /**
     * Builds one DeletionContext for the whole batch. Each object is detached from the objects
     * that refer to it and turned into a delete template, then all templates are deleted in one
     * call, intermediate-table links are cut, the RIDs are evicted from the cache, and the
     * referring objects changed by the detaching are saved.
     */
    private DeletionContext doNewDelete(Collection eObjectsToDelete, boolean allowSystemPkg, boolean isDeleteByRid) throws DataAccessException,
        InvalidUsageException, PersistenceException
    {
      Collection eObjectsModified = new HashSet();
       Collection eObjectsToUpdate = new HashSet();
       HashMap intermediateTableQueryMap = new HashMap();
       try
        {
            // The RID map decides what is evicted from the cache afterward, and is also the
            // context's view of which objects are being deleted.
            Map ridToEObjectMap = getRidsForObjects(eObjectsToDelete);

            DeletionContext deletionContext =
                new DeletionContext(ridToEObjectMap, eObjectsModified, eObjectsToUpdate, this, persistence_, isDeleteByRid,
                        intermediateTableQueryMap, deleteRuleProvider_, isDeleteRulesEnabled());
 
            Iterator it = eObjectsToDelete.iterator();
            while (it.hasNext())
            {
                EObject eObject = (EObject) it.next();
                processObjectForDeletion(eObject, deletionContext);
            }
            
             // The templates carry only RID and lock ID, so the delete matches rows by those
             // values.
             persistence_.deleteByExample(deletionContext.getAllObjectsToDelete());

            // disconnect references held in intermediate tables, which are
            // not represented by an EReference
            DeletionUtils.disconnectIntermediateTableRefs(deletionContext);

            it = ridToEObjectMap.keySet().iterator();
            while (it.hasNext())
            {
                removeObjectFromCache( (String) it.next());
            }

            // Referring objects changed while references were cut are saved with the new store
            // semantics, so this save does not expand to contained objects or delete anything on
            // its own.
            if (eObjectsToUpdate.size() > 0)
            {
                // store the updated objects without updating their locking root
                InternalSaveOptions options = new InternalSaveOptions();
                // Keeps the saved objects' locking-root attribute as it is during this save.
                options.setUpdateLockingRoot(false);
                store(eObjectsToUpdate, options);
            }
			return deletionContext;
        }
        catch (PersistentEObjectPersistenceException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
            logger_.error("Exception trying to delete objects", e);
			throw new PersistenceException("Can't delete EObjects", e);
        }
    }

    /**
     * With delete rules enabled, the provider decides what is deleted together with the given
     * objects. Otherwise the result is the containment closure with proxies inflated.
     */
    private Collection getDeleteClosure(Collection instances) throws PersistenceException
    {
        if (isDeleteRulesEnabled())
        {
            try
            {
                return DeleteRuleUtil.getDeleteClosure(deleteRuleProvider_, instances);
            }
            catch (DeleteRuleProviderException e1)
            {
                logger_.error("Error computing the delete closure", e1);
                throw new PersistenceException(e1);
            }
        }
        else
        {
            return getAllContainedObjects(instances);
        }
    }

    /**
     * The object is registered with the context first, so that cutting references can see it even
     * if the steps below return early.
     */
    private void processObjectForDeletion(EObject eObject, DeletionContext deletionContext) throws PackageNotCompiledException,
        DataAccessException, PersistenceException
    {
        deletionContext.setEObjectToDelete(eObject);
		String eObjectRid = getRid(eObject);
		// getRid throws for objects without an ID attribute, so a null here means an object that
		// was never given a RID; it is skipped with an info log.
		if (eObjectRid == null)
		{
		    logger_.info("Ignoring attempted delete of object with null rid. Package:" + eObject.eClass().getEPackage() +
		            " Class:" + eObject.eClass());
			return;
		}

        PersistentEObject pObject = getPObjectTemplate(eObject, eObjectRid);
        if (pObject == null)
        {
            return;
        }

		// verify object existence and check optimistic lock id
        if (!deletionContext.isDeleteByRid())
        {
            // Delete-by-RID skips this check; in every other case a missing or changed object
            // stops the delete.
            checkObjectExistsAndIsCurrent(eObject);
        }
			
		deletionContext.setPObjectToDelete(pObject);

        // ensure that the reference to this object from "above" are disconnected
        DeletionUtils.disconnectAllReferences(deletionContext);
        
        // delete
	    deletionContext.addObjectToDelete(pObject);
    }
    
    /**
     * Builds an empty persistent object of the generated class holding only the RID and the
     * EObject's current lock ID. The EObject must be an XMetaRepositoryObject for the cast to
     * succeed.
     */
    private PersistentEObject getPObjectTemplate(EObject eObject, String eObjectRid) throws PersistenceException
    {
        try
        {
            Integer eObjectLockId = ((XMetaRepositoryObject) eObject).get_xmeta_optimistic_lock_id();
            
            Class persistentClass = getPersistentClass(eObject);
            
            Object pObj = persistentClass.newInstance();
			if (! (pObj instanceof PersistentEObject))
			{
				String msg = persistentClass.getName() + " is not of a valid persistent class";
				logger_.error(msg);
				throw new PersistenceException(msg);
			}
            PersistentEObject pObject = (PersistentEObject)pObj;
            pObject.setRepositoryID(eObjectRid);
            pObject.set_xmeta_optimistic_lock_id(eObjectLockId);
            return pObject;
        }
        catch (InstantiationException e)
        {
            logger_.error("Exception trying to delete objects", e);
            throw new PersistenceException("Can't delete EObject rid="+eObjectRid, e);
        }
        catch (IllegalAccessException e)
        {
                logger_.error("Exception trying to delete objects", e);
                throw new PersistenceException("Can't delete EObject rid="+eObjectRid, e);
        }
    }

    private Class getPersistentClass(EObject eObject) throws PersistenceException
    {
        String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eObject.eClass());
		Class clazz;
		Class ret;
		try
		{
			clazz = Class.forName(persistentClassName);
			ret = clazz;
		}
		catch (ClassNotFoundException e)
		{
			String msg = "Couldn't find persistent class " + persistentClassName;
			logger_.error(msg, e);
			throw new PersistenceException(msg, e);
		}
		return ret;
    }

    /**
     * Modified RIDs are the RID-map keys of the objects the context recorded as changed.
     */
    private Vector getModifiedRids(DeletionContext deletionContext)
    {
		Collection modifiedObjects = deletionContext.getEObjectsModified();
		Map map = getRidsForObjects(modifiedObjects);
		Set keys = map.keySet();
		Vector ret = new Vector();
		ret.addAll(keys);
		return ret;
	}
	
	private Vector getDeletedRids(DeletionContext deletionContext)
	{
		Vector ret = new Vector();
		ret.addAll(deletionContext.getRidToDeletedEObjectMap().keySet());
		return ret;
	}

    /**
     * A query with the default proxy strategy and no locking.
     */
    public IInternalQuery createQuery(EPackage thePackage, String queryExpr)
        throws PersistenceException
    {		
        return createQuery(thePackage, queryExpr, false);
    }
   
    public IInternalQuery createQuery(EPackage thePackage, String queryExpr, boolean acquireLocks)
        throws PersistenceException
    {		
		return createQuery(thePackage, queryExpr, defaultProxyStrategy_, acquireLocks);
	}
	
	public IInternalQuery createQuery(EPackage thePackage, String queryExpr, IProxyStrategy proxyStrategy)
		throws PersistenceException
	{
        return createQuery(thePackage, queryExpr, proxyStrategy, false);
	}
	
    /**
     * A null strategy falls back to the default. Only an OrmQuery is given a transformation
     * context, this persistence, the strategy and the lock flag; any other query type is returned
     * as the low-level store made it.
     */
    public IInternalQuery createQuery(EPackage thePackage, String queryExpr, IProxyStrategy proxyStrategy, boolean acquireLocks)
        throws PersistenceException
    {
        IInternalQuery query;

        if (logger_.isEnabledFor(Level.DEBUG))
        {
            logger_.debug("create query: " + queryExpr);
        }
        IProxyStrategy strategy = ((proxyStrategy == null) ? defaultProxyStrategy_ : proxyStrategy);
        try
        {
            query = persistence_.createQuery(thePackage, queryExpr);
            if (query instanceof OrmQuery)
            {
                ObjectTransformationContext transformationContext = createTransformationContext(strategy);
                ((OrmQuery) query).setTransformationContext(transformationContext);
                ((OrmQuery) query).setPersistence(this);
                ((OrmQuery) query).setProxyStrategy(strategy);
                ((OrmQuery) query).setAcquireLocks(acquireLocks);
            }
        }
        catch (PersistentEObjectPersistenceException e)
        {

            logger_.error("Exception trying to create query" + queryExpr + e.getMessage(), e);
            throw new PersistenceException("PersistentEObjectPersistenceException - query creation failed", e);
        }

        if (logger_.isEnabledFor(Level.DEBUG))
        {
            logger_.debug("created query: " + queryExpr);
        }
        return query;
    }
	
	/**
	 * One-object form of lockObjects, with the same existence and lock-ID checks.
	 */
	public void lockObject(EObject objectToLock)
		throws PersistenceException, DataAccessException
	{
		List l = Collections.singletonList(objectToLock);
		lockObjects(l);
	}

	/**
	 * The public lock path. It caches the graph, expands it with the propagation rules, checks
	 * that every EObject in the expanded set still exists with its lock ID, and only then asks the
	 * lock manager. A stale or deleted object stops the call before any lock is taken.
	 */
	public void lockObjects(Collection objectsToLock) throws PersistenceException, DataAccessException
	{
		cacheObjectsWithoutInflating(objectsToLock);
		try
		{
			Collection toLock = lockPropagationRules_.getObjectsToLock(objectsToLock);			
			checkObjectsExistAndAreCurrent(toLock);
			
			ISessionInfo session = getCurrentSession();
			
			lockManager_.lockObjects(session, toLock);
		}
		catch (LockPropagationRulesException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			logger_.debug("LockPropagationRulesException while locking objects", e);
			throw new PersistenceException("LockPropagationRulesException while locking objects", e);
		}
		catch (LockManagerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}
	}

    /**
     * Lock objects after getting propagation rules for them, returns the set of objects which were locked
     */
    private Collection lockObjects_(Collection objectsToLock) throws PersistenceException, DataAccessException
    {
        // Unlike lockObjects, no existence or lock-ID check is made. Its callers use it right
        // after they have loaded or written the objects themselves.
        ISessionInfo session = getCurrentSession();
         
        try
		{
			Collection toLock = lockPropagationRules_.getObjectsToLock(objectsToLock);
			lockManager_.lockObjects(session, toLock);
	        return toLock;
		}
		catch (LockPropagationRulesException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			logger_.debug("LockPropagationRulesException while locking objects", e);
			throw new PersistenceException("LockPropagationRulesException while locking objects", e);
		}
		catch (LockManagerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}
    }

    /**
     * Locks by RID without loading objects. The closure is worked out from the EClass of each RID
     * and the stored containment, and the lock manager is called once for all of it.
     */
    public void lockObjectsByRid(List ridsToLock)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        Collection lockClosureRids = getLockClosureByRid(ridsToLock);
        ISessionInfo session = getCurrentSession();
        try
        {
            lockManager_.lockObjectsByRid(session, lockClosureRids);
        }
        catch (LockManagerException e)
        {
            logger_.debug("LockManagerException while locking objects", e);
            throw new PersistenceException("LockManagerException while locking objects", e);
        }
    }

	/**
	 * Skips entries that are not EObjects, which the propagation rules may return.
	 */
	private void checkObjectsExistAndAreCurrent(Collection eObjects) throws DataAccessException, PersistenceException
	{
		Iterator it = eObjects.iterator();
		while (it.hasNext())
		{
			Object obj = it.next();
			if (obj instanceof EObject)
			{
				checkObjectExistsAndIsCurrent((EObject)obj);					
			}
		}
	}
	
	/**
	 * One query checks for the row with the expected lock ID, and only when that fails is a second
	 * query used to tell a deleted object from a stale one. A class without a lock-ID attribute
	 * checks against a null lock ID.
	 */
	private void checkObjectExistsAndIsCurrent(EObject eObject) throws DataAccessException, PersistenceException
	{
		String rid;
        Object eLockId;
		try
		{
			// first thing is to check for existence of object in database!
	         rid = ECoreUtils.getEObjectId(eObject);
             eLockId = null;
             try
            {
                eLockId = ECoreUtils.getEObjectLockId(eObject);
            }
            catch (IdAttributeNotFoundException e)
            {
                logger_.debug("Lock ID not found for " + eObject, e);
            }
		}
		catch (IdAttributeNotFoundException e)
		{
			String msg = "IdAttributeNotFoundException while checking optimistic lock ID";
			throw new PersistenceException(msg, e);
		}

		// A match on RID and lock ID means the caller's copy is current, and nothing more is
		// needed.
		if (existsInDatabaseWithLockId(rid, eLockId))
		{
			return;
		}
		else
		{
			if (!existsInDatabase(rid))
			{
				String msg = "The specified object (" + rid + ") has been deleted from the repository. Cannot acquire session lock!";
				logger_.error(msg);
				throw new ObjectDoesNotExistException(rid);
			}
			else
			{
				throwOptimisticLockException(rid, null, eObject);				
			}
		}
	}

    /**
     * @return Integer - the current optimistic lock id of the record (or null)
     */
    private Integer getStoredLockId(EPackage ePackage, String className, String rid, ForUpdateOption forUpdateOption)
            throws PersistenceException, DataAccessException
    {
        // Returns null when the RID is null, invalid, or holds a single quote. The RID is put
        // between single quotes in the query text, so a quote inside it would end the literal
        // early.
        Integer result = null;
        if (rid == null || !getRidGenerator().isValidRid(rid) || rid.indexOf('\'') >= 0)
        {
            return result;
        }
        // The class must be an EClass of the given package, otherwise the query is not built.
        if (ePackage == null || !(ePackage.getEClassifier(className) instanceof EClass))
        {
            throw new PersistenceException("Unknown class " + className + " while trying to retrieve lock ID for " + rid);
        }
        // Builds a query of the form: select x.<lock id attribute> from x in <class> where rid(x)
        // = '<rid>', and runs it with the requested for-update option.
        IInternalQuery query = createQuery(ePackage, "select x." + XMetaBaseAttributes.OPTIMISTIC_LOCK_ID + " from x in "
                + className + " where " + "rid(x) = '" + rid + "'");
        query.setForUpdate(forUpdateOption);
        try
        {
            query.compile();
            IInternalQueryResult queryResult = query.execute();
            Vector resultRows = queryResult.getAll();
            // Only a single row with a single Integer column counts; no row, or any other result
            // shape, leaves the result null.
            if (resultRows.size() == 1)
            {
                Object[] resultRow = (Object[]) resultRows.get(0);
                if (resultRow.length == 1 && resultRow[0] instanceof Integer)
                {
                    result = (Integer) resultRow[0];
                }
            }
        }
        catch (QueryException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, rid, persistence_);
            throw new PersistenceException("Error trying to retrieve lock ID for " + rid, e);
        }
        catch (InvalidQueryException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, rid, persistence_);
            throw new PersistenceException("Error trying to retrieve lock ID for " + rid, e);
        }
        catch (QueryNotCompiledException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, rid, persistence_);
            throw new PersistenceException("Error trying to retrieve lock ID for " + rid, e);
        }
        catch (InvalidUsageException e)
        {
            PersistenceUtils.checkForKnownExceptions(e, rid, persistence_);
            throw new PersistenceException("Error trying to retrieve lock ID for " + rid, e);
        }
        return result;
    }
	
	/**
	 * One-object form of unlockObjects.
	 */
	public void unlockObject(EObject objectToUnlock)
		throws PersistenceException, DataAccessException
	{
		List l = Collections.singletonList(objectToUnlock);
		unlockObjects(l);
	}

	/**
	 * Unlocking does not use the propagation rules; the RIDs to unlock are worked out by
	 * getUnlockClosure and released for the current session in one call.
	 */
	public void unlockObjects(Collection objectsToUnlock)
		throws PersistenceException, DataAccessException
	{
		cacheObjectsWithoutInflating(objectsToUnlock);
		ISessionInfo session = getCurrentSession();
		try
		{
		    Collection ridsToUnlock = getUnlockClosure(objectsToUnlock);
			lockManager_.unlockObjectsByRid(session, ridsToUnlock);
		}
		catch (LockManagerException e)
		{
			logger_.debug("LockPropgataionRulesException while locking objects", e);
			throw new PersistenceException("LockPropgataionRulesException while locking objects", e);
		}
	}


    /**
     * For each object: a root of locking unlocks itself; a locked-by-root object unlocks its
     * locking root, and the container walk then starts from that root; any other object unlocks
     * itself and every contained RID down to nested roots of locking. All container RIDs above the
     * starting point are added too. Example: a plain object P inside container Q inside top S
     * unlocks P, its contents, Q and S.
     */
    private Collection getUnlockClosure(Collection rootObjects) throws PersistenceException, DataAccessException
    {
        if (logger_.isDebugEnabled())
        {
            logger_.debug("Determining session lock closure for collection: "+rootObjects);
        }

        Collection unlockClosureRids = new HashSet();
        
        try
        {
            Iterator it = rootObjects.iterator();
            while (it.hasNext())
            {
                EObject eObject = (EObject) it.next();
                String rid = ECoreUtils.getEObjectId(eObject);
                EClass eClass = eObject.eClass();
                if (XMetaClassAnnotationUtils.isRootOfLocking(eObject))
                {
                    unlockClosureRids.add(rid);
                }
                else
                if (XMetaClassAnnotationUtils.isLockedByRoot(eObject))
                {
                    String lockingRootRid = getLockingRootRid(rid, eClass, cache_, ForUpdateOption.NONE);
                    unlockClosureRids.add(lockingRootRid);
                    rid = lockingRootRid;
                    // The container walk below starts from the locking root, so the root's class
                    // is looked up from its RID.
                    eClass = getRidResolver().getEClassFromRid(rid);                    
                }
                else
                {
                    unlockClosureRids.add(rid);
                    getContainedRidsWithoutLoading(eObject, unlockClosureRids, false);                    
                }
                Collection containerRids = getAllContainerRidsWithoutLoading(rid, eClass);
                unlockClosureRids.addAll(containerRids);
            }
            return unlockClosureRids;
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new PersistenceException(e);
        }
        catch (RIDException e)
        {
            throw new PersistenceException(e);
        }

    }
    
    /**
     * Lock closure from RIDs alone. A root of locking gives itself, a locked-by-root RID gives its
     * locking root, and any other RID gives itself plus the stored containment below it, stopping
     * at nested roots of locking. Unlike the unlock closure, containers are not added.
     */
    private Collection getLockClosureByRid(Collection rids)
        throws PersistenceException, DataAccessException
    {
        if (logger_.isDebugEnabled())
        {
            logger_.debug("Determining session lock closure for collection: "+rids);
        }
        Collection lockClosureRids = new HashSet();
        
        Iterator it = rids.iterator();
        while (it.hasNext())
        {
            String rid = (String) it.next();
            EClass eClass = null;
            try
            {
                eClass = getRidResolver().getEClassFromRid(rid);
            }
            catch (RIDException e)
            {
                throw new PersistenceException(e);
            }
            if (XMetaClassAnnotationUtils.isRootOfLocking(eClass))
            {
                lockClosureRids.add(rid);
            }
            else
            if (XMetaClassAnnotationUtils.isLockedByRoot(eClass))
            {
                String lockingRootRid = getLockingRootRid(rid, eClass, cache_, ForUpdateOption.NONE);
                lockClosureRids.add(lockingRootRid);
            }
            else
            {
                lockClosureRids.add(rid);
                PersistentContainedRidsContext context = new PersistentContainedRidsContext(lockClosureRids);
                getContainedRidsFromPersistence(rid, context);
            }
        }
        return lockClosureRids;
    }

    /**
     * An inflated object is walked in memory along its containment references. A proxy is walked
     * through the stored data, so it does not have to be inflated. A contained root of locking
     * still has its own RID added, but its subtree is walked only when traverseRootOfLocking is
     * true.
     */
    private void getContainedRidsWithoutLoading(EObject eObject, Collection containedRids, boolean traverseRootOfLocking)
        throws IdAttributeNotFoundException, DataAccessException, PersistenceException
    {
        if (ECoreUtils.isProxy(eObject))
        {
            Collection ridsInPersistence = new HashSet();
            PersistentContainedRidsContext context = new PersistentContainedRidsContext(ridsInPersistence);
            context.setTraverseRootOfLocking(traverseRootOfLocking);
            
            getContainedRidsFromPersistence(ECoreUtils.getEObjectId(eObject), context);
            containedRids.addAll(ridsInPersistence);
        }
        else
        {
             EClass eClass = eObject.eClass();
             EList containmentRefs = eClass.getEAllContainments();
             Iterator it = containmentRefs.iterator();
             while (it.hasNext())
             {
                 EReference ref = (EReference) it.next();
                 Object value = eObject.eGet(ref);
                 if (value == null)
                 {
                     continue;
                 }
                 if (value instanceof EObject)
                 {
                     EObject refdObject = (EObject)value;
                     containedRids.add(ECoreUtils.getEObjectId(refdObject));
                     // This test comes down to traverseRootOfLocking || !isRootOfLocking(child).
                     if (traverseRootOfLocking || 
                         (!traverseRootOfLocking && ! XMetaClassAnnotationUtils.isRootOfLocking(refdObject)))
                     {
                        getContainedRidsWithoutLoading(refdObject, containedRids, traverseRootOfLocking);
                     }
                 }
                 else if (value instanceof Collection)
                 {
                     Iterator it2 = ((Collection)value).iterator();
                     while (it2.hasNext())
                     {
                         EObject refdObject = (EObject) it2.next();
                         containedRids.add(ECoreUtils.getEObjectId(refdObject));
                         if (traverseRootOfLocking || 
                                 (!traverseRootOfLocking && ! XMetaClassAnnotationUtils.isRootOfLocking(refdObject)))
                             {
                                 getContainedRidsWithoutLoading(refdObject, containedRids, traverseRootOfLocking);
                             }
                     }
                 }
             }
        }
    }

	/**
	 * Releases every lock held by the current session id.
	 */
	public void unlockAllObjects() throws PersistenceException, DataAccessException
	{
		ISessionInfo session = getCurrentSession();
		
		try
		{
			lockManager_.unlockAllObjects(session.getSessionId());
		}
		catch(LockManagerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}
	}

	/**
	 * The lock reported is the one on the object's locking root, not on the object itself when it
	 * is locked by a root.
	 */
	public LockInfo getLockInfo(EObject objectToCheck)
		throws PersistenceException, DataAccessException
	{
		cacheObjectsWithoutInflating(objectToCheck);
		String ridToCheck = getLockingRootRid(objectToCheck);
		
		try
		{
			return lockManager_.getLockInfoByRid(ridToCheck);
		}
		catch (LockManagerException e)
		{
			throw new PersistenceException(e);
		}
	}

	/**
	 * Set of lock records for the distinct locking roots of the given objects.
	 */
	public Collection getLockInfo(Collection objectsToCheck) throws PersistenceException, DataAccessException
	{
		cacheObjectsWithoutInflating(objectsToCheck);
		
		Collection ridsToCheck = getLockingRootRids(objectsToCheck);
		
		try
		{
			return lockManager_.getLockInfoByRid(ridsToCheck);
		}
		catch(LockManagerException e)
		{
			throw new PersistenceException(e);
		}
	}

	/**
	 * Locks held by the current session.
	 */
	public Collection getLockInfo() throws PersistenceException, DataAccessException
	{
		ISessionInfo session = getCurrentSession();
		
		try
		{
			return lockManager_.getLockInfo(session.getSessionId());
		}
		catch (LockManagerException e)
		{
			throw new PersistenceException(e);
		}	
	}
	
	/**
	 * Locks held by every session.
	 */
	public Collection getAllLockInfo() throws PersistenceException, DataAccessException
	{
		try
		{
			return lockManager_.getLockInfo();
		}
		catch (LockManagerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}	
	}

	/**
	 * Fails when any given lock is held by a session other than the current one. With reportAll
	 * false it throws on the first one found; with reportAll true it gathers them all into a
	 * single SessionLockException. A null collection and locks held by this session pass.
	 */
	private void checkLocks(Collection lockInfos, String operationName, boolean reportAll)
		throws PersistenceException, DataAccessException
	{
		if ( lockInfos == null )
		{
			return;
		}
	    Collection lockedObjs = null;
	    if (reportAll)
	    {
	        lockedObjs = new ArrayList();
	    }
	    String msg = null;
		Iterator it = lockInfos.iterator();
		while (it.hasNext())
		{
			LockInfo lockInfo = (LockInfo) it.next();
			
			if (lockInfo.isLocked())
			{
			    String lockedBySessionID = lockInfo.getLockedBySession();
			    ISessionInfo thisSession = getCurrentSession();
			    String thisSessionID = thisSession.getSessionId();
			    if (!lockedBySessionID.equals(thisSessionID))
			    {
			        msg = "The object with rid " + lockInfo.getRid() + " is locked by user "
			        	+ lockInfo.getLockedByUser() + " in session " + lockInfo.getLockedBySession()
			        	+ " so it cannot be " + operationName;
			        
			        if (lockedObjs == null)
			        {
			            SessionLockException le = new SessionLockException(lockInfo);
				        logger_.error(msg, le);
				        throw le;			            
			        }
			        lockedObjs.add(lockInfo);
		        }
			}
		}
		if (lockedObjs != null && lockedObjs.size() > 0)
		{
            // The message logged is the one built for the last lock found, while the exception
            // carries all of them.
            LockInfo[] infoArr = (LockInfo[])lockedObjs.toArray(new LockInfo[lockedObjs.size()]);			    
            SessionLockException le = new SessionLockException(infoArr);
	        logger_.error(msg, le);
	        throw le;            
		}
	}
	
	/**
	 * Distinct locking-root RIDs of the objects. Objects whose RID is null, such as new objects
	 * before RID assignment, are left out.
	 */
	private Collection getLockingRootRids(Collection objectsToCheck) throws PersistenceException
	{
	    Collection ret = new HashSet();
		Iterator it = objectsToCheck.iterator();
		while (it.hasNext())
		{
			EObject eObject = (EObject) it.next();
			String rid = getLockingRootRid(eObject);
			if (rid != null)
			{
				ret.add(rid);   
			}
		}
		return ret;
	}

	/**
	 * An object locked by a root is reported under the locking-root RID that ECoreUtils reads from
	 * the object. Any other object is reported under its own RID. A missing ID attribute is an
	 * error.
	 */
	private String getLockingRootRid(EObject eObject) throws PersistenceException
	{
	   String rid = null;
		try
		{
		    rid = ECoreUtils.getEObjectId(eObject);
		}
		catch (IdAttributeNotFoundException e)
		{
			String msg = "Unexpected IdAttributeNotFoundException while getting locking root's RID";
			logger_.error(msg, e);
			throw new PersistenceException(msg, e);
		}
		if ( rid != null && XMetaClassAnnotationUtils.isLockedByRoot(eObject))
		{
		    rid = ECoreUtils.getLockingRootRid(eObject); 
		}
		return rid;	    
	}

	/**
	 * Transaction control goes straight to the low-level store, and only its failures are wrapped.
	 */
	public void beginTransaction() throws PersistenceException, InvalidStateException
	{ 
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("begin transaction");
		
		try
		{
			persistence_.beginTransaction();			
		}
		catch (PersistentEObjectPersistenceException e)
		{
			logger_.error("Exception trying to begin transaction", e);
			throw new PersistenceException("PersistentEObjectPersistenceException - Could not begin transaction!", e);
		}
				
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("began transaction");		
	}

	public void commitTransaction() throws PersistenceException, InvalidStateException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("commit transaction");
		
		try
		{
			persistence_.commitTransaction();			
		}
		catch (PersistentEObjectPersistenceException e)
		{
			logger_.error("Exception trying to commit transaction", e);
			throw new PersistenceException("PersistentEObjectPersistenceException - Could not commit transaction!", e);
		}
		
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("committed transaction");		
	}

	/**
	 * The cache is emptied before the rollback, so EObjects changed by the abandoned work are not
	 * returned by later reads.
	 */
	public void abortTransaction() throws PersistenceException, InvalidStateException
	{
		flushCache();
		
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("abort transaction");
		
		try
		{
			persistence_.abortTransaction();			
		}
		catch (PersistentEObjectPersistenceException e)
		{
			logger_.error("Exception trying to abort transaction", e);
			throw new PersistenceException("PersistentEObjectPersistenceException - Could not abort transaction!", e);
		}
		
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("aborted transaction");	
	}

	/**
	 * Answered by the low-level store; a failure is wrapped in PersistenceException.
	 */
	public boolean isInTransaction() throws PersistenceException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("is in transaction?");
		
		boolean ret;
		try
		{
			ret = persistence_.isInTransaction();			
		}
		catch (PersistentEObjectPersistenceException e)
		{
			logger_.error("Exception trying to determine if in transaction", e);
			throw new PersistenceException("PersistentEObjectPersistenceException - Could not determine if in transaction!", e);
		}
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("is in transaction? " +ret);		
			
		return ret;
	}

	/**
	 * Answered by the low-level store; a failure is wrapped in PersistenceException.
	 */
	public boolean isManaged() throws PersistenceException
	{
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("is managed?");
		
		boolean ret;
		try
		{
			ret = persistence_.isManaged();			
		}
		catch (PersistentEObjectPersistenceException e)
		{
			logger_.error("Exception trying to determine if running in a managed transaction environment", e);
			throw new PersistenceException("PersistentEObjectPersistenceException - Could not determine if running in a managed transaction environment!", e);
		}
		if (logger_.isEnabledFor(Level.DEBUG))
			logger_.debug("is managed? " +ret);		
			
		return ret;
	}
	
    /**
     * Collects RIDs from persistent objects and EObjects alike. An EObject without an ID attribute
     * is logged and left out, and any other kind of entry is ignored.
     */
    private Collection getRepositoryIDs(Collection objects)
    {
    	Collection repositoryIDs = new HashSet();
		Iterator it = objects.iterator();
    	while (it.hasNext())
    	{
    	    Object o = it.next();
    	    if (o instanceof PersistentEObject)
    	    {
        	    PersistentEObject pObject = (PersistentEObject)o;
        	    repositoryIDs.add(pObject.getRepositoryID());
    	    }
    	    else if (o instanceof EObject)
    	    {
    	        try
                {
                    String rid = ECoreUtils.getEObjectId((EObject)o);
                    repositoryIDs.add(rid);
                }
                catch (IdAttributeNotFoundException e)
                {
                    logger_.error("IdAttributeNotFoundException trying to get repository id for object: "+o, e);
                }
    	    }
    	}
    	return repositoryIDs;
    }
    
	/**
	 * New persistent objects are added and existing ones updated, with all adds made before the
	 * updates. Intermediate objects are added every time, whichever way their owner goes.
	 */
	private void storePersistentObjects(Collection pObjectsToStore) throws PersistenceException, DataAccessException
	{
        if (logger_.isEnabledFor(Level.DEBUG))
            logger_.debug("storePersistentObjects");

        Collection objectsToAdd = new HashSet();
	    Collection objectsToUpdate = new HashSet();
		// add or update each object; intermediate objects are always added
	    Iterator it = pObjectsToStore.iterator();
	    while (it.hasNext())
	    {
	        PersistentEObject pObject = (PersistentEObject)it.next();
	        objectsToAdd.addAll(pObject.getIntermediateObjects());
	        if (pObject.isNewObject())
	        {
	            objectsToAdd.add(pObject);
	        }
	        else
	        {
	            objectsToUpdate.add(pObject);
	        }
	    }
		try
		{
		    if (!objectsToAdd.isEmpty())
		    {
		        persistence_.add(objectsToAdd);
		    }
		    if (!objectsToUpdate.isEmpty())
		    {
		        persistence_.update(objectsToUpdate);
		    }
		}
		catch (PersistentEObjectPersistenceException pe)
		{
		    PersistenceUtils.checkForKnownExceptions(pe, pe.getObject(), persistence_);
			throw new PersistenceException(pe);
		}
	}
	
	/**
	 * Only objects without a valid RID are changed. Each one gets a generated RID, a reset
	 * optimistic lock ID and a cache entry, and its RID goes into newRids so the transformation
	 * can treat it as new.
	 */
	private void assignRids(Collection eObjects, Collection newRids)
		throws PersistenceException
	{
		Iterator it;
		
		it = eObjects.iterator();
		try
		{
		    while (it.hasNext())
		    {
		        EObject eObject = (EObject) it.next();
		        String rid = ECoreUtils.getEObjectId(eObject);
		        if (! getRidGenerator().isValidRid(rid, eObject )
		        )
		        {
					rid = getRidGenerator().generateRidForObject(eObject);
					RIDUtils.assignRidToEObject(rid, eObject);	        		        
		            ECoreUtils.resetOptimisticLockId(eObject);
	    		    putObjectInCache(rid, eObject);
		            newRids.add(rid);
		        }
		    }
        }
		catch (IdAttributeNotFoundException e)
		{
		    String msg = "IdAttributeNotFoundException while assigning RID's to objects!";
		    logger_.error(msg, e);
			throw new PersistenceException(msg,e);
        }
		catch (RIDException e)
		{
		    String msg = "Error generating RID's for objects!";
		    logger_.error(msg, e);
			throw new PersistenceException(msg,e);
		}
		
	}
	
	/**
	 * The batch must be non-empty, since the transformer is picked from its first element; doStore
	 * and add return earlier on empty input. All objects in the batch use that one transformer.
	 * The context records which RIDs are being stored and which are new.
	 */
	private Collection transformObjects(Collection eObjectsToStore, ITransformCache xformCache, Collection newRids, InternalSaveOptions saveOptions, boolean useOldSemantics)
		throws PersistenceException, PackageNotCompiledException, DataAccessException
	{
		Collection repositoryIDsToStore = getRepositoryIDs(eObjectsToStore);		

		Collection pObjectsToStore = null;	
		try
		{
            objectTransformerMap_.initializeTransformers();
            // create transformation context (AFTER new object rid assignment)
			IObjectTransformationContext transformationContext = createTransformationContext(xformCache);
			transformationContext.setRidsToStore(repositoryIDsToStore);
            transformationContext.setNewRids(newRids);
            // With the new save semantics, references to objects that are not in this batch are
            // not checked for existence.
            if (!useOldSemantics)
            {
                transformationContext.setCheckExistenceOfReferencedObjects(false);
            }
            
            Iterator it = eObjectsToStore.iterator();
            while (it.hasNext())
            {
                EObject e = (EObject)it.next();
                // Base attributes are set on the EObjects before conversion, so the persistent
                // objects carry the new user, timestamps and locking root.
                setBaseAttributes(e, transformationContext, saveOptions.isUpdateLockingRoot());
            }           
			// transform (object transformer is determined by package of supplied EObject)
			EObject e = (EObject) eObjectsToStore.iterator().next();
			IObjectTransformer xform = getObjectTransformerForObject(e);
			
			pObjectsToStore = xform.eObjectsToPersistentEObjects(eObjectsToStore, transformationContext);
            // Transformers are reset after a successful conversion, so the next operation starts
            // without state from this batch.
            objectTransformerMap_.initializeTransformers();

            return pObjectsToStore;
		}
		catch (ObjectTransformerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			logger_.error("Exception trying to transform objects", e);
			throw new PersistenceException("PersistenceManagerException - object transformation failed", e); 
		}		
	}
	
	/**
	 * Created-by and created-timestamp are written only when still null, so they keep their first
	 * values. Modified-by and modified-timestamp are written on every save. The date comes from
	 * the context, so one save gives every object the same timestamp.
	 */
	private void setBaseAttributes(EObject eObject, IObjectTransformationContext transformationContext, boolean updateLockingRoot) throws PersistenceException
	{
	    // initialize values for base attributes (created by, timestamp)
		ISessionInfo sessionInfo = transformationContext.getSessionInfo();
        String user = sessionInfo.getUserId();
        initializeAttributeValue(eObject, XMetaBaseAttributes.CREATED_BY_USER, user);
        setAttributeValue(eObject, XMetaBaseAttributes.MODIFIED_BY_USER, user);

		Date date = transformationContext.getDate();
        initializeAttributeValue(eObject, XMetaBaseAttributes.CREATED_TIMESTAMP, date);
        setAttributeValue(eObject, XMetaBaseAttributes.MODIFIED_TIMESTAMP, date);

        // if this object has a locking root, set the locking root value from persistence
		if (updateLockingRoot)
		{
		    // A locked-by-root object gets its _xmeta_lockingRoot attribute from the current
		    // container chain, read from memory where possible and otherwise from the repository.
		    if ( XMetaClassAnnotationUtils.isLockedByRoot(eObject) )
	        {
			    String rid;
				try
				{
					rid = ECoreUtils.getEObjectId(eObject);
				}
				catch (IdAttributeNotFoundException e)
				{
					throw new PersistenceException(e);
				}
	    	    String lockingRootRid = getLockingRootRid(rid, eObject.eClass(), getCache(), transformationContext.getForUpdate());
		        setAttributeValue(eObject, "_xmeta_lockingRoot", lockingRootRid);				
		    }
		}
	}
	
	/**
	 * Walks up the containers while they belong to locking. Example: A and B are locked-by-root, C
	 * is a root of locking, and A is in B which is in C, so the result is C's RID. An object with
	 * no container, or whose container is neither kind, is its own locking root. A class of
	 * neither kind is an error.
	 */
	private String getLockingRootRid(String rid, EClass eClass, ICache cache, ForUpdateOption forUpdateOption) throws PersistenceException
	{
	    logger_.debug("Getting locking root of object with rid " + rid);
	    if (XMetaClassAnnotationUtils.isRootOfLocking(eClass))
	    {
	        return rid;
	    }
	    if (!XMetaClassAnnotationUtils.isLockedByRoot(eClass))
	    {
	        throw new PersistenceException("getLockingRootRid called on object with no locking root."
	                + "  Object rid " + rid + " EClass " + eClass.getName());
	    }
	    String containerRid = getContainerRidWithoutLoading(rid, eClass, cache, forUpdateOption);
	    if (containerRid == null)
	    {
	        // without a container, this "locked-by-root" object is taken to be the root-of-locking
	        return rid;
	    }
	    EClass containerEClass = null;
		try
		{
			containerEClass = getRidResolver().getEClassFromRid(containerRid);
		}
		catch (RIDException e)
		{
			throw new PersistenceException(e);
		}
	    if (!(XMetaClassAnnotationUtils.isRootOfLocking(containerEClass) || 
	            XMetaClassAnnotationUtils.isLockedByRoot(containerEClass)))
        {
	    	return rid;
        }
	    else
	    {
	    	return getLockingRootRid(containerRid, containerEClass, cache, forUpdateOption);
        }
	}

    /**
     * Collects every container RID from the direct container up to the top, finding each
     * container's class from its RID so the next step can read its container.
     */
    private Collection getAllContainerRidsWithoutLoading(String rid, EClass eClass) throws PersistenceException, RIDException
    {
        Collection containerRids = new HashSet();
	    String containerRid = getContainerRidWithoutLoading(rid, eClass, cache_, ForUpdateOption.NONE);
        while (containerRid != null)
	    {
	        containerRids.add(containerRid);
		    EClass containerClass = getRidResolver().getEClassFromRid(containerRid);
			containerRid = getContainerRidWithoutLoading(containerRid, containerClass, cache_, ForUpdateOption.NONE);
	    }
		return containerRids;
    }
	
	/**
	 * A cached inflated object gives its container from memory. A proxy or an uncached RID is
	 * looked up in the repository. A null return means the object has no container.
	 */
	private String getContainerRidWithoutLoading(String rid, EClass eClass, ICache cache, ForUpdateOption forUpdateOption) throws PersistenceException
	{
        logger_.debug("getContainerRidWitoutLoading for rid " + rid);
		String containerRid = null;
		EObject eObject = (EObject) cache.get(rid);
		if (eObject == null || ECoreUtils.isProxy(eObject))
		{
		    containerRid = getContainerRidFromRepository(rid, eClass, forUpdateOption);
		}
		else
		{
            EObject container = eObject.eContainer();
            
            if (container == null)
            {
                containerRid = null;
            }
            else try
            {
                containerRid = ECoreUtils.getEObjectId(container);
            }
            catch (IdAttributeNotFoundException e)
            {
                throw new PersistenceException(e);
            }
		} 
		return containerRid;
	}

	/**
	 * Reads only the containerRepositoryID_ column of the row whose repository ID is the RID. No
	 * row gives null, one row gives the value, and more rows are an error.
	 */
	private String getContainerRidFromRepository(String rid, EClass eClass, ForUpdateOption forUpdateOption) throws PersistenceException
	{
        logger_.debug("getContainerRidFromRepository for rid " + rid);
		List attributesToFetch = new ArrayList(1);
		attributesToFetch.add("containerRepositoryID_");
		
		Map conditionalAttributes = new HashMap(1);
		conditionalAttributes.put(XMetaBaseAttributes.REPOSITORY_ID, rid);
		
		String containerRid = null;
		String persistentClassName = NameGenerator.getFullyQualifiedJavaName(eClass);
		Class clazz = null;
		Collection result = null;
		try
        {
            clazz = Class.forName(persistentClassName);
        }
		catch (ClassNotFoundException e1)
		{
			throw new PersistenceException("Cannot load class " + persistentClassName +
			        " while getting container for rid " + rid + " of EClass " + eClass.getName());
		}
		try
		{
		    result = getPersistence().getAttributesByAttribute(clazz, attributesToFetch, conditionalAttributes, forUpdateOption);
		}
		catch (PersistentEObjectPersistenceException e)
		{
			throw new PersistenceException("Cannot get container_rid of rid " + rid, e);
		}

		if (result.size() == 0)
		{
			containerRid = null;
		}
		else if (result.size() == 1)
		{
		    Object[] row = (Object[]) result.iterator().next();
		    containerRid = (String)row[0];
		}
		else
		{
			throw new PersistenceException("Getting container rid for rid " + rid + " returned " + result.size() + " results.");
		}
		return containerRid;
	}

	/**
	 * Overwrites the value when the class has that attribute; when it does not, only a warning is
	 * logged.
	 */
	private void setAttributeValue(EObject eObject, String attrName, Object value)
	{
		EClass c = eObject.eClass();
		EStructuralFeature f = c.getEStructuralFeature(attrName);
		if (f instanceof EAttribute)
		{
			eObject.eSet(f, value);
		}
		else
		{
			logger_.warn(
				"EClass "
					+ c.getName()
					+ " doesn't have attribute '"
					+ attrName
					+ "'. Please re-generate your ecore file.");		
		}
	}

    /**
     * Sets the value only when the current one is null, so an existing value is kept.
     */
    private void initializeAttributeValue(EObject eObject, String attrName, Object value)
    {
        EClass c = eObject.eClass();
        EStructuralFeature f = c.getEStructuralFeature(attrName);
        if (f instanceof EAttribute)
        {
            Object currVal = eObject.eGet(f);
            if (currVal == null)
            {
                eObject.eSet(f, value);
            }
        }
        else
        {
            logger_.warn("EClass " + c.getName() + " doesn't have attribute '" + attrName
                    + "'. Please re-generate your ecore file.");
        }
    }

    private IObjectTransformer getObjectTransformerForObject(EObject e)
    {
        return objectTransformerMap_.getObjectTransformerForObject(e);
    }
    private IObjectTransformer getObjectTransformerForObject(PersistentEObject pobject)
    {
        return objectTransformerMap_.getObjectTransformerForObject(pobject);
    }

    /**
     * Lists every RID the database holds under the saved roots, locking those rows and walking
     * into nested roots of locking but skipping RIDs that were proxies in memory. RIDs missing
     * from the in-memory tree are then deleted. Example: stored root R holds C1 and C2, memory
     * holds R with C1 only, so C2 is deleted.
     */
    private void doDeleteNoLongerContained(Collection rootEObjects, Collection containedEObjects, Collection proxyRids)
        throws InvalidUsageException, DataAccessException, PersistenceException
    {
        if (!isDeleteNoLongerContainedEnabled())
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Skipping deleteNoLongerContained because it is disabled.");
            }
            return;
        }
        Collection ridsInPersistence = new LinkedList();
        PersistentContainedRidsContext context = new PersistentContainedRidsContext(ridsInPersistence, proxyRids, PersistentContainedRidsContext.LOCK_ROWS_IN_DATABASE, PersistentContainedRidsContext.TRAVERSE_ROOT_OF_LOCKING);
        getContainedRidsFromPersistence(rootEObjects, context);
        deleteNoLongerContainedObjects(containedEObjects, ridsInPersistence);
    }

    /**
     * A stored RID is deleted when none of the in-memory contained objects has that RID.
     */
    private void deleteNoLongerContainedObjects(Collection containedEObjects, Collection ridsInDatabase)
        throws InvalidUsageException, DataAccessException, PersistenceException
    {
        Collection ridsToDelete = new HashSet();
        Map ridsInMemory = getRidsForObjects(containedEObjects);
        Iterator it = ridsInDatabase.iterator();
        while (it.hasNext())
        {
            Object oRid = it.next();
            Object eObject = ridsInMemory.get(oRid);
            if (eObject == null)
            {
                ridsToDelete.add(oRid);
            }
        }
        List toDelete = new LinkedList();
        toDelete.addAll(ridsToDelete);        
        deleteNoLongerContainedObjectsByRid(toDelete);
    }

    private void deleteNoLongerContainedObjectsByRid(List ridsToDelete)
        throws InvalidUsageException, DataAccessException, PersistenceException
    {
        // MAJOR HACK - we save off the cache, create a temporary one, and the remove it afterwards
        ICache temp = cache_;
        try
        {
             // While the temporary cache is in place, every cache read and write made by the
             // nested getByRid and delete goes to it instead of the real cache, which keeps the
             // objects loaded here apart from the real cache's instances.
             cache_ = new TemporaryMagicCache();

            // do not inflate the objects here, we only need to load the root to delete it
            Collection loadResults = getByRid(ridsToDelete, new RootOnlyProxyStrategy());

            // Loaded objects are detached from their container below, so the delete treats them as
            // already out of the containment tree.
            Collection eObjectsToDelete = new LinkedList();
            Iterator it = loadResults.iterator();
            Object o;

            while (it.hasNext())
            {
                o = it.next();
                if (o instanceof EObject)
                {
                    eObjectsToDelete.add(o);
                    EObject container = ((EObject) o).eContainer();
                    if (container != null)
                    {
                        EReference ref = ((EObject) o).eContainmentFeature();
                        if (ref != null)
                        {
                            // A single-valued containment is cleared; for a many-valued one the
                            // object is removed from the container's list.
                            if (ref.getUpperBound() == 1)
                            {
                                container.eSet(ref, null);
                            }
                            else
                            {
                                ((EList) container.eGet(ref)).remove(o);
                            }
                        }
                    }
                }
            }

            delete(eObjectsToDelete);

            // manually remove objects from ORIGINAL REAL CACHE!!!!!
            it = ridsToDelete.iterator();
            while (it.hasNext())
            {
                // The nested delete evicted these RIDs from the temporary cache, so they are
                // evicted from the real cache here as well.
                temp.remove(it.next());
            }
        }
        finally
        {
            // The real cache is put back even when loading or deleting fails.
            cache_ = temp;
        }
    }

    /**
     * Maps RID to EObject. An object without an ID attribute is logged and stops the scan, so the
     * map then holds only the objects read before it.
     */
    private Map getRidsForObjects(Collection eObjects)
    {
        Map rids = new HashMap();
        Iterator it = eObjects.iterator();
        // TODO - find better way to handle this variable use
        EObject eObject = null;
        try
        {
            while (it.hasNext())
            {
                eObject = (EObject) it.next();
                rids.put(ECoreUtils.getEObjectId(eObject), eObject);
            }
        }
        catch (IdAttributeNotFoundException e)
        {
            logger_.error("IdAttributeNotFoundException trying to get repository id for object: "+eObject, e);
        }    
        
        return rids;
    }

    /**
     * Starts the stored-containment walk from each root's RID, adding the results to the context.
     */
    private void getContainedRidsFromPersistence(Collection rootEObjects, PersistentContainedRidsContext context)
        throws DataAccessException, PersistenceException
    {
        Iterator it = rootEObjects.iterator();
        while (it.hasNext())
	    {
		    EObject eObject = (EObject)it.next();
            String rid;
			try
			{
				rid = ECoreUtils.getEObjectId(eObject);
			}
			catch (IdAttributeNotFoundException e)
			{
				throw new PersistenceException(e);
			}
            getContainedRidsFromPersistence(rid, context);   
        }
    }
    
    /**
     * Loads the stored object, optionally locking its row. A load that fails with
     * PersistenceException is logged and treated as missing. Contained RIDs are read through the
     * transformer from the containment features of the class. Each one not in proxyRids is
     * recorded, and recursion stops at nested roots of locking unless the context says to go into
     * them.
     */
    private void getContainedRidsFromPersistence(String rootObjectRid, PersistentContainedRidsContext context)
            throws DataAccessException, PersistenceException
    {
        PersistentEObject pObject = null;
        try
        {
            pObject = loadPersistentObject(rootObjectRid, context.lockRowsInDatabase());
        }
        catch (PersistenceException e)
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Exception during deleteNoLongerContained. Skipping object with rid " + rootObjectRid ,e);
            }
        }
        if ( pObject == null )
        {
           return;
        }
        String packageUri = pObject.getClassPackageNsUri();
        // The EClass is found through the global EMF package registry from the stored namespace
        // URI and class name, not through registry_.
        EPackage ePackage = EPackage.Registry.INSTANCE.getEPackage(packageUri);
        String className = pObject.getClassName();
        EClass eClass = (EClass) ePackage.getEClassifier(className);
        
        EList referenceList = eClass.getEAllContainments();
        // A class with no containment features has no children to collect.
        if (0 == referenceList.size())
        {
            return;
        }
        Collection containedRids = getReferencedRids(pObject, referenceList);
        Iterator it = containedRids.iterator();
        while (it.hasNext())
        {
            Object o = it.next();
            if (! (o instanceof String))
            {
                logger_.error("Invalid RID type: "+o.getClass()+" found on "+o);
                throw new PersistenceException("Invalid RID type: "+o.getClass()+" found on "+o);                
            }
            String containedRid = (String)o;
            // check for proxy
            if (context.getProxyRids().contains(containedRid))
            {
                continue;
            }
            // A nested root of locking is recorded here even when the walk does not go into it.
            context.getPersistentRids().add(containedRid);
            // ignore locking root?
            if (! context.traverseRootOfLocking())
            {
	            EClass containedEClass;
				try
				{
					containedEClass = getRidResolver().getEClassFromRid(containedRid);
				}
				catch (RIDException e)
				{
					throw new PersistenceException(e);
				}
	            if (XMetaClassAnnotationUtils.isRootOfLocking(containedEClass))
	            {
	                continue;
	            }
            }
            getContainedRidsFromPersistence(containedRid, context);
        }
    }

    /**
     * The transformer is picked from the persistent object; its failure goes to
     * checkForKnownExceptions before being wrapped.
     */
    private Collection getReferencedRids(PersistentEObject pObject, List referenceList)
        throws PersistenceException, DataAccessException
    {
        IObjectTransformer xform = getObjectTransformerForObject(pObject);
        try
        {
            return xform.getReferencedRids(pObject, referenceList);
        }
        catch (ObjectTransformerException e)
        {
			PersistenceUtils.checkForKnownExceptions(e, pObject, persistence_);
			throw new PersistenceException(e);
        }
    }
	
	/**
	 * Database-only check; the cache is not consulted.
	 */
	public boolean isInDatabase(String rid)
		throws DataAccessException, PersistenceException
	{
		return existsInDatabase(rid);
	}
	
    /**
     * With no low-level store, the error is logged and null returned. Otherwise the row is loaded,
     * with row locks when the context asks for ALL, and transformed into a new EObject. A missing
     * row gives null.
     */
    private EObject loadObject(String rid, IObjectTransformationContext transformationContext) throws PersistenceException, PackageNotCompiledException, DataAccessException
    {
        EObject eobject = null;

        if (persistence_ == null)
        {
            logger_.error("Low-level persistence is NULL! Can't load object for rid " + rid);
        }
        else
        {
            boolean lockRows = transformationContext.getForUpdate().equals(ForUpdateOption.ALL);
            PersistentEObject pObject = loadPersistentObject(rid, lockRows);

            try
            {
                if (pObject != null)
                {
                    eobject = transformObject(pObject, transformationContext);
                }
            }
            catch (PersistenceException e)
            {
                PersistenceUtils.checkForKnownExceptions(e, pObject, persistence_);
                logger_.debug("Exception transforming object for RID=" + rid, e);
        		throw e;
            }
        }
        return eobject;
    }
    
	/**
	 * Loads persistent objects in RID order and converts them, so the result has one entry per
	 * input RID.
	 */
	private List loadObjects(List rids, IObjectTransformationContext transformationContext) throws PersistenceException, PackageNotCompiledException, DataAccessException
	{
		List results;
		if (persistence_ == null)
		{
			logger_.error("Low-level persistence is NULL! Can't load objects");
			throw new PersistenceException("Low-level persistence is NULL! Can't load objects");
		}
        List pObjects = loadPersistentObjects(rids, transformationContext.getForUpdate());
        results = getEObjectsFromPObjects(pObjects, transformationContext);
		return results;
	}

    /**
     * Returns a list with one entry per input, in input order. A cached inflated object is reused,
     * a cached proxy already loading is reused as is, a cached proxy not yet loading is inflated
     * in place from the loaded persistent object, and an uncached one is transformed anew.
     * Failures, unknown types and nulls are placed into their slots as exceptions or null, so
     * nothing here throws for a single object.
     */
    private List getEObjectsFromPObjects(List pObjects, IObjectTransformationContext transformationContext)
        throws PackageNotCompiledException, DataAccessException
    {
        List results;
        Iterator it;
        EObject eObject;
        EObject e;
        results = new LinkedList();
        it = pObjects.iterator();
        while (it.hasNext())
        {
        	Object object = it.next();
        	eObject = null;
        	if (object instanceof PersistentEObject)
        	{
        		PersistentEObject pObject = (PersistentEObject)object;
            	// Looking in the cache first keeps one EObject per RID, so a reload does not make
            	// a second instance that resolveReferences or isPhantom would report as a phantom.
            	eObject = getObjectFromCache(pObject.getRepositoryID(), transformationContext);
        	}
            if (eObject != null)
            {
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("getEObjectsFromPObjects found eObject in cache" + eObject);
                }
                if (!ECoreUtils.isProxy(eObject))
                {
                    results.add(eObject);
                }
                else
                {
                    if (((XMetaEStoreEObjectImpl)eObject).isLoading())
                    {
                        if (logger_.isDebugEnabled())
                        {
                            logger_.debug("EObject in cache was a proxy and is already inflating " +eObject);
                        }
                        results.add(eObject);
                    }
                    else
                    {

			            if (logger_.isDebugEnabled())
			            {
			                logger_.debug("EObject in cache was a proxy - inflating " +eObject);
			            }
	                    PersistentEObject pObject = (PersistentEObject)object;
	                    IObjectTransformer xform = getObjectTransformerForObject(pObject);
	                    try
	                    {
	                        xform.persistentEObjectToEObject(pObject, (XMetaEStoreEObjectImpl)eObject, transformationContext);
	                        results.add(eObject);
	                    }
	                    catch (ObjectTransformerException ex)
	                    {
	                            PersistenceUtils.checkForKnownExceptions(ex, pObject, persistence_);
                                if (logger_.isDebugEnabled())
                                {
                                    logger_.debug("Exception trying to transform " + pObject + " to EObject", ex);
                                }
                                // The transformer's exception becomes the slot's value, and the
                                // loop goes on with the next object.
                                results.add(ex);
	                    }
                    }
                }
            }
            else if (object != null)
            {
                if (object instanceof PersistentEObject)
                {
	                PersistentEObject pObject = (PersistentEObject)object;
	                try
	                {
	                    e = transformObject(pObject, transformationContext);
	                    if (logger_.isDebugEnabled())
	                    {
	                        logger_.debug("getEObjectsFromPObjects transformed " + pObject + " to EObject" + e);
	                    }
	                    results.add(e);
	                }
		            catch (PersistenceException ex1)
	                {
		            	try
		            	{
		            		PersistenceUtils.checkForKnownExceptions(ex1, pObject, persistence_);
		                    if (logger_.isDebugEnabled())
		                    {
		                        logger_.debug("Exception trying to transform " + pObject + " to EObject", ex1);
		                    }
		                    // If checkForKnownExceptions throws something else, that throwable
		                    // becomes the slot's value instead of leaving the method.
		                    results.add(ex1);
		            	}
		            	catch (Throwable t)
		            	{
		            		results.add(t);
		            	}
	                }
                }
                else if (object instanceof Exception)
                {
                    results.add(object);
                }
                else
                {
                    String msg = "Unknown object type encountered during loadObjects: "+object.getClass();
                    logger_.error(msg);
                    Exception e2 = new PersistenceException(msg);
                    results.add(e2);
                }
            }
            else
            {
                results.add(null);
            }
        }
        return results;
    }

	private EObject transformObject(PersistentEObject pObject, IObjectTransformationContext transformationContext) throws PersistenceException, PackageNotCompiledException, DataAccessException
	{
		IObjectTransformer xform = getObjectTransformerForObject(pObject);
		try
		{
			return xform.persistentEObjectToEObject(pObject, transformationContext);
		}
		catch (ObjectTransformerException e)
		{
			PersistenceUtils.checkForKnownExceptions(e, pObject, persistence_);
			throw new PersistenceException(e);
		}
	}
	
	/**
	 * Returns a list in the order of the RIDs. A RID with no loaded row gives null, and a RID that
	 * failed gives the exception stored for it.
	 */
	public List loadPersistentObjects(List rids, ForUpdateOption forUpdate)
			throws DataAccessException
	{
        Map ridsToPObjects = loadPersistentObjectsIntoMap(rids, forUpdate);
        List result = new LinkedList();
        
        // sort the resultant pObjects in the same order as the rids list
        Iterator it = rids.iterator();
        while (it.hasNext())
        {
            String rid = (String)it.next();
            result.add(ridsToPObjects.get(rid));
        }

        return result;
	}

    /**
     * Groups valid RIDs by persistent class, so that each class is read with one getObjectsByRid
     * call. Example: R1 and R2 of class A with R3 of class B make two calls. An invalid RID maps
     * to an InvalidRIDException, and a RID whose class cannot be resolved gets no entry. The
     * for-update option is the same for all RIDs, so only one of the two maps is filled.
     */
    private Map loadPersistentObjectsIntoMap(List rids, ForUpdateOption forUpdate) throws DataAccessException
    {
        Map ridsToPObjects = new HashMap();
        
        // get persistent classes by rid
		Iterator it;
        Class persistentClass;
        String rid;
        Map classesToRids = new HashMap();
        Map classesToRidsToLock = new HashMap();
        List ridsForClass;
		it = rids.iterator();
		while (it.hasNext())
		{
			rid = (String)it.next();
            if (!getRidGenerator().isValidRid(rid))
            {
                String s = "Invalid rid (" + rid + ") while trying to loadPersistentObjects!";
                logger_.error(s);
                ridsToPObjects.put(rid, new InvalidRIDException(s));
            }
            else
            {
                persistentClass = null;
                try
                {
                    persistentClass = objectTransformerMap_.getPersistentClass(rid);
                }
                catch (RIDException e)
                {
                    logger_.debug("Failed to resolve " + rid + " to persistent class", e);
                }
                if (persistentClass != null)
                {
                    if (forUpdate.equals(ForUpdateOption.ALL))
                    {
                        ridsForClass = (List) classesToRidsToLock.get(persistentClass);
                        if (ridsForClass == null)
                        {
                            ridsForClass = new LinkedList();
                            classesToRidsToLock.put(persistentClass, ridsForClass);
                        }
                    }
                    else
                    {
                        ridsForClass = (List) classesToRids.get(persistentClass);
                        if (ridsForClass == null)
                        {
                            ridsForClass = new LinkedList();
                            classesToRids.put(persistentClass, ridsForClass);
                        }
                    }
                    ridsForClass.add(rid);
                }
            }
		}
        
        loadPersistentObjectsIntoMap(classesToRids, ridsToPObjects, false);
        loadPersistentObjectsIntoMap(classesToRidsToLock, ridsToPObjects, true);
        
        return ridsToPObjects;
    }

    /**
     * When reading one class fails, every RID of that class maps to the error, and the other
     * classes are still read. If checkForKnownExceptions throws a DataAccessException, that
     * exception is stored instead of the raw one.
     */
    private void loadPersistentObjectsIntoMap(Map classesToRids, Map ridsToPObjects, boolean lockRows)
            throws DataAccessException
    {
        Iterator it2;
        
		// for each persistent class, get all the objects at once
		Set pClasses = classesToRids.keySet();
		it2 = pClasses.iterator();
		while (it2.hasNext())
		{
            Class persistentClass = (Class)it2.next();
            List ridsForClass = (List)classesToRids.get(persistentClass);
            Collection pObjects = null;
			try
			{
                pObjects = persistence_.getObjectsByRid(ridsForClass, persistentClass, lockRows);
                Iterator objIt = pObjects.iterator();
                PersistentEObject obj;
                while (objIt.hasNext())
                {
                    obj = (PersistentEObject)objIt.next();
                    if (logger_.isEnabledFor(Level.DEBUG))
                    {
                        logger_.debug("loadPersistentObjectsIntoMap rid: " + obj.getRepositoryID() + "; loaded: " + obj);
                    }                    
                    ridsToPObjects.put(obj.getRepositoryID(), obj);
                }
			}
			catch (PersistentEObjectPersistenceException e)
			{
			    Exception cause = e;
			    try
                {
                    PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
                }
                catch (DataAccessException e1)
                {
                    cause = e1;
                }
			    Object oRid;
			    Iterator ridsIt = ridsForClass.iterator();
			    while (ridsIt.hasNext())
			    {
			        oRid = ridsIt.next();
                    if (logger_.isEnabledFor(Level.DEBUG))
                    {
                        logger_.debug("loadPersistentObjectsIntoMap rid: " + oRid +"; caught exception: "+cause, cause);
                    }
			        ridsToPObjects.put(oRid, cause);
			    }
            }
		}
    }
	
	public PersistentEObject loadPersistentObject(String id) throws DataAccessException, PersistenceException
	{
        return loadPersistentObject(id, false);
    }

    /**
     * A null RID gives null. Unlike the bulk load, a RID whose class cannot be resolved is thrown
     * as PersistenceException. A missing row gives null.
     */
    private PersistentEObject loadPersistentObject(String rid, boolean lockRows) throws DataAccessException, PersistenceException
    {
        if (rid == null)
        {
            return null;
        }
		Class persistentClass = null;
		try
		{
			persistentClass = objectTransformerMap_.getPersistentClass(rid);
		}
		catch (RIDException e)
		{
			logger_.debug("Failed to resolve " + rid + " to persistent class", e);
			throw new PersistenceException(e);
		}

		if ( persistentClass == null)
		{
            logger_.debug("Failed to load object "+rid+" with unknown class");
            throw new PersistenceException();	
		}
        else
        {
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Trying to load " + rid + " as instance of class " +
                    persistentClass.getName());
            }

            try
            {
                PersistentEObject pobject = persistence_.getByRid(rid, persistentClass, lockRows);
                if ((pobject != null) && logger_.isDebugEnabled())
                {
                    logger_.debug("Succeeded loading " + rid + " as instance of class " +
                        persistentClass.getName());
                }
                return pobject;
            }
            catch (PersistentEObjectPersistenceException e)
            {
            	PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
                throw new PersistenceException(e);
            }
        }
    }
    
    // checks classes of instances are in registry
    // and if disallowSystemPkg, checks classes are not in system package
    private void checkPackages(Collection instances, boolean disallowSystemPkg, String op) throws NotRegisteredException, PersistenceException
    {
        Iterator it = instances.iterator();
        while (it.hasNext())
        {
        	checkPackages((EObject) it.next(), disallowSystemPkg, op);
        }
    }	
    /**
     * The package is found from the object's EClass. An unregistered package gives
     * NotRegisteredException; a system package is refused only when disallowSystemPkg is true.
     */
    private void checkPackages(EObject eObject, boolean disallowSystemPkg, String op) throws PersistenceException, NotRegisteredException
    {
    	boolean registered = false;
    	EPackage ePackage = eObject.eClass().getEPackage();
    	String nsURI = ePackage.getNsURI();
    	
        registered = registry_.isPackageRegistered(nsURI);
        if ( !registered )
        {
            throw new NotRegisteredException(nsURI);
        }

        if ( disallowSystemPkg && XMetaAnnotationUtils.isPackageSystem(ePackage))
        {
            throw new PersistenceException(
                "Modification of "
                    + eObject.eClass().getName()
                    + " instances in system package "
                    + nsURI
                    + " is not allowed.");
        }    	
    }
    
    /**
     * An invalid RID is false. A cached object counts as existing without asking the database;
     * otherwise the database decides.
     */
    private boolean existsInRepository(String rid) throws DataAccessException, PersistenceException
    {
        if (!getRidGenerator().isValidRid(rid))
        {
            return false;
        }
        
        if (getObjectFromCache(rid, null) != null)
        {
            return true;
        }
        else
        {
            return existsInDatabase(rid);
        }
    }
    
    /**
     * An invalid RID or one whose class cannot be resolved counts as missing. A database error
     * goes to checkForKnownExceptions and is then thrown, not turned into false.
     */
    private boolean existsInDatabase(String rid) throws PersistenceException, DataAccessException
    {
        if (!getRidGenerator().isValidRid(rid))
        {
            return false;
        }
        
        Class persistentClass = null;
        try
        {
            persistentClass = objectTransformerMap_.getPersistentClass(rid);
        }
        catch (RIDException e)
        {
            logger_.debug(e);
        }

        if (persistentClass == null)
        {
            return false;
        }
        else
        {
            try
            {
                if (!persistence_.existsInRepository(rid, persistentClass))
                {
                    return false;
                }
                else
                {
                    return true;
                }
            }
            catch (PersistentEObjectPersistenceException e)
            {
            	PersistenceUtils.checkForKnownExceptions(e, rid, persistence_);
                if (logger_.isDebugEnabled())
                {
                    logger_.debug("Failed to find object " + rid + " as instance" + " of class "
                            + persistentClass.getName());
                }
                throw new PersistenceException(e);
            }
        }
    }

	/**
	 * Unlike existsInDatabase, a database error here is turned into false after
	 * checkForKnownExceptions. checkObjectExistsAndIsCurrent then goes on to its second query.
	 */
	private boolean existsInDatabaseWithLockId(String rid, Object lockId) throws DataAccessException
	{
        if (!getRidGenerator().isValidRid(rid))
        {
            return false;
        }
		Class persistentClass = null;
		try
		{
			persistentClass = objectTransformerMap_.getPersistentClass(rid);
		}
		catch (RIDException e)
		{
		    logger_.debug(e);
		}

		if (persistentClass == null)
		{
			return false;
		}
		else
		{
			try
			{
				if (!persistence_.existsInRepositoryWithLockId(rid, lockId, persistentClass))
				{
					return false;
				}
				else
				{
					return true;
				}
			}
			catch (PersistentEObjectPersistenceException e)
			{
			    PersistenceUtils.checkForKnownExceptions(e, e.getObject(), persistence_);
				if (logger_.isDebugEnabled())
				{
					logger_.debug(
						"Failed to find object "
							+ rid
							+ " as instance"
							+ " of class "
							+ persistentClass.getName());
				}
			    return false;
			}
		}	
	}
	
    /**
     * Used by add: default options and the old semantics, so references to other objects are
     * checked for existence during transformation.
     */
    private Collection prepareForStore(Collection eObjectsToPrepare)
    	throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
    	return prepareForStore(eObjectsToPrepare, new InternalSaveOptions(), true);
    }
	
	/**
	 * newRids starts with the RIDs the caller already named as new and gets every RID assigned in
	 * this call, so the transformation treats all of them as new objects.
	 */
	private Collection prepareForStore(Collection eObjectsToPrepare, 
	        InternalSaveOptions saveOptions, boolean useOldSemantics)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
		Collection pObjectsForStore;
		Collection newRids = new HashSet();
        newRids.addAll(saveOptions.getNewRids());

        // assign RIDs to all non-persistent objects
		assignRids(eObjectsToPrepare, newRids);		

		// convert eCore to persistent objects
		ITransformCache xformCache = new EObjectCache(this);

		pObjectsForStore = transformObjects(eObjectsToPrepare, xformCache, newRids, saveOptions, useOldSemantics);
		
		return pObjectsForStore;
	}	
	
	/**
	 * One visited set is shared by all starting objects, so a graph reachable from several of them
	 * is cached once. Entries that are not EObjects are ignored.
	 */
	private void cacheObjectsWithoutInflating(Collection eObjects) throws PersistenceException
	{
		HashSet cachedObjects = new HashSet();
		Iterator it = eObjects.iterator();
		while (it.hasNext())
		{
			Object object = it.next();
			if (object instanceof EObject)
			{
				EObject eObject = (EObject)object;
				cacheObjectsWithoutInflating_(eObject, cachedObjects);
			}
		}
	}
	
    /**
     * Needs an ID attribute. Invalid RIDs are not cached, as in the overload below.
     */
    private void putObjectInCache(EObject eObject) throws IdAttributeNotFoundException
    {
		String rid = ECoreUtils.getEObjectId(eObject);
		putObjectInCache(rid, eObject);        
    }
    
    public IProxyResolver getProxyResolver()
    {
        return proxyResolver_;
    }    
    
	public IProxyStrategy getDefaultProxyStrategy()
	{
		return defaultProxyStrategy_;
	}

	public void setDefaultProxyStrategy(IProxyStrategy defaultProxyStrategy)
	{
		defaultProxyStrategy_ = defaultProxyStrategy;
	}

    /**
     * The cache is emptied first. A failure while flushing the low-level store is only logged, so
     * callers continue with the local cache already empty.
     */
    public void flushCache()
    {
        cache_.clear();
        // TODO - necessary? should low level really be maintaining the cache?
    	try
        {
            persistence_.flushCache();
        }
        catch (PersistentEObjectPersistenceException e)
        {
            logger_.error("Couldn't flush cache", e);
        }
    }

	/**
	 * A cached inflated object has its references checked before being returned; a proxy is
	 * returned as it is.
	 */
	public EObject loadObjectFromCache(String rid, IObjectTransformationContext transformationContext)
        throws DataAccessException, PersistenceException
	{
		EObject eObject = getObjectFromCache(rid, transformationContext);
        
		// resolve references on the object
		if (!ECoreUtils.isProxy(eObject))
		{
            if (logger_.isDebugEnabled())
            {
                logger_.debug("Found inflated object in cache, resolving references: "+rid);
            }
            
            resolveReferences(eObject, transformationContext);
        }

        return eObject;
	}
	
    /**
     * Callers that pass null as the context, such as existsInRepository, get the same cache lookup
     * as any other caller.
     */
    private EObject getObjectFromCache(String rid, IObjectTransformationContext transformationContext)
    {
        if (!useMagicCache(transformationContext))
        {
            logger_.debug("getObjectFromCache returning null because useMagicCache from context is false: " + rid);
            return null;
        }
        else
        {
            return getEObjectFromCache(rid);
        }
    }

	/**
	 * Returns null when no cache is set or the RID is not cached; a cached value that is not an
	 * EObject fails the cast.
	 */
	public EObject getEObjectFromCache(Object rid)
	{
		EObject ret = null;
		if (cache_ != null)
		{
			Object o = cache_.get(rid);
			if (o != null)
			{
				ret = (EObject)o;
			}
		}
		if (logger_.isDebugEnabled())
		{
			logger_.debug("getObjectFromCache returning: "+rid+" => "+ret);
		}
		return ret;
	}

    /**
     * A valid RID is cached. An invalid non-null RID is logged and skipped, and a null RID is
     * skipped without a log.
     */
    private void putObjectInCache(String rid, EObject object)
    {
        if (getRidGenerator().isValidRid(rid, object))
        {
            putObjectInCache(rid, object, null);
        }
        else if (rid != null)
        {
            logger_.warn("Attempted to cache object with invalid rid: " + rid + ". EObject was: " + object
                    + ". The object was not cached.");
        }
    }

	/**
	 * Puts the object into the cache under the RID, replacing whatever was stored there before.
	 */
	public void putObjectInCache(String rid, EObject object, IObjectTransformationContext transformationContext)
	{
        if (!useMagicCache(transformationContext))
        {
            logger_.debug("putObjectInCache not putting because useMagicCache from context is false: "+rid);
        }
        else
        {
    		if (logger_.isDebugEnabled())
    		{
    			logger_.debug("putObjectInCache: " + rid + " => " + object);
                logger_.debug("putObjectInCache this: "+this);
    		}
    		cache_.put(rid, object);
        }
		
	}

    private boolean useMagicCache(IObjectTransformationContext transformationContext)
    {
        return true;
    }

	/**
	 * Evicts the RID; deletion calls this for each deleted object.
	 */
	public void removeObjectFromCache(String rid)
	{
		if (logger_.isDebugEnabled())
		{
			logger_.debug("removeObjectFromCache: " + rid + " => " + rid);
		}
		cache_.remove(rid);		
	}
    
    /**
     * Stops at the first stale entry, so the answer is true when any entry is stale. An empty
     * request gives false.
     */
    public boolean isStale(InternalIsStaleRequest request)
            throws PersistenceException, DataAccessException
    {
        InternalIsStaleOptions options = request.getInternalOptions();
        
    	boolean result = false;
		
		Iterator it = request.getRequestEntries().iterator();
		while(it.hasNext())
		{
		    InternalIsStaleRequestEntry requestEntry = (InternalIsStaleRequestEntry) it.next();
		    result = isStale(requestEntry, options.getForUpdate());
		    if(result)
		    {
		        break;
		    }
		}
		return result;
    }

    /**
     * Stale when no lock ID can be read (unknown or invalid RID, missing row) or when it differs.
     * Example: entry 7 against a stored 7 is current, against a stored 8 it is stale, and with no
     * row it is stale.
     */
    private boolean isStale(InternalIsStaleRequestEntry requestEntry, ForUpdateOption forUpdateOption)
            throws PersistenceException, DataAccessException
    {
        if (logger_.isDebugEnabled())
        {
            logger_.debug("isStale: " + requestEntry.getRid());
        }
        Integer storedLockId = getStoredLockId(registry_.getPackage(requestEntry.getEPackageNsUri()), requestEntry
                .getEClassName(), requestEntry.getRid(), forUpdateOption);
        return storedLockId == null || requestEntry.getLockId() != storedLockId.intValue();        
    }    
    
    /**
     * A context with the default proxy strategy and its own new EObjectCache.
     */
    private IObjectTransformationContext createTransformationContext() throws PersistenceException
    {
    	return createTransformationContext(defaultProxyStrategy_);
    }
    
    private IObjectTransformationContext createTransformationContext(ITransformCache xformCache) throws PersistenceException
    {
        return createTransformationContext(defaultProxyStrategy_, xformCache);
    }

    private ObjectTransformationContext createTransformationContext(IProxyStrategy proxyStrategy)
            throws PersistenceException
    {
        return createTransformationContext(proxyStrategy, new EObjectCache(this));
    }

    /**
     * Each context gets the transformation cache, this instance as persistence and proxy resolver,
     * the low-level store, a date fixed when the context is created, and the current session.
     * Making a context therefore needs the session provider to answer.
     */
    private ObjectTransformationContext createTransformationContext(IProxyStrategy proxyStrategy,
            ITransformCache xformCache) throws PersistenceException
    {
        ObjectTransformationContext transformationContext = new ObjectTransformationContext(proxyStrategy);
        transformationContext.setXformCache(xformCache);
        transformationContext.setProxyResolver(proxyResolver_);
        transformationContext.setPersistence(this);
        transformationContext.setPersistentEObjectPersistence(persistence_);
        transformationContext.setDate(new java.util.Date());
        transformationContext.setSessionInfo(getCurrentSession());
        return transformationContext;
    }
    
    /**
     * Session lookup failures become PersistenceException, so any method that makes a context or
     * checks lock owners can fail here.
     */
    private ISessionInfo getCurrentSession() throws PersistenceException
    {
        try
		{
			return sessionInfoProvider_.getCurrentSessionInfo();
		}
		catch(SessionException e)
		{
		    logger_.debug("Can't get current session", e);
			throw new PersistenceException("Can't get current session!", e); 
		}
    }

    /**
     * Lazily creates the shared generator on first call; every later call returns the same
     * instance.
     */
    protected static IRIDGenerator getRidGenerator()
    {
        if (ridGenerator_ == null)
        {
            ridGenerator_ = RIDGeneratorFactory.createRIDGenerator();
        }
        return ridGenerator_;
    }
    
    /**
     * When false, resolveReferences returns at once, so cache hits are returned without checking
     * that their references still exist or that they are not phantoms.
     */
    private boolean resolveReferencesOnCacheHit_ = true;

    public boolean isResolveReferencesOnCacheHit()
    {
        return resolveReferencesOnCacheHit_;
    }

    public void setResolveReferencesOnCacheHit(boolean resolveReferencesOnCacheHit)
    {
        this.resolveReferencesOnCacheHit_ = resolveReferencesOnCacheHit;
    }

	/**
	 * When true, removeByRid loads the objects and goes through remove; when false, it uses
	 * DeleteByRidController on RIDs.
	 */
	private boolean useOldDeleteByRidLogic_ = false;
    /**
     * @return Returns the useOldDeleteByRidLogic.
     */
    public boolean isUseOldDeleteByRidLogic()
    {
        return useOldDeleteByRidLogic_;
    }
    /**
     * @param useOldDeleteByRidLogic The useOldDeleteByRidLogic to set.
     */
    public void setUseOldDeleteByRidLogic(boolean useOldDeleteByRidLogic)
    {
        this.useOldDeleteByRidLogic_ = useOldDeleteByRidLogic;
    }

	/**
	 * For each lock whose owning session id is not among the active sessions, every lock of that
	 * session is released. A dead session holding several locks is unlocked once per lock it
	 * holds, and each lock is compared against the whole session list.
	 */
	public void cleanupAbandonedLocks() throws PersistenceException, DataAccessException
	{
		ILockManager lockMngr = getLockManager();
		Collection allLockInfos = getAllLockInfo();
		Collection allSessionInfos = null;
		
		try 
		{
			allSessionInfos = sessionInfoProvider_.getAllSessionInfos();

			Iterator lockIterator = allLockInfos.iterator();
			while(lockIterator.hasNext())
			{
				ILockInfo lockInfo = (ILockInfo) lockIterator.next();
				String sessionID = lockInfo.getLockedBySession();
				boolean activeSession = false;
				Iterator sessionIterator = allSessionInfos.iterator();
				while (sessionIterator.hasNext())
				{
					ISessionInfo sessionInfo = (ISessionInfo) sessionIterator.next();
					if (sessionInfo.getSessionId().equals(sessionID))
					{
						activeSession = true;
						break;
					}
				}
				// Lock was found, but no session is tied to this lock, it is an abandoned session lock
				if (!activeSession)
				{
					lockMngr.unlockAllObjects(sessionID);
				}
			}
		} 
		catch (SessionException pe)
		{
			PersistenceUtils.checkForKnownExceptions(pe, null, persistence_);
			throw new PersistenceException("Can't get all the sessions", pe);
		}
		catch (LockManagerException e) 
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}
	}
	
	/**
	 * checkLocks runs first, so a lock held by another session throws before any upgrade is
	 * listed. Of what is left, locked records flagged as needing an upgrade are returned.
	 */
	private Collection getLocksNeedingUpgrade(Collection lockInfos, String operationName, boolean reportAllSessionLocks) throws PersistenceException, DataAccessException
	{
		Collection locksNeedingUpgrade = new LinkedList();
	    checkLocks(lockInfos, operationName, reportAllSessionLocks);
	    Iterator it = lockInfos.iterator();
	    while (it.hasNext())
	    {
	    	LockInfo lockInfo = (LockInfo)it.next();
	    	if (lockInfo.isLocked() && lockInfo.isNeedsUpgrade())
	    	{
	    		locksNeedingUpgrade.add(lockInfo);
	    	}
	    }
	    return locksNeedingUpgrade;
	}

	/**
	 * Rejects locks held by other sessions. It then returns only the locked records whose RID is
	 * itself one of the objects being deleted. Example: deleting child C whose locking root R this
	 * session holds keeps R's lock unless R is deleted as well.
	 */
	public Collection getLocksToDelete(Collection objectsToCheck, String operationName) throws PersistenceException, DataAccessException
	{
		Map objectsRids = getRidsForObjects(objectsToCheck);
		Collection locksToRemove = new LinkedList();
		
	    Collection ridsToCheck = getLockingRootRids(objectsToCheck);
	    Collection lockInfos;
	    try 
	    {
	        lockInfos = lockManager_.getLockInfoByRid(ridsToCheck);
	    } 
	    catch (LockManagerException e) 
	    {
	    	throw new PersistenceException(e);
	    }
	    checkLocks(lockInfos, operationName, false);
	    Iterator it = lockInfos.iterator();
	    while (it.hasNext())
	    {
	    	LockInfo lockInfo = (LockInfo)it.next();
	    	if (lockInfo.isLocked() && objectsRids.containsKey(lockInfo.getRid()))
	    	{
	    		locksToRemove.add(lockInfo);
	    	}
	    }
	    return locksToRemove;
	}

	/**
	 * The already locked objects are the saved objects whose RID has a held lock. The propagation
	 * rules extend that set; only newly covered saved objects that are not yet locked are kept.
	 * With acquireLocks, every saved object not yet locked is added as well. Locks held by other
	 * sessions make checkLocks throw first.
	 */
	private Collection getObjectsToLockOnAddUpdate(Map eObjectsRidMap, 
	        Collection locksInfo, boolean acquireLocks, boolean reportAllSessionLocks)
    	throws DataAccessException, PersistenceException
    {
		Collection lockedObjects = new LinkedList();
        Collection eObjects = eObjectsRidMap.values();
	    checkLocks(locksInfo, "AddedOrUpdated", reportAllSessionLocks);
	    
	    Iterator lIter = locksInfo.iterator();
	    while (lIter.hasNext())
	    {
	        LockInfo info = (LockInfo) lIter.next();
	        if (info.isLocked())
	        {
	        	lockedObjects.add(eObjectsRidMap.get(info.getRid()));
	        }
	    }
	    Collection needToLockObjects = new LinkedList();
	    // these objects need to be locked
	    if (acquireLocks)
	    {
	    		needToLockObjects.addAll(eObjects);
	    		needToLockObjects.removeAll(lockedObjects);
	    }
	    
		try 
		{
			//  this may include some objects that have been added, and that need to be locked
			// we narrow it down to only the objects that need locks
			Collection fullListObjectsToLock = lockPropagationRules_.getObjectsToLock(lockedObjects, false);			
			fullListObjectsToLock.removeAll(lockedObjects); // remove objects that are already locked
			fullListObjectsToLock.retainAll(eObjects); // only lock objects that we are adding / updating
			if (acquireLocks)
			{
					// now re-add the objects that should be locked on add / update
					fullListObjectsToLock.addAll(needToLockObjects);
			}
			return fullListObjectsToLock;
		} 
		catch (LockPropagationRulesException e) 
		{
			PersistenceUtils.checkForKnownExceptions(e, null, persistence_);
			throw new PersistenceException(e);
		}		
    }

    /**
     * Carries the output collection and the walk settings for getContainedRidsFromPersistence:
     * which RIDs to skip, whether to lock rows, and whether to go into nested roots of locking.
     */
    private static class PersistentContainedRidsContext
    {
        /**
         * Named true values, so the four-argument constructor call reads as the setting it turns
         * on.
         */
        public static final boolean LOCK_ROWS_IN_DATABASE = true;        
        public static final boolean TRAVERSE_ROOT_OF_LOCKING = true;
        
        private Collection persistentRids_;
        /**
         * Empty by default, so the one-argument constructor skips no RIDs.
         */
        private Collection proxyRids_ = Collections.EMPTY_LIST;
        /**
         * False by default: rows are read without locks unless set otherwise.
         */
        private boolean lockRowsInDataBase_ = false;
        /**
         * False by default: the walk records a nested root of locking but does not go into it.
         */
        private boolean  traverseRootOfLocking_= false;
        public PersistentContainedRidsContext(Collection persistentRids)
        {
            super();
            persistentRids_ = persistentRids;
        }
        public PersistentContainedRidsContext(Collection persistentRids, Collection proxyRids, boolean lockRows, boolean traverseRootOfLocking)
        {
            super();
            persistentRids_ = persistentRids;
            proxyRids_ = proxyRids;
            lockRowsInDataBase_ = lockRows;
            traverseRootOfLocking_ = traverseRootOfLocking;
        }
        public Collection getPersistentRids()
        {
            return persistentRids_;
        }
        /**
         * @return Returns the lockRowsInDataBase.
         */
        public boolean lockRowsInDatabase()
        {
            return lockRowsInDataBase_;
        }
        /**
         * @return Returns the proxyRids.
         */
        public Collection getProxyRids()
        {
            return proxyRids_;
        }
        /**
         * @return Returns the traverseRootOfLocking.
         */
        public boolean traverseRootOfLocking()
        {
            return traverseRootOfLocking_;
        }
        /**
         * @param lockRowsInDataBase The lockRowsInDataBase to set.
         */
        public void setLockRowsInDataBase(boolean lockRowsInDataBase)
        {
            this.lockRowsInDataBase_ = lockRowsInDataBase;
        }
        /**
         * @param traverseRootOfLocking The traverseRootOfLocking to set.
         */
        public void setTraverseRootOfLocking(boolean traverseRootOfLocking)
        {
            this.traverseRootOfLocking_ = traverseRootOfLocking;
        }
    }
}

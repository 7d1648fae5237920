/*
 * Builds one BasicPersistence and its BasicPersistenceAdmin from settings read at construction,
 * and returns the same pair on later calls. createIPersistence drives the work: it makes an object
 * transformer and fetches the low-level persistence. It then sets the persistence's options,
 * delete rule provider and session provider, and builds the admin. Finally it links the
 * persistence and admin to each other and, for a PersistentLockManager, to the lock manager. The
 * low-level persistence is created lazily and cached, so the persistence, the admin's package
 * registry and such a lock manager all share one instance. createIPersistenceAdmin runs
 * createIPersistence first so that the admin it returns is already linked.
 */
package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.impl.persistent.PersistentLockManager;
import com.melreza.xmeta.locking.propagation.ILockPropagationRules;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.persistence.impl.IObjectTransformer;
import com.melreza.xmeta.persistence.impl.IPersistenceFactory;
import com.melreza.xmeta.persistence.impl.ITransformerFactory;
import com.melreza.xmeta.persistence.impl.PersistenceFactoryException;
import com.melreza.xmeta.persistence.impl.TransformerFactoryException;
import com.melreza.xmeta.persistence.orm.IPackageRegistryFactory;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistenceFactory;
import com.melreza.xmeta.persistence.orm.PackageRegistryException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceFactoryExecption;
import com.melreza.xmeta.persistence.util.BaseFactory;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.impl.onesession.OneSessionInfoProvider;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;
import com.ibm.xmeta.crud.delete.impl.ModelRegistryDeleteRuleProvider;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;
import com.ibm.xmeta.sdk.modeldeployer.IModelDeployerPersistence;
import com.ibm.xmeta.sdk.modeldeployer.IModelRegistry;
import com.ibm.xmeta.sdk.modeldeployer.ModelDeployerPersistenceFactory;
import com.ibm.xmeta.sdk.modeldeployer.ModelRegistryFactory;

import org.apache.log4j.Logger;

/**
 * Creates a BasicPersistence and its BasicPersistenceAdmin from the configured
 * transformer, low-level persistence, registry, locking and delete rule settings.
 */
public class BasicPersistenceFactory
    extends BaseFactory
    implements IPersistenceFactory 
{
    private Logger logger_ = 
        Logger.getLogger(
            BasicPersistenceFactory.class);

    /**
     * Kept after init because createDeleteRuleProvider still reads the configured delete rule
     * provider from it on demand.
     */
    private BasicPersistenceConfiguration basicPersistenceConfiguration_;
    private ICache cache_;
    private ITransformerFactory transformerFactory_;
    private IPersistentEObjectPersistenceFactory persistenceFactory_;
    private IPackageRegistryFactory registryFactory_;
    private IProxyStrategy defaultProxyStrategy_;
    /**
     * This initial value and the one for deleteRulesEnabled_ are always overwritten, since both
     * constructors run init, which assigns both fields unconditionally.
     */
    private boolean deleteNoLongerContainedEnabled_=true;
    private ILockManager lockManager_;
    private ILockPropagationRules lockPropagationRules_;
    private boolean resolveReferencesOnCacheHit_;
    private boolean useOldDeleteByRidLogic_;
    private boolean deleteRulesEnabled_=true;

    /**
     * Created on first use and then shared by the BasicPersistence, the admin's package registry
     * and, when present, a PersistentLockManager.
     */
    private IPersistentEObjectPersistence reflectivePersistence_;
    /**
     * persistenceAdmin_ and persistence_ are assigned together only at the end of a successful
     * createIPersistence. A failure part-way leaves both null, so the next call starts over and
     * reuses reflectivePersistence_ if it was already made.
     */
    private IPersistenceAdmin persistenceAdmin_;
    private IPersistence persistence_;
	private ISessionInfoProvider sessionInfoProvider_;

    /**
     * Construct a BasicPersistenceFactory using the global configuration.
     * @throws ConfigurationException if unable to read configuration information
     */
    public BasicPersistenceFactory() throws ConfigurationException 
    {
        super();
        init();
    }

    /**
     * Construct a BasicPersistenceFactory using the given configuration.
     * @param configuration the configuration data to use
     * @throws ConfigurationException if unable to read configuration information
     */
    public BasicPersistenceFactory(IConfiguration configuration) throws ConfigurationException 
    {
        super(configuration);
        init();
    }



    /**
     * Reads each setting once; a ConfigurationException from any getter propagates out of the
     * constructor, so no factory is built from partial settings.
     */
    private void init() throws ConfigurationException 
    {
        basicPersistenceConfiguration_ = new BasicPersistenceConfiguration(getConfiguration());
        cache_ = basicPersistenceConfiguration_.getCache();
        transformerFactory_ = basicPersistenceConfiguration_.getITransformerFactory();
        persistenceFactory_ = basicPersistenceConfiguration_.getIPersistentEObjectPersistenceFactory();
        registryFactory_ = basicPersistenceConfiguration_.getIPackageRegistryFactory();
        deleteNoLongerContainedEnabled_ = basicPersistenceConfiguration_.isDeleteNoLongerContainedEnabled();
        defaultProxyStrategy_ = basicPersistenceConfiguration_.getDefaultProxyStrategy();
        lockManager_ = basicPersistenceConfiguration_.getLockManagerImpl();
        lockPropagationRules_ = basicPersistenceConfiguration_.getLockPropagationRulesImpl();
        resolveReferencesOnCacheHit_ = basicPersistenceConfiguration_.getResolveReferencesOnCacheHit();
        useOldDeleteByRidLogic_ = basicPersistenceConfiguration_.getUseOldDeleteByRidLogic();
        // The session info provider is always a new OneSessionInfoProvider rather than one taken
        // from the configuration.
        sessionInfoProvider_ = new OneSessionInfoProvider();
        deleteRulesEnabled_ = basicPersistenceConfiguration_.isDeleteRulesEnabled();
    }

    /**
    * Create a BasicPersistence, or return the one already created.
    *
    * @see com.melreza.xmeta.persistence.impl.IPersistenceFactory#createIPersistence()
    */
    public IPersistence createIPersistence() throws PersistenceFactoryException 
    {
        // Repeat calls return the cached instance, so none of the transformer, admin or lock
        // wiring below runs twice.
        if (null != persistence_)
            return persistence_;

        IObjectTransformer xform = null;
        try 
        {
            xform = transformerFactory_.createObjectTransformer();
        } 
        catch (TransformerFactoryException e) 
        {
            logger_.error("Exception while creating object transformer", e);
            throw new PersistenceFactoryException(e);
        }

        IPersistentEObjectPersistence pers = getPersistentEObjectPersistence();

        BasicPersistence ret = new BasicPersistence();
        ret.setObjectTransformer(xform);
        ret.setPersistence(pers);
        ret.setCache(cache_);
        ret.setDeleteNoLongerContainedEnabled(deleteNoLongerContainedEnabled_);
        ret.setLockManager(lockManager_);
        ret.setLockPropagationRules(lockPropagationRules_);
        ret.setResolveReferencesOnCacheHit(resolveReferencesOnCacheHit_);
        ret.setUseOldDeleteByRidLogic(useOldDeleteByRidLogic_);
        ret.setDeleteRulesEnabled(deleteRulesEnabled_);
        // The provider is built while this BasicPersistence still has no registry, since
        // setRegistry is called further down.
        IDeleteRuleProvider deleteRuleProvider = createDeleteRuleProvider(ret, pers);
        ret.setDeleteRuleProvider(deleteRuleProvider);
        // A null configured strategy leaves whatever default BasicPersistence has untouched.
        if (null != defaultProxyStrategy_)
            ret.setDefaultProxyStrategy(defaultProxyStrategy_);
        ret.setSessionInfoProvider(sessionInfoProvider_);
        
        // persistenceAdmin_ is still null here because it is only set together with persistence_.
        // This call therefore always builds a new admin over the same low-level persistence.
        BasicPersistenceAdmin admin = createBasicPersistenceAdmin();
        
        // Only a PersistentLockManager is given the low-level persistence and the admin's RID
        // resolver; any other lock manager is used as configured.
        if (lockManager_ instanceof PersistentLockManager)
        {
            ((PersistentLockManager)lockManager_).setPersistence(pers);
            try {
                ((PersistentLockManager)lockManager_).setRidResolver(admin.getRIDResolver());
            } catch (PersistenceAdminException e) {
                throw new PersistenceFactoryException(e);
            }
        }
        // Cross-links the pair: the persistence uses the admin's package registry and the admin
        // holds the persistence.
        ret.setRegistry(admin.getRegistry());
        admin.setEObjectPersistence(ret);
        
        persistenceAdmin_ = admin;
        persistence_ = ret;
        
        return ret;
    }

    /**
     * A configured provider wins. Otherwise a model deployer persistence is built over both
     * persistences, and a model registry on it backs a ModelRegistryDeleteRuleProvider. Either
     * model deployer exception is logged and wrapped as PersistenceFactoryException.
     */
    private IDeleteRuleProvider createDeleteRuleProvider(IPersistence persistence, IPersistentEObjectPersistence peoPersistence) 
    throws PersistenceFactoryException 
    {
        IDeleteRuleProvider deleteRuleProvider = null;
        // is a delete rule provider configured?
        deleteRuleProvider = basicPersistenceConfiguration_.getDeleteRuleProvider();
        if (null != deleteRuleProvider)
        {
            return deleteRuleProvider;
        }

        // otherwise create a model deployment persistence to back a model registry
        IModelDeployerPersistence mdp = null;
        try 
        {
            mdp = ModelDeployerPersistenceFactory.createModelDeploymentPersistenceManager(persistence, peoPersistence);
        } 
        catch (ModelDeployerInvalidUsageException e)
        {
            logger_.error("Error creating model registry for delete rule provider", e);
            throw new PersistenceFactoryException(e);
        } 
        catch (ModelDeployerDataAccessException e)
        {
            logger_.error("Error creating model registry for delete rule provider", e);
            throw new PersistenceFactoryException(e);
        }
        
        // create the model registry and associate it with the provider
        IModelRegistry modelRegistry = ModelRegistryFactory.createModelRegistry(mdp);
        deleteRuleProvider = new ModelRegistryDeleteRuleProvider(modelRegistry);
        return deleteRuleProvider;
    }

    /**
     * On failure nothing is cached, so a later call tries the low-level factory again.
     */
    private IPersistentEObjectPersistence getPersistentEObjectPersistence() throws PersistenceFactoryException 
    {
        if (null == reflectivePersistence_)
        {
            try
            {
                reflectivePersistence_ = persistenceFactory_.createPersistentEObjectPersistence();
            } 
            catch (PersistentEObjectPersistenceFactoryExecption e)
            {
                logger_.error("Exception while creating low-level persistence", e);
                throw new PersistenceFactoryException(e);
            }
        }
        return reflectivePersistence_;
    }

    /**
     * @see com.melreza.xmeta.persistence.impl.IPersistenceFactory#createIPersistenceAdmin()
     */
    public IPersistenceAdmin createIPersistenceAdmin() throws PersistenceFactoryException 
    {
        // Building the persistence first makes persistenceAdmin_ hold the linked admin, so the
        // call below returns that instance rather than a fresh, unlinked one.
        createIPersistence();
        return createBasicPersistenceAdmin();
    }

    /**
     * Without a cached admin, this builds one whose registry comes from registryFactory_ over the
     * shared low-level persistence; it does not attach any persistence to it.
     */
    private BasicPersistenceAdmin createBasicPersistenceAdmin() throws PersistenceFactoryException 
    {
        if (null != persistenceAdmin_)
        {
            return (BasicPersistenceAdmin) persistenceAdmin_;
        }
        
        IPackageRegistry registry = null;

        try 
        {
        	// A PersistenceFactoryException from here is not caught below, which only handles
        	// PackageRegistryException, so it propagates unchanged.
        	IPersistentEObjectPersistence pers = getPersistentEObjectPersistence();
            registry = registryFactory_.createPackageRegistry(pers);
        } 
        catch (PackageRegistryException e) 
        {
            logger_.error("Exception while creating package registry", e);
            throw new PersistenceFactoryException(e);
        }

        BasicPersistenceAdmin admin = new BasicPersistenceAdmin();
        admin.setRegistry(registry);
        admin.setLockManager(lockManager_);
        return admin;
    }
}

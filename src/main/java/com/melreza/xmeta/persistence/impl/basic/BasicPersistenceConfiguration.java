/*
 * Reads Basic Persistence settings from an IConfiguration held by the BaseConfiguration superclass
 * and turns them into implementation objects or boolean flags. The factory and cache getters have
 * no fallback, so any ConfigurationException from their class lookup reaches the caller. The proxy
 * strategy, lock manager and lock propagation rules getters first build a built-in default and
 * replace it only if the configured lookup succeeds. Each boolean getter starts from a fixed
 * default and keeps it when the entry is missing or unreadable. The lock manager getter calls the
 * persistence factory getter first, so a bad persistence factory entry also makes lock manager
 * lookup fail.
 */
package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.impl.persistent.PersistentLockManager;
import com.melreza.xmeta.locking.propagation.ILockPropagationRules;
import com.melreza.xmeta.locking.propagation.impl.containment.ContainmentLockPropagationRules;
import com.melreza.xmeta.persistence.impl.ITransformerFactory;
import com.melreza.xmeta.persistence.orm.IPackageRegistryFactory;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistenceFactory;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceFactoryExecption;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.proxy.impl.ControlledDepthProxyStrategy;
import com.melreza.xmeta.util.BaseConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.crud.delete.DeleteRuleConfiguration;
import com.ibm.xmeta.crud.delete.IDeleteRuleProvider;

import org.apache.log4j.Logger;

/**
 * Obtains the configuration parameters for the Basic
 * Persistence.
 */
public class BasicPersistenceConfiguration
   extends BaseConfiguration
{
   private Logger logger_ = Logger.getLogger(BasicPersistenceConfiguration.class);

   /**
    * Keys read from the wrapped configuration: the *Impl keys are used for class lookups, and the
    * remaining keys are read as booleans.
    */
   private static final String TRANSFORMER_FACTORY_IMPL = 
      "BasicPersistence.transformerFactoryImpl";

   private static final String PERSISTENCE_FACTORY_IMPL = 
      "BasicPersistence.persistenceFactoryImpl";

   private static final String PACKAGE_REGISTRY_FACTORY_IMPL = 
      "BasicPersistence.registryFactoryImpl";

   /**
    * Read only by getCache; the key text names a per-session cache.
    */
   private static final String MAGIC_CACHE_IMPL =
     "BasicPersistence.perSessionCacheImpl";

   private static final String DELETE_NO_LONGER_CONTAINED_ENABLED =
     "BasicPersistence.deleteNoLongerContainedEnabled";

   private static final String DEFAULT_PROXY_STRATEGY_IMPL =
     "BasicPersistence.defaultProxyStrategyImpl"; 

   private static final String LOCK_MANAGER_IMPL =
     "BasicPersistence.lockManagerImpl"; 

   private static final String LOCK_PROPAGATION_RULES_IMPL =
     "BasicPersistence.lockPropagationRulesImpl"; 

   private static final String CHECK_EXISTENCE_ON_PROXY_CREATION =
     "BasicPersistence.checkExistenceOnProxyCreation"; 

   private static final String RESOLVE_REFERENCES_ON_CACHE_HIT = 
     "BasicPersistence.resolveReferencesOnCacheHit";

   private static final String USE_OLD_DELETE_BY_RID_LOGIC =
     "BasicPersistence.useOldDeleteByRidLogic";

   private static final String DELETE_RULE_PROVIDER_IMPL = 
     "BasicPersistence.deleteRuleProviderImpl";
   
   public BasicPersistenceConfiguration(IConfiguration config)
   {
      super(config);
   }

   public ITransformerFactory getITransformerFactory()
   throws ConfigurationException
   {
      // Each class-based getter passes its key together with the interface the configured class
      // must satisfy; the cast on the return line throws ClassCastException if the created object
      // does not implement that interface.
      Class[] requiredInterfaces = { ITransformerFactory.class };
      Class implClass = getConfigEntryAsClass(TRANSFORMER_FACTORY_IMPL,
                                              requiredInterfaces);
      return (ITransformerFactory)createImplObject(implClass);
   }

   public IPersistentEObjectPersistenceFactory 
       getIPersistentEObjectPersistenceFactory()
   throws ConfigurationException
   {
      Class[] requiredInterfaces = { 
         IPersistentEObjectPersistenceFactory.class 
      };
      Class implClass = getConfigEntryAsClass(PERSISTENCE_FACTORY_IMPL,
                                              requiredInterfaces);
      return (IPersistentEObjectPersistenceFactory)createImplObject(implClass);
   }

   public IPackageRegistryFactory 
       getIPackageRegistryFactory()
   throws ConfigurationException
   {
      Class[] requiredInterfaces = { 
         IPackageRegistryFactory.class 
      };
      Class implClass = getConfigEntryAsClass(PACKAGE_REGISTRY_FACTORY_IMPL,
                                              requiredInterfaces);
      return (IPackageRegistryFactory)createImplObject(implClass);
   }

   public ICache 
     getCache()
       throws ConfigurationException
   {
      // Unlike the proxy and lock getters, there is no default here, so a failed lookup propagates
      // as ConfigurationException.
      Class[] requiredInterfaces = 
      { 
         ICache.class 
      };

      Class implClass = 
        getConfigEntryAsClass(MAGIC_CACHE_IMPL,
                              requiredInterfaces);

      return (ICache) createImplObject(implClass);
   }

   /**
    * Defaults to true. If the entry is absent (logged only at debug) or is malformed or unreadable
    * (logged at error), the initial value stands. For example, with no
    * deleteNoLongerContainedEnabled entry the method returns true and never throws.
    */
   public boolean isDeleteNoLongerContainedEnabled()
   {
      boolean ret = true;
      try
      {
         ret = getConfiguration().getEntryAsBoolean(
                                     DELETE_NO_LONGER_CONTAINED_ENABLED);
      }
      catch(com.melreza.xmeta.util.config.ConfigurationException e)
      {
         logger_.error("ConfigurationException trying to read key " 
                     + DELETE_NO_LONGER_CONTAINED_ENABLED, e);
      }
      catch(com.melreza.xmeta.util.config.EntryNotFoundException e)
      {
         logger_.debug("EntryNotFoundException trying to read key " 
                     + DELETE_NO_LONGER_CONTAINED_ENABLED, e);
      }
      catch(com.melreza.xmeta.util.config.EntryValueFormatException e)
      {
         logger_.error("EntryValueFormatException trying to read key " 
                     + DELETE_NO_LONGER_CONTAINED_ENABLED, e);
      }
      // The isDebugEnabled guard skips building the message string when debug logging is off.
      if (logger_.isDebugEnabled())
      {
         logger_.debug("deleteNoLongerContained is enabled: " + ret);
      }
      return ret;
   }

   public IProxyStrategy getDefaultProxyStrategy()
   {
      Class[] requiredInterfaces = { IProxyStrategy.class };

      // The default strategy is constructed from the configuration before the lookup, so its
      // constructor runs on every call even when a configured class replaces it. Its class name
      // also appears in the fallback log message.
      IProxyStrategy defaultProxyStrategy = 
        new ControlledDepthProxyStrategy(getConfiguration());

      try
      {
         defaultProxyStrategy = (IProxyStrategy)
           getImplObject(DEFAULT_PROXY_STRATEGY_IMPL, requiredInterfaces);  
      }
      catch(ConfigurationException e)
      {
         logger_.debug("Can't get proxy strategy property=" + 
            DEFAULT_PROXY_STRATEGY_IMPL + ". Default strategy "
            + defaultProxyStrategy.getClass().getName() 
            + " will be used.");
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("Using default proxy strategy " + 
            defaultProxyStrategy.getClass().getName());
      }

      return defaultProxyStrategy;
   }

   public ILockManager getLockManagerImpl()
   throws ConfigurationException
   {
      Class[] requiredInterfaces = { ILockManager.class };

      
      // The persistence factory is resolved and asked for a persistence before the configured lock
      // manager is consulted. A failure here therefore throws even when LOCK_MANAGER_IMPL names a
      // usable class.
      IPersistentEObjectPersistenceFactory persistenceFactory = 
        getIPersistentEObjectPersistenceFactory();

      IPersistentEObjectPersistence persistence = null;
      
      try
      {
         persistence = 
            persistenceFactory.createPersistentEObjectPersistence();
      }
      catch(PersistentEObjectPersistenceFactoryExecption e)
      {
         // Rewraps the factory failure so callers only ever see ConfigurationException from this
         // method; the original exception is kept as the cause.
         throw new ConfigurationException("", e);
      }

      // Default lock manager bound to the persistence created above; it is returned only if the
      // lookup below throws ConfigurationException.
      ILockManager lockManagerImpl = new PersistentLockManager(persistence);

      try
      {
         lockManagerImpl = (ILockManager)
           getImplObject(LOCK_MANAGER_IMPL, requiredInterfaces);
      }
      catch(ConfigurationException e)
      {
         logger_.debug("Can't get lock manager impl (key=" + 
            LOCK_MANAGER_IMPL + "). Default lock manager " 
            + lockManagerImpl.getClass().getName() + " will be used.");
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("Using lock manager impl " 
            + lockManagerImpl.getClass().getName());
      }

      return lockManagerImpl;
   }

   public ILockPropagationRules getLockPropagationRulesImpl()
   {
      Class[] requiredInterfaces = { ILockPropagationRules.class };

      // Held as Object and cast both on assignment and on return. ContainmentLockPropagationRules
      // is used when no configured rules class can be obtained.
      Object o = new ContainmentLockPropagationRules();

      try
      {
         o = (ILockPropagationRules)getImplObject(LOCK_PROPAGATION_RULES_IMPL, 
                           requiredInterfaces);
      }
      catch(com.melreza.xmeta.util.config.ConfigurationException e)
      {
         logger_.debug("Can't get lock propagation rules impl (key=" + 
            LOCK_PROPAGATION_RULES_IMPL + "). Default lock propagation rules " 
            + o.getClass().getName() + " will be used.");
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("Using lock propgation rules " 
            + o.getClass().getName());
      }
      return (ILockPropagationRules)o;
   }

   /**
    * Same pattern as isDeleteNoLongerContainedEnabled, but the default is false, so existence
    * checking stays off unless the entry is read as true.
    */
   public boolean getCheckForExistenceOnProxyCreation()
   {
      boolean ret = false;
      try
      {
         ret = getConfiguration().getEntryAsBoolean(
                  CHECK_EXISTENCE_ON_PROXY_CREATION);
      }
      catch(com.melreza.xmeta.util.config.ConfigurationException e)
      {
         logger_.error("ConfigurationException trying to read key " 
                     + CHECK_EXISTENCE_ON_PROXY_CREATION, e);
      }
      catch(com.melreza.xmeta.util.config.EntryNotFoundException e)
      {
         logger_.debug("EntryNotFoundException trying to read key " 
                     + CHECK_EXISTENCE_ON_PROXY_CREATION, e);
      }
      catch(com.melreza.xmeta.util.config.EntryValueFormatException e)
      {
         logger_.error("EntryValueFormatException trying to read key " 
                     + CHECK_EXISTENCE_ON_PROXY_CREATION, e);
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("CONFIG: Check for existence on proxy creation: " + ret);
      }
      return ret;
   }

   /**
    * Defaults to true, so reference resolution on a cache hit stays on when the entry is missing
    * or cannot be read.
    */
   public boolean getResolveReferencesOnCacheHit()
   {
      boolean ret = true;
      try
      {
         ret = getConfiguration().getEntryAsBoolean(
                  RESOLVE_REFERENCES_ON_CACHE_HIT);
      }
      catch(com.melreza.xmeta.util.config.ConfigurationException e)
      {
         logger_.error("ConfigurationException trying to read key " 
                     + RESOLVE_REFERENCES_ON_CACHE_HIT, e);
      }
      catch(com.melreza.xmeta.util.config.EntryNotFoundException e)
      {
         logger_.debug("EntryNotFoundException trying to read key " 
                     + RESOLVE_REFERENCES_ON_CACHE_HIT, e);
      }
      catch(com.melreza.xmeta.util.config.EntryValueFormatException e)
      {
         logger_.error("EntryValueFormatException trying to read key " 
                     + RESOLVE_REFERENCES_ON_CACHE_HIT, e);
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("CONFIG: Resolve references on cache hit: " + ret);
      }
      return ret;
   }

   /**
    * Defaults to false, so the flag is set only when the entry is present and read as true.
    */
   public boolean getUseOldDeleteByRidLogic()
   {
      boolean ret = false;
      try
      {
         ret = getConfiguration().getEntryAsBoolean(
                  USE_OLD_DELETE_BY_RID_LOGIC);
      }
      catch(com.melreza.xmeta.util.config.ConfigurationException e)
      {
         logger_.error("ConfigurationException trying to read key " 
                     + USE_OLD_DELETE_BY_RID_LOGIC, e);
      }
      catch(com.melreza.xmeta.util.config.EntryNotFoundException e)
      {
         logger_.debug("EntryNotFoundException trying to read key " 
                     + USE_OLD_DELETE_BY_RID_LOGIC, e);
      }
      catch(com.melreza.xmeta.util.config.EntryValueFormatException e)
      {
         logger_.error("EntryValueFormatException trying to read key " 
                     + USE_OLD_DELETE_BY_RID_LOGIC, e);
      }
      if (logger_.isDebugEnabled())
      {
         logger_.debug("CONFIG: Use old deleteByRid logic: " + ret);
      }
      return ret;
   }
   
   /**
    * There is no built-in instance here: if the lookup throws ConfigurationException, the method
    * returns null, and callers must be prepared for a null provider.
    */
   public IDeleteRuleProvider getDeleteRuleProvider()
   {
      IDeleteRuleProvider impl = null;
      try
      {
         impl = (IDeleteRuleProvider)getImplObject(
            DELETE_RULE_PROVIDER_IMPL,
            new Class[]{ IDeleteRuleProvider.class });
      }
      catch(ConfigurationException e)
      {
         logger_.debug("Unable to read value for config keyBasicPersistence.deleteRuleProviderImpl - using default implementation");
      }
      return impl;
         
   }

   /**
    * Answered by the static DeleteRuleConfiguration rather than through this instance's
    * configuration, so the IConfiguration passed to the constructor is not consulted.
    */
   public boolean isDeleteRulesEnabled()
   {
      return DeleteRuleConfiguration.deleteRulesEnabled();
   }
}

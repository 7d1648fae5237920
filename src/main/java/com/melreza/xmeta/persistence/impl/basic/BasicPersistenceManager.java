/*
 * Hands out one IPersistence and one IPersistenceAdmin, created on first request through the
 * IPersistenceFactory named in the configuration and then kept for the manager's lifetime.
 * getPersistence and getAdmin each trigger the other, so whichever is called first leaves both
 * fields set. initialize and release forward to the persistence and wrap a PersistenceException as
 * PersistenceManagerException.
 */
package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.impl.IPersistenceFactory;
import com.melreza.xmeta.persistence.impl.PersistenceFactoryException;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * This is the basic implementation of IPersistenceManager. It obtains its persistence
 * and admin from the configured IPersistenceFactory.
 */
public class BasicPersistenceManager 
    implements IPersistenceManager 
{
    private Logger logger = 
        Logger.getLogger(
            BasicPersistenceManager.class);
    private BasicPersistenceManagerConfiguration pmConfig_;
    private IPersistenceFactory persistenceFactory_;
    /**
     * Nothing resets persistence_ and admin_, so after release they still hold the same instances.
     */
    private IPersistence persistence_ = null;
    private IPersistenceAdmin admin_ = null;

    /**
     * Construct a BasicPersistenceManager using the global configuration.
     */
    public BasicPersistenceManager() throws ConfigurationException {
        this(ConfigurationFactory.createGlobalConfiguration());
    }

    /**
     * Construct a BasicPersistenceManager using the given configuration information.
     * @param config configuration for the persistence manager
     */
    public BasicPersistenceManager(IConfiguration config) throws ConfigurationException {
        pmConfig_ = new BasicPersistenceManagerConfiguration(config);
        // The factory is created here, so a bad factory setting fails construction rather than the
        // first getPersistence.
        persistenceFactory_ = pmConfig_.getIPersistenceFactory();
    }

    /**
    * @see com.melreza.xmeta.persistence.IPersistenceManager#initialize()
    */
    public void initialize() throws PersistenceManagerException {
        logger.debug("Initializing basic persistence manager");
        // getPersistence either fills persistence_ or throws, so persistence_ is non-null past
        // this check.
        if (null == persistence_)
        {
            getPersistence();
        }
        try
        {
            persistence_.initialize();
        } 
        catch (PersistenceException e)
        {
            logger.error("Exception trying to initialize persistence", e);
            throw new PersistenceManagerException(e);
        }
        logger.debug("Initialized basic persistence manager");
    }

    /**
    * @see com.melreza.xmeta.persistence.IPersistenceManager#release()
    */
    public void release() throws PersistenceManagerException 
    {
        logger.debug("Releasing basic persistence manager");
        try
        {
            // persistence_ is dereferenced without a null check, so this expects initialize or
            // getPersistence to have run first.
            persistence_.release();
        } 
        catch (PersistenceException e)
        {
            logger.error("Exception trying to release persistence", e);
            throw new PersistenceManagerException(e);
        }
        logger.debug("Released basic persistence manager");
    }

    /**
    * @see com.melreza.xmeta.persistence.IPersistenceManager#getPersistence()
    */
    public IPersistence getPersistence() throws PersistenceManagerException 
    {
        logger.debug("BasicPersistenceManager.getPersistence");

        if (persistence_ == null) {
            try {
                // persistence_ is assigned before getAdmin runs, so getAdmin's own call back into
                // getPersistence returns it instead of recursing.
                persistence_ = persistenceFactory_.createIPersistence();
                admin_ = getAdmin();
            } catch (PersistenceFactoryException e) {
                logger.error("Exception trying to get persistence", e);
                throw new PersistenceManagerException(e);
            }            
        }
        logger.debug( "BasicPersistenceManager.getPersistence returning " + persistence_);
        return persistence_;
    }

    /**
    * @see com.melreza.xmeta.persistence.IPersistenceManager#getAdmin()
    */
    public IPersistenceAdmin getAdmin() throws PersistenceManagerException 
    {
        logger.debug("BasicPersistenceManager.getAdmin");

        // When getAdmin is called first, admin_ is set by the factory, and getPersistence then
        // creates persistence_ and calls getAdmin. That call sees admin_ non-null and returns at
        // once, and control comes back here to attach the low-level persistence.
        if (admin_ == null) {
            try {
                admin_ = persistenceFactory_.createIPersistenceAdmin();
                // Only a BasicPersistenceAdmin paired with a BasicPersistence gets that
                // persistence's low-level persistence as its reflective persistence. Other types
                // are returned as the factory made them.
                if (admin_ instanceof BasicPersistenceAdmin)
                {
                    IPersistence p = getPersistence();
                    if (p instanceof BasicPersistence)
                    {
                        IPersistentEObjectPersistence rp = ((BasicPersistence)p).getPersistence();
                        ((BasicPersistenceAdmin)admin_).setReflectivePersistence(rp);
                    }
                }
            } catch (PersistenceFactoryException e) {
                logger.error("Exception trying to get admin", e);
                throw new PersistenceManagerException(e);
            }            
        }
        logger.debug( "BasicPersistenceManager.getAdmin returning " + admin_);
        return admin_;
    }

}

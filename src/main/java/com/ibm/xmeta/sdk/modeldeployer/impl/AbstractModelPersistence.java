/*
 * Sets up the persistence objects that model deployer subclasses work through: a persistence
 * handle, an EObject persistence and an OJB broker wrapper built from the global configuration.
 * One init takes ready-made persistence objects and only builds the broker. The other creates a
 * persistence manager, initializes it, fetches its admin, creates the EObject persistence with or
 * without credentials, and builds the broker last. Configuration and factory failures become
 * invalid-usage exceptions, and persistence failures become data-access exceptions.
 */
package com.ibm.xmeta.sdk.modeldeployer.impl;

import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceFactoryExecption;
import com.melreza.xmeta.persistence.orm.impl.ojb.IOjbPersistenceBrokerFactory;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistenceConfiguration;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistenceFactory;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;
import com.ibm.xmeta.exception.ModelDeployerDataAccessException;
import com.ibm.xmeta.exception.ModelDeployerInvalidUsageException;

public class AbstractModelPersistence {

    /**
     * Set by either init; once this and eObjectPersistence_ are both non-null, the
     * credential-based init returns at once.
     */
    protected IPersistence persistence_ = null;

    protected IPersistentEObjectPersistence eObjectPersistence_;

    /**
     * Set only by the credential-based init, together with admin_; both stay null after
     * init(IPersistence, IPersistentEObjectPersistence).
     */
    protected IPersistenceManager persistenceManager_;

    protected PersistenceBrokerWrapper brokerWrapper_;

    protected IPersistenceAdmin admin_;
    
	/**
	 * Filled by setupOjbBroker and handed to the broker wrapper, so the field and the wrapper
	 * share one factory.
	 */
	IOjbPersistenceBrokerFactory ojbPersBrokerFactory_;

    /**
     * Stores the given objects before building the broker, so they stay assigned even if the
     * broker setup throws.
     */
    protected void init(IPersistence persistence,
			IPersistentEObjectPersistence peObjectPersistence)
			throws ModelDeployerInvalidUsageException,
			ModelDeployerDataAccessException {
		persistence_ = persistence;
		eObjectPersistence_ = peObjectPersistence;
		try {
			IConfiguration config = ConfigurationFactory
					.createGlobalConfiguration();
			setupOjbBroker(config);
		} catch (ConfigurationException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (PersistentEObjectPersistenceFactoryExecption e) {
			throw new ModelDeployerDataAccessException(e);
		}
	}

	/**
	 * A second call after a successful first one does nothing, because both fields are then
	 * non-null.
	 */
	protected void init(String userName, String password)
			throws ModelDeployerDataAccessException,
			ModelDeployerInvalidUsageException {
		if (persistence_ != null && eObjectPersistence_ != null) {
			return;
		}

		try {
			IConfiguration config = ConfigurationFactory
					.createGlobalConfiguration();

			persistenceManager_ = PersistenceManagerFactory
					.createPersistenceManager(config);

			persistence_ = persistenceManager_.getPersistence();
			try {
				boolean localTr = false;
				// A transaction is opened only for unmanaged persistence with none already
				// running; otherwise initialize joins the caller's context, and committing is left
				// to the caller.
				if (!persistence_.isManaged() && !persistence_.isInTransaction()) {
					persistence_.beginTransaction();
					localTr = true;
				}
				persistenceManager_.initialize();
				if (localTr) {
					persistence_.commitTransaction();
				}
			} catch (InvalidStateException e) {
				throw new ModelDeployerDataAccessException(e);
			} catch (PersistenceException e) {
				throw new ModelDeployerDataAccessException(e);
			}

			admin_ = persistenceManager_.getAdmin();

			OjbPersistentEObjectPersistenceFactory factory = new OjbPersistentEObjectPersistenceFactory(
					config);
			// A null user name selects the factory method without credentials; the password is
			// then not used.
			if (userName == null) {
				eObjectPersistence_ = factory
						.createPersistentEObjectPersistence();
			} else {
				eObjectPersistence_ = factory.createPersistentEObjectPersistence(
						userName, password);
			}			
			// The broker is built last, so if an earlier step throws, brokerWrapper_ keeps its
			// previous value.
			setupOjbBroker(config);
		} catch (ConfigurationException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (PersistenceManagerFactoryException e) {
			throw new ModelDeployerInvalidUsageException(e);
		} catch (PersistenceManagerException e) {
			throw new ModelDeployerDataAccessException(e);
		} catch (PersistentEObjectPersistenceFactoryExecption e) {
			throw new ModelDeployerInvalidUsageException(e);
		}
	}
	
	private void setupOjbBroker(IConfiguration config)
			throws ConfigurationException,
			PersistentEObjectPersistenceFactoryExecption {
		OjbPersistentEObjectPersistenceConfiguration ojbPersistentConfig = new OjbPersistentEObjectPersistenceConfiguration(
				config);
		ojbPersBrokerFactory_ = ojbPersistentConfig
				.getOjbPersistenceBrokerFactory();
		brokerWrapper_ = new PersistenceBrokerWrapper(ojbPersistentConfig,
				ojbPersBrokerFactory_);
	} 

    /**
     * Returns the wrapper without creating one; it is null until an init has reached
     * setupOjbBroker.
     */
    protected PersistenceBrokerWrapper getPersistenceBrokerWrapper() throws ModelDeployerDataAccessException, ModelDeployerInvalidUsageException {
    	return brokerWrapper_;
    }


}

/*
 * Provides an operational repository that wires a persistence manager, its persistence module and
 * a package registry into the shared repository base, accepting saves but refusing deletes. The
 * constructor creates and initializes the manager, fetches the persistence and admin modules from
 * it, and hands the results to the base-class setters. Saves go straight to the persistence add
 * call, and any persistence or lock failure is reported as an update-not-allowed error. Removal is
 * refused, except that remove accepts a null or empty batch.
 */
package com.melreza.xmeta.repository.operational.impl;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.usage.DeleteNotAllowedException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.UpdateNotAllowedException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.impl.AbstractDefaultRepository;
import com.melreza.xmeta.repository.impl.DefaultPersistentPackageRegistry;
import com.melreza.xmeta.repository.operational.IOperationalRepository;
import com.melreza.xmeta.repository.operational.OperationalRepositoryException;

import java.util.Collection;

/**
 * Default implementation on IOperationalRepository. Deletes are disallowed.
 */
public class DefaultOperationalRepository extends AbstractDefaultRepository
implements IOperationalRepository 
{
    /**
     * Each stage throws with its own message so the failing step can be identified, and the
     * base-class setters run only after every stage has succeeded.
     */
    public DefaultOperationalRepository()
        throws OperationalRepositoryException
    {
        IPersistenceManager persistenceManager = null;
        try {
            persistenceManager = PersistenceManagerFactory.createPersistenceManager();
        } catch (PersistenceManagerFactoryException exc) {
            throw new OperationalRepositoryException("Error creating persistence manager module", exc);
        }

        try {
            // The manager is initialized before the persistence and admin modules are fetched from
            // it below.
            persistenceManager.initialize();
        } catch (PersistenceManagerException exc) {
            throw new OperationalRepositoryException("Error initializing persistence manager module", exc);
        }

        IPersistence persistence = null;
        try {
            persistence = persistenceManager.getPersistence();
        } catch (PersistenceManagerException exc) {
            throw new OperationalRepositoryException("Error initializing persistence module", exc);
        }

        IPersistenceAdmin persistenceAdmin = null;
        try {
            persistenceAdmin = persistenceManager.getAdmin();
        } catch (PersistenceManagerException exc) {
            throw new OperationalRepositoryException("Error initializing persistence manager admin module", exc);
        }

        // The registry is built over the admin module obtained from this same manager.
        IPackageRegistry packageRegistry = new DefaultPersistentPackageRegistry(persistenceAdmin);

        // Unlike DefaultOperationalRepositoryAdmin, this class also hands the persistence module
        // to the base class.
        this.setPersistenceManager(persistenceManager);
        this.setPersistence(persistence);
        this.setPackageRegistry(packageRegistry);
    }

    public void save(Collection eobjects, InternalSaveOptions options)
        throws RepositoryException, InvalidUsageException, DataAccessException
    {
        try {
            // The caller's options decide whether locks are acquired, and a null options argument
            // throws NullPointerException here.
            persistence_.add(eobjects, options.isAcquireLocks());
        } catch (PersistenceException exc) {
            // Persistence and lock failures both become UpdateNotAllowedException with the
            // original error as cause, so callers cannot tell them apart by type.
            throw new UpdateNotAllowedException("Updates are not allowed on the Operational Repository.", exc);
        } catch (LockException exc) {
            throw new UpdateNotAllowedException("Updates are not allowed on the Operational Repository.", exc);
        }
    }

    public InternalRemoveResults remove(Collection eobjects, InternalRemoveOptions options)
        throws RepositoryException, InvalidUsageException, DataAccessException
    {
        // A null or empty batch does nothing and returns a new InternalRemoveResults, so a caller
        // that removes nothing gets no exception.
        if(null == eobjects || eobjects.isEmpty())
            return new InternalRemoveResults();

        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }

    public InternalRemoveResults removeByRid(Collection rids, InternalRemoveOptions options)
        throws RepositoryException, InvalidUsageException, DataAccessException
    {
        // Unlike remove, there is no shortcut for empty input, so even a null or empty rid
        // collection throws.
        throw new DeleteNotAllowedException("Deletes are not allowed on the Operational Repository.");
    }
}

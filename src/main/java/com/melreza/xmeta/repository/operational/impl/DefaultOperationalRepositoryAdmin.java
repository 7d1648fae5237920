/*
 * Builds the operational repository admin object by creating a persistence manager, initializing
 * its persistence module, and passing a package registry built over the manager's admin module to
 * the admin base class. Every failure is rethrown as OperationalRepositoryException with the cause
 * attached.
 */
package com.melreza.xmeta.repository.operational.impl;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.repository.impl.AbstractDefaultRepositoryAdmin;
import com.melreza.xmeta.repository.impl.DefaultPersistentPackageRegistry;
import com.melreza.xmeta.repository.operational.IOperationalRepositoryAdmin;
import com.melreza.xmeta.repository.operational.OperationalRepositoryException;

/**
 * Default implementation for IOperationalRepositoryAdmin.
 */
public class DefaultOperationalRepositoryAdmin extends AbstractDefaultRepositoryAdmin
implements IOperationalRepositoryAdmin 
{
    public DefaultOperationalRepositoryAdmin()
        throws OperationalRepositoryException
    {
        IPersistenceManager persistenceManager = null;
        try {
            // Unlike DefaultOperationalRepository, this class calls initialize on the persistence
            // module rather than on the manager itself.
            persistenceManager = PersistenceManagerFactory.createPersistenceManager();

            try {
                persistenceManager.getPersistence().initialize();
            } catch (PersistenceException exc) {
                // PersistenceException from initialize and PersistenceManagerException from
                // getPersistence both get the same message.
                throw new OperationalRepositoryException("Error initializing persistence module", exc);
            } catch (PersistenceManagerException exc) {
                throw new OperationalRepositoryException("Error initializing persistence module", exc);
            }

        } catch (PersistenceManagerFactoryException exc) {
            throw new OperationalRepositoryException("Error initializing persistence manager module", exc);
        }

        IPersistenceAdmin persistenceAdmin = null;
        try {
            persistenceAdmin = persistenceManager.getAdmin();
        } catch (PersistenceManagerException exc) {
            throw new OperationalRepositoryException("Error initializing persistence manager admin module", exc);
        }

        IPackageRegistry packageRegistry = new DefaultPersistentPackageRegistry(persistenceAdmin);

        // Only the manager and the registry are handed to the base class, and no persistence
        // module is set here.
        this.setPersistenceManager(persistenceManager);
        this.setPackageRegistry(packageRegistry);
    }
}

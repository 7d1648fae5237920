package com.melreza.xmeta.repository.impl.admin;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.impl.RepositoryInitializationSupport;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Repository maintenance run by the administration commands.
 */
public class RepositoryAdminCommandUtil {

    private static Logger logger_ = Logger.getLogger(RepositoryAdminCommandUtil.class);

    /**
     * Private constructor: the class holds only static members.
     */
    private RepositoryAdminCommandUtil() {
    }

    /**
     * Regenerates the internal model information of the repository: the XMetaCore instances that
     * describe the XMeta base package are cleared and written again from the package, in one
     * transaction, as when the internal packages are bootstrapped.
     */
    public static void regenerateInternalRepository()
    throws DataAccessException, InvalidUsageException, RepositoryException {
        // The generated package is set up before the persistence manager loads the registry.
        EPackage queryPackage = XMetaQueryPackage.eINSTANCE;
        IPersistenceManager pm = null;
        try {
            pm = PersistenceManagerFactory.createPersistenceManager();
        } catch (PersistenceManagerFactoryException pmfe) {
            throw new RepositoryException(
                "Error initializing persistence manager", pmfe);
        }

        // Transaction handling matches registerSystemPackages. per stays null if initialize fails,
        // and a transaction still open after a failure is aborted in the finally block. Abort
        // errors are only logged.
        IPersistence per = null;
        try {
            pm.initialize();
            per = pm.getPersistence();
            per.flushCache();
            per.beginTransaction();

            // bootstrapInternalPackage acts only when the package's namespace URI is the query
            // package's. Passing any other package would make this whole transaction a no-op.
            RepositoryInitializationSupport.bootstrapInternalPackage(
                queryPackage, per);

            per.commitTransaction();
        } catch (PersistenceManagerException pme) {
            throw new RepositoryException(
                "Error initializing persistence manager components", pme);
        } catch (PersistenceException e) {
            throw new RepositoryException(
                "Error in persisting instances", e);
        } finally {
            try {
                if (per != null && per.isInTransaction())
                    per.abortTransaction();
            } catch (PersistenceException e) {
                logger_.debug(e);
            }
        }
    }
}

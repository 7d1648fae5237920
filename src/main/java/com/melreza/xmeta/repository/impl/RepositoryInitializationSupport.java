/*
 * Prepares a repository in two ordered stages: it runs the persistence initializer, then registers
 * the system packages inside a single persistence transaction. `initializeRepository` chains the
 * two stages, and each stage can also be called on its own. `bootstrapInternalPackage` works only
 * for the query package. It deletes any stored instances of the XQM package class, then stores a
 * converted copy of the base package together with every object it contains. All methods are
 * static. They share only the logger, and every checked failure reaches callers as a
 * `RepositoryException` with a stage-specific message.
 */
package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.IMetamodelConverter;
import com.melreza.xmeta.metamodel.conversion.MetamodelConfigurationException;
import com.melreza.xmeta.metamodel.conversion.MetamodelConverterFactory;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.persistence.util.initializer.IPersistenceInitializer;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerException;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerFactory;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerFactoryException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.shared.model.XMetaQuery.XMetaQueryPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

public class RepositoryInitializationSupport {

    /**
     * Shared by every method for debug progress messages, for the warning when clearing fails, and
     * for failures while aborting a transaction.
     */
    private static Logger logger_ = Logger.getLogger(
    		RepositoryInitializationSupport.class);	

    /**
     * <p>This method will handle initializing the repository.  It runs the
     * persistence initializer and then registers the system packages.
     * </p>
     * 
     * @throws RepositoryException
     * @throws DataAccessException
     * @throws InvalidUsageException
     */
    public static void initializeRepository()
    throws DataAccessException, InvalidUsageException, RepositoryException {
        /* Run the persistence initializer */
        runPersistenceInitializer();
        
        /* Register system packages */
        registerSystemPackages();
    }

    /**
     * Factory failures and initialization failures are wrapped separately, so the message shows
     * whether creating the initializer failed or running it did.
     */
    public static void runPersistenceInitializer() throws RepositoryException {
        try {
            IPersistenceInitializer pinit = 
                PersistenceInitializerFactory.createPersistenceInitializer();
                    
            pinit.initializePersistence();
        } catch (PersistenceInitializerFactoryException e) {
            throw new RepositoryException(
                "Error creating persistence initializer", 
                e);
        } catch (PersistenceInitializerException e) {
            throw new RepositoryException(
                "Error initializing database", e);            
        }         
    }
    
    /**
     * The manager is created outside the transactional try block. A factory failure is wrapped at
     * once, and the finally block never sees it.
     */
    public static void registerSystemPackages() 
    throws DataAccessException, InvalidUsageException, RepositoryException {
        IPersistenceManager pm = null;
        try {
        pm = PersistenceManagerFactory.createPersistenceManager();
        } catch (PersistenceManagerFactoryException pmfe) {
            throw new RepositoryException(
                "Error initializing persistence manager", pmfe); 
        }
        
        IPersistence per = null;
        try {
            // The manager must be initialized before its persistence or admin is requested. The
            // cache is flushed before the transaction begins.
            pm.initialize();
    
            per = pm.getPersistence();
            per.flushCache();
                
            per.beginTransaction();
            
            IPersistenceAdmin admin = pm.getAdmin();
    
            // A `RepositoryException` from the private overload is not caught here. It propagates,
            // but the finally block still aborts the open transaction.
            registerSystemPackages(admin);
    
            per.commitTransaction();
        } catch (PersistenceManagerException pme) {
            throw new RepositoryException(
                "Error initializing persistence manager components", pme);     
        } catch(PersistenceException e){
            throw new RepositoryException(
                "Error in persisting instances", e);
        }finally{
            // The abort runs only when a persistence was obtained and still reports an open
            // transaction, as after a failure between begin and commit.
            try{
                if(per!=null && per.isInTransaction())
                    per.abortTransaction();
            }catch(PersistenceException e){
                // An abort failure is only logged at debug level, so it cannot replace the
                // exception already propagating from the try block.
                logger_.debug(e);
            }
        }
    }

    /**
     * Returns without doing anything unless the package's namespace URI equals the query
     * package's. A package whose `getNsURI` returns null makes the `equals` call throw.
     */
    public static void bootstrapInternalPackage(
    		EPackage epkg, IPersistence persistence) 
    throws DataAccessException, RepositoryException {
        if (!epkg.getNsURI().equals(XMetaQueryPackage.eINSTANCE.getNsURI()))
            return;
        
        IEObjectStorageView storageView = 
        	new RepositoryStorageView(persistence);
        
        /* Clear out existing values */
        try {
        	// Selects every instance of the class named after the XQM package, read through the
        	// XMetaCore package. The null argument is the proxy strategy of the three-argument
        	// query overload.
        	List queryResults = storageView.query(
        		"select x from x in " +					XMetaCorePackage.eINSTANCE.getXQMPackage().getName(),
                XMetaCorePackage.eINSTANCE, null);
        
        	if (queryResults != null && queryResults.size() > 0) {
        		logger_.debug("Clearing XMetaCore package instances...");
        		
        		// A set ensures that an object reachable from more than one query result is
        		// removed only once.
        		Collection toDelete = new HashSet();
        		
        		Iterator it = queryResults.iterator();
        		while (it.hasNext()) {
        			EObject eobj = (EObject)it.next();
        			Collection contained = ECoreUtils.getAllContainedObjects(eobj);
        			toDelete.addAll(contained);
        		}

        		// System-package access is enabled because these instances belong to a system
        		// package.
        		InternalRemoveOptions delOptions = new InternalRemoveOptions();
        		delOptions.setAllowSystemPackageAccess(true);
                persistence.remove(toDelete, delOptions);
        	}
        } catch (Exception exc) {
        	// Any failure while clearing is logged and swallowed, so the save below still runs
        	// against whatever remains stored.
        	logger_.warn("Error clearing XMetaCore package instances", exc);
        }

        /* Generate the information which needs to be saved for this
         * system package */
        Collection metamodelInstances = getBaseXqmetamodelInstance();
        // A null conversion result skips saving entirely. A `DataAccessException` from the
        // conversion propagates without being wrapped, because the call sits outside the try
        // block.
        if (metamodelInstances != null) {
        	logger_.debug("Saving XMetaCore instances for XMetaBase package");

        	try {
        		InternalSaveOptions options = new InternalSaveOptions();
        		options.setAllowSystemPackageAccess(true);
        		
        		// Each converted root is expanded to all its contained objects. The set removes
        		// duplicates, and everything is stored in one call.
        		Collection toStore = new HashSet();
        		
        		Iterator it = metamodelInstances.iterator();
        		while (it.hasNext()) {
        			EObject eobj = (EObject)it.next();
        			Collection contained = ECoreUtils.getAllContainedObjects(eobj);
        			toStore.addAll(contained);
        		}

        		persistence.store(toStore, options);
        	} catch (PersistenceException exc) {
        		// Each checked failure from the store call is wrapped with the same message.
        		// Callers see only a `RepositoryException`, with the original failure as its
        		// cause.
        		throw new RepositoryException(
        				"Error in saving model information for XMeta base package", 
        				exc);
        	} catch (LockException e) {
        		throw new RepositoryException(
        				"Error in saving model information for XMeta base package", 
        				e);
        	} catch (UniqueConstraintViolationException e) {
        		throw new RepositoryException(
        				"Error in saving model information for XMeta base package", 
        				e);
        	} catch (DataAccessException e) {
        		throw new RepositoryException(
        				"Error in saving model information for XMeta base package", 
        				e);
        	} catch (InvalidUsageException e) {
        		throw new RepositoryException(
        				"Error in saving model information for XMeta base package", 
        				e);
            }

        	// Reached only after the store call returns without throwing.
        	logger_.debug("Saved XMetaCore instances for XMeta base package");
        }
        
        
    }	

    /**
     * Registers four packages in a fixed order: base, XMetaCore, Query, then Storage. The first
     * failure throws with that package's name in the message, and the remaining packages are not
     * attempted.
     */
    private static void registerSystemPackages(
    	IPersistenceAdmin admin)
    throws RepositoryException, DataAccessException, InvalidUsageException {
        try {
            logger_.debug("Registering XMeta base package...");

            admin.registerPackage(XMetaBasePackagePackage.eINSTANCE);
        } catch(com.melreza.xmeta.persistence.
                PersistenceAdminException e) {
            throw new RepositoryException(
                    "Unable to register XMeta base package", e);
        }
        try {
        	logger_.debug("Registering XMetaCore package...");
        	
            admin.registerPackage(XMetaCorePackage.eINSTANCE);
        }catch(com.melreza.xmeta.persistence.
                PersistenceAdminException e){
            throw new RepositoryException(
                    "Unable to register XMetaCore package", e);
        }
      
        try {
        	logger_.debug("Registering Query package...");

        	admin.registerPackage(XMetaQueryPackage.eINSTANCE);
        }catch(com.melreza.xmeta.persistence.
                PersistenceAdminException e){
            throw new RepositoryException(
                    "Unable to register Query package", e);
        }
        
        try {
        	logger_.debug("Registering Storage package...");
        	admin.registerPackage(StoragePackage.eINSTANCE);
        } catch (PersistenceAdminException e) {
            throw new RepositoryException(
                    "Unable to register Storage package", e);
        }
                
        logger_.debug("Completed registering system packages");
    }
    
    /**
     * A converter from the factory turns the base package into its persistent metamodel
     * representation, passing null as the second argument. Configuration failures and validation
     * failures are wrapped with different messages.
     */
    private static Collection getBaseXqmetamodelInstance()
    throws RepositoryException, DataAccessException {
        try{
            IMetamodelConverter converter = 
                MetamodelConverterFactory.createConverter();
            
            return converter.convertPersistentPackageFromEcore(
                    XMetaBasePackagePackage.eINSTANCE, null);
        }catch(MetamodelConfigurationException exc) {
            throw new RepositoryException(
                "Unable to produce a shadow copy of the XMeta base package", exc);
        } catch (MetamodelViolationException exc) {
            throw new RepositoryException(
                "Error in validating the XMeta base package", exc);
    }
    }
}

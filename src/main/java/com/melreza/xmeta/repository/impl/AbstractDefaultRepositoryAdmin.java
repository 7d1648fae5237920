/*
 * Administers a repository by delegating to a package registry and to the persistence manager
 * inherited from the transaction support base. Package lookup, registration, synchronization and
 * unregistration go through the registry, and registry or persistence failures are rewrapped as
 * RepositoryException. Unlock, lock cleanup and bulk delete go through the persistence manager's
 * admin and lock manager. Unregistering a transient package also removes its XQMetamodel instances
 * through a storage view, after updating the instances that refer to it.
 */
package com.melreza.xmeta.repository.impl;

import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.NotRegisteredException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.locking.LockManagerException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.IMetamodelConverter;
import com.melreza.xmeta.metamodel.conversion.MetamodelConfigurationException;
import com.melreza.xmeta.metamodel.conversion.MetamodelConverterFactory;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.metamodel.util.MetamodelQueryException;
import com.melreza.xmeta.metamodel.util.XQMetamodelQueryUtil;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceAdminException;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.session.ISessionInfo;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.impl.BasicSessionInfo;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * Implementation of {@link com.melreza.xmeta.repository.IRepositoryAdmin} using default types 
 * <b>For internal use only.</b>
 *
 */
public abstract class AbstractDefaultRepositoryAdmin extends AbstractDefaultTransactionSupport 
											  implements IRepositoryAdmin {

	/**
	 * Constructor. See <code>AbstractDefaultTransactionSupport(IPersistenceManager)</code>.
	 */
	public AbstractDefaultRepositoryAdmin() { }

	/**
	 * Constructor
	 * @param persistenceManager An instance of the type of persistence manager appropriate to the 
	 * 		  implementation. 
	 * @param packageRegistry An instance of the appropriate package registry. 
	 * @param sessionInfoProvider An instance of the appropriate session info provider.
	 */
	public AbstractDefaultRepositoryAdmin(
		IPersistenceManager persistenceManager, 
		IPackageRegistry packageRegistry,
		ISessionInfoProvider sessionInfoProvider) {
		
		// Stores the persistence manager before the next lines, because getPersistenceManager()
		// below reads it.
		super(persistenceManager);
		packageRegistry_ = packageRegistry;
		try {
            getPersistenceManager().getPersistence().setSessionInfoProvider(sessionInfoProvider);
        } catch (PersistenceManagerException e) {
			// A failure to reach the persistence is only printed, so the admin is still
			// constructed, but without the session info provider set.
			e.printStackTrace();
        }
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#getRegisteredEPackage(String)
	 */
	public EPackage getRegisteredEPackage(String epackageName) {
		return packageRegistry_.getPackage(epackageName);
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#getEPackagesDependedOnByRegisteredEPackage(String)
	 */
	public Collection getEPackagesDependedOnByRegisteredEPackage(String registeredEPackageNsUri)
		throws RepositoryException {
		// An unregistered URI yields null rather than an empty collection.
		if(!isEPackageRegistered(registeredEPackageNsUri)) {
			return null;
		}
		try {
			Collection ePackageNames =
					packageRegistry_.getPackagesDependedOnBy(registeredEPackageNsUri);
			HashSet ePackages = new HashSet();
			// A null result from the registry is treated as no dependencies and gives an empty
			// set.
			Iterator iterator = (ePackageNames == null)? Collections.EMPTY_LIST.iterator() : ePackageNames.iterator();
			while (iterator.hasNext()) {
				String nsUri = (String) iterator.next();
				// Each dependency name is resolved through the registry, and the HashSet collapses
				// packages that appear more than once.
				ePackages.add(getRegisteredEPackage(nsUri));
			}
			return ePackages;
		} catch (PackageDependencyException exc) {
			throw new RepositoryException(
				"Error retrieving the set of EPackages " +
				"that the EPackage: " + registeredEPackageNsUri + " depends on.", exc);
		} catch (NotRegisteredException exc) {
			throw new RepositoryException(
				"Error, EPackage not registered.", exc);
		}
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#getRegisteredEPackages()
	 */
	public Collection getRegisteredEPackages() throws RepositoryException {
        return packageRegistry_.getAllPackages();
	}

    /* (non-Javadoc)
     * @see IRepositoryAdmin#getRegisteredPersistentEPackages()
     */
    public Collection getRegisteredPersistentEPackages()
        throws RepositoryException {
        return packageRegistry_.getPersistentPackages();
    }

	/**
	* Determines if the requested <code>EPackage</code> is registered.
	* @param registeredEPackageNsUri The URI for the <code>EPackage</code>.
	* @return <code>true</code> if the <code>EPackage</code> is registered,
	*	<code>false</code> if not.
	*/
	public boolean isEPackageRegistered(String registeredEPackageNsUri) {
		return packageRegistry_.isPackageRegistered(registeredEPackageNsUri);
	}

    /* (non-Javadoc)
     * @see IRepositoryAdmin#registerPersistentEPackage(org.eclipse.emf.ecore.EPackage)
     */
    public void registerPersistentEPackage(EPackage epackage)
        throws RepositoryException, InvalidUsageException, DataAccessException {
        logger_.debug("Putting " + epackage.getNsURI() + " into package registry");
        try {
            // Always registers as PERSISTENT; a registry failure is wrapped with the package's
            // namespace URI in the message.
            packageRegistry_.register(epackage, PackageRegistrationType.PERSISTENT);
        } catch (RegistryException exc) {
            throw new RepositoryException(
                "Error when registering the package named: "
                    + epackage.getNsURI(), exc);
        }
    }
        
	/* (non-Javadoc)
	 * @see IRepositoryAdmin#unlockAllObjects()
	 */
	public void unlockAllObjects() throws RepositoryException, DataAccessException {
		try {
            // Both failure types are reported with the same message, so the caller cannot tell
            // whether the manager or its admin failed.
            getPersistenceManager().getAdmin().unlockAllObjects();
        } catch (PersistenceAdminException exc) {
            throw new RepositoryException("Error unlocking all EObjects in repository", exc);
        } catch (PersistenceManagerException exc) {
            throw new RepositoryException("Error unlocking all EObjects in repository", exc);
        }
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#unlockAllObjects(String)
	 */
	public void unlockAllObjects(String sessionId) throws RepositoryException, DataAccessException {
		try {
            getPersistenceManager().getAdmin().unlockAllObjects(sessionId);
		} catch (PersistenceAdminException exc) {
		    throw new RepositoryException("Error unlocking EObjects for given session in repository", exc);
        } catch (PersistenceManagerException exc) {
            throw new RepositoryException("Error unlocking EObjects for given session in repository", exc);
        }
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#synchronize()
	 */
	public void synchronize() throws RepositoryException {
		try {
			// Both registry failure types become a RepositoryException with one shared message and
			// no cause attached.
			packageRegistry_.synchronize();
        } catch (RegistryException exc) {
            throw new RepositoryException(
                "Error resynchronizing the package registry with "
                    + "any persistent storage.");
        } catch (PackageDependencyException e) {
            throw new RepositoryException(
                    "Error resynchronizing the package registry with "
                        + "any persistent storage.");
		}
	}
	
    public void unregisterEPackage(EPackage ePackage, boolean removeEObjects) 
    	throws InvalidUsageException, DataAccessException, RepositoryException {
    	// Delegates by namespace URI, so both overloads follow the same path.
    	unregisterEPackage(ePackage.getNsURI(), removeEObjects);
    }
    
    public void unregisterEPackage(String nsURI, 
								   boolean removeEObjects) 
	throws RepositoryException, InvalidUsageException, DataAccessException {
		// The registration type is read before unregister runs, while the package is still in the
		// registry. The check happens only when semanticMappingEnabled_ is true, and that field
		// starts false in this class.
		boolean isTransient = false;
		// determine if this call is for transient or persistent package
		if (semanticMappingEnabled_ &&
				getPackageRegistry().getRegistrationType(
					getPackageRegistry().getPackage(nsURI)) == 
						PackageRegistrationType.TRANSIENT) {
			isTransient = true;
		}
		// delete from the PackageRegistry
		try {
			// removeEObjects is passed through unchanged; a registry failure stops the call here,
			// before any XQMetamodel cleanup.
			packageRegistry_.unregister(nsURI, removeEObjects);
		} 
		catch (RegistryException exc) {
			throw new RepositoryException(
				"Error when unregistering the package named: "
					+ nsURI, exc);
		}
		// Only transient packages have XQMetamodel instances to clean up after the registry entry
		// is gone.
		if (isTransient) {
			IPersistence iPersistence = null;
			IEObjectStorageView storageView = null;
			try {
				iPersistence = getPersistenceManager().getPersistence();
			} catch (PersistenceManagerException exc) {
				throw new RepositoryException("Error initializing persistence module", exc);
			}
			// The storage view over the persistence is shared by the lookup and the converter, so
			// both see the same stored objects.
			storageView = new RepositoryStorageView(iPersistence);
			// delete from XQMetamodel related instances
			logger_.debug("Querying XQMetamodel instances for " + nsURI);
			try {
				XQMPackage xqmPkg = XQMetamodelQueryUtil.findPackage(nsURI,
					storageView);
				IMetamodelConverter converter;
				Collection toUpdate;
				logger_.debug("Updating other XQMetamodel instances as a result of unregistering " 
					+ nsURI);
				converter = MetamodelConverterFactory.createConverter();
				// this returns the objects that needs updating
				toUpdate = converter.getUpdateObjectsForRemove(xqmPkg, storageView);
				// The update call is skipped when no other instance is affected.
				if (toUpdate.size() > 0) {
					iPersistence.update(toUpdate);
				}
				logger_.debug("Removing XQMetamodel instances for " + nsURI);
				// The package instance is deleted only after its dependents are updated.
				iPersistence.delete(Collections.singleton(xqmPkg));
				logger_.info("Removed XQMetamodel instances for " + nsURI);
			} catch (MetamodelQueryException mqe) {
				// A missing XQMetamodel package is only logged as a warning, so unregistering
				// still succeeds.
				logger_.warn("No corresponding XQMetamodel instance found for " 
					+ nsURI, mqe);
			} catch (MetamodelConfigurationException mce) {
				throw new RepositoryException(
					"Error in cleaning up XQMetamodel instances related to unregistering package "
						+ nsURI, mce); 
			} catch (MetamodelViolationException mve) {
				throw new RepositoryException(
					"Error in cleaning up XQMetamodel instances related to unregistering package "
						+ nsURI, mve);
			} catch (PersistenceException pe) {
				// The remaining persistence and data failures are all wrapped with the same
				// message naming the package.
				throw new RepositoryException(
					"Error in removing model information for the package: "
						+ nsURI, pe);
			} catch (LockException e) {
				throw new RepositoryException(
					"Error in removing model information for the package: "
						+ nsURI, e);
			} catch (UniqueConstraintViolationException e) {
				throw new RepositoryException(
					"Error in removing model information for the package: "
						+ nsURI, e);
			} catch (DataAccessException e) {
				throw new RepositoryException(
					"Error in removing model information for the package: "
						+ nsURI, e);
			}			
		}
	}
    
    /**
     * Sets the session info provider for the admin.
     *
     * @param provider The session information provider.
     */
    public void setSessionInfoProvider(ISessionInfoProvider provider) {
    	try {
            getPersistenceManager().getPersistence().setSessionInfoProvider(provider);
        } catch (PersistenceManagerException e) {
			// As in the constructor, a failure here is printed and swallowed, so the provider may
			// silently stay unset.
			e.printStackTrace();
        }
   }

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#cleanupAbandonedLocks()
	 */
	public void cleanupAbandonedLocks() throws RepositoryException, DataAccessException {
	    IPersistence persistence;
		try {
			persistence = getPersistenceManager().getPersistence();
			// Any abandoned-lock policy is left entirely to the persistence; the day-based
			// overload below applies its own cutoff.
			persistence.cleanupAbandonedLocks();
		} catch (PersistenceManagerException pme) {
			throw new RepositoryException("Error cleaning the abandoned locks. ", pme);
		} catch (PersistenceException pe) {
			throw new RepositoryException("Error cleaning the abandoned locks. ", pe);
		}
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#unlockByRid(Collection, ISessionInfo)
	 */
	public void unlockByRid(Collection rids, ISessionInfo session) throws RepositoryException, DataAccessException {
		try {
			// Note the argument order: the lock manager takes the session first, then the rids.
			getPersistenceManager().getAdmin().getLockManager().unlockObjectsByRid(session, rids);
		} catch (PersistenceManagerException e) {
			throw new RepositoryException("Error unlocking EObjects by rid", e);
		} catch (LockManagerException e) {
			throw new RepositoryException("Error unlocking EObjects by rid", e);
		}
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#cleanupAbandonedLocks(int)
	 */
	public void cleanupAbandonedLocks(int days) throws RepositoryException, DataAccessException {
		// The 24L makes the arithmetic long, so large day counts do not overflow int. For example,
		// days = 30 gives 2,592,000,000 ms, which is above the int maximum of 2,147,483,647, and
		// days = 2 gives 172,800,000 ms before now. A negative value puts the cutoff in the
		// future.
		Date oldest = new Date(System.currentTimeMillis() - days * 24L * 60 * 60 * 1000);
		try {
			ILockManager lockManager = getPersistenceManager().getAdmin().getLockManager();
			// Walks every lock record and releases only those that are still locked and were taken
			// before the cutoff.
			for (Iterator it = lockManager.getLockInfo().iterator(); it.hasNext();) {
				LockInfo lockInfo = (LockInfo) it.next();
				if (lockInfo.isLocked() && lockInfo.getLockedAt().before(oldest)) {
					// Each lock is released under a session rebuilt from its own holder's session
					// and user, one rid at a time.
					lockManager.unlockObjectsByRid(new BasicSessionInfo(lockInfo.getLockedBySession(), lockInfo.getLockedByUser()),
						Collections.singleton(lockInfo.getRid()));
				}
			}
		} catch (PersistenceManagerException e) {
			throw new RepositoryException("Error cleaning the locks older than " + days + " days", e);
		} catch (LockManagerException e) {
			throw new RepositoryException("Error cleaning the locks older than " + days + " days", e);
		}
	}

	/* (non-Javadoc)
	 * @see IRepositoryAdmin#deleteAllObjects(String)
	 */
	public void deleteAllObjects(String nsURI) throws RepositoryException, DataAccessException {
		try {
			// The EPackage is resolved by URI through the registry before the admin deletes its
			// objects.
			getPersistenceManager().getAdmin().deleteAllObjects(getRegisteredEPackage(nsURI));
		} catch (PersistenceManagerException e) {
			throw new RepositoryException("Error deleting all EObjects of " + nsURI, e);
		} catch (PersistenceAdminException e) {
			throw new RepositoryException("Error deleting all EObjects of " + nsURI, e);
		}
	}

	/**
	 * Sets the package registry which the repository will use.
	 * @param packageRegistry The package registry.
	 */
	protected void setPackageRegistry(IPackageRegistry packageRegistry) {
		packageRegistry_ = packageRegistry;
	}

	/**
	 * Gets this repository's package registry.
	 * @return This repository's package registry.
	 */
	protected IPackageRegistry getPackageRegistry() {
		return packageRegistry_;
	}

    private static Logger logger_ = Logger.getLogger(AbstractDefaultRepositoryAdmin.class);
	/**
	 * Set by the constructor or setPackageRegistry; every registry-backed method dereferences it.
	 */
	private IPackageRegistry packageRegistry_ = null;
	private boolean semanticMappingEnabled_ = false;
}

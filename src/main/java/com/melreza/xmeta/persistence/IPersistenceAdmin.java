package com.melreza.xmeta.persistence;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.locking.ILockManager;
import com.melreza.xmeta.util.id.IRIDResolver;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * Admin operations of the persistence layer: registering and unregistering EMF packages, deleting
 * their objects, synchronizing, releasing session locks and supplying the rid resolver.
 * Implementations come from IPersistenceManager.getAdmin, and getAllPackages returns a raw
 * Collection, so callers must cast each element themselves.
 */
public interface IPersistenceAdmin {
    /**
     * Register a {@link EPackage} in persistence system.
     * 
     * @param EPackage ePackage
     * @throws PersistenceAdminException
     * @throws DataAccessException 
     */
    public void registerPackage(EPackage ePackage) 
			throws PersistenceAdminException, DataAccessException, InvalidUsageException;
    
    /**
     * Unregister a {@link EPackage} in persistence system.
     * 
     * @param String packageNsURI
     * @throws PersistenceAdminException
     */
    public void unregisterPackage(String packageNsURI)
    		throws PersistenceAdminException, InvalidUsageException, DataAccessException;

    
    /**
     * Unregister a {@link EPackage} in persistence system.
     * 
     * @param String packageNsURI
     * @param force if an attempt should be made to delete all objects in the package before unregistering it.
     * 	This operation may take a long time depending on the number of objects in the package, but will
     * 	not cause a {@link InvalidUsageException} when there are objects still existing in the package.
     * @throws PersistenceAdminException
     */
    public void unregisterPackage(String packageNsURI, boolean force)
    		throws PersistenceAdminException, InvalidUsageException, DataAccessException;
    
    /**
     * Deletes all objects contained in the given EPackage.
     * 
     * @param EPackage
     * @throws PersistenceAdminException
     */
    public void deleteAllObjects(EPackage ePackage)
			throws PersistenceAdminException;
    
    /**
     * Get all packages registered with persistence admin.
     * 
     * @return Collection of Strings of EPackage names.
     * @throws PersistenceAdminException
     */
    public Collection getAllPackages() 
			throws PersistenceAdminException;
    
    /**
     * Check whether the requested package is registered.
     * 
     * @param packageName - Name of the package.
     * @return True if the package is available in persistence store.
     * @throws PersistenceAdminException
     */
    public boolean isPackageRegistered(String packageName) 
    		throws PersistenceAdminException;

    /**
     * Synchronizes the persistence system.
     * 
     * @throws PersistenceAdminException 
     */
    public void synchronize()
    	throws PersistenceAdminException;

    /**
     * Unlocks all objects locked by this session. This will be called when the
     * {@link com.melreza.xmeta.controller.ISession} is closed. If there are
     * currently objects in transaction in the
     * {@link com.melreza.xmeta.persistence.PersistenceManager} used by this
     * session an exception will be thrown.
     */
    public void unlockAllObjects(String sessionId)
        throws PersistenceAdminException, DataAccessException;
    
    /**
     * Unlocks all objects locked by this session. This will be called when the
     * {@link com.melreza.xmeta.controller.ISession} is closed. If there are
     * currently objects in transaction in the
     * {@link com.melreza.xmeta.persistence.PersistenceManager} used by this
     * session an exception will be thrown. This method is used if you do not know
     * the sessionId associated with the locked objects that are to be unlocked. You
     * risk unlocking objects locked by other sessions.
     */
    public void unlockAllObjects()
        throws PersistenceAdminException, DataAccessException;
    
    /**
     * get an rid resolver used by the persistence manager admin
     * so that it can be used for transforming other data formats
     * @return the rid resolver
     * @throws PersistenceAdminException
     */
    public IRIDResolver getRIDResolver() throws PersistenceAdminException;

    /**
     * @return the lock manager that keeps the locks of the persistence system
     */
    public ILockManager getLockManager();
    
}

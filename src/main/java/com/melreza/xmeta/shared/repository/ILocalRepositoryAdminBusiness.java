package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidStateException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.Vector;

/**
 * Business interface for management interactions with the repository.
 *
 */
public interface ILocalRepositoryAdminBusiness extends IRepositoryAdminBusiness {
    /**
     * Registers the extensions for the EPackage of the specified name.
     * 
     * @param ePackageName
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
	public void registerPersistentEPackage(String ePackageName) throws ServiceException, InvalidUsageException, DataAccessException;

    /**
     * Deletes all objects from the repository for the given EPackage and
     * removes this EPackage as a registered package.
     * The removal process will delete all referenced objects both inside of
     * this EPackage and from other EPackages, and will recursively remove
     * objects contained by such references from all EPackages.
     * The cost of the process depends on the extent of model inter-linkage;
     * in cases of heavy interlinkage it could involve visiting every object
     * in the repository.
     * 
     * @param ePackageName
     * @param options
     * @throws ServiceException
     * @throws InvalidUsageException
     * @throws DataAccessException
     */
	public void unregisterEPackage(String ePackageName, UnregisterEPackageOptions options) throws ServiceException, InvalidUsageException, DataAccessException;

	/**
	 * Returns the names of every registered EPackage.
	 */
	public Vector getRegisteredEPackageNames() throws ServiceException;

	/**
	 * Returns only the names of EPackages registered as persistent, a subset of all registered
	 * names.
	 */
	public Vector getRegisteredPersistentEPackageNames() throws ServiceException;
		
	/**
	 * Accepts either a namespace URI or a package name.
	 */
	public boolean isEPackageRegistered(String nsURIOrName) throws ServiceException;
		
	/**
	 * Resolves a namespace URI or name to the registered EPackage identifier.
	 */
	public String getRegisteredEPackage(String nsURIOrName) throws ServiceException;

	/**
	 * Returns the given registered EPackage together with the packages it depends on.
	 */
	public Vector getRegisteredEPackageAndDependencies(String registeredEPackage) throws ServiceException;

    /**
     * Release all locks related to this session.
     * 
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void unlockAllObjects() throws ServiceException, DataAccessException;
    
 
    /**
     * Release all locks related to this session.
     * 
     * @param repositoryName the repository name inside which all objects execute lock is to be freed.
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void unlockAllObjects(String repositoryName) throws ServiceException, DataAccessException;

    
    /**
     * Releases locks for the locked objects specified by the rootRid list.
     * @param rootRidList list of root rid for which object and children executive locks to be freed.
     * @param lockOwner lock owner
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void unlockByRid(Collection rootRidList, String lockOwner) throws ServiceException, DataAccessException;
    
    
    /**
     * Discover and clean up abandoned locks.
     * 
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void cleanupAbandonedLocks() throws ServiceException, DataAccessException;

    /**
     * Discover and clean up abandoned locks.
     * 
     * @param maxAge maximum idle time in milliseconds allowed before lock is considered abandoned
     * @throws ServiceException
     * @throws DataAccessException
     */
    public void cleanupAbandonedLocks(int maxAge) throws ServiceException, DataAccessException;

	/**
	 * Deletes every object of the package given by namespace URI or name; unlike
	 * unregisterEPackage, nothing here says the registration is removed. Declares only
	 * ServiceException.
	 */
	void deleteAllObjects(String theNsUriOrName) throws ServiceException;

	/**
	 * Transaction control for admin operations; declares InvalidStateException for calls made in
	 * the wrong transaction state.
	 */
	public void beginTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	public void commitTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	public void abortTransaction() throws com.melreza.xmeta.exception.ServiceException, com.melreza.xmeta.exception.usage.InvalidStateException;

	/**
	 * Reports whether a transaction is currently open.
	 */
	public boolean isInTransaction() throws com.melreza.xmeta.exception.ServiceException;
}

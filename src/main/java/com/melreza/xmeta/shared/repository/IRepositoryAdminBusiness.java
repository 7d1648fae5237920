/*
 * Declares the repository admin contract: registering and unregistering persistent EPackages,
 * registry lookups that return Vector, releasing locks by package, by rid and owner, or all at
 * once, deleting a package's objects and cleaning up abandoned locks. Every method declares
 * RemoteException, so IRemoteRepositoryAdminBusiness can expose it over RMI.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.ITransactionalBusiness;

import java.rmi.RemoteException;
import java.util.Collection;
import java.util.Vector;

public interface IRepositoryAdminBusiness extends ITransactionalBusiness {

	void registerPersistentEPackage(String epackageNsUri) throws ServiceException, InvalidUsageException, RemoteException, DataAccessException;

	/**
	 * Takes UnregisterEPackageOptions, so how unregistering proceeds is set by the caller.
	 */
	void unregisterEPackage(String ePackageNsUri, UnregisterEPackageOptions unregOptions) throws ServiceException, RemoteException, InvalidUsageException, DataAccessException;

	Vector getRegisteredEPackageNames() throws ServiceException, RemoteException;

	Vector getRegisteredPersistentEPackageNames() throws ServiceException, RemoteException;

	boolean isEPackageRegistered(String ePackageNsUri) throws ServiceException, RemoteException;

	String getRegisteredEPackage(String ePackageNsUri) throws ServiceException, RemoteException;

	Vector getRegisteredEPackageAndDependencies(String ePackageNsUri) throws ServiceException, RemoteException;

	/**
	 * Takes no package argument; the overload below narrows the unlock to one package namespace
	 * URI.
	 */
	void unlockAllObjects() throws ServiceException, RemoteException, DataAccessException;

	void unlockAllObjects(String ePackageNsUri) throws ServiceException, RemoteException, DataAccessException;

	/**
	 * Identifies objects by rid strings and names the lockOwner whose locks are meant.
	 */
	void unlockByRid(Collection ridStrings, String lockOwner) throws ServiceException, DataAccessException, RemoteException;

	/**
	 * Declares no DataAccessException, unlike the other methods here that change stored data.
	 */
	void deleteAllObjects(String ePackageNsUri) throws ServiceException, RemoteException;

	void cleanupAbandonedLocks() throws ServiceException, RemoteException, DataAccessException;

	/**
	 * The maxLockAge unit is not set by this signature; the no-argument overload takes no age at
	 * all.
	 */
	void cleanupAbandonedLocks(int maxLockAge) throws ServiceException, RemoteException, DataAccessException;
}

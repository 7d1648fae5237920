package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;

import org.eclipse.emf.ecore.EPackage;

/**
 * Contains the common functionalities of the IRepositoryClient and IRepositoryAdminClient interfaces.
 */
public interface IRepositoryCommonClient {
	
	/**
	 * Gets the registered <code>EPackage</code> with the given namespace URI or
	 * <code>null</code> if it was not previously registered.
	 * 
	 * @param nsUri
	 * @return the registered package
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public abstract EPackage getRegisteredEPackage(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * 
	 * @return the names of the registered packages
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
    public Collection<String> getRegisteredEPackageNames()
    throws ServiceException, InvalidUsageException, DataAccessException;
    
	/**
	 * 
	 * @return the names of the registered persistent packages
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
    public Collection<String> getRegisteredPersistentEPackageNames()
    throws ServiceException, InvalidUsageException, DataAccessException;
    
    
	/**
	 * Returns <code>true</code> if the provided nsUri is registered with this provider.
	 * @param nsUri
	 * @return whether the package is registered
	 */
	public abstract boolean isEPackageRegistered(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Typed overload that limits the unlock to the given namespace URI. IRepositoryClient also
	 * declares untyped unlockByRid methods without one.
	 */
	public void unlockByRid(Collection<String> rids, String nsUri) 
	throws ServiceException, InvalidUsageException, DataAccessException;


	/**
	 * Unlocks all locked objects that this user/persistent provider has pointers to.
	 * @throws DataAccessException 
	 * @throws InvalidUsageException 
	 * @throws ServiceException 
	 */
	public void unlockAllObjects(String nsUri) throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unlocks all objects that are locked.
	 * @throws DataAccessException 
	 * @throws InvalidUsageException 
	 * @throws ServiceException 
	 */
	public void unlockAllObjects() throws ServiceException, InvalidUsageException, DataAccessException;

	
}

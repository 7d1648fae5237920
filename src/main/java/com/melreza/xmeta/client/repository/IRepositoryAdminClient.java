package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.client.ITransactionalStatefulServiceClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.ecore.EPackage;

/**
 * Service interface to perform core repository administrative functions.
 */
public interface IRepositoryAdminClient extends ITransactionalStatefulServiceClient,
	IRepositoryCommonClient {
	/**
	 * Registers a persistent <code>EPackage</code> with the given namespace URI.
	 * @param nsUri
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void registerPersistentEPackage(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Registers a persistent <code>EPackage</code> with the implemented object persistence 
	 * @param ePackage The persistent <code>EPackage</code> to be registered
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void registerPersistentEPackage(EPackage ePackage)
			throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unregisters an <code>EPackage</code> with the given namespace URI.
	 * <p>
	 * Also see the {@link #registerPersistentEPackage(EPackage)} and 
	 * {@link #registerPersistentEPackage(String)} methods.
	 * 
	 * @param nsUri
	 * @param options
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void unregisterEPackage(String nsUri, UnregisterEPackageOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	/**
	 * Unregisters an <code>EPackage</code> with the given namespace URI
	 * using the default options.
	 * <p>
	 * Also see the {@link #registerPersistentEPackage(EPackage)},
	 * {@link #registerPersistentEPackage(String)}, and {@link #unregisterEPackage(String, UnregisterEPackageOptions)}
	 * methods.
	 * 
	 * @param nsUri
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public void unregisterEPackage(String nsUri)
		throws ServiceException, InvalidUsageException, DataAccessException;
	
	
	
	/**
	 * Deprecated. The annotation sits before the Javadoc block.
	 */
	@Deprecated
	/**
	 * Cleanup any abandoned locks.
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public void cleanupAbandonedLocks() throws ServiceException, DataAccessException;

	/**
	 * Deprecated overload that takes an age threshold counted in days.
	 */
	@Deprecated
	/**
	 * Cleanup any locks that have been in place for a specified number of days.
	 * @throws ServiceException
	 * @throws DataAccessException
	 */
	public void cleanupAbandonedLocks(int thresholdInDays) throws ServiceException, DataAccessException;
	
	/**
	 * Deprecated. Declares only ServiceException.
	 */
	@Deprecated
	public void deleteAllObjects(String nsUri) throws ServiceException;
	
	/**
	 * Declares no DataAccessException, unlike the registration methods above.
	 */
	public void initialize() throws ServiceException, InvalidUsageException;
}

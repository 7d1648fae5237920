package com.melreza.xmeta.client.repository.operational;

import com.melreza.xmeta.client.repository.IRepositoryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * This operational repository client interface is used to create an
 * instance of the operational repository client.
 */
public interface IOperationalRepositoryClient extends IRepositoryClient {
	/**
	 * Initialize a new instance of this OperationalRepositoryClient.
	 *
	 * @param operationalRepositoryClientOptions
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	void initialize(OperationalRepositoryClientOptions operationalRepositoryClientOptions)
			throws ServiceException, InvalidUsageException;

	/**
	 * Initialize a new instance of this OperationalRepositoryClient with default options.
	 *
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 */
	void initialize() throws ServiceException, InvalidUsageException;
}

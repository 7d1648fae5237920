package com.melreza.xmeta.client.repository.command.modelStatus;

import com.melreza.xmeta.client.repository.IModelRegistryClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * An operation to run against a model registry client.
 */
public interface RegistryAction {
	
	/**
	 * Runs the operation command.
	 * @param client A handle to the Model Registry Client.
	 */
	public int run(IModelRegistryClient client) 
		throws DataAccessException, ServiceException, InvalidUsageException;
}

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.repository.IRepositoryBinding;
import com.melreza.xmeta.crud.InternalSaveOptions;
import com.melreza.xmeta.crud.InternalUpdateByRidRequest;
import com.melreza.xmeta.crud.InternalUpdateByRidResult;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.rmi.RemoteException;

/**
 * This interface defines a binding for Sandbox repository operations.
 *
 */
public interface ISandboxBinding
	extends		IRepositoryBinding
{
	/**
	 * Update existing objects identified by their rids.
	 * 
	 * @param request								The update request parameters.
	 * @param internalSaveOptions					The save options.
	 * @return											The result of the update request.
	 * @throws RemoteException      			An error has occurred during execution.
	 * @throws ServiceException     			An error has occurred during execution.
	 * @throws InvalidUsageException			The method was called with invalid arguments.
	 * @throws DataAccessException  			An error has occurred during execution.
	 */
	InternalUpdateByRidResult updateByRid(
		InternalUpdateByRidRequest		request,
		InternalSaveOptions internalSaveOptions)
		throws RemoteException,
				ServiceException,
				InvalidUsageException,
				DataAccessException;
}

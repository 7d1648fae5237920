package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;

/**
 * This interface defines a factory for creating business instances for use against
 * the model registry.  Implementations of this interface should be needed only when
 * using a binding type that involves special calling semantics.  For example,
 * "local-stateless" requires a call against an initial context to get a handle to the
 * business instance.  For simple java objects this just involves a constructor call.
 *
 */
public interface IModelRegistryBusinessFactory
	extends		IBusinessReleaserFactory
{
	/**
	 * Construct the IModelRegistryBusiness implementation class.
	 *
	 * @param repositoryType 			The type of repository being accessed.
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws InvalidUsageException 	If an error occurs during bean creation.
	 * @throws DataAccessException 		If an error occurs during bean creation.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	IModelRegistryBusiness createModelRegistryBusiness(RepositoryType repositoryType)
		throws	InvalidUsageException,
				DataAccessException,
				ServiceException;

	/**
	 * Construct the IModelRegistryBusiness implementation class.
	 *
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws InvalidUsageException 	If an error occurs during bean creation.
	 * @throws DataAccessException 		If an error occurs during bean creation.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	IModelRegistryBusiness createModelRegistryBusiness()
		throws	InvalidUsageException,
				DataAccessException,
				ServiceException;
}

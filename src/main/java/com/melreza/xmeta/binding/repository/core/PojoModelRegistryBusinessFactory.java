package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.service.repository.core.ModelRegistryPojoBusiness;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;

/**
 * This class creates the model registry business instance.
 *
 */
public class PojoModelRegistryBusinessFactory
	implements		IModelRegistryBusinessFactory
{
	/**
	 * Construct the IModelRegistryBusiness implementation class.
	 *
	 * @param repositoryType			The type of repository to operate on.
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws InvalidUsageException 	If an error occurs during bean creation.
	 * @throws DataAccessException 		If an error occurs during bean creation.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public IModelRegistryBusiness createModelRegistryBusiness( RepositoryType repositoryType )
		throws		InvalidUsageException,
					DataAccessException,
					ServiceException
	{
		// A new plain-object business is built on every call, and the repository type is passed
		// through unchanged.
		return
			new ModelRegistryPojoBusiness( repositoryType )	;
	}
	
	/**
	 * Construct the IModelRegistryBusiness implementation class.  This is 
	 * for use of the Active ModelRegistery.
	 *
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws InvalidUsageException 	If an error occurs during bean creation.
	 * @throws DataAccessException 		If an error occurs during bean creation.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public IModelRegistryBusiness createModelRegistryBusiness()
		throws		InvalidUsageException,
					DataAccessException,
					ServiceException
	{
		// The no-argument form is fixed to ACTIVE, matching the defaults in the binding factory
		// and the local EJB factory.
		return
			new ModelRegistryPojoBusiness( RepositoryType.ACTIVE );
	}

	/**
	 * Construct an IBusinessReleaser instance.  Not all binding
	 * types will require releasers.
	 *
	 * @return IBusinessReleaser	The business releaser instance.
	 * @throws ServiceException 	If an error occurs during instance construction.
	 */
	public IBusinessReleaser createBusinessReleaser()
		throws		ServiceException
	{
		// This implementation desires an IBusinessReleaser.
		return
			new PojoReleaser();
	}
}

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.core.SandboxPojoBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;

/**
 * This class creates the plain java object Sandbox business implementation.
 *
 */
public class PojoSandboxBusinessFactory
	implements		ISandboxBusinessFactory
{
	/**
	 * Construct the ISandboxBusiness implementation class.
	 *
	 * @return ISandboxBusiness	An instance of an ISandboxBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public ISandboxBusiness createSandboxBusiness(RepositoryType repositoryType)
		throws		ServiceException
	{
		// The repository type is passed to the business constructor here, whereas the EJB variants
		// ignore it.
		return
			new SandboxPojoBusiness( repositoryType );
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

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.PojoReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.repository.core.SandboxAdminPojoBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;

/**
 * This class creates the Sandbox Admin business instance.
 *
 */
public class PojoSandboxAdminBusinessFactory
	implements		ISandboxAdminBusinessFactory
{
	/**
	 * Construct the ISandboxAdminBusiness implementation class.
	 *
	 * @return ISandboxAdminBusiness	An instance of an ISandboxAdminBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public ISandboxAdminBusiness createSandboxAdminBusiness()
		throws		ServiceException
	{
		// A new instance is built on each call; nothing is pooled, unlike the EJB variants.
		return
			new SandboxAdminPojoBusiness();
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

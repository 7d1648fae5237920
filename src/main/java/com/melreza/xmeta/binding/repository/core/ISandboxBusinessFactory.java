package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;

/**
 * This interface defines a factory for creating business instances for use against
 * the Sandbox.  Implementations of this interface should be needed only when
 * using a binding type that involves special calling semantics.  For example,
 * "local-stateless" requires a call against an initial context to get a handle to the
 * business instance.  For simple java objects this just involves a constructor call.
 *
 */
public interface ISandboxBusinessFactory
	extends		IBusinessReleaserFactory
{
	/**
	 * Construct the ISandboxBusiness implementation class.
	 *
	 * @return ISandboxBusiness	An instance of an ISandboxBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	ISandboxBusiness createSandboxBusiness(RepositoryType repositoryType)
		throws		ServiceException;
}

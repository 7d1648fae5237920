package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaserFactory;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;

/**
 * This interface defines a factory for creating business instances for use in
 * Sandbox administration.  Implementations of this interface should be needed only when
 * using a binding type that involves special calling semantics.  For example,
 * "local-stateless" requires a call against an initial context to get a handle to the
 * business instance.  For simple java objects this just involves a constructor call.
 *
 */
public interface ISandboxAdminBusinessFactory
	extends		IBusinessReleaserFactory
{
	/**
	 * Construct the ISandboxAdminBusiness implementation class.
	 *
	 * @return ISandboxAdminBusiness	An instance of an ISandboxAdminBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	ISandboxAdminBusiness createSandboxAdminBusiness()
		throws		ServiceException;
}

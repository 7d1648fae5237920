package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class creates the Sandbox Admin business instance.
 *
 */
public class LocalStatelessSandboxAdminBusinessFactory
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
		// The lookup goes through the local component environment, so this only works inside the
		// container.
		try
		{
			// Get the initial context for the EJB.
			Context ctx = 
				new InitialContext();
			Object objref = 
				ctx.lookup("java:comp/env/ejb/SandboxAdminLocalStatelessServiceLocal");
			// A local home needs only a plain cast; a wrong bound type is reported through the
			// ClassCastException handler.
			ISandboxAdminLocalStatelessServiceLocalHome home =
				(ISandboxAdminLocalStatelessServiceLocalHome)objref;
		 
			// Get a handle to the EJB.
			// Return the business service proxy.
			return home.create();
		}
		catch (ClassCastException exc)
		{
			throw new ServiceException("Error casting the EJB service home object to ISandboxAdminServiceHome.", exc);
		}
		catch (NamingException exc)
		{
			// Raised when the ejb reference is not declared or not bound.
			throw new ServiceException("Error looking up the EJB home object: java:comp/env/ejb/SandboxAdminLocalStatelessServiceLocal", exc);
		}
		catch (CreateException exc)
		{
			// CreateException comes from home.create(), meaning the container could not supply a
			// bean instance.
			throw new ServiceException("Error getting a handle to the EJB service from the home object", exc);
		}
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
			new EJBReleaser();
	}
}

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class creates the Sandbox business instance.
 *
 */
public class LocalStatelessSandboxBusinessFactory
	implements		ISandboxBusinessFactory
{
	/**
	 * Construct the ISandboxBusiness implementation class.
	 *
	 * @param repositoryType			The type of repository to operate on.
	 * @return ISandboxBusiness	An instance of an ISandboxBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public ISandboxBusiness createSandboxBusiness( RepositoryType repositoryType)
		throws		ServiceException
	{
		// The repositoryType argument is not passed to the bean; the same local service is
		// returned for every type.
		try
		{
			// Get the initial context for the EJB.
			Context ctx = 
				new InitialContext();
			Object objref = 
				ctx.lookup("java:comp/env/ejb/SandboxLocalStatelessServiceLocal");
			// A plain cast is enough for a local home; remote homes need narrow instead.
			ISandboxLocalStatelessServiceLocalHome home =
				(ISandboxLocalStatelessServiceLocalHome)objref;
		 
			// Get a handle to the EJB.
			// Return the business service proxy.
			return home.create();
		}
		catch (ClassCastException exc)
		{
			throw new ServiceException("Error casting the EJB service home object to ISandboxServiceHome.", exc);
		}
		catch (NamingException exc)
		{
			// Raised when the ejb reference is not declared in the component environment.
			throw new ServiceException("Error looking up the EJB home object: java:comp/env/ejb/SandboxLocalStatelessServiceLocal", exc);
		}
		catch (CreateException exc)
		{
			// CreateException comes from home.create() when no bean instance can be obtained.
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

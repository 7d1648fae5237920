package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class creates the Sandbox Admin business instance.
 *
 */
public class RemoteStatefulSandboxAdminBusinessFactory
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
		// Uses the global JNDI name rather than java:comp/env, so the lookup does not depend on a
		// component ejb reference.
		try
		{
			// Get the initial context for the EJB.
			Context ctx = 
				new InitialContext();
			Object objref = 
				ctx.lookup("SandboxAdminRemoteStatefulService");
			// A remote home must be narrowed with PortableRemoteObject rather than cast directly,
			// because the stub may not be directly castable to the interface.
			ISandboxAdminRemoteStatefulServiceHome home =
				(ISandboxAdminRemoteStatefulServiceHome)PortableRemoteObject.narrow(
					objref,
					ISandboxAdminRemoteStatefulServiceHome.class);
		 
			// Get a handle to the EJB.
			// Return the business service proxy.
			return home.create();
		}
		catch (ClassCastException exc)
		{
			// The ClassCastException is raised when narrow finds that the bound object is not the
			// expected home type.
			throw new ServiceException("Error casting the EJB service home object to ISandboxAdminServiceHome.", exc);
		}
		catch (NamingException exc)
		{
			throw new ServiceException("Error looking up the EJB home object: SandboxAdminRemoteStatefulService", exc);
		}
		catch (RemoteException exc)
		{
			// RemoteException comes from the remote create() call, for example when communication
			// with the server fails.
			throw new ServiceException("Error getting a handle to the EJB from the home object", exc);
		}
		catch (CreateException exc)
		{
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

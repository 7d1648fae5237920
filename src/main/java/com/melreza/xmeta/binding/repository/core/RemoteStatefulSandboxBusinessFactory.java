package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This class creates the Sandbox business instance.
 *
 */
public class RemoteStatefulSandboxBusinessFactory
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
		// The repositoryType argument is not sent to the stateful bean; each call creates a new
		// stateful session.
		try
		{
			// Get the initial context for the EJB.
			Context ctx = 
				new InitialContext();
			Object objref = 
				ctx.lookup("SandboxRemoteStatefulService");
			// The remote home is narrowed instead of cast, for the same reason as the admin
			// factory.
			ISandboxRemoteStatefulServiceHome home =
				(ISandboxRemoteStatefulServiceHome)PortableRemoteObject.narrow(
					objref,
					ISandboxRemoteStatefulServiceHome.class);
		 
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
			// Raised when the global name is not bound in the naming service reached by the
			// default InitialContext.
			throw new ServiceException("Error looking up the EJB home object: SandboxRemoteStatefulService", exc);
		}
		catch (RemoteException exc)
		{
			// RemoteException comes from the remote create() call and is wrapped like the other
			// failures.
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

package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.melreza.xmeta.shared.repository.core.IModelRegistryLocalStatelessServiceLocalHome;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * This class creates the ModelRegistry business instance.
 *
 */
public class LocalStatelessModelRegistryBusinessFactory
	implements		IModelRegistryBusinessFactory
{
	/**
	 * Construct the IModelRegistryBusiness implementation class.
	 *
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public IModelRegistryBusiness createModelRegistryBusiness()
		throws	ServiceException
	{
		// When this version is called it assumed the caller wants an Active business instance.
		return createModelRegistryBusiness(RepositoryType.ACTIVE);
	}
		
	/**
	 * Construct the IModelRegistryBusiness implementation class.
	 *
	 * @param repositoryType			The type of repository to operate on.
	 * @return IModelRegistryBusiness	An instance of an IModelRegistryBusiness implementation class.
	 * @throws ServiceException 		If an error occurs during bean creation.
	 */
	public IModelRegistryBusiness createModelRegistryBusiness( RepositoryType repositoryType)
		throws	ServiceException
	{
		// Local EJB lookup under java:comp/env only works inside a container where the bean
		// declares this ejb reference.
		try
		{
			// Get the initial context for the EJB.
			Context ctx = 
				new InitialContext();
			Object objref = 
				ctx.lookup("java:comp/env/ejb/ModelRegistryLocalStatelessServiceLocal");
			// A plain cast is enough because this is a local home; remote homes need
			// PortableRemoteObject.narrow instead. If the bound object has the wrong type, the
			// ClassCastException is caught below.
			IModelRegistryLocalStatelessServiceLocalHome home =
				(IModelRegistryLocalStatelessServiceLocalHome)objref;
		 
			// Get a handle to the EJB.
			// Return the business service proxy.
			return home.create();
		}
		catch (ClassCastException exc)
		{
			throw new ServiceException("Error casting the EJB service home object to IModelRegistryLocalStatelessServiceLocalHome.", exc);
		}
		catch (NamingException exc)
		{
			// Raised when the ejb reference is not bound in the component environment.
			throw new ServiceException("Error looking up the EJB home object: java:comp/env/ejb/ModelRegistryLocalStatelessServiceLocal", exc);
		}
		catch (CreateException exc)
		{
			// The repositoryType argument is not passed to the bean, so every type yields the same
			// service.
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

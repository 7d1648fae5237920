/*
 * Adapts one repository administration interface to the service layer. The interface is set
 * through the protected setter, initialize gives it a session information provider, and each
 * service method then delegates to it. Repository, registry and session exceptions are rewrapped
 * as ServiceException, except that package XMI that cannot be converted is reported as an
 * InvalidParameterException.
 */
package com.melreza.xmeta.service.repository;

import com.melreza.xmeta.client.repository.IRepositoryServiceTransactionSupport;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidParameterException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.repository.IRepositoryAdmin;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.service.session.SessionInfoProviderFactoryFactory;
import com.melreza.xmeta.session.ISessionInfoProvider;
import com.melreza.xmeta.session.SessionException;
import com.melreza.xmeta.session.impl.BasicSessionInfo;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EPackage;

/**
 * The repository administration services' work, done on one repository's administration
 * interface (of a sandbox, of an operational repository). Packages are named by their
 * namespace URI and travel as XMI.
 */
public class RepositoryAdminServiceSupport
{
	/**
	 * Must be set, through the protected setter, before initialize and before any service method,
	 * since these call it directly.
	 */
	private IRepositoryAdmin repositoryAdmin_ = null;

	private IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport_ = null;

	/**
	 * Null until initialize(provider) stores it, after the interface has accepted it; unlockByRid
	 * reads the current session from it, so that method needs initialize first.
	 */
	private ISessionInfoProvider sessionInfoProvider_ = null;

	public RepositoryAdminServiceSupport()
	{
	}

	protected void setRepositoryAdmin(IRepositoryAdmin repositoryAdmin)
	{
		repositoryAdmin_ = repositoryAdmin;
	}

	/**
	 * @return the administration interface, which is also the transaction support of the services
	 */
	public IRepositoryAdmin getRepositoryAdmin()
	{
		return repositoryAdmin_;
	}

	public void setRepositoryServiceTransactionSupport(IRepositoryServiceTransactionSupport repositoryServiceTransactionSupport)
	{
		repositoryServiceTransactionSupport_ = repositoryServiceTransactionSupport;
	}

	public IRepositoryServiceTransactionSupport getRepositoryServiceTransactionSupport()
	{
		return repositoryServiceTransactionSupport_;
	}

	/**
	 * Gives the administration interface the sessions of the configured session information provider.
	 */
	public void initialize() throws ServiceException
	{
		try
		{
			// The factory of factories yields a provider factory, which yields the provider; a
			// SessionException from either step becomes a ServiceException, and only then does the
			// overload below check the interface.
			initialize(SessionInfoProviderFactoryFactory.createSessionInfoProviderFactory().createSessionInfoProvider());
		}
		catch (SessionException e)
		{
			throw new ServiceException("Session information provider could not be created.", e);
		}
	}

	/**
	 * Gives the administration interface the sessions of the given provider.
	 */
	public void initialize(ISessionInfoProvider sessionInfoProvider) throws ServiceException
	{
		if (repositoryAdmin_ == null)
		{
			throw new ServiceException("No repository administration interface to initialize: set it first.");
		}
		// The interface receives the provider before the field does, so if setSessionInfoProvider
		// throws, the field keeps its previous provider.
		repositoryAdmin_.setSessionInfoProvider(sessionInfoProvider);
		sessionInfoProvider_ = sessionInfoProvider;
	}

	/**
	 * Registers the package given as XMI as a persistent package.
	 */
	public void registerPersistentEPackage(String epackageXmi)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		try
		{
			// Conversion comes first: a RegistryException from reading the XMI is reported as a
			// usage error, while a failure of the registration itself becomes a ServiceException.
			repositoryAdmin_.registerPersistentEPackage(AbstractPackageRegistry.convertXMIToEPackage(epackageXmi));
		}
		catch (RegistryException e)
		{
			throw new InvalidParameterException("The given XMI does not hold a package: " + e.getMessage(), e);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error registering a persistent package.", e);
		}
	}

	/**
	 * Unregisters the package, removing its objects when the options say so.
	 */
	public void unregisterEPackage(String epackageName, UnregisterEPackageOptions options)
		throws ServiceException, InvalidUsageException, DataAccessException
	{
		try
		{
			// Only the options' removeEObjects flag is read and passed on, so the options must not
			// be null.
			repositoryAdmin_.unregisterEPackage(epackageName, options.removeEObjects());
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unregistering the package " + epackageName, e);
		}
	}

	/**
	 * @return the namespace URIs of all registered packages
	 */
	public Vector<String> getRegisteredEPackageNames() throws ServiceException
	{
		try
		{
			return namesOf(repositoryAdmin_.getRegisteredEPackages());
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the registered packages.", e);
		}
	}

	/**
	 * @return the namespace URIs of the registered persistent packages
	 */
	public Vector<String> getRegisteredPersistentEPackageNames() throws ServiceException
	{
		try
		{
			return namesOf(repositoryAdmin_.getRegisteredPersistentEPackages());
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the registered persistent packages.", e);
		}
	}

	/**
	 * Keeps the collection's iteration order and size; an EPackage gives its namespace URI, any
	 * other entry its String.valueOf text, so a null entry becomes "null".
	 */
	private static Vector<String> namesOf(Collection packages)
	{
		Vector<String> names = new Vector<String>(packages.size());
		for (Iterator it = packages.iterator(); it.hasNext();)
		{
			Object p = it.next();
			names.add(p instanceof EPackage ? ((EPackage) p).getNsURI() : String.valueOf(p));
		}
		return names;
	}

	public boolean isEPackageRegistered(String nsUri) throws ServiceException
	{
		return repositoryAdmin_.isEPackageRegistered(nsUri);
	}

	/**
	 * @return the registered package as XMI, or null when no such package is registered
	 */
	public String getRegisteredEPackageAsXmi(String ePackageName) throws ServiceException
	{
		EPackage ePackage = repositoryAdmin_.getRegisteredEPackage(ePackageName);
		// No conversion is tried for an unregistered package, so null here means not registered; a
		// conversion failure raises a ServiceException instead.
		return ePackage == null ? null : toXmi(ePackage);
	}

	/**
	 * @return the registered package as XMI, then each package it depends on as XMI; empty when no
	 *         such package is registered
	 */
	public Vector<String> getRegisteredEPackageAndDependenciesAsXmi(String ePackageName) throws ServiceException
	{
		Vector<String> result = new Vector<String>();
		EPackage ePackage = repositoryAdmin_.getRegisteredEPackage(ePackageName);
		// An unregistered package gives an empty vector, and the dependency lookup is then never
		// made.
		if (ePackage == null)
		{
			return result;
		}
		result.add(toXmi(ePackage));
		Collection dependencies;
		try
		{
			dependencies = repositoryAdmin_.getEPackagesDependedOnByRegisteredEPackage(ePackageName);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error reading the packages " + ePackageName + " depends on.", e);
		}
		// A null dependency collection counts as none, leaving only the package's own XMI.
		if (dependencies != null)
		{
			for (Iterator it = dependencies.iterator(); it.hasNext();)
			{
				EPackage dependency = (EPackage) it.next();
				// Null entries and the same instance as the package itself are skipped, so it
				// appears once, at index 0; e.g. for A whose dependencies come back as A, B, the
				// result is the XMI of A then B.
				if (dependency != null && dependency != ePackage)
				{
					result.add(toXmi(dependency));
				}
			}
		}
		return result;
	}

	private static String toXmi(EPackage ePackage) throws ServiceException
	{
		try
		{
			// A RegistryException becomes a ServiceException naming the package's namespace URI,
			// so both XMI getters report conversion failures the same way.
			return AbstractPackageRegistry.convertEPackageToXMI(ePackage);
		}
		catch (RegistryException e)
		{
			throw new ServiceException("Error converting the package " + ePackage.getNsURI() + " to XMI.", e);
		}
	}

	public void unlockAllObjects() throws ServiceException, DataAccessException
	{
		try
		{
			repositoryAdmin_.unlockAllObjects();
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unlocking all objects.", e);
		}
	}

	public void unlockAllObjects(String sessionId) throws ServiceException, DataAccessException
	{
		try
		{
			// The session id goes to the interface as given; unlike unlockByRid, no session
			// information is built here.
			repositoryAdmin_.unlockAllObjects(sessionId);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unlocking the objects of session " + sessionId, e);
		}
	}

	/**
	 * Releases the locks that the given session holds on the objects of the rids.
	 */
	public void unlockByRid(Collection rids, String sessionId) throws ServiceException, DataAccessException
	{
		try
		{
			// Builds the session from the given id and the current session's user id, so the
			// provider stored by initialize must be present; reading the current session can fail
			// with SessionException, wrapped below.
			repositoryAdmin_.unlockByRid(rids, new BasicSessionInfo(sessionId, sessionInfoProvider_.getCurrentSessionInfo().getUserId()));
		}
		catch (SessionException e)
		{
			throw new ServiceException("Error reading the current session.", e);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error unlocking objects by rid.", e);
		}
	}

	public void cleanupAbandonedLocks() throws ServiceException, DataAccessException
	{
		try
		{
			repositoryAdmin_.cleanupAbandonedLocks();
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error cleaning up abandoned locks.", e);
		}
	}

	/**
	 * Releases the locks taken more than the given number of days ago.
	 */
	public void cleanupAbandonedLocks(int gracePeriod) throws ServiceException, DataAccessException
	{
		try
		{
			// The grace period goes on unchecked, so zero or a negative number reaches the
			// interface as is.
			repositoryAdmin_.cleanupAbandonedLocks(gracePeriod);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error cleaning up the locks older than " + gracePeriod + " days.", e);
		}
	}

	public void deleteAllObjects(String nsUri) throws ServiceException
	{
		// DataAccessException is wrapped here too, whereas the other methods declare it and pass
		// it on; callers of deleteAllObjects see every checked failure as a ServiceException.
		try
		{
			repositoryAdmin_.deleteAllObjects(nsUri);
		}
		catch (RepositoryException e)
		{
			throw new ServiceException("Error deleting all the objects of " + nsUri, e);
		}
		catch (DataAccessException e)
		{
			throw new ServiceException("Error deleting all the objects of " + nsUri, e);
		}
	}
}

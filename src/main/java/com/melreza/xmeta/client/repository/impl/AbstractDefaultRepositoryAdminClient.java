/*
 * Administrative client that hands package registration, lock release and cleanup, and bulk
 * deletion to an IRepositoryAdminBinding, writing a FINE log entry before most calls. Two methods
 * do work of their own: getRegisteredEPackage rebuilds an EPackage from the XMI list the binding
 * returns using RepositoryUtils, and registerPersistentEPackage(EPackage) serialises the package
 * to XMI before taking the String path. setRepositoryAdminBinding must run before the
 * binding-backed methods and registers the same object as the superclass's transactional binding.
 * initialize does not use the binding; it only loads the generated EPackage classes and reports
 * failures as ServiceException.
 */
package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.binding.repository.IRepositoryAdminBinding;
import com.melreza.xmeta.client.impl.AbstractDefaultTransactionalStatefulServiceClient;
import com.melreza.xmeta.client.repository.IRepositoryAdminClient;
import com.melreza.xmeta.client.repository.RepositoryUtils;
import com.melreza.xmeta.client.repository.UnregisterEPackageOptions;
import com.melreza.xmeta.emf.registry.AbstractPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.emf.util.EmfUtilityFactory;
import com.melreza.xmeta.emf.util.GeneratedEPackageInitializationException;
import com.melreza.xmeta.emf.util.IGeneratedEPackageInitializer;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;

import java.util.Collection;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EPackage;

/**
 * The default implementation of the <code>IRepositoryAdminClient</code> 
 * interface.
 * 
 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient
 * 
 */
public abstract class AbstractDefaultRepositoryAdminClient extends AbstractDefaultTransactionalStatefulServiceClient
     implements IRepositoryAdminClient {

	//-------------------------------------------------------------
	// Member variables
	//-------------------------------------------------------------
	/** Used for logging */
	private static final Logger logger_ = Logger.getLogger(AbstractDefaultRepositoryAdminClient.class.getName());
	
	/** The object which performs the processing. */
	private IRepositoryAdminBinding repositoryAdminBinding_                 = null;

	// -------------------------------------------------------------
	// Methods
	//-------------------------------------------------------------
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#getRegisteredEPackage(java.lang.String)
	 */
	public EPackage getRegisteredEPackage(String ePackageName)
	        throws ServiceException, InvalidUsageException, DataAccessException {
		
		// The guard keeps the message string from being built when FINE logging is off.
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("getRegisteredEPackage " + ePackageName);
		}
		
		// The binding answers with a list of XMI strings rather than an EPackage, so the
		// conversion happens on this side.
		List ePackageXmis = this.repositoryAdminBinding_.getRegisteredEPackageAndDependencies(ePackageName);
		// The requested name is given to RepositoryUtils together with the whole list; its result
		// is returned without further checks.
		return RepositoryUtils.convertEPackageAndResolveDependencies(
																ePackageName, ePackageXmis);
	}

	/**
	 * Gets the URIs (names) of the EPackages that are registered in XMeta. 
	 * 
	 * @return a collection of strings. Each string contains the URI of 
	 * one registered package.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Collection<String> getRegisteredEPackageNames() 
			throws ServiceException, InvalidUsageException, DataAccessException
	{
		if (logger_.isLoggable(Level.FINE)) {
		    logger_.fine("getRegisteredEPackageNames()");
		}
		
		// The collection is returned exactly as the binding provides it, without wrapping.
		return this.repositoryAdminBinding_.getRegisteredEPackageNames();
	}

	/**
	 * Gets the URIs (names) of the EPackages that are registered in XMeta 
	 * and that have persistent state in the repository. 
	 * 
	 * @return a collection of strings. Each string contains the URI of 
	 * one registered package.
	 * 
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * @throws DataAccessException
	 */
	public Collection<String> getRegisteredPersistentEPackageNames() 
			throws ServiceException, InvalidUsageException, DataAccessException
	{
	    if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("getRegisteredPersistentEPackageNames()");
		}
		
		// Same pass-through as above, but for packages that have persistent state.
		return this.repositoryAdminBinding_.getRegisteredPersistentEPackageNames(); 
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#isEPackageRegistered(java.lang.String)
	 */
	public boolean isEPackageRegistered(String nsUri)
	        throws ServiceException, InvalidUsageException, DataAccessException {
		
	    if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("isEPackageRegistered " + nsUri);
		}
		
		// nsUri goes to the binding unchecked; the boolean is its answer.
		return this.repositoryAdminBinding_.isEPackageRegistered(nsUri);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#registerPersistentEPackage(org.eclipse.emf.ecore.EPackage)
	 */
	public void registerPersistentEPackage(EPackage epackage)
	        throws ServiceException, InvalidUsageException, DataAccessException {

		if (logger_.isLoggable(Level.FINE)) {
			// Logs the package through its toString, not its XMI; the XMI is logged later by the
			// String overload.
			logger_.fine("registerPersistentEPackage " + epackage);
		}
		
		// Initialised to null only so the variable is definitely assigned after the try; if
		// conversion fails the method throws, so null never reaches the call below.
		String epackageXmi = null;
		try {
			epackageXmi = AbstractPackageRegistry.convertEPackageToXMI(epackage);
		} catch (RegistryException exc) {
			// The RegistryException is kept as the cause so the conversion failure stays visible
			// to the caller.
			throw new ServiceException(
					"Error converting the given EPackage to XMI.", exc);
		}

		// Routing through the String overload gives both registration forms one path to the
		// binding and its logging.
		this.registerPersistentEPackage(epackageXmi);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#registerPersistentEPackage(java.lang.String)
	 */
	public void registerPersistentEPackage(String epackageXmi)
	        throws ServiceException, InvalidUsageException, DataAccessException {

		if (logger_.isLoggable(Level.FINE)) {
			// The whole XMI text goes into the log, so the entry can be as large as the package.
			logger_.fine("registerPersistentEPackage " + epackageXmi);
		}
		
		this.repositoryAdminBinding_.registerPersistentEPackage(epackageXmi);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#unregisterEPackage(java.lang.String, com.melreza.xmeta.client.repository.UnregisterEPackageOptions)
	 */
	public void unregisterEPackage(String epackageName,
	        UnregisterEPackageOptions options) throws ServiceException,
	        InvalidUsageException, DataAccessException {
		
	    if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("unregisterEPackage " + epackageName);
		}
		
		// Options are forwarded unchecked; the binding decides what each option does.
		this.repositoryAdminBinding_.unregisterEPackage(epackageName, options);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#unregisterEPackage(java.lang.String)
	 */
	public void unregisterEPackage(String epackageName) throws ServiceException,
	        InvalidUsageException, DataAccessException {
		
		// Adds UnregisterEPackageOptions.DEFAULT and goes through the overload above, which logs
		// the call.
		this.unregisterEPackage(epackageName, UnregisterEPackageOptions.DEFAULT);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#unlockAllObjects()
	 */
	public void unlockAllObjects() throws ServiceException,
	        InvalidUsageException, DataAccessException {
		
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("unlockAllObjects()");
		}
		
		// Takes no session argument, unlike the overload below, which names the session whose
		// locks are released.
		this.repositoryAdminBinding_.unlockAllObjects();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#unlockAllObjects(java.lang.String)
	 */
	public void unlockAllObjects(String sessionId) throws ServiceException,
	        InvalidUsageException, DataAccessException {
	
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("unlockAllObjects " + sessionId);
		}
	
		// sessionId is not checked here; null or empty values reach the binding as they are.
		this.repositoryAdminBinding_.unlockAllObjects(sessionId);
	}
	
	/**
	* @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#unlockByRid(java.util.Collection, java.lang.String)
	*/
	public void unlockByRid(Collection<String> rids, String sessionId) 
		throws ServiceException, InvalidUsageException, DataAccessException {
		logger_.fine("unlockByRid rids: " + rids + " sessionId: " + sessionId);
		// Both the rid collection and the session id are forwarded unchanged.
		this.repositoryAdminBinding_.unlockByRid(rids, sessionId);
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#cleanupAbandonedLocks()
	 */
	public void cleanupAbandonedLocks() throws ServiceException, DataAccessException {

	    if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("cleanupAbandonedLocks()");
		}
	    
		// Uses no grace period, unlike the int overload below.
		this.repositoryAdminBinding_.cleanupAbandonedLocks();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#cleanupAbandonedLocks(int)
	 */
	public void cleanupAbandonedLocks(int gracePeriod) throws ServiceException, DataAccessException {

	    if (logger_.isLoggable(Level.FINE)) {
		    logger_.fine("cleanupAbandonedLocks() gracePeriod =" + gracePeriod);
		}
		
		// No range check is made here, so zero or negative values reach the binding unchanged.
		this.repositoryAdminBinding_.cleanupAbandonedLocks(gracePeriod);
	}
	
	/**
	 * Deletes all objects of the given EPackage.
	 *
	 * @param nsUri_epckg
	 */
	public void deleteAllObjects(String nsUri_epckg) throws ServiceException {

	    if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("deleteAllObjects " + nsUri_epckg);
		}
	    
		// Only ServiceException is declared, so the binding method must not throw the checked data
		// or usage exceptions declared elsewhere.
		this.repositoryAdminBinding_.deleteAllObjects(nsUri_epckg);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.client.repository.IRepositoryAdminClient#initialize()
	 */
	public void initialize() throws ServiceException, InvalidUsageException {
		
		if (logger_.isLoggable(Level.FINE)) {
			logger_.fine("initialize()");
		}
		
	    // Works without the admin binding, so it does not depend on setRepositoryAdminBinding
	    // having been called.
	    try {
	        IGeneratedEPackageInitializer initializer = EmfUtilityFactory.createGeneratedEPackageInitializer();
	        initializer.initializeGeneratedEPackages();
	        
	    } catch (EmfUtilityException exc) {
	        // Both initializer failures map to the same message; the cause keeps which one
	        // occurred.
	        throw new ServiceException(
	                	"Error initializing generated EPackage classes.", exc);
	    } catch (GeneratedEPackageInitializationException exc) {
	        throw new ServiceException(
               		"Error initializing generated EPackage classes.", exc);
	    }
	}
	
	/**
	 * Sets the repository admin binding for this client.
	 * @param repositoryAdminBinding
	 */
	protected void setRepositoryAdminBinding(IRepositoryAdminBinding repositoryAdminBinding) {
		// Done before storing the field, so the superclass and this class end up using the same
		// binding object.
		this.setTransactionalBinding(repositoryAdminBinding);
		this.repositoryAdminBinding_ = repositoryAdminBinding;
	}
}

package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.impl.PersistentEPackage;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.util.config.ConfigurationException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.query.Criteria;
import org.apache.ojb.broker.query.Query;
import org.apache.ojb.broker.query.QueryFactory;

/**
 * This class keeps the registry of persistent packages, backed by the database and a shared in-memory cache.
 * 
 */

public class OjbPersistentEObjectPersistenceRegistry
{
	/**
	 * Persistence instance to use.
	 */
	private OjbPersistentEObjectPersistence persistence_ = null;

	/**
	 * Logging support.
	 */
	private final Logger logger_ = Logger.getLogger(OjbPersistentEObjectPersistenceRegistry.class);
	/**
	 * Both flags are read once at construction; later configuration changes do not affect this
	 * instance.
	 */
	private boolean showConfigurationDetails_ = false;
	private boolean showdDbIoDetails_ = false;
	private static final String myClassName_ = OjbPersistentEObjectPersistenceRegistry.class.getName();

	/**
	 * Static, so every registry instance in the class loader shares one package cache keyed by
	 * package URI.
	 */
	private static final HashMap globalPackageCache_ = new HashMap();
	/**
	 * Read and written only while holding the globalPackageCache_ lock.
	 */
	private static boolean cacheLoaded_ = false;

	/**
	 * Constructor.
	 * 
	 * @param configuration configuration instance to read specific configuration params
	 * @throws PersistentEObjectPersistenceException
	 */
	public OjbPersistentEObjectPersistenceRegistry(OjbPersistentEObjectPersistenceConfiguration configuration) throws PersistentEObjectPersistenceException
	{
		try
		{
			// Either flag missing from the configuration makes construction fail.
			showConfigurationDetails_ = configuration.showConfigurationDetails();
		}
		catch (ConfigurationException ex)
		{
			logger_.error(ex);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Can't get showConfigurationDetails property value", ex);
		}
		try
		{
			showdDbIoDetails_ = configuration.showDbIoDetails();
		}
		catch (ConfigurationException ex)
		{
			logger_.error(ex);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Can't get showDbIoDetails property value", ex);
		}
	}

	/**
	 * This method has to be called once object instance was created.
	 * 
	 * @param persistence OjbPersistentEObjectPersistence instance to set
	 */
	public void setPersistence(OjbPersistentEObjectPersistence persistence)
	{
		// Must be set before initialize() or any register/unregister call, since every broker
		// access goes through it.
		persistence_ = persistence;
	}

	/**
	 * This method has to be called once persistence and configuration are set.
	 * 
	 * @throws PersistentEObjectPersistenceException
	 */
	public void initialize() throws PersistentEObjectPersistenceException
	{
		// Loads the shared cache only if no other instance has already loaded it.
		loadPackageCache();
	}

	/**
	 * This method registers new package with a registry.<br/>
	 * No transaction will be open in this method.
	 * <p>
	 * 
	 * @param newPackage PersistentEPackage package instance to register
	 * @throws PersistentEObjectPersistenceException
	 */
	public void registerPackage(PersistentEPackage newPackage) throws PersistentEObjectPersistenceException
	{
		if (showdDbIoDetails_)
			logger_.info("Registering package uri=" + newPackage.getUri());
		// Duplicates are detected through the cache only, so the cache must be loaded first for
		// the check to reflect the database.
		if (isRegisteredPackage(newPackage))
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Can't register package='" + newPackage.getUri() + "'. " + "Package is already registered.");

		PersistenceBroker broker = getBroker();
		try
		{
			if (showdDbIoDetails_)
				logger_.info("Storing " + newPackage.getClass().getName() + " uri=" + newPackage.getUri());
			// Stored with no transaction opened here; the caller's transaction, if any, governs
			// the write.
			broker.store(newPackage);
			// Flushes the batch so the insert reaches the database before the package enters the
			// cache.
			executeBatch(broker);
		}
		catch (PersistenceBrokerException e)
		{
			logger_.error(e);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Failed to register package. " + "OJB exception.", e);
		}
		catch (Throwable e)
		{
			logger_.error(e);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Unexpected exception. Failed to register package.", e);
		}
		finally
		{
			// Released on success and failure alike.
			releaseBroker(broker);
		}

		// The cache is updated only after the store succeeded; a failure leaves the cache
		// unchanged.
		synchronized (globalPackageCache_)
		{
			globalPackageCache_.put(newPackage.getUri(), newPackage);
		}
	}

	/**
	 * This method unregisters a registered package. The package is deleted from the database and removed from the package cache.
	 * 
	 * @param packageURI URI of the package to be unregistered
	 * @throws PersistentEObjectPersistenceException thrown if the package is not registered or unregister failed
	 */
	public void unregisterPackage(String packageURI) throws PersistentEObjectPersistenceException
	{
		if (showdDbIoDetails_)
			logger_.info("Unregistering package uri=" + packageURI);
		if (!isRegisteredPackage(packageURI))
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Can't unregister package='" + packageURI + "'. " + "Package is not registered.");

		PersistentEPackage pkg = null;
		PersistenceBroker broker = null;

		synchronized (globalPackageCache_)
		{
			// Read separately from the isRegisteredPackage check, so a concurrent unregister in
			// between can leave pkg null.
			pkg = (PersistentEPackage) globalPackageCache_.get(packageURI);
		}

		try
		{
			if (showdDbIoDetails_)
				logger_.info("Deleting " + pkg.getClass().getName() + " uri=" + pkg.getUri());
			// Obtained inside the try so a failure here is wrapped like the other errors; broker
			// may still be null in finally.
			broker = getBroker();
			broker.delete(pkg);
			executeBatch(broker);
		}
		catch (PersistenceBrokerException e)
		{
			logger_.error(e);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Failed to unregister package uri=" + packageURI, e);
		}
		catch (Throwable e)
		{
			logger_.error(e);
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Unexpected exception. " + "Failed to unregister package uri=" + packageURI, e);
		}
		finally
		{
			releaseBroker(broker);
		}

		synchronized (globalPackageCache_)
		{
			// Removed from the cache only after the database delete succeeded.
			globalPackageCache_.remove(packageURI);
		}

		// Clear the XML held by the removed package
		pkg.setXml(null);
	}

	/**
	 * This method provides a list of all registered packages, copied from the package cache.
	 * 
	 * @return a list of registered packages
	 * @throws PersistentEObjectPersistenceException
	 */
	public Collection getAllPackages() throws PersistentEObjectPersistenceException
	{
		Collection registeredPackages = null;
		// Copy under the cache lock
		synchronized (globalPackageCache_)
		{
			// Returns a snapshot copy; later registrations do not change it, and callers may
			// modify it freely.
			registeredPackages = new ArrayList(globalPackageCache_.values());
		}
		return registeredPackages;
	}

	/**
	 * Clears and loads package cache from database storage
	 * 
	 * @throws PersistentEObjectPersistenceException
	 */
	public void synchronize() throws PersistentEObjectPersistenceException
	{
		// The cache is cleared before reloading, so between the two steps other threads see no
		// packages at all.
		clearPackageCache();
		loadPackageCache();
	}

	/**
	 * Wrapper around <code>isRegisteredPackage(String uri)</code>
	 * 
	 * @param pEPackage package to verify
	 * @return true if registered
	 * @throws PersistentEObjectPersistenceException
	 */
	private boolean isRegisteredPackage(PersistentEPackage pEPackage) throws PersistentEObjectPersistenceException
	{
		return isRegisteredPackage(pEPackage.getUri());
	}

	/**
	 * This method verifies if a package is registered in a system.
	 * 
	 * @param uri URI of the package to verify.
	 * @return true if found
	 * @throws PersistentEObjectPersistenceException
	 */
	private boolean isRegisteredPackage(String uri) throws PersistentEObjectPersistenceException
	{
		boolean isRegistered = false;
		synchronized (globalPackageCache_)
		{
			// A URI mapped to null counts as not registered.
			isRegistered = (globalPackageCache_.get(uri) != null);
		}
		if (showdDbIoDetails_)
			logger_.info("isRegisteredPackage=" + isRegistered + " " + "for uri=" + uri);
		return isRegistered;
	}

	/**
	 * Gets PersistenceBroker from the persistence instance.
	 * 
	 * @return PersistenceBroker instance
	 * @throws PersistentEObjectPersistenceException
	 */
	private PersistenceBroker getBroker() throws PersistentEObjectPersistenceException
	{
		return persistence_.getBroker();
	}

	/**
	 * Releases the PersistenceBroker.
	 * 
	 * @param broker PersistenceBroker to release
	 */
	private void releaseBroker(PersistenceBroker broker)
	{
		persistence_.releaseBroker(broker);
	}

	/**
	 * Executes current OJB batch
	 * 
	 * @param broker PersistenceBroker instance to use
	 * @throws PersistentEObjectPersistenceException
	 */
	private void executeBatch(PersistenceBroker broker) throws PersistentEObjectPersistenceException
	{
		persistence_.executeBatch(broker);
	}

	/**
	 * Clears local package cache
	 */
	private void clearPackageCache()
	{
		synchronized (globalPackageCache_)
		{
			globalPackageCache_.clear();
			// Reset together with the clear under the same lock so the next load actually queries
			// the database.
			cacheLoaded_ = false;
		}
	}

	/**
	 * Loads local package cache from database storage if not already loaded
	 * 
	 * @throws PersistentEObjectPersistenceException any exception that occurs will caught and thrown as a PersistentEObjectPersistenceException
	 */
	private void loadPackageCache() throws PersistentEObjectPersistenceException
	{
		synchronized (globalPackageCache_)
		{
			// Fast path: skip the database query when the cache is already loaded.
			if (cacheLoaded_)
				return;
		}

		if (logger_.isDebugEnabled())
			logger_.debug("Initializing package registry ...");

		Criteria crit = new Criteria();
		Query q = QueryFactory.newQuery(PersistentEPackage.class, crit);
		Collection results = null;

		PersistenceBroker broker = getBroker();
		try
		{
			boolean transactionStarted = false;
			// A transaction is opened only outside a managed environment and when none is active,
			// and only a transaction opened here is committed.
			if (!persistence_.isManaged() && !broker.isInTransaction())
			{
				broker.beginTransaction();
				transactionStarted = true;
			}
			results = broker.getCollectionByQuery(q);

			if (transactionStarted)
			{
				broker.commitTransaction();
			}
		}
		catch (Throwable e)
		{
			logger_.error(e);
			// The cache stays unloaded after a failure, so a later call retries the query.
			throw new PersistentEObjectPersistenceException(myClassName_ + ": Error: " + "Can't initialize package registry.", e);
		}
		finally
		{
			releaseBroker(broker);
		}

		// The query runs outside the lock; two threads can both query, but the second check below
		// makes only one fill the cache.
		Iterator iter = results.iterator();
		synchronized (globalPackageCache_)
		{
			// Do it again after lock has been reacquired just in case it was initialized
			// while we were trying to reacquire it.
			if (cacheLoaded_)
				return;
			while (iter.hasNext())
			{
				PersistentEPackage pkg = (PersistentEPackage) iter.next();
				// Packages with the same URI overwrite each other; the last one returned by the
				// query is kept.
				globalPackageCache_.put(pkg.getUri(), pkg);
			}
			cacheLoaded_ = true;

		}

		// Lists the URIs only when both the configuration flag and debug logging are on.
		if (showConfigurationDetails_ && logger_.isDebugEnabled())
		{
			synchronized (globalPackageCache_)
			{
				iter = globalPackageCache_.keySet().iterator();
				while (iter.hasNext())
					logger_.debug("Registered package URI=" + iter.next());
			}
		}
	}
}

package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.data.UniqueConstraintViolationException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.mapping.runtime.IEObjectStorageView;
import com.melreza.xmeta.metamodel.conversion.IMetamodelConverter;
import com.melreza.xmeta.metamodel.conversion.MetamodelConfigurationException;
import com.melreza.xmeta.metamodel.conversion.MetamodelConverterFactory;
import com.melreza.xmeta.metamodel.conversion.MetamodelViolationException;
import com.melreza.xmeta.metamodel.util.MetamodelQueryException;
import com.melreza.xmeta.metamodel.util.XQMetamodelQueryUtil;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.ISandboxAdmin;
import com.melreza.xmeta.repository.core.PersistentEPackageRegistrationType;
import com.melreza.xmeta.repository.core.TransientEPackageRegistrationType;
import com.melreza.xmeta.repository.impl.AbstractDefaultRepositoryAdmin;
import com.melreza.xmeta.repository.impl.RepositoryStorageView;
import com.melreza.xmeta.session.ISessionInfoProvider;

import java.util.Collection;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EPackage;

/**
 * A concrete instance of <code>ISandboxAdmin</code>.
 * 
 * <p>
 * Extends the functional behavior of <code>AbstractDefaultRepositoryAdmin</code>
 * to support all of the core repository functionality specific to the
 * <code>ISandboxAdmin</code> domain.
 * </p>
 * 
 * <p>
 * Note that several methods are not implemented by this class and throw a
 * <code>RepositoryException</code>.
 * </p>
 * 
 */
public class DefaultSandboxAdmin extends AbstractDefaultRepositoryAdmin implements ISandboxAdmin
{

	/** The message logging facility used for this class. */
	private static Logger logger_ = Logger.getLogger(DefaultSandboxAdmin.class);

	/** A registry which contains all runtime mapping information. */
	private IMappingRegistry mappingRegistry_ = null;

	/**
	 * Indicates whether transient mappings are to be supported by this
	 * instance. Semantic mapping and transient EPackages are disabled.
	 */
	private boolean semanticMappingEnabled_ = false;

	/**
	 * Constructs an instance of <code>DefaultSandboxAdmin</code>.
	 * 
	 * <p>
	 * Initializes and sets the {@link IPersistenceManager} and
	 * {@link IPackageRegistry} components.
	 * </p>
	 * 
	 * @throws CoreRepositoryException if there is an error in the construction
	 *         of this object.
	 */
	public DefaultSandboxAdmin() throws CoreRepositoryException
	{
		// Initialize the persistence manager.
		IPersistenceManager persistenceManager = null;
		IPersistenceAdmin persistenceAdmin = null;
		IPersistence persistence = null;
		try
		{
			// The two assignments to null do nothing, because both variables are already null.
			persistenceManager = PersistenceManagerFactory.createPersistenceManager();
			persistenceAdmin = null;
			persistence = null;
		}
		catch (PersistenceManagerFactoryException exc)
		{
			throw new CoreRepositoryException("Error initializing persistence " + "manager module", exc);
		}
		try
		{
			// Unlike DefaultSandbox, the admin is fetched before initialize() is called, and all
			// three calls share one error message.
			persistenceAdmin = persistenceManager.getAdmin();
			persistenceManager.initialize();
			persistence = persistenceManager.getPersistence();
		}
		catch (PersistenceManagerException exc)
		{
			throw new CoreRepositoryException("Error initializing persistence " + "manager admin module", exc);
		}

		// Initialize the package registry.
		IPackageRegistry packageRegistry = new DefaultSandboxPackageRegistry(persistenceAdmin, persistence);

		// Set the initialized attributes.
		setPersistenceManager(persistenceManager);
		// Persistence is not set here. Later code reads it through
		// getPersistenceManager().getPersistence() instead.
		setPackageRegistry(packageRegistry);

		if (semanticMappingEnabled_)
		{
			// semanticMappingEnabled_ is false unless assigned elsewhere, so mappingRegistry_
			// normally stays null after this constructor.
			mappingRegistry_ = new DefaultSandboxMappingRegistry(persistence, packageRegistry);
		}
	}

	/**
	 * This constructor leaves semanticMappingEnabled_ at false, so the given mapping registry is
	 * stored but never used by the guarded methods.
	 */
	public DefaultSandboxAdmin(IPersistenceManager persistenceManager, IPackageRegistry packageRegistry,
			IMappingRegistry mappingRegistry, ISessionInfoProvider sessionInfoProvider)
	{
		super(persistenceManager, packageRegistry, sessionInfoProvider);
		mappingRegistry_ = mappingRegistry;
	}

	/**
	 * Registers the <code>EPackage</code> persistently.
	 * 
	 * @param epackage the <code>EPackage</code> to be registered.
	 * @param type registration strategy to be used.
	 * @throws DataAccessException if access to the data returned an error.
	 * @throws RepositoryException if a general error occurred while registering
	 *         the given <code>EPackage</code>.
	 * @throws InvalidUsageException if the usage of an API is invalid.
	 */
	public void registerPersistentEPackage(EPackage epackage, PersistentEPackageRegistrationType type)
			throws DataAccessException, RepositoryException, InvalidUsageException
	{
		// Only UNMAPPED registration is supported.
		if (type != PersistentEPackageRegistrationType.UNMAPPED)
		{
			throw new RepositoryException(
					"At this time, only UNMAPPED persistent packages can be registered.");
		}
		// Calls the single-argument inherited overload once the type has been checked.
		registerPersistentEPackage(epackage);
	}

	/**
	 * Registers the <code>EPackage</code>.
	 * 
	 * @param epackage the <code>EPackage</code> to be registered.
	 * @param packageMapping the mapping information applicable to the
	 *        <code>EPackage</code> being registered.
	 * @param generatedSource the generated source from the given mapping files.
	 * @throws RepositoryException if a general error occurred while registering
	 *         the given <code>EPackage</code>.
	 * @throws InvalidUsageException if the usage of an API is invalid.
	 * @throws DataAccessException if access to the data returned an error.
	 */
	public void registerTransientEPackage(EPackage epackage, PackageMapping packageMapping, String generatedSource)
			throws RepositoryException, InvalidUsageException, DataAccessException
	{
		// Transient packages are not supported while semantic mapping is
		// disabled.
		if (!semanticMappingEnabled_)
		{
			// With the flag false, every call throws here, before any registry is changed.
			throw new RepositoryException("At this time, transient packages are not supported.");
		}

		// Add the package to the package registry.
		logger_.debug("Putting " + epackage.getNsURI() + " into package registry");
		try
		{
			// The package and mapping registrations are not rolled back if a later step throws, so
			// a failure leaves them in place.
			getPackageRegistry().register(epackage, PackageRegistrationType.TRANSIENT);
		}
		catch (RegistryException exc)
		{
			throw new RepositoryException("Error registering transient EPackage " + "with nsURI: " + epackage.getNsURI(), exc);
		}

		// Add the mapping to the mapping registry.
		logger_.debug("Putting " + epackage.getNsURI() + " mapping into mapping registry");
		try
		{
			mappingRegistry_.register(packageMapping, generatedSource);
		}
		catch (RegistryException exc)
		{
			throw new RepositoryException("Error registering the given mapping", exc);
		}

		// Query for existing instances.
		logger_.debug("Converting " + epackage.getNsURI() + " to XQMetamodel " + "representation");
		IPersistence iPersistence = null;
		try
		{
			iPersistence = getPersistenceManager().getPersistence();
		}
		catch (PersistenceManagerException exc)
		{
			throw new RepositoryException("Error initializing persistence module", exc);
		}
		IEObjectStorageView storageView = new RepositoryStorageView(iPersistence);
		try
		{
			// Registration is refused if the XQMetamodel already holds any instance for this
			// nsURI; a count of 0 lets it proceed.
			int numInstances = XQMetamodelQueryUtil.countPackageInstances(epackage.getNsURI(), false, storageView);
			if (numInstances > 0)
			{
				throw new RepositoryException("XQMetamodel package already contains " + numInstances + 
						" instance(s) for package: " + epackage.getNsURI());
			}
		}
		catch (MetamodelQueryException mqe)
		{
			throw new RepositoryException("Error checking for existing package: " + epackage.getNsURI(), mqe);
		}

		// Convert the package to metamodel instances.
		Collection metamodelInstances;
		try
		{
			IMetamodelConverter converter = MetamodelConverterFactory.createConverter();
			// The conversion reads existing metamodel data through the same storage view used for
			// the count.
			metamodelInstances = converter.convertTransientPackageFromEcore(epackage, packageMapping, storageView);
		}
		catch (MetamodelConfigurationException exc)
		{
			throw new RepositoryException(
					"Unable to produce a shadow copy of the mapped package " + epackage.getNsURI(), exc);
		}
		catch (MetamodelViolationException exc)
		{
			throw new RepositoryException("Error in validating the mapped package " +
					epackage.getNsURI(), exc);
		}

		// Save metamodel instances.
		logger_.debug("Saving XQMetamodel instances for " + epackage.getNsURI());
		try
		{
			// LockException and UniqueConstraintViolationException are caught before
			// DataAccessException so that each is wrapped explicitly, and all share one message.
			iPersistence.store(metamodelInstances);
		}
		catch (PersistenceException exc)
		{
			throw new RepositoryException("Error in saving model information for the " + "mapped package: " +
					epackage.getNsURI(), exc);
		}
		catch (LockException e)
		{
			throw new RepositoryException("Error in saving model information for the " + "mapped package: " +
					epackage.getNsURI(), e);
		}
		catch (UniqueConstraintViolationException e)
		{
			throw new RepositoryException("Error in saving model information for the " + "mapped package: " +
					epackage.getNsURI(), e);
		}
		catch (DataAccessException e)
		{
			throw new RepositoryException("Error in saving model information for the " + "mapped package: " +
					epackage.getNsURI(), e);
		}
		logger_.info("Saved XQMetamodel instances for " + epackage.getNsURI());
	}

	/**
	 * Unregisters an <code>EPackage</code>.
	 * 
	 * @param epackageName the <code>EPackage</code> nsURI to be unregistered.
	 * @param removeEObjects passed on to the unregistration of the
	 *        <code>EPackage</code>.
	 * @throws InvalidUsageException if the given <code>EPackage</code>
	 *         URI to be unregistered is invalid or if another entity contains
	 *         an entity dependent on the <code>EPackage</code> being
	 *         registered.
	 * @throws DataAccessException if access to the data returned an error.
	 * @throws RepositoryException if the <code>EPackage</code> is not
	 *         registered or another general error occurred.
	 */
	public void unregisterEPackage(String epackageName, boolean removeEObjects) throws InvalidUsageException,
			DataAccessException, RepositoryException
	{
		// Check whether this package is transient. If so, also unregister the
		// mapping information.
		if (semanticMappingEnabled_)
		{
			// The package is looked up only if it is registered, so an unknown name skips mapping
			// cleanup and goes straight to the inherited unregister.
			if (getPackageRegistry().isPackageRegistered(epackageName))
			{
				if (getPackageRegistry().getRegistrationType(getPackageRegistry().getPackage(epackageName)) == PackageRegistrationType.TRANSIENT)
				{
					try
					{
						// The mapping is removed before the package. If this step throws, the
						// package stays registered.
						mappingRegistry_.unregister(epackageName);
					}
					catch (RegistryException exc)
					{
						throw new RepositoryException(
								"Error unregistering the mapping " + "corresponding to the given " +
										"transient EPackage.", exc);
					}
					catch (MappingDependencyException exc)
					{
						throw new RepositoryException(
								"The mapping corresponding " + "to the given transient EPackage " +
										"could not be found.", exc);
					}
				}
			}
		}

		// Proceed with the unregistration.
		super.unregisterEPackage(epackageName, removeEObjects);
	}

	/**
	 * Gets information about EPackages that have been registered as persistent
	 * in the repository. Not implemented.
	 * 
	 * @param type criteria for select.
	 * @return nothing; this method always throws.
	 * @throws RepositoryException always, since this method is not
	 *         implemented.
	 */
	public Collection getRegisteredPersistentEPackages(PersistentEPackageRegistrationType type)
			throws RepositoryException
	{
		throw new RepositoryException("This method is not yet implemented.");
	}

	/**
	 * Gets the list of all registered transient <code>EPackage</code>
	 * instances.
	 * 
	 * @return a collection of the registered transient packages.
	 * @throws RepositoryException if the registered transient packages could
	 *         not be retrieved.
	 */
	public Collection getRegisteredTransientEPackages() throws RepositoryException
	{
		// Returns whatever the registry reports, with no filtering by type.
		return this.getPackageRegistry().getTransientPackages();
	}

	/**
	 * Gets information about EPackages that have been registered as transient
	 * in the repository. Not implemented.
	 * 
	 * @param type criteria for select.
	 * @return nothing; this method always throws.
	 * @throws RepositoryException always, since this method is not
	 *         implemented.
	 */
	public Collection getRegisteredTransientEPackages(TransientEPackageRegistrationType type) throws RepositoryException
	{
		throw new RepositoryException("This method is not yet implemented.");
	}

	/**
	 * Attempts to resynchronize the registries within the repository with any
	 * persistent storage.
	 * 
	 * <p>
	 * When semantic mapping is enabled, the mapping registry is resynchronized
	 * as well.
	 * </p>
	 * 
	 * @throws RepositoryException if an error occurs resynchronizing the
	 *         registries.
	 */
	public void synchronize() throws RepositoryException
	{
		// The package registry is synchronized before the mapping registry, mirroring
		// DefaultSandbox.synchronize.
		super.synchronize();

		if (semanticMappingEnabled_)
		{
			try
			{
				mappingRegistry_.synchronize();
			}
			catch (RegistryException exc)
			{
				throw new RepositoryException(
						"Error resynchronizing the mapping registry with any persistent storage.", exc);
			}
			catch (PackageDependencyException exc)
			{
				throw new RepositoryException(
						"Error resynchronizing the mapping registry with any persistent storage.", exc);
			}
			catch (MappingDependencyException exc)
			{
				throw new RepositoryException(
						"Error resynchronizing the mapping registry with any persistent storage.", exc);
			}
		}
	}
}

package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.crud.InternalRemoveOptions;
import com.melreza.xmeta.crud.InternalRemoveResults;
import com.melreza.xmeta.emf.registry.IMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.locking.LockInfo;
import com.melreza.xmeta.mapping.runtime.ITransformContext;
import com.melreza.xmeta.mapping.runtime.ITransformationEngine;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeFactory;
import com.melreza.xmeta.mapping.runtime.MappingRuntimeFactoryException;
import com.melreza.xmeta.mapping.runtime.TransformException;
import com.melreza.xmeta.mapping.runtime.TransformationException;
import com.melreza.xmeta.mapping.runtime.impl.DefaultTransformContext;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.IPersistenceManager;
import com.melreza.xmeta.persistence.PersistenceManagerException;
import com.melreza.xmeta.persistence.PersistenceManagerFactory;
import com.melreza.xmeta.persistence.PersistenceManagerFactoryException;
import com.melreza.xmeta.proxy.IProxyStrategy;
import com.melreza.xmeta.repository.RepositoryException;
import com.melreza.xmeta.repository.core.CoreRepositoryException;
import com.melreza.xmeta.repository.core.ISandbox;
import com.melreza.xmeta.repository.impl.AbstractDefaultRepository;
import com.melreza.xmeta.repository.impl.RepositoryStorageView;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * A concrete instance of <code>ISandbox</code>.
 * 
 * <p>
 * Extends the functional behavior of <code>AbstractDefaultRepository</code> to
 * support all of the core repository functionality specific to the
 * <code>ISandbox</code> domain.
 * </p>
 * 
 * <p>
 * Modifications have been made to the <code>remove</code>,
 * <code>getLockInfo</code>, <code>lockObjects</code>, and
 * <code>unlockObjects</code> methods to allow for the capability that the given
 * set of EObjects may include transient entities. Transient entities are only
 * supported via mappings and transient EPackage definitions.
 * </p>
 * 
 */
public class DefaultSandbox extends AbstractDefaultRepository implements ISandbox
{

	/** A registry which contains all runtime mapping information. */
	private IMappingRegistry mappingRegistry_ = null;

	/** The engine responsible for transformation sandbox entities. */
	private ITransformationEngine transformationEngine_ = null;

	/**
	 * Indicates whether transient mappings are to be supported by this
	 * instance. Semantic mapping and transient entities are disabled.
	 */
	private boolean semanticMappingEnabled_ = false;

	/**
	 * Constructs an instance of <code>DefaultSandbox</code>
	 * 
	 * <p>
	 * Initializes and sets the {@link IPersistenceManager},
	 * {@link IPackageRegistry}, and {@link IPersistence} components.
	 * </p>
	 * 
	 * @throws CoreRepositoryException if there is an error in the construction
	 *         of this object.
	 */
	public DefaultSandbox() throws CoreRepositoryException
	{
		// Initialize the persistence manager.
		IPersistenceManager persistenceManager = null;
		// Each initialization step is wrapped on its own so that the CoreRepositoryException
		// message names the exact stage that failed, and any failure aborts construction before
		// the inherited setters run.
		try
		{
			persistenceManager = PersistenceManagerFactory.createPersistenceManager();
		}
		catch (PersistenceManagerFactoryException exc)
		{
			throw new CoreRepositoryException("Error creating persistence " + "manager module", exc);
		}
		IPersistenceAdmin persistenceAdmin = null;
		IPersistence persistence = null;
		try
		{
			// The manager is initialized before persistence or the admin is fetched from it; the
			// admin constructor fetches the admin before initializing.
			persistenceManager.initialize();
		}
		catch (PersistenceManagerException exc)
		{
			throw new CoreRepositoryException("Error initializing persistence " + "manager module", exc);
		}
		try
		{
			persistence = persistenceManager.getPersistence();
		}
		catch (PersistenceManagerException exc)
		{
			throw new CoreRepositoryException("Error initializing persistence module", exc);
		}
		try
		{
			persistenceAdmin = persistenceManager.getAdmin();
		}
		catch (PersistenceManagerException exc)
		{
			throw new CoreRepositoryException("Error initializing persistence " + "manager admin module", exc);
		}

		// Initialize the package registry.
		IPackageRegistry packageRegistry = new DefaultSandboxPackageRegistry(persistenceAdmin, persistence);

		// Initialize the mapping registry and transformation engine when
		// semantic mapping is enabled.
		if (semanticMappingEnabled_)
		{
			// semanticMappingEnabled_ is a field initialized to false and nothing shown assigns
			// it, so this block is skipped and mappingRegistry_ and transformationEngine_ stay
			// null.
			mappingRegistry_ = new DefaultSandboxMappingRegistry(persistence, packageRegistry);
			try
			{
				transformationEngine_ = MappingRuntimeFactory.createTransformationEngine(mappingRegistry_);
			}
			catch (MappingRuntimeFactoryException exc)
			{
				throw new CoreRepositoryException("Error initializing transformation " + "engine module", exc);
			}
		}

		// Set the initialized attributes.
		setPersistenceManager(persistenceManager);
		// Persistence is set here because remove() reads it through getPersistence() to build the
		// storage view for transient objects.
		setPersistence(persistence);
		// Every transient check in this class calls getPackageRegistry(), so the registry must be
		// set before any of those methods is called.
		setPackageRegistry(packageRegistry);
	}

	/**
	 * Invoking this method removes EObjects from the repository.
	 * 
	 * @param eobjects the collection of EObjects to be removed from the
	 *        repository.
	 * @param options the support-dependent implementation of remove options.
	 * @return the result of the internal remove operation.
	 * @throws InvalidUsageException if the usage of the API was invalid.
	 * @throws DataAccessException if an error occurred due to the underlying
	 *         storage mechanism.
	 * @throws RepositoryException if the removal failed.
	 */
	public InternalRemoveResults remove(Collection eobjects, InternalRemoveOptions options)
			throws InvalidUsageException, DataAccessException, RepositoryException
	{
		// Separate the given list of collections into transient and persistent.
		Collection transientEObjects = new Vector();
		Collection persistentEObjects = new Vector();
		EObject eobject;
		// Every element is cast to EObject, so a non-EObject element raises ClassCastException
		// before anything is removed. An empty collection leaves both lists empty.
		for (Iterator iterator = eobjects.iterator(); iterator.hasNext();)
		{
			eobject = (EObject) iterator.next();
			// With semantic mapping off, the short circuit skips the registry lookup, so every
			// object is treated as persistent.
			if ((semanticMappingEnabled_) && (getPackageRegistry().getRegistrationType(eobject.eClass().getEPackage()) == PackageRegistrationType.TRANSIENT))
			{
				transientEObjects.add(eobject);
			}
			else
			{
				persistentEObjects.add(eobject);
			}
		}

		InternalRemoveResults transientResults = null;
		// Transient objects are transformed and removed before the persistent ones, so a
		// transformation failure throws before any persistent object is removed.
		if ((semanticMappingEnabled_) && (transientEObjects.size() > 0))
		{
			// Create the transformation context.
			ITransformContext context = new DefaultTransformContext();
			// The transformation writes its persistent equivalents into a view over this
			// repository's persistence.
			context.setTargetStorage(new RepositoryStorageView(getPersistence()));

			// Perform the transformation.
			try
			{
				context.setSourceEObjects(transientEObjects);
				transformationEngine_.transformSource(context);
			}
			catch (TransformationException exc)
			{
				// TransformationException and TransformException are separate types, and both are
				// wrapped with the same message.
				throw new RepositoryException(
						"Error transforming the given transient EObjects to "
								+ "an equivalent set of persistent EObjects.",
						exc);
			}
			catch (TransformException exc)
			{
				throw new RepositoryException(
						"Error transforming the given transient EObjects to "
								+ "an equivalent set of persistent EObjects.",
						exc);
			}

			// Process the transformation results. Operations on transient
			// entities result in removing the persistent representation.
			Iterator resultIterator = context.getResults().values().iterator();
			// Each value in the results map is cast to EList and flattened. For example, two
			// transient inputs mapping to lists of sizes 2 and 3 give five persistent objects to
			// remove.
			List resultList = new Vector();
			while (resultIterator.hasNext())
			{
				resultList.addAll((EList) resultIterator.next());
			}

			// The transient objects themselves are never passed to super.remove; only their
			// persistent representations are.
			transientResults = super.remove(resultList, options);
		}

		InternalRemoveResults persistentResults = null;
		// super.remove is skipped for an empty set, so persistentResults can be null, and the
		// method then returns the transient results (null when there were none either).
		if (persistentEObjects.size() > 0)
		{
			persistentResults = super.remove(persistentEObjects, options);
		}

		// Merge the results.
		return mergeResults(transientResults, persistentResults);
	}

	/**
	 * Combines the transient and persistent remove results into a single
	 * result: the transient RIDs are added to the persistent result set.
	 * 
	 * @param results1 the transient result set.
	 * @param results2 the persistent result set.
	 * @return the merged result set, or the one that is not null.
	 */
	private InternalRemoveResults mergeResults(InternalRemoveResults results1, InternalRemoveResults results2)
	{
		if ((results1 == null) || (results2 == null))
		{
			return (results1 == null) ? results2 : results1;
		}
		results2.getDeletedRids().addAll(results1.getDeletedRids());
		results2.getModifiedRids().addAll(results1.getModifiedRids());
		return results2;
	}

	/**
	 * Retrieve the lock information associated with an EObject.
	 * 
	 * <p>
	 * This method differs from
	 * {@link AbstractDefaultRepository#getLockInfo(EObject)}in that it throws
	 * an exception when a transient entity is encountered.
	 * </p>
	 * 
	 * @param eobject the EObject in question.
	 * @return the <code>LockInfo</code> describing the current state of the
	 *         lock on the EObject, or null if there is no lock on the EObject.
	 * @throws DataAccessException if an error occurred due to the underlying
	 *         storage mechanism.
	 * @throws RepositoryException if the underlying check on the lock state
	 *         fails.
	 */
	public LockInfo getLockInfo(EObject eobject) throws DataAccessException, RepositoryException
	{
		// Transient objects are rejected up front rather than passed to super, which works against
		// persistent storage.
		if ((semanticMappingEnabled_) && (getPackageRegistry().getRegistrationType(eobject.eClass().getEPackage()) == PackageRegistrationType.TRANSIENT))
		{
			throw new RepositoryException(
					"Transient EPackages are not yet supported.");
		}

		return super.getLockInfo(eobject);
	}

	/**
	 * Locks the given EObjects to prevent other users of the storage from
	 * changing them.
	 * 
	 * <p>
	 * This method differs from
	 * {@link AbstractDefaultRepository#lockObjects(Collection)}in that it will
	 * throw an exception when a transient entity is encountered.
	 * </p>
	 * 
	 * @param eobjects the collection of EObjects to lock.
	 * @throws DataAccessException if an error occurred due to the underlying
	 *         storage mechanism.
	 * @throws RepositoryException if the locks could not be obtained.
	 */
	public void lockObjects(Collection eobjects) throws DataAccessException, RepositoryException
	{
		if (semanticMappingEnabled_)
		{
			// All objects are checked before super.lockObjects runs, so one transient object
			// prevents every lock in the batch from being taken.
			for (Iterator iterator = eobjects.iterator(); iterator.hasNext();)
			{
				EObject eobject = (EObject) iterator.next();
				if (getPackageRegistry().getRegistrationType(eobject.eClass().getEPackage()) == PackageRegistrationType.TRANSIENT)
				{
					throw new RepositoryException("Transient EPackages are not yet supported.");
				}
			}
		}

		super.lockObjects(eobjects);
	}

	/**
	 * Unlocks the given EObjects.
	 * 
	 * <p>
	 * After this method is invoked, other users of the storage are no longer
	 * restricted from changing these EObjects.
	 * </p>
	 * 
	 * <p>
	 * This method differs from
	 * {@link AbstractDefaultRepository#unlockObjects(Collection)}in that it
	 * will throw an exception when a transient entity is encountered.
	 * </p>
	 * 
	 * @param eobjects the collection of EObjects to unlock.
	 * @throws DataAccessException if an error occurred due to the underlying
	 *         storage mechanism.
	 * @throws RepositoryException if the locks could not be relinquished.
	 */
	public void unlockObjects(Collection eobjects) throws DataAccessException, RepositoryException
	{
		if (semanticMappingEnabled_)
		{
			// All objects are checked before super.unlockObjects runs, so one transient object
			// leaves every lock in the batch held.
			for (Iterator iterator = eobjects.iterator(); iterator.hasNext();)
			{
				EObject eobject = (EObject) iterator.next();
				if (getPackageRegistry().getRegistrationType(eobject.eClass().getEPackage()) == PackageRegistrationType.TRANSIENT)
				{
					throw new RepositoryException("Transient EPackages are not yet supported.");
				}
			}
		}

		super.unlockObjects(eobjects);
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
		// The package registry is synchronized first, because the mapping registry was built on
		// top of it.
		super.synchronize();

		if (semanticMappingEnabled_)
		{
			try
			{
				// The three checked exceptions are wrapped with the same message, so the cause
				// identifies which one occurred.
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

	/**
	 * Resolves an EObject proxy which has been associated with this
	 * repository.
	 * 
	 * <p>
	 * Here we amend the behaviour defined in the
	 * {@link AbstractDefaultRepository#resolveProxy(EObject, IProxyStrategy)}
	 * method to support transient parts. EPackages registered as transient are
	 * not yet supported with respect to an EObject implementing a transient
	 * package. An exception will be thrown if a proxy referring to such an
	 * EObject is resolved.
	 * </p>
	 * 
	 * @param eObject the EObject proxy to be resolved.
	 * @param proxyStrategy the strategy that should be used to resolve proxies.
	 * @throws DataAccessException if proxy could not be resolved due to the
	 *         underlying storage mechanism.
	 * @throws RepositoryException if the proxy could not be resolved.
	 */
	public void resolveProxy(EObject eObject, IProxyStrategy proxyStrategy) throws DataAccessException, RepositoryException
	{
		if ((semanticMappingEnabled_) && (getPackageRegistry().getRegistrationType(eObject.eClass().getEPackage()) == PackageRegistrationType.TRANSIENT))
		{
			// A transient object that is not a proxy is returned without change and is never
			// passed to super. Only transient proxies throw.
			if (ECoreUtils.isProxy(eObject))
			{
				throw new RepositoryException(
						"Transient EObject proxies are not yet supported.");
			}
		}
		else
		{
			super.resolveProxy(eObject, proxyStrategy);
		}
	}

	/**
	 * Exists to support the public getEObject method inherited from
	 * {@link AbstractDefaultRepository#getEObject(String, String)}.
	 * 
	 * @param nsUri the EPackage URI.
	 * @param rid the object RID.
	 * @return the EObject or null if it could not be found in the cache.
	 * @throws RepositoryException if an invalid usage is detected.
	 */
	public EObject getEObjectFromCache(String nsUri, String rid) throws RepositoryException
	{
		EPackage ePackage = getPackageRegistry().getPackage(nsUri);
		// An unregistered nsUri gives a null package, which skips the transient check and falls
		// through to super.
		if ((ePackage != null) && (semanticMappingEnabled_) && 
				(getPackageRegistry().getRegistrationType(ePackage) == PackageRegistrationType.TRANSIENT))
		{
			// Transient objects are never cached here, so callers see a cache miss.
			return null;
		}
		
		return super.getEObjectFromCache(nsUri, rid);
	}
}

package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.emf.registry.PackageRegistrationType;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage;
import com.melreza.xmeta.model.repository.core.storage.StorageFactory;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.IPersistenceAdmin;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.repository.impl.DefaultPersistentPackageRegistry;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * Package registry that, when semantic mapping is enabled, keeps transient EPackages in the given
 * persistence as StorableTransientEPackage records; every other case is left to the persistent
 * superclass.
 */
public class DefaultSandboxPackageRegistry extends DefaultPersistentPackageRegistry 
{
	private IPersistence persistence_ = null;

	/**
	 * Indicates whether semantic mapping support is enabled.
	 * 
	 * Set to true if semantic mapping is to be supported.
	 */	  
	private boolean semanticMappingEnabled_ = false;
	
	public DefaultSandboxPackageRegistry(IPersistenceAdmin persistenceAdmin,
									     IPersistence persistence)
	{
		super(persistenceAdmin);

		persistence_ = persistence;
	}
	
	/**
	 * A transient package is deleted by finding the one record with its nsUri; zero or several
	 * matches both raise a RegistryException.
	 */
	protected void deletePackage(EPackage oldPackage, PackageRegistrationType type)
           throws InvalidUsageException, DataAccessException, RegistryException
	{
		if (semanticMappingEnabled_ && type == PackageRegistrationType.TRANSIENT)
		{
			IInternalQuery query = null;
			Vector result = null;
		
			try
			{
				query = persistence_.createQuery(
						StoragePackage.eINSTANCE, 
						new StringBuffer()
							.append("select x from x in StorableTransientEPackage where x.nsUri = \"")
							.append(oldPackage.getNsURI()).append("\"")
						.toString());
			}
			catch (PersistenceException exc)
			{
				throw new RegistryException("Error creating query to retrieve " +
										    "stored EPackage instance.",
										    exc);
			}
					
			try
			{
				// execute the Query
				query.compile();
				IInternalQueryResult queryResult = query.execute();			
				result = queryResult.getAll();
			}
			catch (QueryException exc)
			{
				throw new RegistryException("Error executing query to retrieve " +
										    "stored EPackage instance.",
										    exc);						
			}
			catch (DataAccessException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored EPackage instance.",
										e);						
			}
		
			if (result.size() == 0)
			{
				throw new RegistryException(new StringBuffer()
					.append("Error deleting the transient EPackage with nsUri: ")
					.append(oldPackage.getNsURI())
					.append(".  The EPackage cannot be found.")
				.toString());
			}
			
			if (result.size() > 1)
			{
				throw new RegistryException(new StringBuffer()
					.append("Unexpected duplicate of the transient EPackage with nsUri: ")
					.append(oldPackage.getNsURI())
					.append(" found.")
				.toString());
			}
			
			EObject packageToDelete = (EObject) result.get(0);
			
			try
			{
				persistence_.delete(Collections.singleton(packageToDelete));
			}
			catch (PersistenceException exc)
			{
				throw new RegistryException("Error deleting transient stored EPackage instance.",
											exc);
			}
			catch (LockException e)
			{
				e.printStackTrace();
				throw new RegistryException("Error deleting transient stored EPackage instance.",
											e);
			}
			catch (DataAccessException e)
			{
				throw new RegistryException("Error deleting transient stored EPackage instance.",
											e);
			}
		}
		else
		{
			super.deletePackage(oldPackage, type);
		}		
	}


	/**
	 * The superclass contents load first; transient packages are only added after that, and only
	 * when the storage package is registered, because it defines the record type being queried.
	 */
	protected void loadRegistry()
					  throws RegistryException,
							 PackageDependencyException
	{
		super.loadRegistry();

		// if semantic mapping is to be supported.
		if (semanticMappingEnabled_ && 
		    isPackageRegistered(StoragePackage.eINSTANCE) == true)
		{
			IInternalQuery query = null;
			Vector result = null;
	
			try
			{
				query = persistence_.createQuery(
						StoragePackage.eINSTANCE, 
						"select x from x in StorableTransientEPackage");
			}
			catch (PersistenceException exc)
			{
				throw new RegistryException("Error creating query to retrieve " +
										    "set of stored transient EPackage instances.",
										    exc);
			}
			
			try
			{
				// execute the Query
				query.compile();
				IInternalQueryResult queryResult = query.execute();			
				result = queryResult.getAll();
			}
			catch (QueryException exc)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										    "of stored transient EPackage instance.",
										    exc);						
			}
			catch (DataAccessException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored transient EPackage instance.",
										e);						
			}
			catch (InvalidUsageException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored transient EPackage instance.",
										e);						
			}
	
			Collection convertedResult = new Vector();
	
			// for each transient EPackage in the result collection. 
			for (Iterator iterator = result.iterator(); iterator.hasNext();)
			{
				StorableTransientEPackage storableEPackage = (StorableTransientEPackage) iterator.next();
				
				/**
				 * Try to find the defining EPackage from the EMF registry.
				 * If the defining EPackage cannot be resolved from the EMF registry
				 * then try to resolve it by performing a decode on the package's text
				 * encoding.
				 */
				EPackage epackage = getPackageFromEMFRegistry(storableEPackage.getNsUri());

				if (epackage == null)
				{
					// the defining EPackage cannot be resolved from the EMF registry.
					// therefore, try to resolve the EPackage through decoding of the
					// XMI text encoding.
					epackage = convertXMIToEPackage(storableEPackage.getXmiEncodedText());
				}
				
				// All packages are gathered first and registered in a single putTransient call.
				convertedResult.add(epackage);
			}	
			
			putTransient(convertedResult);
		}
	}

	/**
	 * The XMI copy is stored alongside the nsUri so the package can still be rebuilt in
	 * loadRegistry when EMF has no registered definition.
	 */
	protected void storePackage(EPackage newPackage, PackageRegistrationType type)
						 throws DataAccessException, 
								InvalidUsageException, 
								RegistryException
	{
		if (semanticMappingEnabled_ && type == PackageRegistrationType.TRANSIENT)
		{
			/**
			 * An encoding of the package will be managed as part of storing the EPackage.
			 * This encoding is used in the case where the package is unavailable in the 
			 * EMF registry.  Therefore, it is still possible to load an instance of the 
			 * EPackage.  This is done by using the decoded EPackage as the definition 
			 * of the EPackage.
			 */
			String xmi = convertEPackageToXMI(newPackage);
	
			StorableTransientEPackage
				storableEPackage = StorageFactory.eINSTANCE.createStorableTransientEPackage();
			
			storableEPackage.setNsUri(newPackage.getNsURI());
			storableEPackage.setXmiEncodedText(xmi);
			
			try
			{
				persistence_.store(Collections.singleton(storableEPackage));
			}
			catch (PersistenceException exc)
			{
				throw new RegistryException(new StringBuffer()
					.append("Error storing the given transient EPackage to ")
					.append("the underlying persistence instance")
					.append(exc)
				.toString());
			}
		}
		else
		{
			super.storePackage(newPackage, type);
		}		
	}


	/**
	 * Transient packages are cleared before the superclass clears its own cache.
	 */
	protected void clearCache()
					   throws RegistryException
	{
		// Clear implementiation specific transient EPackages.
		clearCache(PackageRegistrationType.TRANSIENT);
		
		super.clearCache();
	}

	/**
	 * Only TRANSIENT and PERSISTENT registrations are accepted; any other type returns false.
	 */
	protected boolean supportedRegistrationType(PackageRegistrationType type)
	{
		return type == PackageRegistrationType.TRANSIENT ? true : 
			   type == PackageRegistrationType.PERSISTENT ? true : false;		
	}
}

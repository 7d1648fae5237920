/*
 * Keeps package mappings and their Jython transform text in the persistence store, one
 * StorableSemanticMapping object per mapping, keyed by the nsURI of the mapping's view package.
 * storeMapping encodes a mapping and its map group as XMI and stores the result. loadRegistry
 * queries every stored object, decodes the XMI back to a PackageMapping and registers it with its
 * transform text through putMapping. deleteMapping finds the single stored object for a view nsURI
 * and deletes it. Each failure from persistence, query or XMI conversion is rethrown as a
 * RegistryException.
 */
package com.melreza.xmeta.repository.core.impl;

import com.melreza.xmeta.emf.registry.AbstractMappingRegistry;
import com.melreza.xmeta.emf.registry.IPackageRegistry;
import com.melreza.xmeta.emf.registry.RegistryException;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EmfUtilityException;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.data.LockException;
import com.melreza.xmeta.exception.usage.AlreadyRegisteredException;
import com.melreza.xmeta.exception.usage.InvalidQueryException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.MappingDependencyException;
import com.melreza.xmeta.exception.usage.PackageDependencyException;
import com.melreza.xmeta.exception.usage.QueryNotCompiledException;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping;
import com.melreza.xmeta.model.repository.core.storage.StorageFactory;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.PersistenceException;
import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.query.IInternalQueryResult;
import com.melreza.xmeta.query.QueryException;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;

public class DefaultSandboxMappingRegistry
	extends AbstractMappingRegistry 
{
	/**
	 * Store used for every query, store and delete; it is set only by the constructor.
	 */
	private IPersistence persistence_;

	public DefaultSandboxMappingRegistry(IPersistence persistence,
										 IPackageRegistry packageRegistry)
	{
		// The package registry is handed to the base class and read back through
		// getPackageRegistry in loadRegistry.
		super(packageRegistry);
		persistence_ = persistence;
	}

	/**
	 * Rebuilds the registry from the store only when the storage package is registered; otherwise
	 * it returns with nothing loaded. A failure part way through the result leaves the mappings
	 * already put in place.
	 */
	protected void loadRegistry()
					  throws RegistryException,
							 PackageDependencyException,
							 MappingDependencyException
	{
		// check to see that the package storage package is available.
		if (getPackageRegistry().isPackageRegistered(StoragePackage.eINSTANCE) == true)
		{
			IInternalQuery query = null;
			Vector result = null;
	
			try
			{
				// The query has no filter, so every stored mapping object is returned.
				query = persistence_.createQuery(
						StoragePackage.eINSTANCE, 
						"select x from x in StorableSemanticMapping");
			}
			catch (PersistenceException exc)
			{
				throw new RegistryException("Error creating query to retrieve " +
										    "set of stored mapping instances.",
										    exc);
			}
			
			try
			{
				// execute the Query
				query.compile();
				IInternalQueryResult queryResult = query.execute();			
				// getAll gives the whole result as a Vector of StorableSemanticMapping objects,
				// which the loop below casts.
				result = queryResult.getAll();
			}
			catch (QueryException exc)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										    "of stored mapping instances.",
										    exc);						
			}
			catch (DataAccessException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored mapping instances.",
										e);						
			}
			catch (InvalidQueryException e)
			{
				throw new RegistryException("Error compiling query to retrieve set " +
										"of stored mapping instances.",
										e);						
			}
			catch (QueryNotCompiledException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored mapping instances.",
										e);						
			}
			catch (InvalidUsageException e)
			{
				throw new RegistryException("Error executing query to retrieve set " +
										"of stored mapping instances.",
										e);						
			}
	
			// for each mapping in the result collection. 
			for (Iterator iterator = result.iterator(); iterator.hasNext();)
			{
				StorableSemanticMapping storableMapping = (StorableSemanticMapping) iterator.next();
				PackageMapping mapping = null;
	
				List eObjects = null;
	
				try
				{
					// The XMI written by storeMapping holds the package mapping and its map group,
					// so the list can contain objects other than the mapping.
					eObjects = ECoreUtils.convertXmiToEObjects(
							storableMapping.getXmiEncodedText());
					
					// attempt to re-establish the given package mapping 
					// from the list of eObjects.
					for (Iterator eObjectIterator = eObjects.iterator();
						 eObjectIterator.hasNext();)
					{
						EObject eObject = (EObject) eObjectIterator.next();
						
						// Only PackageMapping objects are kept. If several are decoded the last
						// one wins, and if none is found, mapping is still null when it is passed
						// to putMapping.
						if (eObject instanceof PackageMapping)
						{
							mapping = (PackageMapping) eObject;
						}
					}
				}
				catch (EmfUtilityException exc)
				{
					throw new RegistryException("Error performing XMI decode of " +
											    "retrieved package mapping",
												exc);
				}
	
				String jythonTransformCode = storableMapping.getJythonTransformText();
	
				try
				{
					// Registers the decoded mapping with the transform text stored alongside it. A
					// mapping that is already present ends the load as a RegistryException
					// carrying its message.
					putMapping(mapping, jythonTransformCode);
				}
				catch (AlreadyRegisteredException exc)
				{
					throw new RegistryException(exc.getMessage(), exc);
				}
			}	
		}
	}
	

	/**
	 * Removes the stored object whose viewEPackageNsUri equals the nsURI of the given mapping's
	 * view package; exactly one match must exist.
	 */
	protected void deleteMapping(PackageMapping oldMapping)
						  throws RegistryException
	{
		IInternalQuery query = null;
		Vector result = null;
	
		try
		{
			// The nsURI is placed between double quotes in the query text; for a view package
			// nsURI of ab the filter reads where x.viewEPackageNsUri = "ab".
			query = persistence_.createQuery(
					StoragePackage.eINSTANCE, 
					new StringBuffer()
						.append("select x from x in StorableSemanticMapping where x.viewEPackageNsUri = \"")
						.append(oldMapping.getViewPackage().getNsURI()).append("\"")
					.toString());
		}
		catch (PersistenceException exc)
		{
			throw new RegistryException("Error creating query to retrieve " +
									    "stored mapping instance.",
									    exc);
		}
				
		try
		{
			// execute the Query
			query.compile();
			IInternalQueryResult queryResult = query.execute();			
			result = queryResult.getAll();
		}
		catch (InvalidQueryException exc)
		{
			throw new RegistryException("Error compiling query to retrieve " +
									    "stored mapping instance.",
									    exc);						
		}
		catch (DataAccessException e)
		{
			throw new RegistryException("Error executing query to retrieve " +
									"stored mapping instance.",
									e);						
		}
		catch (QueryNotCompiledException e)
		{
			throw new RegistryException("Error executing query to retrieve " +
									"stored mapping instance.",
									e);						
		}
		catch (QueryException e)
		{
			throw new RegistryException("Error executing query to retrieve " +
									"stored mapping instance.",
									e);						
		}
		catch (InvalidUsageException e)
		{
			throw new RegistryException("Error executing query to retrieve " +
									"stored mapping instance.",
									e);						
		}
	
		// No stored match means the mapping was never stored, so nothing is deleted.
		if (result.size() == 0)
		{
			throw new RegistryException(new StringBuffer()
				.append("Error deleting the mappping with view EPackage nsUri: ")
				.append(oldMapping.getViewPackage().getNsURI())
				.append(".  The mapping cannot be found.")
			.toString());
		}
		
		// More than one match breaks the one-object-per-view-package rule, so the delete is
		// refused rather than picking one.
		if (result.size() > 1)
		{
			throw new RegistryException(new StringBuffer()
				.append("Unexpected duplicate of mapping with view EPackage nsUri: ")
				.append(oldMapping.getViewPackage().getNsURI())
				.append(" found.")
			.toString());
		}
		
		EObject mappingToDelete = (EObject) result.get(0);
		
		try
		{
			// The store receives a one-element set holding just the matched object.
			persistence_.delete(Collections.singleton(mappingToDelete));
		}
		catch (PersistenceException exc)
		{
			throw new RegistryException("Error deleting stored mapping instance.",
										exc);
		}
		catch (LockException e)
		{
			// A lock failure is also printed to standard error before it is wrapped.
			e.printStackTrace();
			throw new RegistryException("Error deleting stored mapping instance.",
								e);	
		}
		catch (DataAccessException e)
		{
			throw new RegistryException("Error deleting stored mapping instance.",
											e);
		}
		catch (InvalidUsageException e)
		{
			throw new RegistryException("Error deleting stored mapping instance.",
											e);				
		}
	}


	/**
	 * Saves the mapping as a new StorableSemanticMapping; loadRegistry later rebuilds the mapping
	 * from the fields set here.
	 */
	protected void storeMapping(PackageMapping pkgMapping,
			 					String jythonTransformCode)
					     throws RegistryException
	{
		byte[] xmi = null;
		
		// convert the package mapping to a byte string
		// encoded in the EMF XMI format
			
		try
		{
			List eObjects = new Vector(0);
			eObjects.add(pkgMapping);			
			// The map group is encoded next to the mapping so the decoded XMI can restore it.
			eObjects.add(pkgMapping.getMapGroup());		
			xmi = ECoreUtils.convertEObjectsToXmi(eObjects);
		}
		catch (EmfUtilityException exc)
		{
			throw new RegistryException("Error converting the given package " +
										"mapping EObject to XMI", exc);
		}
		
		// create a StorableSemanticMapping instance
		// to encapsulate the given package mapping
		// and jython transform code for storage.

		StorableSemanticMapping
			storableMapping = StorageFactory.eINSTANCE.createStorableSemanticMapping();
		
		storableMapping.setViewEPackageNsUri(pkgMapping.getViewPackage().getNsURI());
		// The XMI bytes become text using the platform default charset.
		storableMapping.setXmiEncodedText(new String(xmi));
		storableMapping.setJythonTransformText(jythonTransformCode);
		
		try
		{
			persistence_.store(Collections.singleton(storableMapping));
		}
		catch (PersistenceException exc)
		{
			// Here the persistence error is added to the message text in its string form rather
			// than passed as a cause; the two catches below do the same.
			throw new RegistryException(new StringBuffer()
				.append("Error storing the given package mapping to ")
				.append("the underlying persistence instance")
				.append(exc)
			.toString());
		}
		catch (DataAccessException e)
		{
			throw new RegistryException(new StringBuffer()
				.append("Error storing the given package mapping to ")
				.append("the underlying persistence instance")
				.append(e)
			.toString());
		}
		catch (InvalidUsageException e)
		{
			throw new RegistryException(new StringBuffer()
				.append("Error storing the given package mapping to ")
				.append("the underlying persistence instance")				
				.append(e)
			.toString());
		}
	}
}

package com.melreza.xmeta.persistence;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;

import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.eclipse.emf.ecore.EObject;

/**
 * An interface used to transform between database and EMF types
 * Users are required to get objects from this cache and perform operations
 * such as deletion or updating through the parent system
 */
public interface ITransformCache {

	/**
	 * Put a {@link EObject} that was retreived from the Persistence layer into the cache.
	 * This allows for subclasses of {@link Persistence} to skip the expensive unwrap process
	 * and return a wrapped {@link EObject} from the getEObject() rather than a
	 * {@link PersistentEObject}.
	 * <p>
	 * Also, this method should check the version of the {@link PersistentEObject} to
	 * see if this three view is the same version as the view currently in the cache. If
	 * it is the same, then nothing is done.
	 * </p>
	 * @param rid The id of the object to cache.
	 * @param eObj The EObject to cache.
	 * @param context defines transformation parameters.
	 */
	public void putEObject(String rid, EObject eObj, IObjectTransformationContext context);

	/**
	 * Clears the objects in the cache.
	 */
	public void clear();

	/**
	 * Gets a {@link EObject} by a unique rid.
	 * If the object does not exist in the database, <code>null</code> will be
	 * returned.
	 * If the version of the object is different than the version in the database
	 * then the latest version from the database is returned.
	 * @param rid The id of the object to get.
	 * @return The object or <code>null</code>.
	 * @throws PersistenceException If fetching the object failed.
	 * @throws DataAccessException 
	 */
	public EObject getEObject(
		String rid,
		IObjectTransformationContext context)
		throws PersistenceException, DataAccessException, PackageNotCompiledException;
	
	/**
	 * Looks up an object by key with the given transformation context and returns it as an
	 * EObject. Unlike getEObject it declares no PackageNotCompiledException, so implementations
	 * must report such failures through the two exceptions it does declare.
	 */
	public EObject getObjectFromCache(String key, 
			IObjectTransformationContext context) throws PersistenceException, DataAccessException ;
	
	/**
	 * Removes the {@link com.melreza.xmeta.persistence.impl.PersistentEObject}
	 * from the cache. This is called by Persistence and shouldn't be called
	 * by anything else.
	 * 
	 * @param rid The rid of the object to remove. Has no effect if rid is null.
	 */
	public void removeEObject(String rid);

	/**
	 * Is the RID in the database.
	 * @param rid  The RID of the object to check for.
	 * @return True if the object exists in the database,
	 *  true if the RID is in the list.
	 * @throws PersistenceException If checking for the RID fails.
	 * @throws DataAccessException 
	 */
	public boolean isInDatabase(String rid) throws PersistenceException, DataAccessException;
	
	
	/**
	 * Gets a Vector of {@link EObject} by a list of unique rids or a list of ids.
	 * If the object does not exist in the database, none will be added to list of objects returned.
	 * @param keys The ids of the objects to get.
	 * @param context defines transformation parameters.
	 * @return The list of objects or <code>null</code>.
	 * @throws PersistenceException If fetching the objects failed.
	 * @throws DataAccessException 
	 */
	public Vector getEObjects(
		List keys, 
		Map context,
		IObjectTransformationContext transformationContext)
		throws PersistenceException, DataAccessException, PackageNotCompiledException;

}

package com.melreza.xmeta.binding.repository.impl.eobject;

import com.melreza.xmeta.binding.repository.core.impl.eobject.MergeObjectsToClientCacheGraphActionFactory;
import com.melreza.xmeta.binding.repository.core.impl.eobject.ReplaceStateInClientCacheGraphActionFactory;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.crud.XMetaChangeTracker;
import com.melreza.xmeta.emf.estore.IProxyResolver;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;
import com.ibm.xmeta.emf.graph.EObjectGraphIteratorException;
import com.ibm.xmeta.emf.graph.EObjectGraphVisitor;
import com.ibm.xmeta.emf.graph.IGraphActionFactory;

import java.util.LinkedList;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Static helper class for managing the client caches
 */
public class EObjectCacheManager
{
	
	/**
	 * API to merge a list of EObjects into the client cache
	 * @param cache : The client cache
	 * @param objectsToBeMerged : The objects that are to be merged into the client cache
	 * @param proxyResolver : IProxyResolver
	 * @param changeTracker : XMetaChangeTracker
	 * @return : Returns the actual items that are merged into the cache which should be used in client apps 
	 */
	public static List<EObject> mergeObjectsIntoClientCache(IClientCache cache, List<EObject> objectsToBeMerged, 
	                                                           IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
		throws EObjectCacheManagerException
	{
		// The factory carries the cache, resolver and tracker so every node visited in the graph
		// is merged against the same cache.
		IGraphActionFactory factory = new MergeObjectsToClientCacheGraphActionFactory(cache, proxyResolver, changeTracker);
		try
		{
			// The visitor walks the graph reachable from each listed object, so objects other than
			// the listed ones may also be merged.
			EObjectGraphVisitor.visitGraph(objectsToBeMerged, factory);
		}
		catch (EObjectGraphIteratorException e)
		{
			// Graph walk failures are wrapped so callers deal with a single checked exception
			// type.
			throw(new EObjectCacheManagerException(e));
		}
		// The result is read back from the cache rather than returning the inputs, because the
		// cached instance for an id may not be the object passed in.
		return(getObjectsFromCache(cache, objectsToBeMerged));
	}

	
	/**
	 * API to replace the state of a list of EObjects in the client cache
	 * @param cache : The client cache
	 * @param objectsToBeReplaced : The objects that are to have their state replaced in the client cache
	 * @param proxyResolver : IProxyResolver
	 * @param changeTracker : XMetaChangeTracker
	 * @return : Returns the actual items whose state are put into the cache which should be used in client apps 
	 */
	public static List<EObject> replaceObjectStateInClientCache(IClientCache cache, List<EObject> objectsToBeReplaced, 
	                                                           IProxyResolver proxyResolver, XMetaChangeTracker changeTracker)
	throws EObjectCacheManagerException
	{
		// Same shape as the merge path; only the graph action factory differs, so the cached state
		// is replaced rather than merged.
		IGraphActionFactory factory = new ReplaceStateInClientCacheGraphActionFactory(cache, proxyResolver, changeTracker);
		try
		{
			EObjectGraphVisitor.visitGraph(objectsToBeReplaced, factory);
		}
		catch (EObjectGraphIteratorException e)
		{
			throw(new EObjectCacheManagerException(e));
		}
		// As with merging, callers should use the cached instances returned here, not the objects
		// they passed in.
		return(getObjectsFromCache(cache, objectsToBeReplaced));
	}
	
	/**
	 * Returns one entry per input, in input order, so results line up with the caller's list by
	 * index; an empty input gives an empty list.
	 */
	private static List<EObject> getObjectsFromCache(IClientCache cache, List<EObject> objectsToLookup)
		throws EObjectCacheManagerException
	{
		// Lookup all the objects from the cache
		List<EObject> foundObjects = new LinkedList<EObject>();
		for (EObject o : objectsToLookup)
		{
			String rid;
			try
			{
				// Objects are keyed in the cache by their id attribute; an object without one
				// stops the whole lookup.
				rid = ECoreUtils.getEObjectId(o);
			}
			catch (IdAttributeNotFoundException e)
			{
				// Only the message text of the cause is kept, not the cause itself.
				throw(new EObjectCacheManagerException("RID not found for eObject " + o + " " + e.getLocalizedMessage()));
			}
			EObject foundObject = cache.get(rid);
			// A miss is added as-is, so the list can hold null where the cache has no entry for
			// that id.
			foundObjects.add(foundObject);
		}
		
		return(foundObjects);
	}

}

/*
 * Checks a TemporaryMagicCache for consistency by starting from every cached object and following
 * each EReference depth first. Every object reached must be stored in the cache, under a key equal
 * to its id string, as that very instance; the first mismatch throws InvalidCacheException. One
 * set of already validated objects is shared across the whole walk, so each object is checked once
 * and reference cycles end.
 */
package com.melreza.xmeta.cache.impl;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

public class CacheValidator
{
	private static Logger logger_ = Logger.getLogger(CacheValidator.class);
	
	public static void validateCache(TemporaryMagicCache cache)
	throws InvalidCacheException
	{
		Map cacheMap = cache.getMap();

		Set validatedObjects = new HashSet();
		Set keys = cacheMap.keySet();
		// The keys are copied first because cache.get removes entries whose referent has been
		// collected, which would change the live key set while it is being iterated.
		Set keySet = new HashSet();
		keySet.addAll(keys);
		for (Iterator it = keySet.iterator(); it.hasNext();)
		{
			Object key = it.next();
			
			// The result is null when the referent was collected; validateObject returns at once
			// for null.
			EObject object = (EObject) cache.get(key);
			
			validateObject(cache, object, validatedObjects);
		}
	}
	
	private static void validateObject(TemporaryMagicCache cache, EObject eObject, Set validatedObjects)
	throws InvalidCacheException
	{
		if (validatedObjects.contains(eObject))
		{
			return;
		}
		
		if (eObject == null)
		{
			return;
		}
		
		String rid = null;
		try
		{
			rid = ECoreUtils.getEObjectId(eObject);
		}
		catch (IdAttributeNotFoundException e)
		{
			throw new InvalidCacheException(e);
		}

		// The lookup is by the id string, so an object cached only under some other key type, such
		// as CompositeEObjectKey, is not found here.
		EObject fromMap = (EObject) cache.get(rid);
		if (fromMap == null)
		{
			String msg = "Object is referenced by object in map, but is not in map. " + rid +
			" eObject = " + eObject + "; fromMap: " + fromMap;
			throw new InvalidCacheException(rid, fromMap, eObject, msg);
		}
		// The check is by identity: an equal but different instance under the same id also fails.
		if (eObject != fromMap)
		{
			String msg = "Object is referenced by object in map, but is not in map. " + rid +
			" eObject = " + eObject + "; fromMap: " + fromMap;
			throw new InvalidCacheException(rid, fromMap, eObject, msg);
		}

		// The object is marked before its references are followed, so a cycle back to it returns
		// at the contains check.
		validatedObjects.add(eObject);
		
		// A proxy is checked against the cache itself, but its references are not resolved or
		// followed.
		if (ECoreUtils.isProxy(eObject))
		{
			return;
		}
		
		EList refs = eObject.eClass().getEReferences();
		for (Iterator it = refs.iterator(); it.hasNext();)
		{
			EReference ref = (EReference) it.next();

			Object referenced = eObject.eGet(ref);
			if (referenced instanceof EObject)
			{
				EObject refObject = (EObject) referenced;
				
				validateObject(cache, refObject, validatedObjects);
			}
			else if (referenced instanceof Collection)
			{
				Collection collection = (Collection) referenced;
				for (Iterator it2 = collection.iterator(); it2.hasNext();)
				{
					// The cast assumes every element of a many-valued reference is an EObject.
					EObject refObject = (EObject) it2.next();
					
					validateObject(cache, refObject, validatedObjects);
				}
			}
		}
	}
}

package com.melreza.xmeta.cache;

import java.util.Collection;
import java.util.Set;

/**
 * <code>ICache</code> is an interface for loosely implementing cache 
 * functionality.
 */
public interface ICache {
	
	/**
	 * Map an object to this name in the cache.
	 * 
	 * @param name Object to allow lookup in the cache.
	 * @param obj Object to "cache".
	 * @return Any previously mapped entry, must be explicitly removed.
	 */
	public Object put(Object name, Object obj);
	
	/**
	 * Obtain the object mapped to <code>name</code>, if any.
	 * @param name Object to allow lookup in the cache.
	 * @return Cached object or null if no such object in the cache.
	 */
	public Object get(Object name);
	
	/**
	 * Determine if the cache contains a mapping for the specified key.
	 * @param name Key to look for.
	 * @return true if the cache has a mapping for the specified key.
	 */
	public boolean containsKey(Object name);
	
	/**
	 * An unmodifiable Set the keys in the cache.
	 * @return unmodifiable Set of cache keys.
	 */
	public Set getKeys();
	
	/**
	 * Delete cached entry, if any, identified by <code>name</code>.
	 * 
	 * @param name Object to allow lookup in the cache.
	 * @return Previously cached object or null if no such object in the cache.
	 */
	public Object remove(Object name);
	
	/**
	 * Clear the cache.
	 */
	public void clear();
	
	/**
	 * A Collection of values of the cache.
	 * @return A Collection of values of the cache. The collection should be
	 * a safe copy of the values.
	 */
	public Collection values();
	
}

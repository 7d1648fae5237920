/*
 * Keeps one process-wide map shared by every instance, so an entry put through one GlobalCache is
 * visible through all. Each method locks that map for its single call only, so a get followed by a
 * put can interleave with other threads. values and getKeys return copies taken under the lock.
 */
package com.melreza.xmeta.cache.impl;

import com.melreza.xmeta.cache.ICache;

import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * <code>GlobalCache</code> is backed by a single static map shared by all instances.
 */
public class GlobalCache implements ICache {

	private static Map map_ = new HashMap();
	
	public Object put(Object name, Object obj) {
		Object value = null;
		synchronized(map_) {
			value = map_.put(name, obj);
		}
		return value;
	}

	public Object get(Object name) {
		Object value = null;
		synchronized(map_) {
			value = map_.get(name);
		}
		return value;
	}
	
	public boolean containsKey(Object name) {
		synchronized(map_) {
			return map_.containsKey(name);
		}
	} 
	
	public Object remove(Object name) {
		Object value = null;
		synchronized(map_) {
			value = map_.remove(name);
		}
		return value;
	}

	public void clear() {
		synchronized(map_) {
			map_.clear();
		}
	}
	
	public Collection values() {
		Collection values = null;
		synchronized(map_) {
			values = new HashSet(map_.values());
		}
		return values;

	}

	public Set getKeys() {
		Set unmodifiable = null;
		synchronized(map_) {
			// Copying before wrapping means the returned set stays fixed as the cache changes
			// later.
			Set keys = new HashSet(map_.keySet());
			unmodifiable = Collections.unmodifiableSet(keys);
		}
		return unmodifiable;
	}
}

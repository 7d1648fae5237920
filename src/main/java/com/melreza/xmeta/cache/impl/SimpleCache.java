/*
 * Implements the cache interface on a HashMap, and every operation holds the map's own monitor, so
 * each single call is atomic across threads. values and getKeys take copies while the lock is
 * held, so callers can iterate the results without locking and without seeing later changes.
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
 * Simple synchronized cache.
 */
public class SimpleCache implements ICache
{
    /**
     * The map also serves as the lock object, so code that must join this locking has to
     * synchronize on this same instance.
     */
    private Map map_ = new HashMap();

    public SimpleCache()
    {
    }

    public Object        put(Object key, Object value)
    {
        Object returnValue;

        synchronized (map_)
        {
            returnValue = map_.put(key, value);
        }

        return returnValue;
    }

    public Object        get(Object key)
    {
        Object returnValue;

        synchronized (map_)
        {
            returnValue = map_.get(key);
        }

        return returnValue;
    }

    public boolean       containsKey(Object key)
    {
        boolean returnValue;

        synchronized (map_)
        {
            returnValue = map_.containsKey(key);
        }

        return returnValue;
    }

    public Object        remove(Object key)
    {
        Object returnValue;

        synchronized (map_)
        {
            returnValue = map_.remove(key);
        }

        return returnValue;
    }

    public void          clear()
    {
        synchronized (map_)
        {
            map_.clear();
        }
    }

    public Collection    values()
    {
        Collection returnValue;

        synchronized (map_)
        {
            // Copying into a HashSet merges values that are equal, so one value stored under two
            // keys appears once.
            returnValue = new HashSet(map_.values());
        }

        return returnValue;
    }
    
    public Set getKeys()
    {
		Set keys = null;
		synchronized (map_)
		{
            Set uid = new HashSet(map_.keySet());
			// This is an unmodifiable view over a private copy, so later puts and removes are not
			// reflected in it.
			keys = Collections.unmodifiableSet(uid);
		}
		
		return keys;
	}
}

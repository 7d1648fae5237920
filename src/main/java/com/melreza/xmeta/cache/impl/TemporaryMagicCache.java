/*
 * Caches objects through weak references so that cached objects can still be garbage collected.
 * Each value is wrapped in a WeakValue that records its key and is registered with queue_. Once
 * the referent is collected, processQueue, which runs on put, remove and clear, removes that
 * entry, but only if the map still holds that same wrapper. get and containsKey also drop entries
 * whose referent is gone. put refuses to replace a live, different object under an existing key,
 * and after a put or a queue drain it can run CacheValidator, depending on the validation flags.
 */
package com.melreza.xmeta.cache.impl;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.cache.PhantomConfiguration;
import com.melreza.xmeta.emf.estore.impl.XMetaEStoreEObjectImpl;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

/**
 * This is a 'normal' implementation of a magic cache for eobjects that keeps a map of keys
 * to weak references to cached eobjects.
 *
 */
public class TemporaryMagicCache implements ICache
{
	private static final Logger logger_ = Logger.getLogger(TemporaryMagicCache.class);

	/**
	 * Values here are always WeakValue wrappers, never the cached objects themselves;
	 * CacheValidator reads this map through getMap and must go through get to reach the objects.
	 */
	private final Map map_ = new HashMap();
	private final ReferenceQueue queue_ = new ReferenceQueue();
	
	private boolean doCacheValidation_ = false;
	private boolean throwOnValidationError_ = false;
	/**
	 * This flag starts as true, so every put runs the check against replacing a live, different
	 * object.
	 */
	private boolean throwOnPhantom_ = true;
	
	private static boolean DEBUG_PHANTOMS = false;
	/**
	 * This runs once when the class loads; if any of the three exceptions is thrown, the flag
	 * keeps its default of false.
	 */
	static
	{
		try
		{
			PhantomConfiguration phantomConfiguration = new PhantomConfiguration(ConfigurationFactory.createGlobalConfiguration());
			DEBUG_PHANTOMS = phantomConfiguration.isPhantomDebuggingEnabled();
		}
		catch (ConfigurationException exc)
		{
			logger_.error("Configuration exception whilst checking if phantom debugging is enabled ", exc);
		}
		catch (EntryNotFoundException exc)
		{
			logger_.info("Entry not found whilst checking if phantom debugging is enabled ," +
				"default disabled setting for phantom debugging will be used");
		}
		catch (EntryValueFormatException exc)
		{
			logger_.error("Entry value format exception whilst checking if phantom debugging is enabled ", exc);
		}
	}
	
	public TemporaryMagicCache()
	{
		if (logger_.isDebugEnabled())
			logger_.debug("Constructing cache");
	}
	
	Map getMap()
	{
		return map_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#get(java.lang.Object)
	 */
	public Object get(Object key)
	{
		// A null key returns null without touching the map.
		if (key == null)
		{
			return null;
		}
		if (logger_.isDebugEnabled())
			logger_.debug("Getting object from cache: " + key);
		
		Object result = null;
		WeakReference soft_ref = (WeakReference)map_.get(key);
		if (soft_ref != null)
		{
			result = soft_ref.get();
			// The referent has been collected, so the stale entry is removed now; when its wrapper
			// is later polled from the queue, processQueue finds no matching mapping and leaves
			// the map alone.
			if (result == null)
			{
				map_.remove(key);
			}
		}
		if (logger_.isDebugEnabled())
			logger_.debug("Getting object from cache: " + key + " ==> " + result);
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#put(java.lang.Object, java.lang.Object)
	 */
	public Object put(Object key, Object value)
	{
		if (logger_.isDebugEnabled())
			logger_.debug("Putting object in cache: " + key + " ==> " + value);
		
		// Because null is returned here, a rejected null value cannot be told apart from a put
		// that had no previous value.
		if (value == null)
		{
			logger_.error("Can't put null in cache!");
			return null;
		}

		processQueue();

		if (throwOnPhantom_)
		{
			// This get can itself remove a stale entry. Putting the same instance again passes the
			// check and replaces its wrapper; when that object is collected, both wrappers are
			// enqueued, and only the one still mapped causes a removal.
			Object inMap = get(key);
			if (inMap != null && inMap != value)
			{
				if(DEBUG_PHANTOMS)
				{
					// These casts assume both objects are XMetaEStoreEObjectImpl instances
					// whenever phantom debugging is on.
					Exception eFromMap = ((XMetaEStoreEObjectImpl)inMap).getCreatedStack();
					Exception eFromValue = ((XMetaEStoreEObjectImpl)value).getCreatedStack();
					logger_.error("From map: ",eFromMap);
					logger_.error("Object: ",eFromValue);
				}
				String msg = "Can't put value " + value + " in map for key " + key + " because object " + inMap +
					" is already in the map for that key";
				InvalidCacheException e = new InvalidCacheException(key, inMap, value, msg);
				logger_.error(msg, e);
				throw e;
			}
		}
		// The return value is the previous WeakValue wrapper or null, not the object it referred
		// to, whereas remove returns the referent.
		Object ret = map_.put(key, new WeakValue(value, key, queue_));

		validateCache();
		
		return ret;
	}

	/**
	 * If throwOnValidationError is off, a failed validation is only logged and the calling
	 * operation completes normally.
	 */
	private void validateCache()
	throws InvalidCacheException
	{
		if (isDoCacheValidation())
		{
			try
			{
				CacheValidator.validateCache(this);
			}
			catch(InvalidCacheException e)
			{
				logger_.error("Invalid cache!" + e.getMessage());
				if (isThrowOnValidationError())
				{
					throw new InvalidCacheException(e);
				}
			}
		}
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#remove(java.lang.Object)
	 */
	public Object remove(Object key)
	{
		if (logger_.isDebugEnabled())
			logger_.debug("Removing object from cache: " + key);
		
		processQueue();
		
		Object result = null;
		// The result is null both when the key is absent and when its referent has already been
		// collected.
		WeakReference soft_ref = (WeakReference) map_.remove(key);
		if (soft_ref != null)
		{
			result = soft_ref.get();
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#clear()
	 */
	public void clear()
	{
		if (logger_.isDebugEnabled())
			logger_.debug("Clearing cache");
		processQueue();
		
		// The queue is drained first; wrappers enqueued after the clear later find no mapping and
		// are ignored.
		map_.clear();
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#values()
	 */
	public Collection values()
	{
		// Builds a fresh set of the live referents; entries whose referent has been collected are
		// skipped but stay in the map.
		HashSet cachedObjects = new HashSet();
		Iterator weakReferences = map_.values().iterator();
		while(weakReferences.hasNext())
		{
			WeakReference weakReference = (WeakReference) weakReferences.next();
			if(weakReference.get() != null)
			{
				cachedObjects.add(weakReference.get());
			}
		}
		return cachedObjects;
	}

	private void processQueue()
	{
		WeakValue gcValue = null;
		// poll does not block; it returns null as soon as the queue is empty.
		while ((gcValue = (WeakValue) queue_.poll()) != null)
		{
			Object mappedValue = map_.get(gcValue.key);
			// The entry is removed only if it still holds this exact wrapper. If key K was re-put
			// with a new object after the old one died, the map holds a new wrapper, and the old
			// wrapper being polled must not evict it.
			if (mappedValue == gcValue)
			{
				map_.remove(gcValue.key);
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Removed cache entry " + gcValue.key +
							" for gc'ed object " + gcValue);
				}
			}
			else if (mappedValue != null)
			{
				if (logger_.isDebugEnabled())
				{
					logger_.debug("Cached object " + mappedValue +
							" for key " + gcValue.key +
							" is different then gc'ed object " + gcValue +
							" - cache entry not removed");
				}
			}
		}
		
		// Validation runs after every drain, even when nothing was polled, so a put may validate
		// here and again after storing its value.
		validateCache();
	}

	public boolean isDoCacheValidation()
	{
		return doCacheValidation_;
	}

	public void setDoCacheValidation(boolean doCacheValidation)
	{
		this.doCacheValidation_ = doCacheValidation;
	}


	public boolean isThrowOnValidationError()
	{
		return throwOnValidationError_;
	}


	public void setThrowOnValidationError(boolean throwOnValidationError)
	{
		this.throwOnValidationError_ = throwOnValidationError;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#containsKey(java.lang.Object)
	 */
	public boolean containsKey(Object key)
	{
		if (logger_.isDebugEnabled())
			logger_.debug("Checking for key in cache: " + key);

		// This mirrors get, including the removal of stale entries, so checking for a key can
		// shrink the map.
		Object result = null;
		WeakReference soft_ref = (WeakReference)map_.get(key);
		if (soft_ref != null)
		{
			result = soft_ref.get();
			if (result == null)
			{
				map_.remove(key);
			}
		}
		if (logger_.isDebugEnabled())
			logger_.debug("Key is in map? " + key + " ==> " + (result != null));

		return result != null;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.cache.ICache#getKeys()
	 */
	public Set getKeys()
	{
		// The copy can include keys whose referents have been collected but whose entries have not
		// yet been removed.
		Set keys = new HashSet(map_.keySet());
		return Collections.unmodifiableSet(keys);
	}

	/**
	 * The key is kept on the reference itself so that processQueue can find the map entry once the
	 * referent has been collected.
	 */
	private static class WeakValue extends WeakReference
	{
		private final Object key;
		private WeakValue(Object referent, Object key, ReferenceQueue q)
		{
			super(referent, q);
			this.key = key;
		}
	}
}

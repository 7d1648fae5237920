package com.melreza.xmeta.persistence.impl.basic;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.PackageNotCompiledException;
import com.melreza.xmeta.persistence.IObjectTransformationContext;
import com.melreza.xmeta.persistence.IPersistence;
import com.melreza.xmeta.persistence.ITransformCache;
import com.melreza.xmeta.persistence.PersistenceException;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EObject;

/**
 * Cache of EObjects keyed by rid string, optionally backed by a BasicPersistence; without one,
 * lookups never load and misses return null.
 */
public class EObjectCache implements ITransformCache
{
    private Logger logger_ = Logger.getLogger(EObjectCache.class);
    private BasicPersistence persistence_ = null;
    private Map theCache = new HashMap();

    public EObjectCache()
    {
    }

    public EObjectCache(IPersistence persistence)
    {
        // Any IPersistence other than a BasicPersistence fails this cast with ClassCastException.
        persistence_ = (BasicPersistence) persistence;
    }

    public void putEObject(String id, EObject object, IObjectTransformationContext transformationContext)
    {
        synchronized (theCache)
        {
            // Writes to the local map and to the persistence layer cache under the same lock, so
            // concurrent putEObject and removeEObject calls cannot interleave between the two
            // caches.
            theCache.put(id, object);
            if (persistence_ != null)
                persistence_.putObjectInCache(id, object, transformationContext);
        }
    }

    public void clear()
    {
        // Clears only the local map, not the persistence layer cache, and without taking the lock
        // used by the other methods.
        theCache.clear();
    }

    public EObject getEObject(String id, IObjectTransformationContext transformationContext)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        EObject ret = null;
        synchronized (theCache)
        {
            Object o = theCache.get(id);
            if(o!=null)
                ret = (EObject)o;
            else
            {
                // Loading happens while holding the lock, so concurrent lookups wait for the
                // database read; a null result is not cached, so a later call tries again.
                ret = loadObject(id, transformationContext);
                if (ret != null)
                    putEObject(id, ret, transformationContext);
            }
        }
        return ret;
    }

    /**
     * This method attempts to retrieve an object from this cache or from the
     * cache of the persistence layer. Unlike getEObject, it does not load the
     * object from the database if it is not cached.
     * 
     * @param rid The rid of the object
     * @param transformationContext The transformation context
     * @return The cached object, or null if it is not cached
     */
    public EObject getObjectFromCache(String rid, IObjectTransformationContext transformationContext)
        throws DataAccessException, PersistenceException
    {
        EObject o = null;
        synchronized (theCache)
        {
            o = (EObject) theCache.get(rid);
        }
        // The persistence layer cache is consulted outside the lock, and the put below takes the
        // lock again.
        if (o == null && persistence_ != null)
        {
            o = persistence_.loadObjectFromCache(rid, transformationContext);
            if (o != null)
            {
                synchronized (theCache)
                {
                    theCache.put(rid, o);
                }
            }
        }
        return o;
    }

    public void removeEObject(String id)
    {
        synchronized (theCache)
        {
            theCache.remove(id);
            if (persistence_ != null)
                persistence_.removeObjectFromCache(id);
        }
    }

    private EObject loadObject(String id, IObjectTransformationContext transformationContext)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        if (persistence_ != null)
            return persistence_.getByRid(id, transformationContext);
        return null;
    }

    public boolean isInDatabase(String rid) throws DataAccessException, PersistenceException
    {
        if (persistence_ != null)
            return persistence_.isInDatabase(rid);
        return false;
    }

    public Vector getEObjects(
        List rids,
        Map ridToEObject,
        IObjectTransformationContext transformationContext)
        throws PackageNotCompiledException, DataAccessException, PersistenceException
    {
        List ridsToLoad = new LinkedList();

        for (Iterator it=rids.iterator(); it.hasNext();)
        {
            // all rids should be full strings...
            String rid = (String)it.next();
            // Proxies count as not loaded and are fetched again together with the misses.
            EObject e = getObjectFromCache(rid, transformationContext);
            if (e == null)
                ridsToLoad.add(rid);
            else if (ECoreUtils.isProxy(e))
                ridsToLoad.add(rid);
            else
                ridToEObject.put(rid, e);
        }

        Vector loadedObjects = null;
        if (persistence_ != null)
            loadedObjects = persistence_.getByRid(ridsToLoad, transformationContext);
        if (loadedObjects != null)
        {
            // Pairs loaded objects with requested rids by position, stopping at the shorter list;
            // this relies on getByRid returning results in request order.
            for (Iterator it1 = loadedObjects.iterator(), it2 = ridsToLoad.iterator();
                it1.hasNext() && it2.hasNext();
                )
                ridToEObject.put(it2.next(), it1.next());
        }
        // now go through the map and create a collection
        // based on the order of the input rid list...
        Vector ret = new Vector();
        // Output follows the input rid order and holds null for any rid that was neither cached
        // nor loaded. Duplicate rids yield the same object at each position.
        for(Iterator it = rids.iterator(); it.hasNext();) 
        {
            Object rid = it.next();
            ret.add(ridToEObject.get(rid));
        }
        
        return ret;
    }
}

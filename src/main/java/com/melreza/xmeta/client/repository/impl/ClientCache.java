package com.melreza.xmeta.client.repository.impl;

import com.melreza.xmeta.cache.ICache;
import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.client.repository.impl.util.ClientUtils;
import com.melreza.xmeta.emf.IEObjectVisitor;
import com.melreza.xmeta.exception.PhantomObjectException;
import com.melreza.xmeta.exception.ServiceException;

import java.util.Collection;
import java.util.HashSet;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.eclipse.emf.ecore.EObject;

/**
 * This is a simple cache that stores the client's in-memory EObjects
 * keyed by their rid.
 *     
 * 
 */
public class ClientCache implements IClientCache {
	private static final Logger logger_ = Logger.getLogger(ClientCache.class.getName());

	/**
	 * All storage is delegated to this cache, which is keyed by rid; this class adds the checks
	 * for phantom objects.
	 */
	private final ICache eObjectCache_;


	/**
	 * Constructor.
	 */
	public ClientCache(ICache eObjectCache) {
		eObjectCache_ = eObjectCache;
	}


	/**
	 * @see com.melreza.xmeta.cache.IClientCache#getCachedEObjects()
	 */
	public Collection<EObject> getCachedEObjects() {
		// Returns the underlying cache's values view, not a copy.
		return eObjectCache_.values();
	}


	/**
	 * @see com.melreza.xmeta.cache.IClientCache#visitCachedEObjects(com.melreza.xmeta.emf.IEObjectVisitor)
	 */
	public void visitCachedEObjects(IEObjectVisitor visitor)
	        throws ServiceException
	{
		// Visits the values without copying them, so a visitor that changes the cache can disturb
		// the iteration.
		Collection<EObject> eObjects = getCachedEObjects();
		for( EObject eObject : eObjects )
		{
		    visitor.visitEObject(eObject);
		}
	}


	/**
	 * @see com.melreza.xmeta.cache.IClientCache#getCachedRids()
	 */
	public Collection<String> getCachedRids() {
		Collection<String> keys = eObjectCache_.getKeys();
		// Copied into a HashSet so the caller's set does not change when the cache changes, and
		// changes to it do not reach the cache.
		return new HashSet<String>(keys);
	}

	/**
	 * @see com.melreza.xmeta.cache.IClientCache#clear()
	 */
	public void clear() {
	    eObjectCache_.clear();
	}

	
    /**
     * @see com.melreza.xmeta.cache.IClientCache#get(java.lang.String)
     */
    public EObject get(String rid) {
        Object eobj = eObjectCache_.get(rid);
    	return (EObject)eobj;
    }

	
    /**
     * @see com.melreza.xmeta.cache.IClientCache#put(org.eclipse.emf.ecore.EObject)
     */
    public void put(EObject eObject) throws ServiceException
    {
        // Objects with no rid are never cached; they are only logged at FINER.
        String rid = ClientUtils.getRidForObject(eObject);
        
        // If the eObject has an rid then we can add it to the cache
        if (rid != null) 
        {
            // Throws PhantomObjectException before storing when a different instance is already
            // cached under this rid, so the entry is never replaced.
            this.checkPhantom(rid, eObject);
            eObjectCache_.put(rid, eObject);
        }
        else
        {
	        if (logger_.isLoggable(Level.FINER)) {
	      		logger_.finer("Object not put into cache because of null RID: " + eObject); 
	        }
        }
    }

    /**
     * @see com.melreza.xmeta.cache.IClientCache#put(java.lang.String, org.eclipse.emf.ecore.EObject)
     */
    public EObject put(String eObjectRid, EObject eObject) throws ServiceException
    {
       // Unlike put(EObject), this does not throw on a clash; it puts, then restores the old entry
       // if it was a different instance, so the first cached object always wins. Between the two
       // puts the new object is briefly visible.
       Object prevObj = eObjectCache_.put(eObjectRid, eObject);
       
       if (prevObj != null && prevObj != eObject) 
       {
           // keep the previously cached item
           eObjectCache_.put(eObjectRid, prevObj);
       }
       
       // A non-null result that is not eObject means eObject was not kept; callers should use the
       // returned object instead.
       return (EObject)prevObj;
    }
    
	/**
	 * @see com.melreza.xmeta.cache.IClientCache#checkPhantom(org.eclipse.emf.ecore.EObject)
	 */
	public void checkPhantom(EObject eobject) throws ServiceException
	{		
		// A null rid means the object exists only in memory, and the next call returns at once.
		String rid = ClientUtils.getRidForObject(eobject);
		this.checkPhantom(rid, eobject);
	}
	

    /**
     * @see com.melreza.xmeta.cache.IClientCache#checkPhantom(java.lang.String, org.eclipse.emf.ecore.EObject)
     */
	public void checkPhantom(String eObjectRid, EObject eObject) throws ServiceException {
	    // This request is to check for null phantom object also,
	    // we can return if the eobject passed is in-memory i.e. rid=null
	    if (eObjectRid == null) {
	        return;
	    }
	    EObject cachedEObject = get(eObjectRid);
	    // Putting the same instance again is allowed; only a second, different instance under one
	    // rid counts as a phantom.
	    if (cachedEObject != null && cachedEObject != eObject) {
	        if (logger_.isLoggable(Level.FINE)) {
	            ClientUtils.logEObjectCall("Phantom detected", eObject, true, logger_);
	        }
	        // Logged at SEVERE whatever the level, and the message names markForSave whichever
	        // caller reached here.
	        logger_.severe("markForSave called with a phantom object: " + eObject);
	        
	        //Cache or Client session has phantom or stale object
	        //throw exception for the client from here
	        throw new PhantomObjectException(cachedEObject, eObject);
	    }
	}

	
	/**
	 * @see com.melreza.xmeta.cache.IClientCache#remove(java.lang.String)
	 */
	public EObject remove(String rid) {
        return (EObject)eObjectCache_.remove(rid);
	}

	
	/**
	 * @see com.melreza.xmeta.cache.IClientCache#removeObjectsByRid(java.util.Collection)
	 */
	public Collection<EObject> removeObjectsByRid(Collection<String> ridsToRemove) 
	{
        // Only rids that were actually cached add to the result; unknown rids are skipped without
        // error.
        Collection<EObject> removedObjects = new HashSet<EObject>();
        for (String ridToRemove : ridsToRemove) 
        {
        	EObject removed = remove(ridToRemove);
        	if (removed != null) {
        		removedObjects.add(removed);
        	}
        } 
        
        return removedObjects;	    
	}
}

package com.melreza.xmeta.cache;

import com.melreza.xmeta.emf.IEObjectVisitor;
import com.melreza.xmeta.exception.ServiceException;

import java.util.Collection;

import org.eclipse.emf.ecore.EObject;

/**
 * The client's cache of in-memory EObjects, keyed by their rid.
 */
public interface IClientCache
{
    /**
     * @return the cached objects
     */
    Collection<EObject> getCachedEObjects();

    /**
     * Calls the visitor for each cached object.
     */
    void visitCachedEObjects(IEObjectVisitor visitor) throws ServiceException;

    /**
     * @return the rids of the cached objects
     */
    Collection<String> getCachedRids();

    /**
     * Removes all objects from the cache.
     */
    void clear();

    /**
     * @return the object cached under the rid, or null
     */
    EObject get(String rid);

    /**
     * Caches an object under its own rid; objects without a rid are not cached.
     * @throws ServiceException when a different object is already cached under the rid
     */
    void put(EObject eObject) throws ServiceException;

    /**
     * Caches an object under the rid unless a different object is cached there already.
     * @return the object that was cached under the rid before, or null
     */
    EObject put(String eObjectRid, EObject eObject) throws ServiceException;

    /**
     * @throws ServiceException when a different object is cached under the rid of the object
     */
    void checkPhantom(EObject eobject) throws ServiceException;

    /**
     * @throws ServiceException when a different object is cached under the rid
     */
    void checkPhantom(String eObjectRid, EObject eObject) throws ServiceException;

    /**
     * @return the object removed, or null
     */
    EObject remove(String rid);

    /**
     * @return the objects that were cached under the rids and are removed
     */
    Collection<EObject> removeObjectsByRid(Collection<String> ridsToRemove);
}

/*
 * Declares one operation that caches a collection for a repository client, optionally only dirty
 * objects, and may throw ServiceException.
 */
package com.melreza.xmeta.client.repository;

import com.melreza.xmeta.exception.ServiceException;

import java.util.Collection;
import java.util.HashSet;

public interface IInternalRepositoryClient 
{

    public abstract void cacheEObjects(Collection collection, boolean
            onlyDirtyObjects,
            HashSet returnedRefIds)
            throws ServiceException;
}

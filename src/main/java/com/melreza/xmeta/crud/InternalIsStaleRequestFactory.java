package com.melreza.xmeta.crud;

import com.melreza.xmeta.cache.IClientCache;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.Collection;
import java.util.Iterator;

import org.eclipse.emf.ecore.EObject;

/**
 * Builds the staleness request of objects of the client cache: an entry with the lock id the
 * client holds for each object that is cached under its rid. Objects not cached (not saved yet)
 * cannot be stale and get no entry.
 */
public class InternalIsStaleRequestFactory
{
    private final IClientCache clientCache_;

    public InternalIsStaleRequestFactory(IClientCache clientCache)
    {
        clientCache_ = clientCache;
    }

    /**
     * An empty collection gives a request with no entries. A cached object that has no lock id
     * also gets no entry. An IdAttributeNotFoundException on any object drops the whole request.
     */
    public InternalIsStaleRequest createInternalIsStaleRequest(Collection<? extends EObject> eObjects, InternalIsStaleOptions options)
        throws InternalIsStaleRequestFactoryException
    {
        InternalIsStaleRequest request = new InternalIsStaleRequest(options);
        try
        {
            for (Iterator<? extends EObject> it = eObjects.iterator(); it.hasNext();)
            {
                EObject eObject = it.next();
                String rid = ECoreUtils.getEObjectId(eObject);
                // The rid is checked first, so the cache is never asked for a null key.
                if (rid == null || clientCache_.get(rid) == null)
                {
                    continue;
                }
                InternalIsStaleRequestEntry entry = InternalLockRequestFactory.createEntry(eObject);
                if (entry != null)
                {
                    request.addRequestEntry(entry);
                }
            }
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new InternalIsStaleRequestFactoryException(e);
        }
        return request;
    }
}

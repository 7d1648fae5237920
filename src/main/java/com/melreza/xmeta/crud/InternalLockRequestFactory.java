package com.melreza.xmeta.crud;

import com.melreza.xmeta.client.crud.StalenessCheckFilterSet;
import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EReference;

/**
 * Builds the lock request of objects: an entry for each object, and one for each contained
 * object (not yet saved ones and proxies' contents left out) that the staleness check filters
 * select.
 */
public class InternalLockRequestFactory
{
    private InternalLockRequestFactory()
    {
    }

    /**
     * @param eobjects the objects to lock; each must have a rid and a lock id
     * @param filters the contained objects to check for staleness; null checks all of them
     */
    public static InternalLockRequest createInternalLockRequest(Collection eobjects, StalenessCheckFilterSet filters)
        throws InternalLockRequestFactoryException
    {
        // Null is treated as CHECK_ALL, so the code below never sees a null filter set.
        if (filters == null)
        {
            filters = StalenessCheckFilterSet.CHECK_ALL;
        }
        InternalLockRequest request = new InternalLockRequest();
        try
        {
            // An empty collection gives an empty request. The first object with no rid or lock id
            // throws, and everything built so far is dropped.
            for (Iterator it = eobjects.iterator(); it.hasNext();)
            {
                EObject eObject = (EObject) it.next();
                InternalIsStaleRequestEntry entry = createEntry(eObject);
                if (entry == null)
                {
                    throw new InternalLockRequestFactoryException("Object has no rid or lock id and cannot be locked: " + eObject);
                }
                request.addLockEntry(entry);
                // With check-none, the containment walk is skipped and the request holds only lock
                // entries.
                if (!filters.isCheckNone())
                {
                    addContained(request, eObject, filters);
                }
            }
        }
        catch (IdAttributeNotFoundException e)
        {
            throw new InternalLockRequestFactoryException(e);
        }
        return request;
    }

    /**
     * Walks the containment tree; a filtered class with references given is followed along
     * those only.
     */
    private static void addContained(InternalLockRequest request, EObject container, StalenessCheckFilterSet filters)
        throws IdAttributeNotFoundException
    {
        // The contents of a proxy are not walked. The proxy itself can still get an entry from its
        // own container.
        if (ECoreUtils.isProxy(container))
        {
            return;
        }
        Set<EReference> followed = followedReferences(container.eClass(), filters.getFilters());
        for (Iterator refs = container.eClass().getEAllContainments().iterator(); refs.hasNext();)
        {
            EReference reference = (EReference) refs.next();
            // A null or empty set means no reference restriction: every containment is followed.
            if (followed != null && !followed.isEmpty() && !followed.contains(reference))
            {
                continue;
            }
            // False means the proxy is not resolved, so the walk never loads objects that are not
            // already present.
            Object value = container.eGet(reference, false);
            Collection children = reference.isMany() ? (Collection) value
                : (value == null ? java.util.Collections.EMPTY_LIST : java.util.Collections.singletonList(value));
            for (Iterator it = children.iterator(); it.hasNext();)
            {
                EObject child = (EObject) it.next();
                if (filters.isChecked(child.eClass()))
                {
                    InternalIsStaleRequestEntry entry = createEntry(child);
                    if (entry != null)
                    {
                        request.addStalenessCheckEntry(entry);
                    }
                }
                // The walk goes on below every child, checked or not. A checked grandchild under
                // an unchecked child still gets an entry.
                addContained(request, child, filters);
            }
        }
    }

    /**
     * Returns the references of the first filter whose class is eClass or one of its supertypes.
     * When several match, the map's iteration order decides which one wins.
     */
    private static Set<EReference> followedReferences(EClass eClass, Map<EClass, Set<EReference>> filters)
    {
        for (Map.Entry<EClass, Set<EReference>> filter : filters.entrySet())
        {
            if (filter.getKey() == eClass || filter.getKey().isSuperTypeOf(eClass))
            {
                return filter.getValue();
            }
        }
        return null;
    }

    /**
     * @return the entry of the object, or null when it has no rid or lock id (not saved yet)
     */
    static InternalIsStaleRequestEntry createEntry(EObject eObject) throws IdAttributeNotFoundException
    {
        String rid = ECoreUtils.getEObjectId(eObject);
        Integer lockId = ECoreUtils.getEObjectLockId(eObject);
        if (rid == null || lockId == null)
        {
            return null;
        }
        EClass eClass = eObject.eClass();
        return new InternalIsStaleRequestEntry(eClass.getEPackage().getNsURI(), eClass.getName(), rid, lockId.intValue());
    }
}

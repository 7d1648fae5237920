/*
 * Matches deserialized objects against the list that was serialized: lookupRoot by position in the
 * list, lookup by a linear scan comparing each object's package namespace URI and id.
 */
package com.ibm.xmeta.util.serialization.impl.deser;

import com.melreza.xmeta.emf.util.ECoreUtils;
import com.melreza.xmeta.emf.util.EObjectLookupException;
import com.melreza.xmeta.emf.util.IdAttributeNotFoundException;

import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Matches deserialized objects with the objects of a list: roots by position, others by
 * namespace URI and id.
 */
public class OrderedEObjectLookup implements IDeserializeEObjectLookup
{
    private final List objects_;

    /**
     * @param objects the objects that were serialized, in order; may be null
     */
    public OrderedEObjectLookup(List objects)
    {
        objects_ = objects;
    }

    public EObject lookupRoot(int index)
    {
        // Out-of-range positions give null instead of an exception, e.g. index 3 on a
        // three-element list.
        if (objects_ == null || index < 0 || index >= objects_.size())
        {
            return null;
        }
        return (EObject) objects_.get(index);
    }

    /**
     * Returns the first match, or null when there is no list, no id, or no match; namespaceUri
     * must not be null, since equals is called on it.
     */
    public EObject lookup(String namespaceUri, String idValue) throws EObjectLookupException
    {
        if (objects_ == null || idValue == null)
        {
            return null;
        }
        for (Iterator it = objects_.iterator(); it.hasNext();)
        {
            EObject eObject = (EObject) it.next();
            try
            {
                if (namespaceUri.equals(eObject.eClass().getEPackage().getNsURI())
                    && idValue.equals(ECoreUtils.getEObjectId(eObject)))
                {
                    return eObject;
                }
            }
            catch (IdAttributeNotFoundException e)
            {
                // An object whose class has no id attribute ends the whole scan with an error,
                // even if a later object would have matched.
                throw new EObjectLookupException("Object without id attribute: " + eObject, e);
            }
        }
        return null;
    }
}

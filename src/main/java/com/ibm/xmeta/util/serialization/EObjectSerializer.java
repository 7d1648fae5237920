package com.ibm.xmeta.util.serialization;

import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;

import java.util.List;

/**
 * Converts EObjects to their serialized form.
 */
public class EObjectSerializer
{
    private EObjectSerializer()
    {
    }

    /**
     * @param eObjects the objects, in order
     * @param traversalStrategy which referenced objects go with them; when null, the strategy of
     *        an OrderedObjectList (root only with proxies otherwise)
     */
    public static EObjectSerialization convert(List eObjects, IReferenceTraversalStrategy traversalStrategy)
        throws SerializationException
    {
        // An explicit strategy overrides the one an OrderedObjectList carries.
        if (traversalStrategy == null)
        {
            traversalStrategy = (eObjects instanceof OrderedObjectList)
                ? ((OrderedObjectList) eObjects).getTraversalStrategy()
                : SerializationUtils.getRootOnlyWithProxiesReferenceTraversal();
        }
        try
        {
            // Mementos follow the order of eObjects, which lets a lookup match results back by
            // position.
            return new EObjectSerialization(
                EObjectMementoConverter.getEObjectMementos(eObjects, traversalStrategy.getMementoTraversal()));
        }
        catch (EmfMementoConversionException e)
        {
            // Conversion failures are wrapped, keeping the cause.
            throw new SerializationException("Error converting EObjects to serialized form", e);
        }
    }
}

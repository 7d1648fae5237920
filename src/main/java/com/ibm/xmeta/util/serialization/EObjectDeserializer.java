/*
 * Turns an EObjectSerialization back into EObjects in two phases. First, when a package lookup is
 * given, it walks every memento graph to gather package namespace URIs and calls the lookup for
 * each one not yet in the global EPackage registry, so the packages are known before conversion.
 * Then it hands the mementos to the helper, or without a helper to the memento converter directly.
 * Lookup and conversion errors surface as SerializationException with the original as cause.
 */
package com.ibm.xmeta.util.serialization;

import com.ibm.xmeta.util.IEPackageLookup;
import com.ibm.xmeta.util.serialization.exception.SerializationException;
import com.melreza.xmeta.emf.util.EObjectMemento;
import com.melreza.xmeta.emf.util.EObjectMementoConverter;
import com.melreza.xmeta.emf.util.EReferenceValueMemento;
import com.melreza.xmeta.emf.util.EmfMementoConversionException;
import com.melreza.xmeta.exception.XMetaException;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.eclipse.emf.ecore.EPackage;

/**
 * Converts a serialization back to EObjects.
 */
public class EObjectDeserializer
{
    private EObjectDeserializer()
    {
    }

    /**
     * @param serialization the serialized objects
     * @param packageLookup makes the packages of the objects known before they are converted
     * @param helper finds, merges and creates the objects; when null every object is created
     * @return the EObject of each serialized object, in order
     */
    public static List convert(EObjectSerialization serialization, IEPackageLookup packageLookup,
        IDeserializationEObjectHelper helper) throws SerializationException
    {
        List mementos = serialization.getMementos();
        if (packageLookup != null)
        {
            // nsUris removes duplicates so each URI is looked up at most once; visited stops the
            // walk from looping on shared or cyclic references.
            Set nsUris = new HashSet();
            Set visited = new HashSet();
            for (Iterator it = mementos.iterator(); it.hasNext();)
            {
                collectNsUris((EObjectMemento) it.next(), nsUris, visited);
            }
            for (Iterator it = nsUris.iterator(); it.hasNext();)
            {
                String nsUri = (String) it.next();
                // Only URIs missing from the registry are looked up, and the returned package is
                // not used here.
                if (EPackage.Registry.INSTANCE.getEPackage(nsUri) == null)
                {
                    try
                    {
                        // The loop stops at the first failing URI, and since nsUris is a HashSet
                        // the order of lookups is unspecified.
                        packageLookup.getEPackage(nsUri);
                    }
                    catch (XMetaException e)
                    {
                        throw new SerializationException("Error looking up the package " + nsUri, e);
                    }
                }
            }
        }
        if (helper != null)
        {
            // With a helper, the converter below is not called; the helper alone decides about
            // finding, merging and creating objects.
            return helper.getEObjects(mementos);
        }
        try
        {
            return EObjectMementoConverter.getEObjects(mementos);
        }
        catch (EmfMementoConversionException e)
        {
            throw new SerializationException("Error converting the serialized form to EObjects", e);
        }
    }

    private static void collectNsUris(EObjectMemento memento, Set nsUris, Set visited)
    {
        // visited.add returns false for a memento already seen, which ends the recursion; null
        // mementos are skipped.
        if (memento == null || !visited.add(memento))
        {
            return;
        }
        if (memento.getEPackageName() != null)
        {
            nsUris.add(memento.getEPackageName());
        }
        if (!memento.hasEReferenceValues())
        {
            return;
        }
        for (Iterator it = memento.getEReferenceValues().iterator(); it.hasNext();)
        {
            EReferenceValueMemento value = (EReferenceValueMemento) it.next();
            if (value == null)
            {
                continue;
            }
            // A single-valued reference takes precedence; the list is examined only when it is
            // null, and list entries that are not mementos are ignored.
            if (value.getReferenceValue() != null)
            {
                collectNsUris(value.getReferenceValue(), nsUris, visited);
            }
            else if (value.getReferenceValues() != null)
            {
                for (Iterator values = value.getReferenceValues().iterator(); values.hasNext();)
                {
                    Object o = values.next();
                    if (o instanceof EObjectMemento)
                    {
                        collectNsUris((EObjectMemento) o, nsUris, visited);
                    }
                }
            }
        }
    }
}

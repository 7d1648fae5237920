package com.ibm.xmeta.util.serialization.impl.deser;

import com.melreza.xmeta.emf.util.IEObjectLookup;

import org.eclipse.emf.ecore.EObject;

/**
 * Finds the existing EObject that a deserialized object stands for: by namespace URI and
 * id, or by the position of the object among the roots of the serialization.
 */
public interface IDeserializeEObjectLookup extends IEObjectLookup
{
    /**
     * @return the object at the position among the roots, or null
     */
    EObject lookupRoot(int index);
}

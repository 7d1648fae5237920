package com.ibm.xmeta.util.serialization;

import com.ibm.xmeta.util.serialization.exception.SerializationException;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.ecore.EObject;

/**
 * Turns the mementos of a serialization into EObjects: finds the objects that exist
 * already, merges state into them and creates the others.
 */
public interface IDeserializationEObjectHelper
{
    /**
     * @param mementos the EObjectMementos of a serialization, in order
     * @return the EObject of each memento, in the same order
     */
    List getEObjects(List mementos) throws SerializationException;

    /**
     * @return the EObjects created by the conversions so far
     */
    Collection<EObject> getCreatedEObjects();
}

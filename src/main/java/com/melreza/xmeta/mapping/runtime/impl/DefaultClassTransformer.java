package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.mapping.runtime.IClassTransformer;
import com.melreza.xmeta.mapping.runtime.ICoordinatorContext;
import com.melreza.xmeta.mapping.runtime.TransformationException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * This class is not implemented!
 */
public class DefaultClassTransformer implements IClassTransformer
{
    /**
     * Transform the specified source value.
     * 
     * @param context The context under which the transformation should occur.
     * @param sourceObject The source value to be transformed.
     * @return The target object Collection representing the transformation.
     * @throws TransformationException Thrown if errors occur while accessing
     * the repository to determine the status of a Repository Object.
     */
    public EList transformSource(ICoordinatorContext context, EObject sourceObject)
            throws TransformationException
    {
        // Returns null for every source object and context, so callers get no target list back
        // from this transformer.
        return null;
    }

    /**
     * Transform the specified target value.
     * 
     * @param context The context under which the transformation should occur.
     * @param targetObject The target value to be transformed.
     * @return The source object Collection representing the transformation.
     * @throws TransformationException Thrown if errors occur while accessing
     * the repository to determine the status of a Repository Object.
     */
    public EList transformTarget(ICoordinatorContext context, EObject targetObject)
            throws TransformationException
    {
        // Returns null for every target object and context, so callers get no source list back
        // from this transformer.
        return null;
    }
}

/*
 * Implements the coordinator contract with fixed results: each transformer lookup yields null,
 * isSPOObject reports false for every object, and both transform passes return without reading or
 * changing the context.
 */
package com.melreza.xmeta.mapping.runtime.impl;

import com.melreza.xmeta.mapping.runtime.IClassTransformer;
import com.melreza.xmeta.mapping.runtime.ICoordinatorContext;
import com.melreza.xmeta.mapping.runtime.ITransformCoordinator;
import com.melreza.xmeta.mapping.runtime.TransformationException;

import org.eclipse.emf.ecore.EObject;

/**
 * This class is not implemented!
 */
public class DefaultTransformCoordinator implements ITransformCoordinator
{
    /**
     * @see ITransformCoordinator#getClassTransformerSource(ITransformCoordinator,
     *      String)
     */
    public IClassTransformer getClassTransformerSource(ITransformCoordinator transformCoordinator, String className)
            throws TransformationException
    {
        // Every class name, including null, gets null here, so a caller must check the result
        // before invoking a transformer.
        return null;
    }

    /**
     * @see ITransformCoordinator#getClassTransformerTarget(ITransformCoordinator,
     *      EObject)
     */
    public IClassTransformer getClassTransformerTarget(ITransformCoordinator transformCoordinator, EObject targetObj)
            throws TransformationException
    {
        // The target object is never inspected, so any input, null included, gives null.
        return null;
    }

    /**
     * @see ITransformCoordinator#getNewClassTransformer(ITransformCoordinator,
     *      String)
     */
    public IClassTransformer getNewClassTransformer(ITransformCoordinator transformCoordinator, String className)
    {
        // No instance is created, so repeated calls for the same class name all return null.
        return null;
    }

    /**
     * @see ITransformCoordinator#isSPOObject(EObject)
     */
    public boolean isSPOObject(EObject targetObj) throws TransformationException
    {
        // The argument is not dereferenced, so null and every other object are reported as not
        // being an SPO.
        return false;
    }

    /**
     * @see ITransformCoordinator#transformSource(ICoordinatorContext)
     */
    public void transformSource(ICoordinatorContext context) throws TransformationException
    {
    }

    /**
     * @see ITransformCoordinator#transformTarget(ICoordinatorContext)
     */
    public void transformTarget(ICoordinatorContext context) throws TransformationException
    {
    }

}

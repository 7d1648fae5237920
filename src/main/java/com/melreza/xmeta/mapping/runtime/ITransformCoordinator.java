/*
 * Declares the coordinator that runs a transformation in either direction over an
 * ICoordinatorContext and supplies the class transformer for each object.
 */
package com.melreza.xmeta.mapping.runtime;

import org.eclipse.emf.ecore.EObject;

public interface ITransformCoordinator
{
    /**
     * 
     * @param context
     * @throws TransformationException
     */
    public void transformSource(ICoordinatorContext context)
            throws TransformationException;
    
    /**
     * 
     * @param context
     * @throws TransformationException
     */
    public void transformTarget(ICoordinatorContext context)
            throws TransformationException;
    
    public boolean isSPOObject(EObject sourceObject)
            throws TransformationException;
    
    /**
     * Source transformers are found by class name and target transformers by object; both lookups
     * also take a coordinator argument and can fail with TransformationException.
     */
    public IClassTransformer getClassTransformerSource(ITransformCoordinator trCoord, String sourceClassName)
        throws TransformationException;
    
    public IClassTransformer getClassTransformerTarget(ITransformCoordinator trCoord, EObject sourceObject)
        throws TransformationException;
    
    /**
     * Unlike the two lookups above, creating a new transformer by target class name declares no
     * checked exception.
     */
    public IClassTransformer getNewClassTransformer(ITransformCoordinator trCoord, String targetClassName);
    
}

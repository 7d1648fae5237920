/*
 * Declares a transformer that turns one EObject into a list of result objects, in either
 * direction, and reports failures as TransformationException.
 */
package com.melreza.xmeta.mapping.runtime;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface IClassTransformer
{
    
    public EList transformSource(ICoordinatorContext context, EObject sourceEObject)
            throws TransformationException;
    
    public EList transformTarget(ICoordinatorContext context, EObject sourceEObject)
            throws TransformationException;
    
}

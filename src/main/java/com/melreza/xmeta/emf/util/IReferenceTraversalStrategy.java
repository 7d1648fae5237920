package com.melreza.xmeta.emf.util;

import org.eclipse.emf.ecore.EReference;

/**
 * Used to restrict reference traversal to particular types.  Used with
 * {@link UniversalEObjectTraversalStrategy}, {@link EObjectTraverser},
 * and the contained {@link IEObjectTraversalStrategy} objects
 * to restrict the traversal of object graphs only to particular
 * references.
 *
 */
public interface IReferenceTraversalStrategy {
    
    /**
     * Returns <code>true</code> if the given feature's value(s) should be
     * traversed.
     */
    public boolean traverseReference( EReference feature );
}

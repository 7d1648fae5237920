/*
 * Makes the traversal choice from the reference names passed at construction: a reference is
 * traversed exactly when the inherited isControlled check accepts it.
 */
package com.melreza.xmeta.emf.util.impl;

import com.melreza.xmeta.emf.util.AbstractControlledReferenceTraversalStrategy;
import com.melreza.xmeta.emf.util.IReferenceTraversalStrategy;

import org.eclipse.emf.ecore.EReference;

public class SelectiveReferenceTraversalStrategy extends AbstractControlledReferenceTraversalStrategy implements IReferenceTraversalStrategy {
    
    public SelectiveReferenceTraversalStrategy(String[] referenceNames) {
        super(referenceNames);
    }
    
    public boolean traverseReference(EReference eReference) {
        return isControlled(eReference);
    }
}

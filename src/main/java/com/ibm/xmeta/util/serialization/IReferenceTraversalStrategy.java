package com.ibm.xmeta.util.serialization;

import com.melreza.xmeta.emf.util.ReferenceTraversalStrategies;

/**
 * Tells which referenced objects a serialization carries with the objects serialized.
 */
public interface IReferenceTraversalStrategy
{
    /**
     * @return the traversal applied when the objects are converted to mementos
     */
    ReferenceTraversalStrategies getMementoTraversal();
}

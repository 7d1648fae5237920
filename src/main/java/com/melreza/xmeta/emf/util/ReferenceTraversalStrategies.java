/*
 * Names the four ways of traversing an EObject's references as fixed constants, so callers compare
 * against these shared instances rather than strings.
 */
package com.melreza.xmeta.emf.util;

/**
 * List the strategies for traversing references for EObjects.
 */
public class ReferenceTraversalStrategies {
    /**
     * The private constructor means the four constants below are the only instances, so identity
     * comparison is enough.
     */
    private ReferenceTraversalStrategies(String name) {
        name_ = name;
    }

    public static final ReferenceTraversalStrategies ALL = new ReferenceTraversalStrategies("all");
    public static final ReferenceTraversalStrategies CONTAINMENT_ONLY = new ReferenceTraversalStrategies("containment_only");
    public static final ReferenceTraversalStrategies NONE = new ReferenceTraversalStrategies("none");
    public static final ReferenceTraversalStrategies SELECTIVE_TRAVERSAL = new ReferenceTraversalStrategies("selective_traversal");
    
    public String toString() {
        return name_;
    }
    
    private final String name_;
}

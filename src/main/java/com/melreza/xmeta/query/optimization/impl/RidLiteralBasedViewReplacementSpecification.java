package com.melreza.xmeta.query.optimization.impl;

import java.io.Serializable;

/**
 * This class specifies the Rid-literal-based view replacement specification - a concrete
 * implementation of a query optimization specification.
 */
public class RidLiteralBasedViewReplacementSpecification extends AbstractQueryOptimizationSpecification implements Serializable {
    /**
     * Adds no state of its own. Only the enabled flag, inherited from the base class, tells
     * instances apart.
     */
    private static final long serialVersionUID = -2874215704436606357L;

    /**
     * Creates the default implementation to enable optimizations.
     */
    public RidLiteralBasedViewReplacementSpecification() {
        // Enabled, because the base field defaults to true.
        super();
    }

    /**
     * Creates a Rid-literal-based view replacement spec, given an enable/disable flag.
     * 
     * @param active
     *            A flag to enable/disable optimizations of this type.
     */
    public RidLiteralBasedViewReplacementSpecification(boolean active) {
        // Passing false gives the disabled form that InternalQueryOptimizationOptions.NONE uses.
        super(active);
    }

}

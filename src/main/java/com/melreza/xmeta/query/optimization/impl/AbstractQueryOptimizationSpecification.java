package com.melreza.xmeta.query.optimization.impl;

import com.melreza.xmeta.query.optimization.IQueryOptimizationSpecification;

import java.io.Serializable;

/**
 * This class is the abstract implementation of the query optimization specification, which is the
 * top level class that other Optimization specifications derive from.
 */
public class AbstractQueryOptimizationSpecification implements IQueryOptimizationSpecification, Serializable {

    /**
     * Base for every specification. The no-argument constructor leaves the optimization enabled.
     */
    private static final long serialVersionUID = 5625218827126481326L;
    /**
     * Enabled unless a subclass passes false to the boolean constructor.
     */
    protected boolean enabled_ = true;

    /**
     * Default constructor.
     */
    public AbstractQueryOptimizationSpecification() {
        super();
    }

    /**
     * Creates a query optimization specification.
     * 
     * @param enabled
     *            A flag that represents whether the concrete optimization is enabled.
     */
    public AbstractQueryOptimizationSpecification(boolean enabled) {
        super();
        enabled_ = enabled;
    }

    public boolean isEnabled() {
        return enabled_;
    }
}

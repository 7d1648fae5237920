package com.melreza.xmeta.query.optimization;

/**
 * This interface is the abstract query optimization specification.
 */
public interface IQueryOptimizationSpecification {
    /**
     * @return True if the concrete optimization is enabled.
     */
    public boolean isEnabled();
}

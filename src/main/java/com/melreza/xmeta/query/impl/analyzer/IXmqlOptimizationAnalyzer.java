package com.melreza.xmeta.query.impl.analyzer;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.graph.QueryGraph;
import com.melreza.xmeta.query.optimization.InternalQueryOptimizationOptions;

/**
 * An analyzer takes its options before analyze is called; analyze may return the input graph
 * itself, changed in place, rather than a new one.
 */
public interface IXmqlOptimizationAnalyzer {
	
	/**
	 * Sets the optimization specification which either enables or disables the optimization
	 * @param optimizationOptions - List of all the optimization specifications for a query.
	 */
	void setOptimizationSpecification( InternalQueryOptimizationOptions optimizationOptions );

	/**This is the top-level analyze function. It analyzes the query graph and
	 * returns the resulting graph.
	 */
	QueryGraph analyze( QueryGraph source ) throws QueryException;
}

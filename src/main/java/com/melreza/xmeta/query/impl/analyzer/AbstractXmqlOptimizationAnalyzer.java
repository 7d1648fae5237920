package com.melreza.xmeta.query.impl.analyzer;

import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.graph.QueryGraph;

/**
 * Base for optimization passes: analyze returns the graph untouched while disabled, so a subclass
 * only implements doAnalyze and never checks the flag itself.
 */
public abstract class AbstractXmqlOptimizationAnalyzer implements
		IXmqlOptimizationAnalyzer {

	/**
	 * Indicates to the instance of optimizator that it should run or not. If
	 * enabled_ is "false" optimization should be skipped.
	 */
	private boolean enabled_ = true;

	/**
	 * Sets value to the enabled_ field.
	 * 
	 * @param enable
	 */
	protected void setEnabled( boolean enable ) {
		enabled_ = enable;
	}

	/**
	 * This method is called to analyze and optimize the query graph. It checks
	 * "enable" flag first and either skip optimization or call doAnalyze method
	 * to do all optimization work.
	 */
	public QueryGraph analyze( QueryGraph source ) throws QueryException {
		// A disabled pass hands back the same graph instance it was given, not a copy.
		if( !enabled_ ) {
			return source;
		}

		return doAnalyze( source );
	}

	/**
	 * This method do all real analysis and optimization. It is not called if
	 * enabled_ field is set to "false".
	 */
	abstract protected QueryGraph doAnalyze( QueryGraph source )
		throws QueryException;
}

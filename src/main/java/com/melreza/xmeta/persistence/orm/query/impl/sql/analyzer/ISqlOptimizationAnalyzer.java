package com.melreza.xmeta.persistence.orm.query.impl.sql.analyzer;

import com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlSelect;
import com.melreza.xmeta.query.QueryException;

/**
 * Interface for an SQL optimization analyzer.  An SQL optimization analyzer
 * is a component that will analyze an SQL query tree and change (optimize) it.
 * <P>  
 */
public interface ISqlOptimizationAnalyzer {  
	/**
	 * The caller replaces its graph with the returned one, so an implementation may return either
	 * the same object or a new one.
	 */
	public SqlSelect analyze(SqlSelect graph) throws QueryException;
}

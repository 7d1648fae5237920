package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

/**
 * Common contract for retrieval plans; execute returns rows as Object[] for the 1-based inclusive
 * range rowStart to rowEnd, where -1 means no upper bound.
 */
public interface IRetrievalQueryPlan {

	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException;

	public Vector removeAddedColumns(Vector results); 

	public String getTranslatedQueryString();

	public void release() throws QueryException;

	/**
	 * Check query projections and see if any of the plan preparations are redundant, thus
	 * avoiding some excess work done at execution times.
	 * @param sqlAnalyzers
	 */
	public void optimize(Vector sqlAnalyzers ) throws QueryException;

}

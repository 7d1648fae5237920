package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

/**
 * Plan for removing the columns added to the query by the chained plans
 */
public class RemoveAddedColumns extends ChainedQueryPlan {
	public RemoveAddedColumns  (IRetrievalQueryPlan plan) {

		super(plan);
	}
/**
 * Adds no columns of its own; it only strips what other plans added.
 */
public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	// nothing to do
}
/**
	 * Execute a query plan provided the range of rows to return
	 * @param rowStart int, start row of the range to return
	 * @param rowEnd int, end row of the range to return
	 * @return java.util.Vector of Vector objects
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException {
		/*
		 * Get the Vectors of values
		 */
		Vector results = plan_.execute(rowStart, rowEnd);
		// Columns added by chained plans such as order by are stripped only after the inner plan
		// has used them.
		results = plan_.removeAddedColumns(results);
		
		return results;
	}
}

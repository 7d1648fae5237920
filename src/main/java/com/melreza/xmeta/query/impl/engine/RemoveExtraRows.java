package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.Vector;

/**
 * Plan keeping only the first row of the chained plan's results
 */
public class RemoveExtraRows extends ChainedQueryPlan {
	public RemoveExtraRows  (IRetrievalQueryPlan plan) {

		super(plan);
	}
/**
 * Needs no extra columns; it only trims rows.
 */
public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	// nothing to do
}
/**
	 * Execute a query plan provided the range of rows to return
	 * @param rowStart int, start row of the range to return
	 * @param rowEnd int, end row of the range to return
	 * @return java.util.Vector holding at most the first row
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException {
		/*
		 * Get the Vectors of values
		 */
		Vector result = new Vector();
		// The full requested range is still fetched; only the first row is kept and an empty
		// result stays empty.
		Vector tempResult = plan_.execute(rowStart, rowEnd);
		if (!tempResult.isEmpty())
			result.add(tempResult.firstElement());
		return result;
	}
}

/*
 * A chained plan whose only effect is to ask the base query for one extra column. Its execute
 * hands back the wrapped plan's rows unchanged, so the extra column stays in each row until
 * BasicRetrievalQueryPlan.removeAddedColumns truncates it.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Collections;
import java.util.Vector;

public class AddColumnToProjection extends ChainedQueryPlan {

	Object column_;

	public AddColumnToProjection(IRetrievalQueryPlan plan, Object column) {
		super(plan);
		column_ = column;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd)
		throws QueryException, InvalidUsageException, DataAccessException {
		return plan_.execute(rowStart, rowEnd);
	}

	

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.ChainedQueryPlan#addColumnsTo(com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan)
	 */
	public void addColumnsTo(BasicRetrievalQueryPlan plan) throws QueryException {
		// The column is wrapped in a one-element list because addColumnsToQuery takes a
		// collection; the column indices it returns are not kept.
		Collection columnList = Collections.singletonList(column_);
		plan.addColumnsToQuery(columnList);
	}

}

/*
 * Reduces the wrapped plan's rows to a flat vector that holds only each row's first value, in row
 * order.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.Iterator;
import java.util.Vector;

public class GetRidsPlan extends ChainedQueryPlan {

	public GetRidsPlan(IRetrievalQueryPlan plan) {
		super(plan);
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException 
	{
		Vector arguments = plan_.execute(rowStart, rowEnd);
		Vector rids = new Vector();
		Iterator it = arguments.iterator();
		try
		{
			while (it.hasNext()) {
				Object[] row = (Object[])it.next();
				// Each row must have at least one column; an empty row or a non-array element is
				// reported as an internal QueryException.
				rids.add(row[0]);
			}
		}
		catch (Throwable e) {
			throw new QueryException("Internal error: ", e);
		}

		return rids;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.ChainedQueryPlan#addColumnsTo(com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan)
	 */
	public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	}
}

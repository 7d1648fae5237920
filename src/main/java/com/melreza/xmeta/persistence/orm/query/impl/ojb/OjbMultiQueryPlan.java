package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

/**
 * Runs several retrieval plans in sequence and returns their rows as one list, in plan order.
 */
public class OjbMultiQueryPlan extends BasicRetrievalQueryPlan
{
	private Vector queryPlans_ = null;

	public OjbMultiQueryPlan(Vector queryPlans)
	{
		queryPlans_ = queryPlans;
		if ((queryPlans_ != null) && (!queryPlans_.isEmpty()))
		{
			// All sub-plans are taken to share the first plan's column count; with a null or empty
			// vector it keeps the inherited default.
			originalNumberOfColumns_ = ((BasicRetrievalQueryPlan)queryPlans.firstElement()).getOriginalNumberOfColumns();
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQueryPlan#optimize(java.util.Vector)
	 */
	public void optimize(Vector sqlAnalyzers)
	{
		// none
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException
	{
		Vector topNResult = new Vector(); // store results up to rowEnd and get range below
		
		BasicRetrievalQueryPlan queryPlan = null;
		Iterator planIter = queryPlans_.iterator();
		// With -1 every plan runs to the end and all rows are concatenated.
		if (rowEnd == -1) // do all rows
		{
			while (planIter.hasNext())
			{
				queryPlan = (BasicRetrievalQueryPlan) planIter.next();
				Vector subResult = queryPlan.execute(1, rowEnd);
				topNResult.addAll(subResult);
			}
		}
		else // get max rows possible
		{
			// Each plan is asked only for the rows still missing, e.g. rowEnd 10 with a first plan
			// yielding 7 asks the next for 3.
			int rowsRemaining = rowEnd;
			while (planIter.hasNext() && (rowsRemaining > 0))
			{
				queryPlan = (BasicRetrievalQueryPlan) planIter.next();
				Vector subResult = queryPlan.execute(1, rowsRemaining);
				topNResult.addAll(subResult);
				rowsRemaining -= subResult.size(); // decrement rows to retrieve for subsequent plans
			}
		}
		if (rowStart == 1)
		{
			return topNResult;
		}
		else
		{
			// extracts the range asked for
			Vector result = new Vector();
			// Skips the first rowStart-1 rows; the tail runs to rowEnd because nothing past it was
			// fetched in the bounded case. A rowStart beyond the gathered size yields an empty
			// result.
			if (rowStart - 1 > topNResult.size())
			{
				return result;
			}
			Iterator it = topNResult.listIterator(rowStart - 1);
			while (it.hasNext())
			{
				result.add(it.next());
			}
			return result;
		}
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQueryPlan#getTranslatedQueryString()
	 */
	public String getTranslatedQueryString()
	{
		// Reports only the first plan's query; the vector must not be empty.
		return ((BasicRetrievalQueryPlan)queryPlans_.firstElement()).getTranslatedQueryString();
	}

	/*
	 * (non-Javadoc)
	 *
	 * @see com.melreza.xmeta.query.QueryPlan#addColumnsToQuery(java.util.Collection)
	 */
	public int[] addColumnsToQuery(Collection columns) throws QueryException
    {
	    addedColumns_ = true;
	    int[] result = null;
		Iterator planIter = queryPlans_.iterator();
		while (planIter.hasNext())
		{
			BasicRetrievalQueryPlan ojbQueryPlan = (BasicRetrievalQueryPlan) planIter.next();
			result = ojbQueryPlan.addColumnsToQuery(columns);
		}
		return result;
    }

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQueryPlan#release()
	 */
	public void release() throws QueryException
	{
		BasicRetrievalQueryPlan queryPlan = null;
		Iterator planIter = queryPlans_.iterator();
		while (planIter.hasNext())
		{
			queryPlan = (BasicRetrievalQueryPlan) planIter.next();
			queryPlan.release();
		}
	}

}

package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.QueryResultComparator;
import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.Vector;

/**
 * OrderByQueryPlan  provides the support for order by clause
 */
public class OrderByQueryPlan extends ChainedQueryPlan {
/**
 * order by attributes 
 */
Collection orderByAttrs_;
/**
 * order by directions
 */
Collection orderByDirs_;
/**
 * null sort order
 */
int nullSortOrder_;
int [] orderByCols;
Comparator comp = null;


/**
 * OrderByQueryPlan constructor.
 */
public OrderByQueryPlan(IRetrievalQueryPlan plan,
	Collection orderByAttributes,
	Collection orderByDirections,
	int nullSortOrder) {
		
	super(plan);
	orderByAttrs_ = orderByAttributes;
	orderByDirs_ = orderByDirections;
	nullSortOrder_ = nullSortOrder;
}
/**
 * Create the comparator to use for ordering the results
 */
protected void createComparator() {
	/*
	 * Collection of order by directions (Boolean) need
	 * to be converted to boolean[]
	 */
	int orderByListSize = orderByCols.length;
	boolean [] orderByDir = new boolean[orderByListSize];
	int index = 0;
	Iterator orderByDirIterator = orderByDirs_.iterator();
	// Assumes orderByDirs_ has no more entries than orderByCols, one direction per column in the
	// same order.
	while (orderByDirIterator.hasNext()) {
		Boolean isAscending = (Boolean) orderByDirIterator.next();
		orderByDir[index] = isAscending.booleanValue();
		index++;
	}
	comp = new QueryResultComparator(orderByCols, orderByDir, nullSortOrder_);
}
/**
 * Execute a query plan and order the results based on the query order by clause
 * @param rowStart int, start row of the range to return
 * @param rowEnd int, end row of the range to return
 * @return java.util.Vector of Vector objects
 */
public Vector execute(int rowStart, int rowEnd)	throws QueryException, InvalidUsageException, DataAccessException {

	// The whole result set is fetched (rows 1 to -1) because ordering must see every row before a
	// range can be cut.
	Vector results = plan_.execute(1, -1);
	/*
	 * Create the order by
	 */
	if (comp == null) {
		createComparator();
	}
	
	
	/*
	 * Optimization of using just sort if the range is the entire collection of result.
	 * The other more complex algorithm is saved for Top-N queries.
	 */
	if ((rowStart == 1) && (rowEnd == -1)) {
		Collections.sort(results, comp);		
		return results;
	}
	Vector topNResults = new Vector();
	// rowEnd of -1 means no upper bound; e.g. rowEnd 10 with 4 results gives lastRow 4.
	int lastRow = (rowEnd != -1) && (rowEnd < results.size()) ? rowEnd : results.size();
	int row = 1;
	Iterator resultsIt = results.iterator();

	/*
	 * Initialize the first N row vector with the first
	 * N rows of the results. Sort them too.
	 */
	for(row = 1; resultsIt.hasNext() && (row <= lastRow); row++) {
		topNResults.add(resultsIt.next());
	}
	Collections.sort(topNResults, comp);
	/*
	 * Now process remainder of results and make sure that
	 * order is maintained and adjusted accordingly.
	 */
	while(resultsIt.hasNext()) {
		Object next = resultsIt.next();
		/*
		 * Shortcut the process and only perform sort
		 * if the next value could be in the top N.
		 */
		if (comp.compare(next, topNResults.elementAt(lastRow - 1)) < 0) {
			topNResults.add(next);
			Collections.sort(topNResults, comp);
			// After insert and sort the list holds lastRow + 1 rows; dropping index lastRow keeps
			// exactly N.
			topNResults.removeElementAt(lastRow);
		} 
	}
	/*
	 * We now have the top N rows. If rowStart is 1 then
	 * just return this set.
	 */
	if (rowStart == 1) {
		return topNResults;
	}
	/*
	 * Return the rows from rowStart to the end of the top N rows.
	 */
	else {
		Vector rangeResults = new Vector();
		// A start past the end yields an empty range; e.g. rowStart 6 with 5 top rows gives
		// rowStart - 1 = 5, which is not greater than 5, so an empty iterator follows.
		if (rowStart - 1 > topNResults.size()) {
			return rangeResults;
		}
		Iterator it = topNResults.listIterator(rowStart - 1);
		while (it.hasNext())
			rangeResults.add(it.next());
		return rangeResults;
	}
}
/**
 * Add the order by columns to the given plan's query.
 */
public void addColumnsTo(BasicRetrievalQueryPlan plan) throws QueryException {
	// Records where the order by columns landed in the query so the comparator can read them from
	// each row.
	orderByCols = plan.addColumnsToQuery(orderByAttrs_);
}
}

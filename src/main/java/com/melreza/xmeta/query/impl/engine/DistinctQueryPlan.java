/*
 * Removes duplicate rows from the wrapped plan's output while keeping the requested page size.
 * When duplicates leave the page short, it fetches the following ranges until the page is full or
 * the source runs out. Rows are grouped by their first column, so only rows sharing that value are
 * compared in full.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.query.QueryException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public class DistinctQueryPlan extends ChainedQueryPlan {
	
    /**
     * When set, a request for all rows (1 to -1) is passed straight through without removing
     * duplicates.
     */
    private boolean disabledForNonPaginatedQuery_ = false;

	public DistinctQueryPlan(IRetrievalQueryPlan plan) {
		super(plan);
	}

	public void disableForNonPaginatedQuery()
	{
		disabledForNonPaginatedQuery_ = true;
	}
    /* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd)	throws QueryException, InvalidUsageException, DataAccessException 
	{
		Vector results = new Vector();
		if(disabledForNonPaginatedQuery_ && !isPaginatedQuery(rowStart, rowEnd))
		{
		    results = plan_.execute(rowStart, rowEnd);
		}
		else
		{
		    // The map lives only for this call, so duplicates are found only among rows fetched
		    // within one execute.
		    HashMap resultTable = new HashMap();
		    // Number of rows wanted: range 1..10 gives 10, while -1 means no limit and a single
		    // fetch.
		    int goalSize = rowEnd == -1 ? -1 : rowEnd-rowStart+1;
		    int currentRowStart = rowStart;
		    int currentRowEnd = rowEnd;
		    boolean needToGetMore = true;
		    // keep fetching further pages until the page is filled with distinct rows
		    while(needToGetMore)
		    {
			Vector subResults = plan_.execute(currentRowStart, currentRowEnd);

			// A full page means the source may hold more rows; a short page means it is exhausted.
			boolean mightBeMore = currentRowEnd != -1 && subResults.size() == currentRowEnd-currentRowStart+1;
			Iterator it = subResults.iterator();
			while (it.hasNext() && (goalSize == -1 || results.size() < goalSize))
			{
			    Object[] candidateEntry = (Object[])it.next();
			    if (!resultHasEntry(resultTable, candidateEntry))
				results.add(candidateEntry);
			}

			// For example, a full page for 1..10 that yields 7 distinct rows leads to fetching
			// 11..20, and so on until 10 distinct rows are collected.
			needToGetMore = currentRowEnd != -1 && results.size() < goalSize && mightBeMore;
			if(needToGetMore)
			{
			    currentRowStart = currentRowEnd+1;
			    currentRowEnd += goalSize;
			}
		    }
		}
		return results;
	}

	private boolean resultHasEntry(Vector ojbResult, Object[] candidateEntry) {
		Iterator iter = ojbResult.iterator();
		while (iter.hasNext()) {
			Object[] resultEntry = (Object[])iter.next();
			int rowSize = resultEntry.length;
			boolean isSameRow = true;
			for (int i = 1; i < rowSize; i++) {
				if (resultEntry[i] == null) {
					if (candidateEntry[i] != null) {
						isSameRow = false;
						break;
					}
				}
				else {
					if (!resultEntry[i].equals(candidateEntry[i])) {
						isSameRow = false;
						break;
					}
				}
			}
			if (isSameRow) {
				return true;
			}
		}

		return false;
	}
	
	
	/**
	 * Tests and records in one step: a row that is not found is added to the list for its
	 * first-column value, so later equal rows are rejected. Rows with no columns are never
	 * recorded and always count as new. Values compare with equals, and null equals only null.
	 */
	private boolean resultHasEntry(HashMap ojbResultMap, Object[] candidateEntry) {
		boolean isSameRow = true;
		if (candidateEntry.length > 0){
			if (ojbResultMap.containsKey(candidateEntry[0])){
				List rowList = (List)ojbResultMap.get(candidateEntry[0]);
				for(int i = 0; i < rowList.size(); i ++){
					Object[] resultEntry = (Object[])rowList.get(i);
					int rowSize = resultEntry.length;
					isSameRow = true;
					for (int j = 0; j < rowSize; j++) {
						if (resultEntry[j] == null) {
							if (candidateEntry[j] != null) {
								isSameRow = false;
								break;
							}
						}
						else {
							if (!resultEntry[j].equals(candidateEntry[j])) {
								isSameRow = false;
								break;
							}
						}
					}
					if (isSameRow) {
						return true;
					}	
				}
				rowList.add(candidateEntry);
			}
			else{
				isSameRow = false;
				List rowList = new ArrayList();
				rowList.add(candidateEntry);
				ojbResultMap.put(candidateEntry[0], rowList);
			}
		}
		return false;
	}

	public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	}

    /**
     * Only the default range, from row 1 with no end, counts as not paginated.
     */
    private boolean isPaginatedQuery(int rowStart, int rowEnd)
    {
	return rowStart != 1 || rowEnd != -1;
    }
}

/*
 * Base for the plan that runs the query itself. Subclasses add requested columns and report their
 * positions, while this class strips those added columns from result rows and offers a helper that
 * slices a row range out of an iterator.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

public abstract class BasicRetrievalQueryPlan extends AbstractRetrievalQueryPlan {


	/**
	 * Row width before any columns were added; rows are cut back to it when addedColumns_ is set.
	 */
	protected int originalNumberOfColumns_;
	protected boolean addedColumns_ = false;

	/**
	 * Returns the positions the added columns take in each result row, in the order given, as
	 * AggregatorPlan reads them.
	 */
	public abstract int[] addColumnsToQuery(Collection columns) throws QueryException;
		
	public Vector removeAddedColumns(Vector results) {
		if (!addedColumns_) {
			return results;
		}

		Vector newResult = new Vector();
			// strip the columns that were added to the query
		Iterator it = results.iterator();
		while (it.hasNext()) {
			Object[] nextRow = (Object[])it.next();
			// Keeps the leading originalNumberOfColumns_ entries in a new array: a 5-wide row with
			// 3 original columns keeps indices 0 to 2.
			Object[] nextRowNoAddedColumns = new Object[originalNumberOfColumns_];
			System.arraycopy(nextRow, 0, nextRowNoAddedColumns, 0, originalNumberOfColumns_);
			newResult.add(nextRowNoAddedColumns);
		}
		return newResult;
	}

	  /**
    * Get the originalNumberOfColumns_.
    * @return the originalNumberOfColumns_
    */
   public int getOriginalNumberOfColumns() {
      return originalNumberOfColumns_;
   }

   


   /**
    * Advances past rows before rowStart, then collects rows up to rowEnd inclusive (-1 for no
    * end), and returns the advanced counter. Starting at row 1 with range 3..4 over six items, it
    * adds the 3rd and 4th items and returns 5.
    */
   protected static int getRange(int rowStart, int rowEnd, Vector result, Iterator iterator, int row)
   {
	   boolean noRowEnd = rowEnd == -1;
	   if(row < rowStart)
		   for(; iterator.hasNext() && row < rowStart; row++)
			   iterator.next();

	   if(row >= rowStart)
		   for(; iterator.hasNext() && (noRowEnd || row <= rowEnd); row++)
			   result.add(iterator.next());

	   return row;
   }
}

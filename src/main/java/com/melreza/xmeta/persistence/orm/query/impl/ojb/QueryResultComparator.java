package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.query.impl.QueryCollatorConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import java.text.Collator;
import java.util.Comparator;

/**
 * A comparator that can be used on query result arrays
 * 
 *
 */

public class QueryResultComparator implements Comparator
{
	
	private int[] colsToSort;
	private boolean[] ascendingOnCol;
	/**
	 * look for correct option, but null first or last binds to guarantee predictable reproducability 
	 */
    public static final int NULL_IS_HIGH = 0;
    public static final int NULL_IS_LOW = 1;
    public static final int NULL_IS_FIRST = 2;
    public static final int NULL_IS_LAST = 3;
    private int nullSortOrder;
	
	private Collator collator = null;
	
	
	/**
	 * colsToSort and ascendingOnCol are parallel arrays of equal length; when the collator
	 * configuration fails, strings fall back to natural ordering.
	 */
	public QueryResultComparator( int [] colsToSort,  boolean []ascendingOnCol, int nullSortControl)
	{
		if (colsToSort.length != ascendingOnCol.length)
		{
			throw new IllegalArgumentException("wrong length on QueryResultComparator parms");
		}
		this.colsToSort = colsToSort;
		this.ascendingOnCol = ascendingOnCol;
		nullSortOrder = nullSortControl;
		try
		{
			IConfiguration config =ConfigurationFactory.createGlobalConfiguration();
			QueryCollatorConfiguration qConfig = new QueryCollatorConfiguration(config);
			collator = qConfig.getCollator();
		} catch (ConfigurationException e)
		{
			e.printStackTrace();
		}
	}
	
/**
 * The columns given in colsToSort are compared in order
 * 
 * @param o1  first result row
 * @param o2  second result row to compare
 * @return negative, zero or positive, the result of the comparison
 */
	public int compare(Object o1, Object o2)
	{
		Object[] rowa = (Object[]) o1; 
		Object[] rowb = (Object[]) o2;

		// Sort keys are compared in order; the first column that differs decides the result.
		for (int i = 0; i < colsToSort.length; i++ )
		{
			int col = colsToSort[i];

			int result = 0;
			if (rowa[col]==null)
			{
				if( rowb[col] == null)
				{
					result = 0;
				}
				else // b row is not null
				{

					// FIRST and LAST ignore the column's direction, so they return before the
					// descending flip.
					if (nullSortOrder == NULL_IS_FIRST)
					{
						return -1;
					}
					if (nullSortOrder == NULL_IS_LAST)
					{
						return 1;
					}
					// LOW and HIGH treat null as a value, so descending order also reverses where
					// nulls go.
					result = (nullSortOrder == NULL_IS_LOW) ? -1 : 1;
				}
			}
			else
			{
				if ( rowb[col]==null)
				{
					if (nullSortOrder == NULL_IS_FIRST)
					{
						return 1;
					}
					if (nullSortOrder == NULL_IS_LAST)
					{
						return -1;
					}
					
					result = (nullSortOrder == NULL_IS_HIGH) ? -1 : 1;
				}
				else // neither result is null
				{
					if (rowa[col] instanceof String && collator != null)
					{
						result = collator.compare(rowa[col],rowb[col]);
					}
					else
					{
						// Non-null values must be Comparable and of types comparable with each
						// other, or this throws.
						result = ((Comparable) rowa[col]).compareTo(rowb[col]);
					}
				}
			}

			if (result != 0)
			{
				return ascendingOnCol[i] ? result : -result;
			}
		}

		return 0; // entire sort key compares equal
	}
}

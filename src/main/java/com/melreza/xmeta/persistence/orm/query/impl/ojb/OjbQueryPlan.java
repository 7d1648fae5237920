/*
 * Runs one OJB QueryByCriteria as a retrieval plan. execute takes a broker from the wrapper and
 * copies report-query rows into a Vector, either all of them or a range via the inherited
 * getRange. The finally block releases the broker and, when locking was requested, unregisters the
 * query from XmetaSqlGeneratorDefaultImpl. addColumnsToQuery appends attributes to a report query
 * and returns their positions, while originalNumberOfColumns_ keeps the count set at construction.
 */
package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.ojb.broker.accesslayer.sql.XmetaSqlGeneratorDefaultImpl;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan;

import java.util.Collection;
import java.util.Iterator;
import java.util.Vector;

import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.query.QueryByCriteria;
import org.apache.ojb.broker.query.ReportQueryByCriteria;

public class OjbQueryPlan extends BasicRetrievalQueryPlan
{
	/**
	 * Transient, so it is null after deserialization and must be set again before execute is
	 * called.
	 */
	private transient PersistenceBrokerWrapper brokerWrapper_ = null;
	private QueryByCriteria queryByCriteria_ = null;
	/**
	 * When true, execute registers the query for row locking before running it.
	 */
	private boolean lockRowsForQuery_ = false;

	/**
	 * Creates a new ojb query plan from an ojb query "by criteria" object
	 * @param queryByCriteria a translated ojb query "by criteria"
	 */
	public OjbQueryPlan (QueryByCriteria queryByCriteria, PersistenceBrokerWrapper wrapper)
	{
		queryByCriteria_ = queryByCriteria;
		this.brokerWrapper_ = wrapper;

		// For a query that is not a ReportQueryByCriteria, originalNumberOfColumns_ keeps its
		// inherited value.
		if (queryByCriteria_ instanceof ReportQueryByCriteria)
		{
			ReportQueryByCriteria repQueryByCrit = (ReportQueryByCriteria) queryByCriteria_ ;
			String attrs[] = repQueryByCrit.getAttributes();
			this.originalNumberOfColumns_ = attrs.length;
		}
	}

	/**
	 * Creates a new ojb query plan from an ojb query "by criteria" object
	 * @param queryByCriteria a translated ojb query "by criteria"
	 */
	public OjbQueryPlan (QueryByCriteria queryByCriteria, PersistenceBrokerWrapper wrapper_,
	    boolean lockRowsForQuery)
	{
	    this(queryByCriteria, wrapper_);
	    lockRowsForQuery_ = lockRowsForQuery;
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
		Vector ojbResult = null;
		Iterator ojbIterator = null;

		try
		{
		    // Locking is registered before the broker is obtained, so the finally block
		    // unregisters it even if getBroker throws.
		    if (lockRowsForQuery_)
		    {
		        XmetaSqlGeneratorDefaultImpl.lockRowsForQuery(queryByCriteria_);
		    }
            PersistenceBroker broker = brokerWrapper_.getBroker();
		    ojbResult = new Vector();
		    ojbIterator = broker.getReportQueryIteratorByQuery(queryByCriteria_);
		

		    // rowEnd of -1 means no upper bound, so rowStart 1 with -1 copies every row without
		    // the range logic.
		    if(rowStart == 1 && rowEnd == -1)
		    {
		    	while (ojbIterator.hasNext())
		    		ojbResult.add(ojbIterator.next());
		    }
		    else //rows are a specified range
		    {
			    // Every other combination goes to the inherited getRange, which receives the
			    // iterator and fills ojbResult.
			    getRange(rowStart, rowEnd, ojbResult, ojbIterator, 1);
		    }
			
		}
		catch (PersistenceBrokerException e)
		{
		    // The error is first passed to checkForKnownExceptions; if that call returns, it is
		    // wrapped in a generic QueryException.
		    PersistenceUtils.checkForKnownExceptions(e, null, null);
		    // default, generate a query exception
			throw new QueryException("Error when executing query:"+e.getMessage(), e);
		}
        finally
	    {
            // The broker is released after success and after failure alike, and before the lock
            // registration is dropped.
            brokerWrapper_.releaseBroker();
            if (lockRowsForQuery_)
		    {
		        XmetaSqlGeneratorDefaultImpl.releaseQuery(queryByCriteria_);
		    }
	    }
		return ojbResult;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.IQueryPlan#getTranslatedQueryString()
	 */
	public String getTranslatedQueryString() {
		return queryByCriteria_.toString();
	}

	public QueryByCriteria getQueryByCriteria()
	{
		return queryByCriteria_;
	}
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.QueryPlan#addColumnsToQuery(java.util.Collection)
	 */
	public int[] addColumnsToQuery(Collection columns)
	{
		// Example: a report query with 3 attributes and 2 new columns ends with 5 attributes and
		// returns [3, 4]. A non-report query gains no columns and returns an all-zero array of
		// columns.size().
		int numberOfCols = columns.size();
		int result[] = new int[numberOfCols];
		
	    if (queryByCriteria_ instanceof ReportQueryByCriteria)
		{
			ReportQueryByCriteria repQueryByCrit = (ReportQueryByCriteria) queryByCriteria_ ;
			String attrs[] = repQueryByCrit.getAttributes();

			int attrSize = attrs.length;
			String newAttrs[] = new String[numberOfCols];
			// columns must hold only Strings, or toArray into a String array throws
			// ArrayStoreException.
			columns.toArray(newAttrs);

			String allAttrs[] = new String[numberOfCols + attrSize];
			System.arraycopy(attrs, 0, allAttrs, 0, attrSize);
			System.arraycopy(newAttrs, 0, allAttrs, attrSize, numberOfCols);

			repQueryByCrit.setAttributes(allAttrs);
			for (int i = 0; i < numberOfCols; i++)
            {
	            // The array starts zeroed, so += here acts as a plain assignment of the new
	            // column's position.
	            result[i] += attrSize + i;
            }
			addedColumns_ = true;
		}
		return result;
	}

    /* (non-Javadoc)
     * @see com.melreza.xmeta.query.QueryPlan#release()
     */
    
	public void release() throws QueryException
	{
		// Nothing is held between calls, since execute releases its broker each time.
		return;
	}

}

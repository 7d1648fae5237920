/*
 * Computes one aggregate (count, min, max, sum or avg) over a column of the rows produced by a
 * wrapped plan. execute fetches every inner row, gathers the aggregated column, reduces it through
 * executeAggr or executeAverage, and writes the result into the first row. For avg, addColumnsTo
 * must run before execute: it asks the basic plan for the sum and count columns and stores their
 * positions in countAndSumColumnsIndex_, which execute reads. String minima and maxima use the
 * configured collator when one could be obtained.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.dataval.DataValue;
import com.melreza.xmeta.persistence.dataval.DataValueException;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.query.impl.QueryCollatorConfiguration;
import com.melreza.xmeta.query.impl.XMetaConstants;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import java.text.Collator;
import java.util.Iterator;
import java.util.Vector;

import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EcorePackage;

public class AggregatorPlan extends ChainedQueryPlan {
	
	/**
	 * Aggregator code from XMetaConstants; executeAverage switches it to sum and then count while
	 * it works.
	 */
	private int aggregator_ = 0;
	protected int column_ = 0;
	protected Vector countAndSumColumns_;
	/**
	 * Positions of the added sum (index 0) and count (index 1) columns in each row; set by
	 * addColumnsTo and null until then.
	 */
	protected int[] countAndSumColumnsIndex_;
	/**
	 * Stays null when the global configuration cannot be read, and then strings compare with their
	 * own compareTo.
	 */
	protected Collator collator = null;

	public AggregatorPlan(IRetrievalQueryPlan plan, int aggregator, int column, EClassifier columnType, Vector countAndSumColumns) {
		super(plan);
		aggregator_ = aggregator;
		column_ = column;
		countAndSumColumns_ = countAndSumColumns;

		try {
			IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
			QueryCollatorConfiguration qConfig = new QueryCollatorConfiguration(config);
			collator = qConfig.getCollator();
		} catch (ConfigurationException e) {
			// A configuration failure is only printed, so construction still succeeds with a null
			// collator.
			e.printStackTrace();
		}
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException {
		// rowStart and rowEnd are ignored and rows 1 to -1 (no end) are requested, so the
		// aggregate sees every row.
		Vector results = plan_.execute(1, -1);
		Vector values = new Vector();
		Vector counts = new Vector();
		Iterator it = results.iterator();
		while (it.hasNext()) {
			Object[] nextRow = (Object[])it.next();
			if (isAverage()) {
				// For avg the value comes from the added sum column rather than from column_,
				// paired with the added count column.
				values.add(nextRow[countAndSumColumnsIndex_[0]]);
				DataValue dv = new DataValue();
				Object object = nextRow[countAndSumColumnsIndex_[1]];
				// The count must be non-null here; DataValue converts it from its own runtime
				// class to Long.
				dv.setValueAs(object, object.getClass());
				try {
					object = dv.getValueAs(EcorePackage.eINSTANCE.getELong().getInstanceClass());
				} catch (DataValueException e) {
					throw new QueryException("DataValue error: cannot convert count to Long");
				}
				counts.add(object);
			}
			else {
				values.add(nextRow[column_]);
			}
		}
		Object computedValue;
		if (isAverage()) {
			computedValue = executeAverage(values, counts);
		}
		else {
			computedValue = executeAggr(values);
		}
		// Only the first row's column_ receives the aggregate and the other rows are returned as
		// fetched; an empty inner result makes firstElement throw NoSuchElementException.
		Object[] firstRow = (Object[])results.firstElement();
		firstRow[column_] = computedValue;
		return results;
	}

	/**
	 * Combines partial sums and counts into one mean. For example, sums 10.0, null, 20.0 with
	 * counts 2, 5, 3 keep the pairs (10.0, 2) and (20.0, 3), giving 30.0 / 5 = 6.0. Returns null
	 * when every sum is null and 0.0 when the kept counts total zero.
	 */
	public Object executeAverage(Vector sumArguments, Vector countArguments) throws QueryException {
		Double result = null;
		// Only avg plans may run this, because it reassigns aggregator_ and restores avg at the
		// end.
		if (aggregator_ != XMetaConstants.AVG_AGGREGATOR) {
			throw new QueryException("Internal error: Invalid average execution plan activated for non-average aggregator");
		}
			// the average of null is null; partitions whose partial sum is null are skipped
		Vector sums = new Vector();
		Vector counts = new Vector();
		for (int i = 0; i < sumArguments.size(); ++i) {
			if (sumArguments.elementAt(i) != null) {
				sums.add(sumArguments.elementAt(i));
				counts.add(countArguments.elementAt(i));
			}
		}
		if(sums.isEmpty())
			return null;
		// aggregator_ is switched to sum and then count to reuse executeAggr, and set back to avg
		// afterwards, so a second execute on this plan takes the avg path again.
		aggregator_ = XMetaConstants.SUM_AGGREGATOR;
		// Sum returns a Double and count a Long, which is what these casts rely on.
		Double totalSum = (Double)executeAggr(sums);

		// Count adds the partial counts together rather than counting how many there are.
		aggregator_ = XMetaConstants.COUNT_AGGREGATOR;
		Long totalCount = (Long)executeAggr(counts);
		aggregator_ = XMetaConstants.AVG_AGGREGATOR;
		long count = totalCount.longValue();
		if(count == 0)
			result = new Double(0);
		else
			result = new Double(totalSum.doubleValue()/count);
		
		return result;
	}

	/**
	 * Reduces arguments according to aggregator_; an unknown code yields null. Any exception, such
	 * as a null or non-numeric element under count or sum, is printed and rethrown as
	 * QueryException naming this plan.
	 */
	public Object executeAggr(Vector arguments) throws QueryException {
		Object result = null;
		try {
			switch (aggregator_) {
				case XMetaConstants.COUNT_AGGREGATOR:
					// Count sums each element's long value: partial counts 3 and 4 give 7, not 2.
					long count = 0;
					for(int i = 0; i < arguments.size(); ++i)
						count += ((Number)arguments.elementAt(i)).longValue();
					result = new Long(count);
					break;
				case XMetaConstants.MIN_AGGREGATOR:
					Comparable min = null;
					int firstNonNull;
					// Leading nulls are skipped to seed the minimum; if every element is null the
					// result stays null.
					for(firstNonNull = 0; firstNonNull < arguments.size() && arguments.elementAt(firstNonNull) == null; ++firstNonNull);
					if(firstNonNull < arguments.size())
						min = (Comparable)arguments.elementAt(firstNonNull);
					for (int i = firstNonNull + 1; i < arguments.size(); ++i) {
						Comparable next = (Comparable)arguments.elementAt(i);
						if (next != null) {
							if (lessThan(next, min))
								min = next;
						}
					}
					result = min;
					break;
				case XMetaConstants.MAX_AGGREGATOR:
					Comparable max = null;
					// Same null handling as min: an all-null or empty input yields null.
					for(firstNonNull = 0; firstNonNull < arguments.size() && arguments.elementAt(firstNonNull) == null; ++firstNonNull);
					if(firstNonNull < arguments.size())
						max = (Comparable)arguments.elementAt(firstNonNull);
					for (int i = firstNonNull + 1; i < arguments.size(); ++i) {
						Comparable next = (Comparable)arguments.elementAt(i);
						if (next != null) {
							if (greaterThan(next, max))
								max = next;
						}
					}
					result = max;
					break;
				case XMetaConstants.AVG_AGGREGATOR:
					double sum = 0.0D;
					Iterator iter1 = arguments.iterator();	
					while (iter1.hasNext()) {
						sum += ((Number)iter1.next()).doubleValue();
					}
					// An empty input averages to 0.0 instead of dividing by zero.
					if(arguments.size() > 0)
						result = new Double(sum/arguments.size());						
					else
						result = new Double(0);
					break;
				case XMetaConstants.SUM_AGGREGATOR:
					// A sum over no values is 0.0.
					double totalSum = 0.0D;
					for(int i = 0; i < arguments.size(); ++i)
						totalSum += ((Number)arguments.elementAt(i)).doubleValue();
					result = new Double(totalSum);
					break;
				default:
					break;
			}
		}
		catch(Exception e) {
			e.printStackTrace();
			throw new QueryException("Error when executing query aggregation plan: " + this, e);
		}

		return result;
	}

	/**
	 * Strings are ordered by the collator when one is available; other types, and strings without
	 * a collator, use their natural ordering.
	 */
	protected boolean lessThan(Comparable next, Comparable min) {
		if(next instanceof String && collator != null)
			return collator.compare(next, min) < 0;

		return next.compareTo(min) < 0;
	}

	/**
	 * Mirrors lessThan with the comparison reversed.
	 */
	protected boolean greaterThan(Comparable next, Comparable max) {
		if(next instanceof String && collator != null)
			return collator.compare(next, max) > 0;

		return next.compareTo(max) > 0;
	}

	/**
	 * Gives, for example, "avg( ", so toString reads "avg(  )"; an unknown code gives "null( ".
	 */
	public String getPrefix() {
		return getAggregatorName() + "( ";
	}

	public String getSuffix() {
		return " )";
	}

	private String getAggregatorName() {
	    String aggregator = null;
	    switch (aggregator_) { 
		case XMetaConstants.COUNT_AGGREGATOR: aggregator = "count"; break;
		case XMetaConstants.MIN_AGGREGATOR: aggregator = "min"; break;
		case XMetaConstants.MAX_AGGREGATOR: aggregator = "max"; break;
		case XMetaConstants.AVG_AGGREGATOR: aggregator = "avg"; break;
		case XMetaConstants.SUM_AGGREGATOR: aggregator = "sum"; break;
	    default: break;
	    }
	    return aggregator;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		return getPrefix() + getSuffix();
	}

	/**
	 * Returns the aggregator_.
	 * @return int
	 */
	public int getAggregator() {
		return aggregator_;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.ChainedQueryPlan#addColumnsTo(com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan)
	 */
	public void addColumnsTo(BasicRetrievalQueryPlan plan) throws QueryException {
		// Only avg needs extra columns; the other aggregators read column_ directly.
		if (isAverage()){
			countAndSumColumnsIndex_ = plan.addColumnsToQuery(countAndSumColumns_);
		}
	}
	
	public boolean isAverage(){
		return (aggregator_ == XMetaConstants.AVG_AGGREGATOR);
	}
}

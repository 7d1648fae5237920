/*
 * Converts every value in the wrapped plan's rows to the Java class of its column's EMF type,
 * using DataValue for each conversion. Rows are rebuilt as new arrays with one entry per element
 * of columnTypes_, so that list must match the row layout by position.
 */
package com.melreza.xmeta.query.impl.engine;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.persistence.dataval.DataValue;
import com.melreza.xmeta.persistence.dataval.DataValueException;
import com.melreza.xmeta.query.QueryException;

import java.util.Iterator;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.impl.EEnumImpl;

public class DataConversionPlan extends ChainedQueryPlan {

	private static Logger logger_ = Logger.getLogger(DataConversionPlan.class);
	/**
	 * EClassifiers in row order: the one at position j describes row[j].
	 */
	protected Vector columnTypes_;

	public DataConversionPlan(IRetrievalQueryPlan plan, Vector sourceColumnTypes) {
		super(plan);
		columnTypes_ = sourceColumnTypes;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.IRetrievalQueryPlan#execute(int, int)
	 */
	public Vector execute(int rowStart, int rowEnd) throws QueryException, InvalidUsageException, DataAccessException {
		Vector arguments = plan_.execute(rowStart, rowEnd);
		Vector result = new Vector();
		Iterator it = arguments.iterator();
		while (it.hasNext()) {
			Object[] row = (Object[])it.next();
			Vector rowResult = new Vector();
			Iterator typeIter = columnTypes_.iterator();
			int j = 0;
			while (typeIter.hasNext()) {
				EClassifier classifier = (EClassifier)typeIter.next();
				try {
					Object value = null;
					// A null value passes through without conversion.
					if (row[j] == null) {
						rowResult.add(null);
					}
					else {
						DataValue dv = new DataValue();
						Class sourceClass = classifier.getInstanceClass();
						// Enums and classifiers without an instance class are read as Integer.
						if (sourceClass == null || classifier instanceof EEnumImpl){
							sourceClass = Integer.class;
						}
						// A value of the text type is set together with its classifier; every
						// other value is set by its runtime class.
						if (classifier.getName().equals(
							com.melreza.xmeta.query.impl.XMetaConstants.
								XMETA_TEXT_TYPE)) {
							dv.setValueAs(row[j], classifier);
						}
						else {
							dv.setValueAs(row[j], row[j].getClass());
						}

						value = dv.getValueAs(sourceClass);
						rowResult.add(value);
					}
				}
				catch (DataValueException e) {
					logger_.error(e);
					throw new QueryException("Error when getting result data value: " + e.getMessage());
				}
				catch (Throwable e) {
					// Any other failure, including a row shorter than columnTypes_, is logged and
					// reported as a QueryException as well.
					logger_.error(e);
					throw new QueryException("Error when getting result data value: " + e.getMessage());
				}
				j++;
			}
			// Each converted row goes back out as an Object[], the same form as the input rows.
			result.add(rowResult.toArray());
		}
		return result;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.query.impl.engine.ChainedQueryPlan#addColumnsTo(com.melreza.xmeta.query.impl.engine.BasicRetrievalQueryPlan)
	 */
	public void addColumnsTo(BasicRetrievalQueryPlan plan) {
	}

}

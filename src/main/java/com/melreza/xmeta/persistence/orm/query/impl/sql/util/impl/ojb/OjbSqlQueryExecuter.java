/*
 * Runs raw SQL through OJB's JDBC access layer, using the broker held by a
 * PersistenceBrokerWrapper and the class descriptor of the bound class. It returns the rows as a
 * Vector of Object arrays, one array element per column. Optional typed parameters are wrapped as
 * OJB value containers, and a row window trims the result. Every call releases the broker in a
 * finally block, and closes the result set and statement when they were opened, whether the query
 * succeeds or fails.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.util.impl.ojb;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.persistence.orm.query.impl.ojb.PersistenceBrokerWrapper;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;
import com.melreza.xmeta.persistence.util.PersistenceUtils;
import com.melreza.xmeta.query.QueryException;

import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PersistenceBrokerException;
import org.apache.ojb.broker.accesslayer.JdbcAccess;
import org.apache.ojb.broker.accesslayer.ResultSetAndStatement;
import org.apache.ojb.broker.core.ValueContainer;
import org.apache.ojb.broker.metadata.ClassDescriptor;
import org.apache.ojb.broker.metadata.JdbcTypesHelper;
import org.apache.ojb.broker.metadata.MetadataManager;

public class OjbSqlQueryExecuter implements ISqlQueryExecuter
{
	private static transient Logger logger_ = Logger.getLogger(OjbSqlQueryExecuter.class);

	private PersistenceBrokerWrapper brokerWrapper_;
	/**
	 * Class whose OJB class descriptor is passed to every executeSQL call.
	 */
	private Class clazz_;

	public OjbSqlQueryExecuter(Class clazz, PersistenceBrokerWrapper brokerWrapper)
	{
		clazz_ = clazz;
		brokerWrapper_ = brokerWrapper;
	}

	public Vector execute(String sqlQueryString) throws QueryException, DataAccessException
	{
		// Row start 1 and row end -1 fall through both window checks below, so the whole result is
		// returned.
		return execute(sqlQueryString, null, 1, -1);
	}

	/**
	 * rowStart is 1-based and inclusive, and 1 or less means the first row; rowEnd counts rows
	 * from the start of the result set, and 0 or less means no limit. For example, rowStart 3 and
	 * rowEnd 5 give start 2 and end 5, so counters 0 and 1 are skipped, counters 2 to 4 are kept,
	 * and the loop stops at counter 5, returning rows 3, 4 and 5.
	 */
	public Vector execute(String sqlQueryString, List parameterValues, int rowStart, int rowEnd) throws QueryException, DataAccessException
	{
		logger_.debug("Executing: " + sqlQueryString);

		Vector ojbResult = null;

		ResultSetAndStatement rsAndStmt = null;

		try
		{
			// The broker is taken from the wrapper here and released in the finally block, so a
			// call holds it only while it runs.
			JdbcAccess jdbcAccess = brokerWrapper_.getBroker().serviceJdbcAccess();
			ClassDescriptor cld = MetadataManager.getInstance().getRepository().getDescriptorFor(clazz_);

			// A null or empty list takes the executeSQL overload that has no value containers.
			if((parameterValues != null) && (!parameterValues.isEmpty()))
			{
				rsAndStmt = jdbcAccess.executeSQL(sqlQueryString, cld, getValueContainers(parameterValues), false);
			}
			else
			{
				rsAndStmt = jdbcAccess.executeSQL(sqlQueryString, cld, false);
			}

			// counter counts every row read, skipped ones included, so start and end are compared
			// against absolute positions in the result set.
			int counter = 0;
			int start = 0;
			int end = -1;

			if(rowStart > 1)
			{
				start = rowStart - 1;
			}

			if(rowEnd > 0)
			{
				end = rowEnd;
			}

			ResultSet resultSet = rsAndStmt.m_rs;
			int numberOfColumns = resultSet.getMetaData().getColumnCount();

			ojbResult = new Vector();

			while(resultSet.next() && ((end == -1) || (counter < end)))
			{
				if(counter >= start)
				{
					Object[] row = new Object[numberOfColumns];

					for(int i = 0; i < numberOfColumns; i++)
					{
						// JDBC column indexes are 1-based, hence i + 1; the column's reported JDBC
						// type decides how OJB reads the value.
						int jdbcType = resultSet.getMetaData().getColumnType(i + 1);
						row[i] = JdbcTypesHelper.getObjectFromColumn(resultSet, new Integer(jdbcType), (i + 1));
					}

					ojbResult.add(row);
				}

				counter++;
			}
		}
		catch(PersistenceBrokerException e)
		{
			// PersistenceUtils sees the original exception before it is wrapped in a
			// QueryException.
			PersistenceUtils.checkForDatabaseDeadlockException(e);

			throw new QueryException("Error when executing query:" + e.getMessage(), e);
		}
		catch(SQLException e)
		{
			PersistenceUtils.checkForDatabaseDeadlockException(e);

			throw new QueryException("Error when executing query:" + e.getMessage(), e);
		}
		finally
		{
			if(rsAndStmt != null)
			{
				rsAndStmt.close();
			}

			// Runs even when the query fails, after the result set and statement are closed.
			brokerWrapper_.releaseBroker();
		}

		return(ojbResult);
	}

	/**
	 * Converts each ISqlParameterValue, in list order, into a ValueContainer whose OJB type is
	 * looked up from its java.sql.Types code. Every element must implement ISqlParameterValue, or
	 * the cast throws ClassCastException.
	 */
	private ValueContainer[] getValueContainers(List parameterValues)
	{
		ValueContainer[] valueContainers = new ValueContainer[parameterValues.size()];

		for(int p = 0; p < parameterValues.size(); p++)
		{
			ISqlParameterValue parameter = (ISqlParameterValue)parameterValues.get(p);
			valueContainers[p] = new ValueContainer(parameter.getValue(), JdbcTypesHelper.getJdbcTypeByTypesIndex(new Integer(parameter.getJdbcType())));
		}

		return(valueContainers);
	}
}

package com.melreza.xmeta.persistence.orm.query.impl.sql.util;

import com.melreza.xmeta.exception.data.DataAccessException;
import com.melreza.xmeta.query.QueryException;

import java.util.List;
import java.util.Vector;

public interface ISqlQueryExecuter
{
	public static interface ISqlParameterValue
	{
		/**
		 * @return the value of this parameter.
		 */
		public Object getValue();

		/**
		 * @return the jdbc type of this parameter.  This type index should
		 * 	be one of the constants in java.sql.Types
		 */
		public int getJdbcType();
	}

	/**
	 * Runs the query with no parameters and no row window, so every row is returned.
	 */
	public Vector execute(String sqlQueryString) throws QueryException, DataAccessException;

	/**
	 * Rows are 1-based and rowEnd is inclusive; rowStart of 1 or less starts at the first row,
	 * rowEnd of 0 or less reads to the end.
	 */
	public Vector execute(String sqlQueryString, List parameterValues, int rowStart, int rowEnd) throws QueryException, DataAccessException;
}

package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.query.QueryException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

/** 
 * The Cloudscape specific factory methods of <code>SqlObjectFactory</code>.
 * <p>
 * The <code>LENGTH</code> of a string is computed with the <code>length</code> function.
 * </p>
 * <p>
 * <code>createConstantTable</code> builds a derived table from a <code>VALUES</code> clause.
 * </p>
 * <p>
 * The average of integers casts its argument to a <code>float</code>.
 * </p>
 * <p>
 * <code>createPaginatedQuery</code> wraps the query in a <code>SqlPaginatedSelect</code>
 * carrying the requested row range.
 * </p>
 */
public class CloudscapeSqlObjectFactory extends SqlObjectFactory {

	public SqlFunctionCallExpression createLengthFunction(Vector arguments) {
		String functionName = "length";

		return new SqlFunctionCallExpression(functionName, arguments);
	}

	/**
	 * Each row must be an SqlExpression[] of the same length as columnNames; the rows are rendered
	 * as a VALUES list inside a derived table.
	 */
	public SqlDerivedTable createConstantTable(Collection rows, String tableAlias, String[] columnNames) {
        SqlQueryGraph query = new CloudscapeValuesClause(rows);
        return new SqlDerivedTable(query, tableAlias, Arrays.asList(columnNames));
    }

    /**
     * Casting to float makes AVG over integers return a fractional average instead of one
     * truncated to an integer.
     */
    public SqlAggregateFunction createAverageFunctionForInts(boolean distinct, SqlExpression argument) {
        SqlCastFunction cast = new SqlCastFunction(argument, "float");

        return new SqlAggregateFunction(SqlAggregateFunction.AVG, distinct, cast);
    }

    public SqlForUpdate createForUpdate() {
        return new CloudscapeSqlForUpdate();
    }

	/**
	 * The row range is only recorded on the wrapper; the mapping argument is not used here.
	 */
	public SqlPaginatedSelect createPaginatedQuery(SqlSelect query, int start, int end, IORMapping mapping)
			throws QueryException {
		
		SqlPaginatedSelect sqlPaginatedSelect = new SqlPaginatedSelect(query);
		sqlPaginatedSelect.setRowStart(start);
		sqlPaginatedSelect.setRowEnd(end);
	
		return sqlPaginatedSelect;
	}
}

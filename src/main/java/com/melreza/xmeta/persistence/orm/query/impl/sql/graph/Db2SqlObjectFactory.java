/*
 * Supplies DB2 versions of the SqlObjectFactory methods for string length, constant tables,
 * integer averages and the FOR UPDATE clause.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import java.util.Arrays;
import java.util.Collection;
import java.util.Vector;

/** 
 * The DB2 specific factory methods of <code>SqlObjectFactory</code>.
 *
 */
public class Db2SqlObjectFactory extends SqlObjectFactory {

	public SqlFunctionCallExpression createLengthFunction(Vector arguments) {
		String functionName = "length";

		return new SqlFunctionCallExpression(functionName, arguments);
	}

	public SqlDerivedTable createConstantTable(Collection rows, String tableAlias, String[] columnNames) {
        // The constant table is a DB2 VALUES clause wrapped in a derived table named tableAlias,
        // with columnNames as its columns.
        SqlQueryGraph query = new Db2ValuesClause(rows);
        return new SqlDerivedTable(query, tableAlias, Arrays.asList(columnNames));
    }

    public SqlAggregateFunction createAverageFunctionForInts(boolean distinct, SqlExpression argument) {
        // The operand is cast to float before AVG is applied to it.
        SqlCastFunction cast = new SqlCastFunction(argument, "float");

        return new SqlAggregateFunction(SqlAggregateFunction.AVG, distinct, cast);
    }

    public SqlForUpdate createForUpdate() {
        return new Db2SqlForUpdate();
    }

}

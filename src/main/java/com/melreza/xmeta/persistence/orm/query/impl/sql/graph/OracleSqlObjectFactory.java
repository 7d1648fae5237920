package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/** 
 * The Oracle specific factory methods of <code>SqlObjectFactory</code>.
 * <p>
 * To compute <code>LENGTH</code> of a string, we use Oracle function <code>length</code>.
 * </p>
 * <p>
 * To support <code>pagination</code> for SQL queries, we generate nested subqueries
 * using <code>ROWNUM</code>.  The outermost query projects the column aliases
 * of the user query.
 * <em> For example:</em>
 * <pre>
 * SELECT c1, c2, .... cN 
 * FROM (
 * 	  SELECT c1, c2, ... cN, ROWNUM rn  
 *    FROM (
 *        SELECT ... c1, ... c2, ..., ... cN
 *        FROM someTable
 *        WHERE someCondition 
 *        ) X
 *    WHERE ROWNUM <= MAX (range high value)
 *    ) Y
 * WHERE rn >= MIN (range low value)
 * </pre>
 * </p>
 * <p>
 * The factory method for creating <code>values clause</code> utilizes the <code>dual</code>
 * table to implement the SQL clause.
 * </p>
 */
public class OracleSqlObjectFactory extends SqlObjectFactory {

	public SqlFunctionCallExpression createLengthFunction(Vector arguments) {
		String functionName = "length";

		return new SqlFunctionCallExpression(functionName, arguments);
	}

    public SqlPaginatedSelect createPaginatedQuery(SqlSelect query, int start, int end, IORMapping mapping)
            throws QueryException {
        Vector newProjection = new Vector();
        Vector innerProjection = new Vector();
        Vector outerProjection = new Vector();
        Iterator it = query.getProjection().iterator();

        int i = 1;

        // The generated names c1, c2 and so on count only unaliased columns; for example, with
        // columns (x AS a, y, z), y becomes c1 and z becomes c2.
        while (it.hasNext()) {
            SqlProjection col = (SqlProjection) it.next();
            String alias = col.getAlias();

            // Give the column an alias if it has none
            if (alias == null) {
                alias = "c" + i++;
                col = new SqlProjection(col.getExpr(), alias);
            }

            newProjection.add(col);

            // Outer projection only uses the alias of the columns in the inner queries.
            SqlProjection aliasColumn = new SqlProjection(
                    new SqlPathExpression(null, alias), null);
            innerProjection.add(aliasColumn);
            outerProjection.add(aliasColumn);
        }

        // Store the modified projection with alias
        SqlSelect queryWithColumnNames;
        try {
            queryWithColumnNames =
                    SqlObjectFactory.getFactory().createSqlSelect(query.isDistinct(), newProjection, query.getFrom(),
                            query.getWhere(), query.getGroupBy(), query.getHaving(), query.getOrderBy(),
                            query.isForUpdate());
        } catch (SqlObjectFactoryException e) {
            throw new QueryException(e);
        }

        // The returned size is discarded.
        query.getProjectionSize();
        String aliasX = "X";
        SqlDerivedTable derivedQuery = new SqlDerivedTable(queryWithColumnNames, aliasX, null);

        SqlPathExpression rowNumExpr = new SqlPathExpression(null, "ROWNUM");
        String rowNumberAlias = "rn";

        innerProjection.add(new SqlProjection(rowNumExpr, rowNumberAlias));

        Vector fromClause0 = new Vector();
        fromClause0.add(derivedQuery);

        // The where clause <code>ROWNUM <= MAX</code>.
        SqlCondition where0 = null;

        // An end of 0 or less adds no ROWNUM bound, so every row up to the last is kept.
        if (end > 0) {
            SqlExpression hi = createSqlLiteralExpression(new Integer(end), SqlLiteralExpression.LITERAL_ONLY_TYPE);
            // The comparison code 4 is used for the ROWNUM <= end test described in the class
            // comment.
            where0 = new SqlSimpleComparison(SqlSimpleComparison.NOT_GREATER,
                    rowNumExpr, hi);
        }

        SqlSelect innerQuery;
        try {
            innerQuery =
                    SqlObjectFactory.getFactory().createSqlSelect(false, innerProjection, fromClause0, where0, null, null, null,
                            false);
        } catch (SqlObjectFactoryException e) {
            throw new QueryException(e);
        }

        String aliasY = "Y";
        SqlDerivedTable innerDerivedQuery = new SqlDerivedTable(innerQuery, aliasY, null);

        Vector fromClause = new Vector();
        fromClause.add(innerDerivedQuery);

        // Create where clause for the OUTER query:
        // <code>rn >= MIN</code>.
        SqlCondition where = null;

        // A start of 1 or less adds no lower bound, because rn begins at 1.
        if( start > 1 ) {
            SqlExpression low = createSqlLiteralExpression(new Integer(start), SqlLiteralExpression.LITERAL_ONLY_TYPE);
            SqlExpression rncExpr = new SqlPathExpression(null, rowNumberAlias);
            where = new SqlSimpleComparison(SqlSimpleComparison.NOT_LESS, rncExpr, low);
        }

        SqlSelect resultQuery;
        try {
            resultQuery =
                    SqlObjectFactory.getFactory().createSqlSelect(false, outerProjection, fromClause, where, null, null,
                            null, false);
        } catch (SqlObjectFactoryException e) {
            throw new QueryException(e);
        }

        // The row limits are already in the SQL, so the wrapper is not given a rowStart or rowEnd.
        return new SqlPaginatedSelect(resultQuery);
    }

    public SqlDerivedTable createConstantTable(Collection rows, String tableAlias, String[] columnNames)
            throws QueryException {
         // Each constant row is selected from the single-row dual table, so it produces exactly
         // one row.
         TableName dual = new TableName("d", "dual");
        List fromClause = Collections.singletonList(dual);
            return createConstantTableUsingSelect(rows, tableAlias,
                        columnNames, fromClause);
    }
    
    public SqlAggregateFunction createAverageFunctionForInts(boolean distinct, SqlExpression argument) {
        // No cast is added here, so AVG is applied to the argument directly.
        return new SqlAggregateFunction(SqlAggregateFunction.AVG, distinct, argument);
    }

    public SqlForUpdate createForUpdate() {
        return new SqlForUpdate();
    }

}

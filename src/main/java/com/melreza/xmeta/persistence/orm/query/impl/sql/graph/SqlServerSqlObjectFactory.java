package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.query.QueryException;

import java.util.Collection;
import java.util.Vector;

/**
 * SQL Server specific object factory.
 */
public class SqlServerSqlObjectFactory extends SqlObjectFactory
{
    public SqlServerSqlObjectFactory()
    {
        super();
    }

    public SqlSelect createSqlSelect(
            boolean distinct,
            Collection projection,
            Collection from,
            SqlCondition where,
            Collection groupBy,
            SqlCondition having,
            Collection orderBy,
            boolean forUpdate) throws QueryException
    {
        return new SqlServerSqlSelect(distinct, projection, from, where, groupBy, having, orderBy, forUpdate);
    }

    /**
     * Only the first argument is used, and the vector must not be empty. The argument is cast to
     * varchar(4000) before datalength is applied.
     */
    public SqlFunctionCallExpression createLengthFunction(Vector arguments)
    {
        SqlExpression arg = (SqlExpression) arguments.firstElement();
        SqlCastFunction cast = new SqlCastFunction(arg, "varchar(4000)");
        Vector arguments1 = new Vector();
        arguments1.add(cast);
        return new SqlFunctionCallExpression("datalength", arguments1);
    }

    public SqlLiteralExpression createSqlLiteralExpression(Object value, int jdbcType)
    {
        return new SqlServerLiteralExpression(value, jdbcType);
    }

    public SqlDerivedTable createConstantTable(
            Collection rows,
            String tableAlias,
            String[] columnNames)
            throws QueryException
    {
        return createConstantTableUsingSelect(rows, tableAlias, columnNames, null);
    }

    /**
     * Creates a function call for calculating the average for an integer column or expression
     */
    public SqlAggregateFunction createAverageFunctionForInts(boolean distinct, SqlExpression argument)
    {
        // Casting to float keeps the average from being truncated to an integer.
        SqlCastFunction cast = new SqlCastFunction(argument, "float");
        return new SqlAggregateFunction(SqlAggregateFunction.AVG, distinct, cast);
    }


    /**
     * Every '[' is prefixed with a backslash, so "a[b" becomes "a\[b". This pairs with the ESCAPE
     * '\' clause added to LIKE comparisons. Strings without '[' are returned unchanged.
     */
    public String escapeForLikePattern(String pattern)
    {
        int indexOfBracket = pattern.indexOf('[');
        if (indexOfBracket < 0)
        {
            return pattern; // No brackets, so no problem
        }
        // Escape any literal brackets.
        // N.B. This is simple-minded approach, which does not look for bracket pairs,
        // or understand ranges, so it will result in escaping all legitimate uses of
        // brackets.
        StringBuffer result = new StringBuffer();
        for (int i = 0; i < pattern.length(); i++)
        {
            char c = pattern.charAt(i);
            if (c == '[')
            {
                result.append('\\');
            }
            result.append(c);
        }
        return result.toString();
    }

    public SqlForUpdate createForUpdate()
    {
        return new SqlServerSqlForUpdate();
    }
}

package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Vector;

/**
 *          <code>SqlFunctionCallExpression</code> represents a call to a built
 *          in SQL function (like <code>upper</code>, <code>lower</code>, etc.).
 */
public class SqlFunctionCallExpression extends SqlExpression {
    /**
     * The name is emitted verbatim, so it must be valid SQL for the target DBMS.
     */
    protected String functionName_;

    protected Vector arguments_;

    /**
     * Construct an <code>SqlFunctionCallExpression</code>.
     * 
     * @param functionName
     *            the name of the function
     * @param arguments
     *            the list of arguments
     */
    public SqlFunctionCallExpression(String functionName, Vector arguments) {
        functionName_ = functionName;
        arguments_ = arguments;
    }

    /**
     * Generate SQL.
     * 
     * @param context
     *            the generation context
     */
    public void generateSql(final SqlGenerationContext context) {
        // Arguments are rendered in Vector order, separated by commas. An empty Vector produces
        // "name()".
        context.appendSql(functionName_ + "(");
        SqlQueryGraph.outputCommaList(arguments_, context);
        context.appendSql(")");
    }
}

/*
 * Wraps a whole query so it can be used as an expression, writing the query's SQL inside
 * parentheses, e.g. "(SELECT ...)".
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlScalarSubquery extends SqlExpression
{
    protected SqlQueryGraph query_;

    public SqlScalarSubquery(SqlQueryGraph query)
    {
        query_ = query;
    }

    public void generateSql(SqlGenerationContext context)
    {
        context.appendSql("(");
        query_.generateSql(context);
        context.appendSql(")");
    }
}

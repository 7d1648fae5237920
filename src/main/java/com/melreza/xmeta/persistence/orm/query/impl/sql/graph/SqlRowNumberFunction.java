/*
 * Renders a row_number() window function whose window holds only an ORDER BY list, set after
 * construction.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;

public class SqlRowNumberFunction extends SqlExpression
{
    protected Collection orderBy_;
    
    public void setOrderBy_(Collection orderBy)
    {
        orderBy_ = orderBy;
    }

    public void generateSql(SqlGenerationContext context)
    {
        context.appendSql("row_number() over(");
        // With no ordering set, the output is just "row_number() over()".
        if (orderBy_ != null)
        {
            context.appendSql("ORDER BY ");
            SqlQueryGraph.outputCommaList(orderBy_, context);
        }
        context.appendSql(")");
    }
}

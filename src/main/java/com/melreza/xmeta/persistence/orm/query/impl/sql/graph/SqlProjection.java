/*
 * Renders one SELECT-list entry as its expression, followed by AS and the alias when an alias is
 * set; expression x with alias c1 gives "x AS c1". Also offers a lookup over a list of such
 * entries.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;
import java.util.Iterator;

/**
 * Represents an item in a projection list: expr [AS alias]
 */
public class SqlProjection extends SqlObject
{
    private SqlExpression expr;
    private String alias;

    public SqlProjection(SqlExpression expr, String alias)
    {
        this.expr = expr;
        this.alias = alias;
    }

    public void generateSql(SqlGenerationContext context)
    {
        expr.generateSql(context);
        if (alias != null) {
            context.appendSql(" AS ");
            context.appendSql(alias);
        }
    }

    public String getAlias() {
        return alias;
    }

    public SqlExpression getExpr() {
        return expr;
    }

    /**
     * Matching uses the expression's equals and ignores aliases; every element must be a
     * SqlProjection or the cast fails.
     */
    public static boolean containsExpression(Collection sqlProjectionList, SqlExpression sqlExpr)
    {
        Iterator it = sqlProjectionList.iterator();
        while (it.hasNext())
        {
            SqlProjection proj = (SqlProjection)it.next();
            if (proj.getExpr().equals(sqlExpr))
                return true;
        }
        return false;
    }
}

/*
 * Base for whole-query nodes, with a helper that writes a collection of SQL objects separated by
 * commas.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;
import java.util.Iterator;

/**
 * SELECT, UNION query, etc...
 */
public abstract class SqlQueryGraph extends SqlObject
{
    protected static void outputCommaList(Collection sqlItems, SqlGenerationContext context)
    {
        for (Iterator it = sqlItems.iterator(); it.hasNext(); /* NoOp */)
        {
            SqlObject sqlExpr = (SqlObject)it.next();
            sqlExpr.generateSql(context);
            // No comma follows the last item, so items a, b, c give "a, b, c".
            if (it.hasNext())
                context.appendSql(", ");
        }
    }
}

/*
 * Renders the Cloudscape VALUES clause for a derived constant table, turning each row, an array of
 * SQL expressions, into a parenthesised comma list.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;
import java.util.Iterator;

/**
 * The <code>Cloudscape</code> specific query graph node that produces the <code>VALUES</code>
 * clause of an SQL query.  
 */
public class CloudscapeValuesClause extends SqlQueryGraph {

    /**
     * Each element must be an SqlExpression array, since generateSql casts it; an empty collection
     * emits just VALUES.
     */
    Collection rows;

    public CloudscapeValuesClause(Collection rows) {
        this.rows = rows;
    }

    public void generateSql(SqlGenerationContext context) {
        context.appendSql("VALUES ");

        Iterator it = rows.iterator();
        while (it.hasNext()) {
            context.appendSql("(");
            SqlExpression row[] = (SqlExpression[])it.next();
            for (int i=0; i < row.length; i++) {
                row[i].generateSql(context);
                // Commas go only between items, so rows {a,b} and {c,d} produce VALUES (a,b),
                // (c,d).
                if (i < (row.length - 1)) {
                    context.appendSql(",");
                }
            }
            context.appendSql(")");
            if (it.hasNext()) {
                context.appendSql(", ");
            }
        }
    }
}

/*
 * Renders a DB2 VALUES clause in which each row, an array of SQL expressions, becomes a
 * parenthesised comma list.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;
import java.util.Iterator;

/**
 * The <code>DB2</code> specific query graph node that produces the <code>VALUES</code>
 * clause of an SQL query.  
 */
public class Db2ValuesClause extends SqlQueryGraph {

    Collection rows;

    public Db2ValuesClause(Collection rows) {
        this.rows = rows;
    }

    public void generateSql(SqlGenerationContext context) {
        context.appendSql("VALUES ");

        Iterator it = rows.iterator();
        while (it.hasNext()) {
            context.appendSql("(");
            // Elements of rows must be SqlExpression arrays, or this cast throws.
            SqlExpression row[] = (SqlExpression[])it.next();
            for (int i=0; i < row.length; i++) {
                row[i].generateSql(context);
                if (i < (row.length - 1)) {
                    context.appendSql(",");
                }
            }
            context.appendSql(")");
            // Commas go only between columns and between rows, so rows {a,b} and {c} produce
            // VALUES (a,b), (c); an empty collection emits just VALUES.
            if (it.hasNext()) {
                context.appendSql(", ");
            }
        }
    }
}

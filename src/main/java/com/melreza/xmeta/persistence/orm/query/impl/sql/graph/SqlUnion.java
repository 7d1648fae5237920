/*
 * Writes two queries joined by UNION, which in SQL drops duplicate rows; either side can itself be
 * a SqlUnion, giving longer chains.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * UNION of two queries
 */
public class SqlUnion extends SqlQueryGraph
{
    private SqlQueryGraph query1;
    private SqlQueryGraph query2;

    public SqlUnion(SqlQueryGraph query1, SqlQueryGraph query2)
    {
        this.query1 = query1;
        this.query2 = query2;
    }

    public void generateSql(SqlGenerationContext context)
    {
        query1.generateSql(context);
        context.appendSql(" UNION ");
        query2.generateSql(context);
    }
}

package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * The <code>CAST</code> SQL function. Returns a value cast to the specified
 * datatype
 * @see SqlObjectFactory#createAverageFunctionForInts
 * 
 */
public class SqlCastFunction extends SqlExpression {

    protected SqlExpression argument;
    protected String datatype;

    public SqlCastFunction(SqlExpression argument, String datatype) {
        this.argument = argument;
        this.datatype = datatype;
    }

    public void generateSql(SqlGenerationContext context) {
        // Produces text such as cast (x as float); datatype is inserted verbatim.
        context.appendSql("cast (");
        argument.generateSql(context);
        context.appendSql(" as " + datatype + ")");
    }
}

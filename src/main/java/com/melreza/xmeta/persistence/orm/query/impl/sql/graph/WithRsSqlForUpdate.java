/*
 * Locking clause that writes " WITH RS", its leading space separating it from the SQL before it.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

// Locking clause rendered as WITH RS.
public abstract class WithRsSqlForUpdate extends SqlForUpdate {
    public void generateSql(SqlGenerationContext context)
    {
        context.appendSql(" WITH RS");
    }
}

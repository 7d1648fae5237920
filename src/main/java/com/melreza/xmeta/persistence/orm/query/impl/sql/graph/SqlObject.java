/*
 * Root of the SQL graph; each node appends its own SQL to a shared context.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public abstract class SqlObject {
	public abstract void generateSql(SqlGenerationContext context);
}

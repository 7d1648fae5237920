package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * Represents if the generated SQL does not use the <code>FOR UPDATE</code> clause.
 */
public class NoopForUpdate extends SqlForUpdate {

	/**
	 * There are no SQL modifications.
	 */
	public void generateSql(SqlGenerationContext context) {
		// Writes nothing, so the SQL ends without any FOR UPDATE text.
		return;
	}
}

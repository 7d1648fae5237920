/*
 * Appends the FOR UPDATE locking clause to a statement being generated.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlForUpdate extends SqlObject {

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.orm.query.impl.sql.graph.SqlObject#generateSql(com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext)
	 */
	public void generateSql(SqlGenerationContext context) {
		// The leading space lets the clause follow the preceding SQL text directly.
		context.appendSql(" FOR UPDATE");
	}

}

/*
 * Renders an EXISTS predicate by writing the subquery graph's SQL inside EXISTS and a pair of
 * parentheses.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlExistsCondition extends SqlCondition {
	protected SqlQueryGraph query_;

	public SqlExistsCondition(SqlQueryGraph query) {
		query_ = query;
	}

	public void generateSql(SqlGenerationContext context) {
		context.appendSql("EXISTS (");
		// The subquery writes into the same context, so its text lands between the brackets.
		query_.generateSql(context);
		context.appendSql(")");
	}

}

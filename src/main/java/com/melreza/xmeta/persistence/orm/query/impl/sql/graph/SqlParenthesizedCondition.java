/*
 * Wraps a condition's SQL in parentheses, without spaces, so it groups as one unit inside a larger
 * AND, OR or NOT expression.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlParenthesizedCondition extends SqlCondition {

	protected SqlCondition condition_;

	public SqlParenthesizedCondition(SqlCondition condition) {
		condition_ = condition;
	}

	public void generateSql(SqlGenerationContext context) {
		context.appendSql("(");
		condition_.generateSql(context);
		context.appendSql(")");
	}
}

/*
 * Renders two conditions joined by OR, adding no parentheses of its own.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlOrCondition extends SqlCondition {
	protected SqlCondition operand1_;
	protected SqlCondition operand2_;

	public SqlOrCondition(SqlCondition operand1, SqlCondition operand2) {
		operand1_ = operand1;
		operand2_ = operand2;
	}

	public void generateSql(SqlGenerationContext context) {
		// Operands are written bare, so grouping, when needed, comes from wrapping an operand in
		// SqlParenthesizedCondition.
		operand1_.generateSql(context);
		context.appendSql(" OR ");
		operand2_.generateSql(context);
	}

}

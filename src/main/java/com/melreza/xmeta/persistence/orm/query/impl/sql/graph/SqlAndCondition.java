/*
 * Renders the AND of two conditions, putting parentheses around either side when it is an OR
 * condition.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * The conjunction (&&) of two SQL conditions.
 */
public class SqlAndCondition extends SqlCondition {

	protected SqlCondition operand1_;
	protected SqlCondition operand2_;

	public SqlAndCondition(SqlCondition operand1, SqlCondition operand2) {
		operand1_ = operand1;
		operand2_ = operand2;
	}

	public void generateSql(SqlGenerationContext context) {
		// AND binds tighter than OR, so left bare, an OR on the left such as a OR b followed by
		// AND c would be read as a OR (b AND c).
		boolean needsParens1 = operand1_ instanceof SqlOrCondition;
		boolean needsParens2 = operand2_ instanceof SqlOrCondition;

		if (needsParens1) {
			context.appendSql("( ");
		}
		operand1_.generateSql(context);
		if (needsParens1) {
			context.appendSql(" )");
		}

		context.appendSql(" AND ");

		if (needsParens2) {
			context.appendSql("( ");
		}
		operand2_.generateSql(context);
		if (needsParens2) {
			context.appendSql(" )");
		}
	}

}

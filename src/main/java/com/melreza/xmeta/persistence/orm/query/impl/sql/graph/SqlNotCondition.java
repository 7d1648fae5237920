/*
 * Renders a negated condition, writing NOT before its operand and adding parentheses only where
 * grouping matters.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlNotCondition extends SqlCondition {
	protected SqlCondition operand_;

	public SqlNotCondition(SqlCondition operand) {
		operand_ = operand;
	}

	public void generateSql(SqlGenerationContext context) {

		// Compound operands need grouping so NOT covers all of them, e.g. NOT ( a OR b ) rather
		// than NOT a OR b.
		boolean needsParens = operand_ instanceof SqlNotCondition
				|| operand_ instanceof SqlAndCondition
				|| operand_ instanceof SqlOrCondition;

		context.appendSql(" NOT ");
		if (needsParens) {
			context.appendSql("( ");
		}
		operand_.generateSql(context);
		if (needsParens) {
			context.appendSql(" )");
		}

	}

}

/*
 * Renders an IS NULL or IS NOT NULL test on one expression, chosen by an int operator code.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

public class SqlNullComparison extends SqlCondition {
	public final static int NONE = 0;
	public final static int IS_NULL = 1;
	public final static int IS_NOT_NULL = 2;

	protected SqlExpression operand_;
	protected int operator_;

	public SqlNullComparison(SqlExpression operand, int operator) {
		operand_ = operand;
		operator_ = operator;
	}

	public void generateSql(SqlGenerationContext context) {
		operand_.generateSql(context);
		// With NONE or an unknown code, only the operand is written, with no null test after it.
		if (operator_ == IS_NULL) {
			context.appendSql(" IS NULL");
		} else if (operator_ == IS_NOT_NULL) {
			context.appendSql(" IS NOT NULL");
		}
	}
}

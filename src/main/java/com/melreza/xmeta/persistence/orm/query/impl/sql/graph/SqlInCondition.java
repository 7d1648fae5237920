/*
 * Renders an IN or NOT IN predicate: the left expression, the keyword, then either a parenthesized
 * subquery or a parenthesized, comma-separated expression list. The right operand is typed Object
 * so one field holds either form.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Iterator;
import java.util.Vector;

public class SqlInCondition extends SqlCondition {
	public final static int NONE = 0;
	public final static int IN = 1;
	public final static int NOT_IN = 2;

	protected SqlExpression operand1_;
	protected Object operand2_;
	protected int operator_;

	public SqlInCondition(SqlExpression operand1, Object operand2, int operator) {
		operand1_ = operand1;
		operand2_ = operand2;
		operator_ = operator;
	}

	public void generateSql(SqlGenerationContext context) {
		operand1_.generateSql(context);
		if (operator_ == IN) {
			context.appendSql(" IN ");
		} else if (operator_ == NOT_IN) {
			context.appendSql(" NOT IN ");
		}
		if (operand2_ instanceof SqlQueryGraph) {
			context.appendSql("(");
			((SqlQueryGraph) operand2_).generateSql(context);
			context.appendSql(")");
		} else {
			// Any right operand that is not a query graph is cast to a Vector of SqlExpression; an
			// empty Vector yields "()".
			Vector args = (Vector) operand2_;
			context.appendSql("(");
			Iterator it = args.iterator();
			while (it.hasNext()) {
				SqlExpression expr = (SqlExpression) it.next();
				expr.generateSql(context);
				if (it.hasNext()) {
					context.appendSql(", ");
				}
			}
			context.appendSql(")");
		}
	}
}

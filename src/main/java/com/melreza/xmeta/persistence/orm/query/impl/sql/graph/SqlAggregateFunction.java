package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * This the representation of an aggregate function (<code>COUNT</code>, <code>MAX</code>,
 * <code>MIN</code>, <code>AVG</code>, <code>SUM</code>) in a projection column of an SQL
 * query.
 *
 */
public class SqlAggregateFunction extends SqlExpression {

	public static final int COUNT = 1;
	public static final int MIN = 2;
	public static final int MAX = 3;
	public static final int AVG = 4;
	public static final int SUM = 5;

	protected int aggregator_ = 0;
	protected boolean distinct_ = false;
	protected SqlExpression operand_;

	public SqlAggregateFunction(int aggregator, boolean distinct, SqlExpression operand) {
		aggregator_ = aggregator;
		distinct_ = distinct;
		operand_ = operand;
	}

	public void generateSql(SqlGenerationContext context) {
		String aggregatorName = "";
		// An unknown aggregator code leaves the name empty and produces only the parenthesised
		// operand.
		switch (aggregator_) {
			case COUNT:
				aggregatorName = "COUNT";
				break;
			case MIN:
				aggregatorName = "MIN";
				break;
			case MAX:
				aggregatorName = "MAX";
				break;
			case AVG:
				aggregatorName = "AVG";
				break;
			case SUM:
				aggregatorName = "SUM";
				break;
			default:
				break;
		}

		context.appendSql( new StringBuffer().append( aggregatorName ).append( "(" ).toString() );
		// DISTINCT is written inside the parentheses, as in COUNT(DISTINCT x).
		if (distinct_) {
			context.appendSql("DISTINCT ");
		}
		if (operand_ == null) {
			// Without an operand the sql code is e.g. count(*)
			context.appendSql("*");
		} else {
			operand_.generateSql(context);
		}
		context.appendSql(")");
	}
}

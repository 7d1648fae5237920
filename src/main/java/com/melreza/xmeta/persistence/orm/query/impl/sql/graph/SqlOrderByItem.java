package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * This class represents a single item in a SOQL order by clause.
 */
public class SqlOrderByItem extends SqlObject {
	/**
	 * Ascending is the default, and no ASC keyword is ever written.
	 */
	protected boolean descending_ = false;
	protected SqlExpression expr_;
	
	public SqlOrderByItem(boolean descending, SqlExpression expr) {
		descending_ = descending;
		expr_ = expr;
	}

	public void generateSql(SqlGenerationContext context) {
		expr_.generateSql(context);
		if (descending_) {
			context.appendSql(" DESC");
		}
	}

}

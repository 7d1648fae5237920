package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

/**
 * This class is a representation of an SQL join expression.
 * Only left linear trees of join expression are generated.
 *
 */
public class JoinExpr extends JoinNode {

	protected JoinNode joinList;
	protected TableReference table;
	protected String key1;
	protected String key2;
	protected boolean isOuter;

	/**
	 * Creates an outer or inner join expression joining a table to
	 * the previous join list on <code>key1 = key2</code>.
	 *
	 */
	public JoinExpr(JoinNode joinList, TableName table, String key1, String key2, boolean isOuter) {
		this.joinList = joinList;
		this.table = table;
		this.key1 = key1;
		this.key2 = key2;
		this.isOuter = isOuter;
	}

	/**
	 * Recursing into joinList first renders the left-linear tree left to right, for example t1
	 * INNER JOIN t2 ON k1 = k2 LEFT OUTER JOIN t3 ON ....
	 */
	public void generateSql(SqlGenerationContext context) {
		joinList.generateSql(context);
		if (isOuter) {
			context.appendSql(" LEFT OUTER JOIN ");
		} else {
			context.appendSql(" INNER JOIN ");
		}
		table.generateSql(context);
		context.appendSql(" ON ");
		// key1 and key2 are written verbatim, so they must already be qualified column text.
		context.appendSql(key1);
		context.appendSql(" = ");
		context.appendSql(key2);
	}

	/**
	 * The new name is passed down both branches, so every occurrence of the alias in the join is
	 * replaced.
	 */
	public void substituteTableName(String newTableName, String alias) {
		joinList.substituteTableName(newTableName, alias);
		table.substituteTableName(newTableName, alias);
	}

	public String getFirstTableAlias() {
		return joinList.getFirstTableAlias();
	}
}

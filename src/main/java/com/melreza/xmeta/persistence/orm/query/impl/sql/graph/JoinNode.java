package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * The base class of the nodes of a join expression.
 *
 */
public abstract class JoinNode extends SqlObject {

    /**
     * Substitute all occurrence of the table alias by a new table.
     */
	public abstract void substituteTableName(String newTableName, String alias);

    /**
     * Get the alias of the left-most table of the join.
     */
	public abstract String getFirstTableAlias();
}

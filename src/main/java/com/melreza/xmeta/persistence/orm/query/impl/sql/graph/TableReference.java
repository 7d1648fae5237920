package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * Table, derived table, joined table ...
 */
public abstract class TableReference extends JoinNode
{
}

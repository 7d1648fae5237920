package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

/**
 * This is a shallow conceptual class representing an SQL Boolean expression.
 *
 */
public abstract class SqlCondition extends SqlObject {
}

/*
 * Abstract base for value expressions; it adds nothing to SqlObject's generateSql contract.
 */
package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

public abstract class SqlExpression extends SqlObject {
}

package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;

import java.util.Collection;
import java.util.Iterator;

/**
 * Wraps a subquery as a FROM item of the form "(subquery) alias(col, ...)", so the outer query can
 * refer to the subquery's columns through one alias.
 */
public class SqlDerivedTable extends TableReference {
	protected SqlQueryGraph query_;
	protected String alias_;
	protected Collection columnNames_;

	public SqlDerivedTable(SqlQueryGraph query, String alias, Collection columnNames) {
		query_ = query;
		alias_ = alias;
		columnNames_ = columnNames;
	}
	
	/**
	 * This is a no-op because the name comes from the embedded query, so there is no base table
	 * name to replace.
	 */
	public void substituteTableName(String newTableName, String alias) {
		// do nothing
	}
	
	public void generateSql(SqlGenerationContext context) {
		context.appendSql("(");
		query_.generateSql(context);
		context.appendSql(") ");
		context.appendSql(alias_);
		// A null list leaves the column names to come from the subquery's own projection.
		if (columnNames_ != null) {
			context.appendSql("(");
			outputStringCommaList(columnNames_, context);
			context.appendSql(")");
		}
	}
	
	/**
	 * Every element must be a String, or the cast throws ClassCastException. No separator follows
	 * the last name.
	 */
	protected void outputStringCommaList(Collection names, SqlGenerationContext context) {
		Iterator it = names.iterator();
		while (it.hasNext()) {
			String name = (String) it.next();
			context.appendSql(name);
			if (it.hasNext()) {
				context.appendSql(", ");
			}
		}
	}
	
	public String getFirstTableAlias() {
		// NOTE:  this is a bit questionable as this table could expose more than one table alias. 
		// That's not likely to cause a problem in XMeta, but be aware of it.
		return alias_;
	}
}

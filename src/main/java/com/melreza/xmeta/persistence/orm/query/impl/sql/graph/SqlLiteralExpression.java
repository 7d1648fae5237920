package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.emf.persistence.orm.converter.DataType;
import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;

/**
 * A constant value that is either bound as a JDBC parameter or written inline into the SQL text.
 */
public class SqlLiteralExpression extends SqlExpression implements ISqlQueryExecuter.ISqlParameterValue {
	/**
	 * This constant can be used as the jdbcType for instances of this class
	 * that were created just for use in querying.
	 * Because this is a fake "jdbcType", it is negative.
	 */
	public static final int LITERAL_ONLY_TYPE = -200000;
	
	protected Object value_;
	private int jdbcType_;

	public SqlLiteralExpression(Object value, int jdbcType) {
		value_ = value;
		jdbcType_ = jdbcType;
	}

	public void generateSql(SqlGenerationContext context) {
		// Only a String value with the STRING JDBC type becomes a "?" placeholder. Everything else
		// is printed into the SQL.
		if (value_ instanceof String &&
				jdbcType_ == DataType.STRING.getJdbcType()) {
			context.appendSql("?"); //$NON-NLS-1$
			// The placeholder and its value must be registered in the same order, so parameters
			// bind in text order.
			context.addSqlParameter(this);
		} else {
			context.appendSql(printValue());
		}
	}

	/**
	 * Strings and Characters get single quotes; other values use toString() unquoted.
	 */
	protected String printValue() {
		if (value_ instanceof String) {
			return '\'' + doubleSingleQuotes((String) value_) + '\'';
		} else if (value_ instanceof Character) {
			return '\'' + value_.toString() + '\'';
		} else {
			return value_.toString();
		}
	}

	/**
	 * Doubles each single quote so the literal stays one SQL string. For example, O'Brien becomes
	 * O''Brien, printed as 'O''Brien'.
	 */
	private String doubleSingleQuotes(String value) {
		StringBuffer result = new StringBuffer();
		char [] input = value.toCharArray();
		for (int i=0; i<input.length; i++) {
			char c = input[i];
			if (c == '\'') {
				result.append("''"); //$NON-NLS-1$
			} else {
				result.append(c);
			}
		}
		return result.toString();
	}
    
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter.ISqlParameterValue#getValue()
	 */
	public Object getValue() {
		return value_;
	}
    
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter.ISqlParameterValue#getJdbcType()
	 */
	public int getJdbcType() {
	    return jdbcType_;
	}
}

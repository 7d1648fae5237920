package com.melreza.xmeta.persistence.orm.query.impl.sql.graph;

import com.melreza.xmeta.persistence.orm.query.impl.sql.SqlGenerationContext;
import com.melreza.xmeta.persistence.orm.query.impl.sql.util.ISqlQueryExecuter;

/**
 * Represents parameter for a JDBC PreparedStatement. The initial uses for this
 * class are for single execute metamodel SQL updates and inserts. This class
 * could also be used where nested select statements could occur, but are
 * currently using other methods than there are interesting issues to consider
 * with ORDER BY and DISTINCT clauses, with regards to re-ordering of parameters
 * within the PreparedStatement; however there should be enough information
 * within this class to handle this sorting if performance is an issue. The most
 * flexible case (allowing the same SqlSelect to be used multiple ways) would be
 * to create a new dependancy helper for each requirement, so the PreparedState
 * could be cached and reused, and each helper could have the correct SQL and
 * parameter ordering.
 */
public class SqlParameter extends SqlExpression implements ISqlQueryExecuter.ISqlParameterValue {

	/**
	 * Every instance renders this same marker, so values bind purely by the order in which they
	 * appear.
	 */
	public static final String SQL_PARAMETER_MARKER = "?"; //$NON-NLS-1$

	private String name_;

	private int jdbcType_;

	private Object value_;

	/**
	 * Constructor for class.
	 */
	public SqlParameter(String parameterName, int jdbcType,
			Object parameterValue) {
		super();

		name_ = parameterName;
		jdbcType_ = jdbcType;
		value_ = parameterValue;
	}

	/**
	 * The marker must be appended before the parameter is registered, so that the context's
	 * parameter list follows the marker order in the text.
	 */
	public void generateSql(SqlGenerationContext context) {
		appendSql(context);
		context.addSqlParameter(this);
	}

	/**
	 * Subclasses can override this to change the marker while keeping registration in generateSql.
	 */
	protected void appendSql(SqlGenerationContext context) {
		context.appendSql(SQL_PARAMETER_MARKER);
	}

	/**
	 * Returns the jdbcType.
	 * 
	 * @return int
	 */
	public int getJdbcType() {
		return jdbcType_;
	}

	/**
	 * Returns the name.
	 * 
	 * @return String
	 */
	public String getName() {
		return name_;
	}

	/**
	 * Returns the value.
	 * 
	 * @return Object
	 */
	public Object getValue() {
		return value_;
	}

	/**
	 * Sets the parameter value.
	 * 
	 * @param parameterValue
	 *            The parameter value to set
	 */
	public void setValue(Object parameterValue) {
		this.value_ = parameterValue;
	}
}

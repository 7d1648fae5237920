/*
 * Reports a failed SQL statement during deployment. It keeps the underlying error as the cause and
 * quotes the statement text as the only message argument.
 */
package com.ibm.xmeta.exception;

public class ModelDeployerSqlException extends ModelDeployerDataAccessException {
	private static final long serialVersionUID = 4795196523562239945L;

	private final String sql_;

	public ModelDeployerSqlException(String sql, Throwable e) {
		super(e);
		sql_ = sql;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {sql_};
	}

	protected String getMessageFormat() {
		return "Error occurred running sql statement: \"{0}\"";
	}
}

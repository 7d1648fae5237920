/*
 * Data access error type for model deployment, built on the shared data access exception. It only
 * forwards message and cause to its base, and both message hooks return null.
 * ModelDeployerSqlException extends it.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.data.DataAccessException;

public class ModelDeployerDataAccessException extends DataAccessException {
	private static final long serialVersionUID = -6320024959843620962L;

	public ModelDeployerDataAccessException() {
		// nothing
	}

	public ModelDeployerDataAccessException(String msg) {
		super(msg);
	}

	public ModelDeployerDataAccessException(String msg, Throwable t) {
		super(msg, t);
	}

	public ModelDeployerDataAccessException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return null;
	}
}

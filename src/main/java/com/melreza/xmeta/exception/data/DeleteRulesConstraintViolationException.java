package com.melreza.xmeta.exception.data;

/**
 * Exception indicating that delete characteristics of a repository
 * constraint were violated.
 */
public abstract class DeleteRulesConstraintViolationException extends ConstraintViolationException {

	/**
	 * Abstract grouping for violations that come from delete rules rather than from the stored
	 * values.
	 */
	public DeleteRulesConstraintViolationException() {
		super();
	}

	public DeleteRulesConstraintViolationException(Throwable cause) {
		super(cause);
	}
}

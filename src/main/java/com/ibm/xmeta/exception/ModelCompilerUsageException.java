/*
 * Base type for model compiler usage errors. Both message hooks return null here, and subclasses
 * override them.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class ModelCompilerUsageException extends InvalidUsageException {
	private static final long serialVersionUID = -8487514616211277589L;

	/**
	 * Protected constructors can only be used by subclasses or code in this package, so other
	 * callers must use the public Throwable constructor.
	 */
	protected ModelCompilerUsageException() {
		// nothing
	}

	protected ModelCompilerUsageException(String msg) {
		super(msg);
	}

	protected ModelCompilerUsageException(String msg, Throwable t) {
		super(msg, t);
	}

	public ModelCompilerUsageException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return null;
	}
}

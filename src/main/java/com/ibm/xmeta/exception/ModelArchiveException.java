/*
 * Base type for model archive errors. Both message hooks return null here. Subclasses with their
 * own text override getMessageFormat and getMessageArgs, while the I/O and parser wrappers pass
 * only a cause.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Base exception class for model archive access.
 * 
 */
public class ModelArchiveException extends InvalidUsageException {
	private static final long serialVersionUID = 3771997296200925408L;

	public ModelArchiveException() {}

	public ModelArchiveException(String msg) {
		super(msg);
	}

	public ModelArchiveException(String msg, Throwable t) {
		super(msg, t);
	}

	public ModelArchiveException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return null;
	}
}

/*
 * Reports a mismatch between an expected and an actual object type, both given as strings. The
 * expected type fills placeholder {0} and the actual type fills {1}.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class InvalidObjectException extends InvalidUsageException {
	private static final long serialVersionUID = -5032375042214531179L;
	private String expectedObjectType_;
	private String currentObjectType_;

	public InvalidObjectException(String expectedObjectType, String currentObjectType) {
		expectedObjectType_ = expectedObjectType;
		currentObjectType_ = currentObjectType;
	}

	/**
	 * Cause-only constructor leaves both type fields null, so the returned argument array holds
	 * two nulls.
	 */
	public InvalidObjectException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return new Object[] {expectedObjectType_, currentObjectType_};
	}

	protected String getMessageFormat() {
		return "Expected object type: \"{0}\", but found: \"{1}\"";
	}
}

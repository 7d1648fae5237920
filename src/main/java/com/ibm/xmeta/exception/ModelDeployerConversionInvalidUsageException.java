/*
 * Usage error type for model deployment conversion. Its four constructors forward message and
 * cause to the base. Both message hooks return null, so no format or arguments are supplied here.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class ModelDeployerConversionInvalidUsageException extends InvalidUsageException {
	private static final long serialVersionUID = 8733837714145159260L;

	public ModelDeployerConversionInvalidUsageException() {
		// nothing
	}

	public ModelDeployerConversionInvalidUsageException(String msg) {
		super(msg);
	}

	public ModelDeployerConversionInvalidUsageException(String msg, Throwable t) {
		super(msg, t);
	}

	public ModelDeployerConversionInvalidUsageException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return null;
	}
}

/*
 * Base usage error for the model deployer. Both message hooks return null here. Its subclasses in
 * this package override them to supply a pattern and, where needed, arguments.
 */
package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

public class ModelDeployerInvalidUsageException extends InvalidUsageException {
	private static final long serialVersionUID = -4515636083727090794L;

	public ModelDeployerInvalidUsageException() {
		// nothing
	}

	public ModelDeployerInvalidUsageException(String msg) {
		super(msg);
	}

	public ModelDeployerInvalidUsageException(String msg, Throwable t) {
		super(msg, t);
	}

	public ModelDeployerInvalidUsageException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return null;
	}
}

package com.ibm.xmeta.exception;

/**
 * This is thrown if attempt is made to deploy models while deployment is already running.
 * 
 * 
 */
public class ModelDeploymentIsLockedException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 1513426771010195235L;

	/**
	 * Raised when a deployment is started while another one holds the lock.
	 */
	public ModelDeploymentIsLockedException() {
		// default constructor
	}

	public ModelDeploymentIsLockedException(Throwable t) {
		super(t);
	}

	/**
	 * Fixed message; it inherits null arguments.
	 */
	protected String getMessageFormat() {
		return "Model deployment is already locked by another process";
	}
}

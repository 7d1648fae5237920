package com.ibm.xmeta.exception;

/**
 * This exception is thrown if an attempt is made to deploy an archive that is based on a converted deployment.
 * 
 */
public class ConvertedDeploymentException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -4351202610052578481L;

	public ConvertedDeploymentException() {
		// default constructor
	}

	/**
	 * Wraps an underlying cause. The message does not depend on it.
	 */
	public ConvertedDeploymentException(Throwable t) {
		super(t);
	}

	/**
	 * Has no placeholders, so the inherited null message arguments are enough.
	 */
	protected String getMessageFormat() {
		return "Deployment of an archive built based on converted deployment is not allowed.";
	}
}

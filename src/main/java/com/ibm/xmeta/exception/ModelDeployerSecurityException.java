package com.ibm.xmeta.exception;

/**
 * This exception is thrown if model being deployed is secure and the deploying user does not have deployment
 * permissions.
 * 
 * 
 */
public class ModelDeployerSecurityException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -2028982332126252947L;

	private final String nsUri_;

	/**
	 * nsUri is the secured model the user tried to deploy.
	 */
	public ModelDeployerSecurityException(String nsUri) {
		nsUri_ = nsUri;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {nsUri_};
	}

	/**
	 * {0} is the namespace URI of the secured model.
	 */
	protected String getMessageFormat() {
		return "You are not authorized to deploy secured model \"{0}\".";
	}
}

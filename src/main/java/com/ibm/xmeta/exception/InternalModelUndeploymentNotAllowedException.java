package com.ibm.xmeta.exception;

/**
 * This is thrown if undeployment is attempted on an internal model.
 * 
 */
public class InternalModelUndeploymentNotAllowedException extends ModelDeployerInvalidUsageException {
	/**
	 * Namespace URI of the internal model. It stays null with the Throwable constructor.
	 */
	private String nsUri_;

	public InternalModelUndeploymentNotAllowedException(String nsUri) {
		nsUri_ = nsUri;
	}

	public InternalModelUndeploymentNotAllowedException(Throwable t) {
		super(t);
	}

	/**
	 * A single argument, matching the one {0} placeholder in the format.
	 */
	protected Object[] getMessageArgs() {
		return new Object[] {nsUri_};
	}

	/**
	 * {0} is the namespace URI of the internal model whose undeployment was refused.
	 */
	protected String getMessageFormat() {
		return "Undeployment of internal model is not allowed: \"{0}\"";
	}
}

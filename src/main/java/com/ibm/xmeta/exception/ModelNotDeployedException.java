/*
 * Reports that the model with the given namespace URI is not deployed, as a deployer usage error.
 */
package com.ibm.xmeta.exception;

/**
 * This is thrown if model is not deployed.
 * 
 * 
 */
public class ModelNotDeployedException extends ModelDeployerInvalidUsageException {
	private static final long serialVersionUID = -2113714725372587354L;

	private String nsUri_;

	public ModelNotDeployedException(String nsUri) {
		nsUri_ = nsUri;
	}

	/**
	 * Cause-only constructor leaves nsUri null in the message arguments.
	 */
	public ModelNotDeployedException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return new Object[] {nsUri_};
	}

	protected String getMessageFormat() {
		return "Model is not deployed: \"{0}\"";
	}
}

/*
 * Reports that a model is partially deployed, as a deployer usage error, using the identifier
 * string passed in.
 */
package com.ibm.xmeta.exception;

public class ModelIsPartiallyDeployedException extends ModelDeployerInvalidUsageException {
	private String modelIdentifier_;

	public ModelIsPartiallyDeployedException(String modelIdentifier) {
		modelIdentifier_ = modelIdentifier;
	}

	/**
	 * Cause-only constructor leaves the identifier null, so the argument array holds a single
	 * null.
	 */
	public ModelIsPartiallyDeployedException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return new Object[] {modelIdentifier_};
	}

	protected String getMessageFormat() {
		return "This model is partially deployed: \"{0}\". \n This is likely a result of some exception occurring during previous deployment.";
	}
}

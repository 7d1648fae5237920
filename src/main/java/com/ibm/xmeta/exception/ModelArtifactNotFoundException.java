/*
 * Reports a missing model artifact as a deployer usage error, identifying it by namespace URI and
 * name.
 */
package com.ibm.xmeta.exception;

/**
 * This exception is thrown if requested model artifact is not found.
 * 
 */
public class ModelArtifactNotFoundException extends ModelDeployerInvalidUsageException {
	private static final long serialVersionUID = -7028658129596020967L;

	private String nsUri_;
	private String name_;

	/**
	 * nsUri fills {0} and name fills {1} of the message format.
	 */
	public ModelArtifactNotFoundException(String nsUri, String name) {
		nsUri_ = nsUri;
		name_ = name;
	}

	/**
	 * Cause-only constructor leaves both identifying fields null.
	 */
	public ModelArtifactNotFoundException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return new Object[] {nsUri_, name_};
	}

	protected String getMessageFormat() {
		return "Required model artifact was not found (nsUri: \"{0}\", name:\"{1}\"";
	}
}

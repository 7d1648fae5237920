package com.ibm.xmeta.exception;

/**
 * This is thrown if model being deployed depends on a model that has not been deployed first.
 * 
 * 
 */
public class ModelDeployerDependencyException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 4200888436147023495L;

	private final String nsUri_;

	/**
	 * nsUri identifies the dependency that has not been deployed yet, not the model being
	 * deployed.
	 */
	public ModelDeployerDependencyException(String nsUri) {
		nsUri_ = nsUri;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {nsUri_};
	}

	/**
	 * {0} is the namespace URI of the missing dependency. Deploy that model first, then retry.
	 */
	protected String getMessageFormat() {
		return "Model dependency is missing. All of the models that this model depends on should be deployed prior to deploying this model. Missing model nsUri \"{0}\" ";
	}
}

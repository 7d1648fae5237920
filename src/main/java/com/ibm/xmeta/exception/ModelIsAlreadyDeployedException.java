package com.ibm.xmeta.exception;

/**
 * This is thrown if model has already been deployed.
 * 
 * 
 */
public class ModelIsAlreadyDeployedException extends ModelDeployerInvalidUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -8819116877087225037L;
	/*
	 * identifies model being deployed
	 */
	private String modelIdentifier_;

	/**
	 * The identifier is reported as {0}.
	 */
	public ModelIsAlreadyDeployedException(String modelIdentifier) {
		modelIdentifier_ = modelIdentifier;
	}

	/**
	 * With a Throwable, the identifier stays null.
	 */
	public ModelIsAlreadyDeployedException(Throwable t) {
		super(t);
	}

	protected Object[] getMessageArgs() {
		return new Object[] {modelIdentifier_};
	}

	/**
	 * {0} is the identifier of the model that was already deployed.
	 */
	protected String getMessageFormat() {
		return "This model is already deployed: \"{0}\"";
	}
}

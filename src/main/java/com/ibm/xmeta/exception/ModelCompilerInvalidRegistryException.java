package com.ibm.xmeta.exception;

/**
 * Thrown if a model is missing from the package registry.
 * 
 */
public class ModelCompilerInvalidRegistryException extends ModelCompilerUsageException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -1296557159393829042L;

	private final String model_;

	/**
	 * The model is reported as {0}.
	 */
	public ModelCompilerInvalidRegistryException(String model) {
		model_ = model;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {model_};
	}

	/**
	 * {0} is the model name looked up in the package registry.
	 */
	protected String getMessageFormat() {
		return "Model \"{0}\" not found in package registry.";
	}
}

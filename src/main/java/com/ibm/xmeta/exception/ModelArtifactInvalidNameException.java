package com.ibm.xmeta.exception;

/**
 * Thrown to indicate that artifact name does not conform to model artifact name restrictions.
 * 
 */
public class ModelArtifactInvalidNameException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -2137852552578496284L;

	private final String name_;

	/**
	 * The name is the rejected artifact name, passed as {0}.
	 */
	public ModelArtifactInvalidNameException(String name) {
		name_ = name;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {name_};
	}

	/**
	 * {0} is quoted so that empty or blank names are still visible.
	 */
	protected String getMessageFormat() {
		return "Model artifact has an invalid name \"{0}\".";
	}
}

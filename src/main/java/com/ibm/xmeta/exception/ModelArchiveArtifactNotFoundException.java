package com.ibm.xmeta.exception;

/**
 * Thrown to indicate that an artifact name specified is not present in the model archive.
 * 
 */
public class ModelArchiveArtifactNotFoundException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = -6603562624857017679L;

	private final String artifactName;

	/**
	 * The artifact name is the single message argument.
	 */
	public ModelArchiveArtifactNotFoundException(String artifactName) {
		this.artifactName = artifactName;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {artifactName};
	}

	/**
	 * {0} is the name that was looked up in the archive and not found.
	 */
	protected String getMessageFormat() {
		return "Artifact named \"{0}\" was not found.";
	}
}

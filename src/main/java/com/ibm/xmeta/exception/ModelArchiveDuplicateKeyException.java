package com.ibm.xmeta.exception;

/**
 * Thrown to indicate that more than one artifact has the same name and path.
 * 
 */
public class ModelArchiveDuplicateKeyException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 1161294643615629180L;

	private final String name;
	private final String fileRef;

	/**
	 * The name and path together form the duplicated key.
	 */
	public ModelArchiveDuplicateKeyException(String name, String fileRef) {
		this.name = name;
		this.fileRef = fileRef;
	}

	protected String getMessageFormat() {
		// {0} is the artifact name and {1} is its path, in the same order as getMessageArgs.
		return "Duplicate artifact with name \"{0}\" and path \"{1}\" found in the archive.";
	}

	protected Object[] getMessageArgs() {
		return new Object[] {name, fileRef};
	}
}

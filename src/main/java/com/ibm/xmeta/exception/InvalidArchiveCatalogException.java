package com.ibm.xmeta.exception;

/**
 * Thrown when method that requires a model archive is invoked with a model archive that does not contain a valid
 * archive.xml file.
 * 
 */
public class InvalidArchiveCatalogException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 6665512034011675848L;

	/**
	 * Covers both cases: archive.xml is absent, or it cannot be read as valid.
	 */
	protected String getMessageFormat() {
		return "archive.xml file in Model Archive was not found or is invalid.";
	}

	/**
	 * The format has no placeholders, so no arguments are needed.
	 */
	protected Object[] getMessageArgs() {
		return null;
	}
}

package com.ibm.xmeta.exception;

/**
 * Thrown to indicate that invalid model ecore file was passed into the model archive.
 * 
 */
public class ModelArchiveInvalidModelException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 6833909602855550533L;

	private final String name_;

	/**
	 * The name is that of the required attribute missing from the ecore file.
	 */
	public ModelArchiveInvalidModelException(String name) {
		name_ = name;
	}

	protected Object[] getMessageArgs() {
		return new Object[] {name_};
	}

	/**
	 * {0} is the attribute name that was expected in the ecore file.
	 */
	protected String getMessageFormat() {
		return "Invalid model ecore file passed to archive.  Required attribute \"{0}\" was not found.";
	}
}

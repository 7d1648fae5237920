package com.ibm.xmeta.exception;

/**
 * Thrown if a parameter passed to model archive is invalid.
 * 
 */
public class ModelArchiveInvalidParameterException extends ModelArchiveException {
	/**
	 * Serialization version id for this exception.
	 */
	private static final long serialVersionUID = 8001469138069321730L;

	/**
	 * The message has no placeholders, so null arguments are returned.
	 */
	protected Object[] getMessageArgs() {
		return null;
	}

	protected String getMessageFormat() {
		return "Invalid parameter passed to model archive.";
	}
}

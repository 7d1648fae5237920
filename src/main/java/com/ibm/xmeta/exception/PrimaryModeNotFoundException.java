package com.ibm.xmeta.exception;

/**
 * Thrown when a model archive does not specify a primary model.
 * 
 */
public class PrimaryModeNotFoundException extends ModelArchiveException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -4306157620546450907L;


	// --- ModelArchiveException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means there are no arguments, because the message is fixed.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// This text applies whenever a primary model is missing from the archive.
		return "Primary model of archive must be specified.";
	}

}

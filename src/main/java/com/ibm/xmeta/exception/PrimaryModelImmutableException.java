package com.ibm.xmeta.exception;

/**
 * Thrown when the primary model of a model archive would be
 * changed or removed.
 * 
 */
public class PrimaryModelImmutableException extends ModelArchiveException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -2955042989014177647L;


	// --- ModelArchiveException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means there are no arguments, and the message is the same whether the model was
		// changed or removed.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// This fixed text covers both the change case and the removal case.
		return "Primary model of archive cannot be changed or removed.";
	}

}

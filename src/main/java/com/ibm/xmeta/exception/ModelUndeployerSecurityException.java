package com.ibm.xmeta.exception;

/** 
 * Indicates the caller is not authorized to undeploy
 * a secured model.
 * 
 */
public class ModelUndeployerSecurityException extends
		ModelDeployerInvalidUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 3559739845835622888L;


	// --- PRIVATE FIELDS ---

	/**
	 * The nsuri of the model being undeployed.
	 */
	private final String nsUri_;


	// --- CONSTRUCTORS ---

	/**
	 * Creates an ModelUndeployerSecurityException.
	 * 
	 * @param nsUri the nsUri of the model being undeployed.
	 */
	public ModelUndeployerSecurityException(String nsUri) {
		// The nsUri is stored as given. It is the only detail the message carries about which
		// secured model was refused.
		nsUri_ = nsUri;
	}

	
	// --- ModelDeployerInvalidUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelDeployerInvalidUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Element 0 fills {0}. Format and arguments have to change together, or the message shows
		// a raw placeholder.
		return new Object[] { nsUri_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelDeployerInvalidUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The value is quoted as "{0}", so a null nsUri appears as "null" between the quotes and
		// not as an empty string.
		return "You are not authorized to undeploy secured model \"{0}\".";
	}
}

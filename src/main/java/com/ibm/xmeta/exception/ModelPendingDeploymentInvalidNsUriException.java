package com.ibm.xmeta.exception;

/**
 * An exception that is used by MultipleModelPendingDeployments classes
 * to indicate that a request was made with a nsUri for which there are
 * no models pending deployment/undeployment.
 * 
 */
public class ModelPendingDeploymentInvalidNsUriException extends ModelArchiveException {

	// --- CONSTANT FIELDS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 516944519096933740L;

	
	// --- PRIVATE FIELDS ---

	/**
	 * The invalid nsUri passed to a MultipleModelPendingDeployments method.
	 */
	private final String nsUri_;


	// --- CONSTRUCTORS ---

	/**
	 * Creates a new ModelPendingDeploymentInvalidNsUriException that uses
	 * the specified nsUri to add detail in the error message.
	 * 
	 * @param nsUri the invalid nsUri causing the exception.
	 */
	public ModelPendingDeploymentInvalidNsUriException(String nsUri) {
		// Only the nsUri is kept and no message is passed up, so the detail text comes from
		// getMessageFormat and getMessageArgs. A null nsUri is stored as given.
		nsUri_ = nsUri;
	}


	// --- ModelArchiveException METHODS ---
	

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The single element fills placeholder {0} in the format. Adding a placeholder to the
		// format means adding an argument here in the same position.
		return new Object[] { nsUri_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelArchiveException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		return "There are no models pending deployment/undeployment with this nsUri: \"{0}\".";
	}

}

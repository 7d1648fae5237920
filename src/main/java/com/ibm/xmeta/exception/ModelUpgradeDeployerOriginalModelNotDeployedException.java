package com.ibm.xmeta.exception;

/** 
 * Indicates the original model is not deployed.
 * 
 */
public class ModelUpgradeDeployerOriginalModelNotDeployedException extends
		ModelUpgradeDeployerUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -2916618491857594289L;
	

	// --- PRIVATE FIELDS ---

	/**
	 * The original model which is not deployed.
	 */
	private final String original_;
	
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates an ModelUpgradeDeployerOriginalModelNotDeployedException.
	 * 
	 * @param original the original model which is not deployed.
	 */
	public ModelUpgradeDeployerOriginalModelNotDeployedException(String original) {
		// The value is stored as given. A null shows up as "null" in the quoted message.
		original_ = original;
	}

	
	// --- ModelUpgradeDeployerUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// This single argument fills {0} in the format.
		return new Object[] { original_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		return "Original model \"{0}\" is not deployed";
	}
}

package com.ibm.xmeta.exception;

/** 
 * Indicates an unsupported change was deployed.
 * 
 */
public class ModelUpgradeDeployerUnsupportedException extends
		ModelUpgradeDeployerUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -5122134198694885429L;
	

	// --- PRIVATE FIELDS ---

	private final String errMsg_;
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates an ModelUpgradeDeployerUnsupportedException.
	 * 
	 * @param errMsg the description of what is not supported.
	 */
	public ModelUpgradeDeployerUnsupportedException(String errMsg) {
		// errMsg is used as a message argument and is not passed to super, so the parent class
		// gets no detail message from this constructor.
		errMsg_ = errMsg;
	}

	
	// --- ModelUpgradeDeployerUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// errMsg_ fills {0}. It is substituted as a value, so placeholder-like text inside it is
		// not parsed again.
		return new Object[] { errMsg_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeDeployerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The whole text is the quoted description followed by "is not supported.".
		return "\"{0}\" is not supported.";
	}
}

package com.ibm.xmeta.exception;

/** 
 * Thrown when model changes are not supported by the model compiler.
 * 
 */
public class ModelUpgradeCompilerUnsupportedException extends ModelUpgradeCompilerUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -2995171912533360338L;
	

	// --- PRIVATE FIELDS ---
	
	/**
	 * The description of the problematic modification.
	 */
	private final String badChange_;
	
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates a ModelUpgradeCompilerUnsupportedException.
	 * 
	 * @param badChange String the description of the problematic model modification.
	 */
	public ModelUpgradeCompilerUnsupportedException(String badChange) {
		// badChange is stored as given and only used in the message. This constructor does not
		// pass it up as the detail message.
		badChange_ = badChange;
	}
	

	// --- ModelUpgradeCompilerUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeCompilerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// The description fills {0}. For example, a badChange of "remove attribute" gives: Change
		// "remove attribute" is not supported.
		return new Object[] { badChange_ };
	}

	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelUpgradeCompilerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// The quotes around {0} are literal text in the message.
		return "Change \"{0}\" is not supported.";
	}
}

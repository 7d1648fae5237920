package com.ibm.xmeta.exception;

/**
 * ModelUpgradeCompilerUsageException is the base xmeta exception for problems that occur when using the
 * upgrade compiler.
 * 
 */
public class ModelUpgradeCompilerUsageException extends ModelCompilerUsageException {

	// --- CONSTANTS ---
	
	/** 
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -4354975698672861043L;
	
	// --- Fields ---

	/**
	 * The detail message, also used as the message format.
	 */
	private String result_ = null;

	// --- CONSTRUCTORS ---

	/**
	 * Creates a ModelUpgradeCompilerUsageException.
	 */
	public ModelUpgradeCompilerUsageException() {
	}

	/**
	 * Creates an ModelUpgradeCompilerUsageException with the specified detail message.
	 * 
	 * @param message the detail message. The detail message is save for later
	 *        retrieval by the {@link #getMessage()} method.
	 */
	public ModelUpgradeCompilerUsageException(String message) {
		// The message is kept in result_ as well as passed to super, because getMessageFormat
		// below returns result_.
		super(message);
		// The same string later acts as a format. Any {n} in it is treated as a placeholder, and
		// getMessageArgs gives no arguments for one.
		result_ = message;
	}

	/**
	 * Creates an ModelUpgradeCompilerUsageException with the specified detail message and cause.
	 * 
	 * @param message the detail message. The detail message is save for later
	 *        retrieval by the {@link #getMessage()} method.
	 * @param cause the cause. (A <tt>null</tt> value is permitted, and indicates that
	 *        the cause is nonexistent or unknown.)
	 */
	public ModelUpgradeCompilerUsageException(String message, Throwable cause) {
		// The message becomes the format here too. The cause is handled only by super.
		super(message, cause);
		result_ = message;
	}

	/**
	 * Creates a ModelUpgradeCompilerUsageException with the specified cause.
	 * 
	 * @param cause the cause. (A <tt>null</tt> value is permitted, and indicates that
	 *        the cause is nonexistent or unknown.)
	 */
	public ModelUpgradeCompilerUsageException(Throwable cause) {
		// result_ stays null on this path and in the no-argument constructor, so getMessageFormat
		// returns null unless a subclass overrides it.
		super(cause);
	}


	// --- ModelCompilerUsageException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelCompilerUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// No arguments are supplied, so message strings passed in should not contain placeholders.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.ibm.xmeta.exception.ModelCompilerUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// This returns the constructor message, or null when none was given.
		return result_;
	}
	
}

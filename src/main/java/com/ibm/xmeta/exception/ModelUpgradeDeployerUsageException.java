package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.XMetaException;

/**
 * ModelUpgradeDeployerUsageException is the base xmeta exception for problems that occur when using the
 * xmeta model upgrade deployer.
 * 
 */
public class ModelUpgradeDeployerUsageException extends XMetaException {

	// --- CONSTANTS ---
	
	/** 
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 5544954524338452070L;
	
	
	// --- CONSTRUCTORS ---

	/**
	 * Creates a ModelUpgradeDeployerUsageException.
	 */
	public ModelUpgradeDeployerUsageException() {
	}

	/**
	 * Creates an ModelUpgradeDeployerUsageException with the specified detail message.
	 * 
	 * @param message the detail message. The detail message is save for later
	 *        retrieval by the {@link #getMessage()} method.
	 */
	public ModelUpgradeDeployerUsageException(String message) {
		// The detail message is given to XMetaException. The format methods here still return
		// null, and how the parent handles null is defined by the parent.
		super(message);
	}

	/**
	 * Creates an ModelUpgradeDeployerUsageException with the specified detail message and cause.
	 * 
	 * @param message the detail message. The detail message is save for later
	 *        retrieval by the {@link #getMessage()} method.
	 * @param cause the cause. (A <tt>null</tt> value is permitted, and indicates that
	 *        the cause is nonexistent or unknown.)
	 */
	public ModelUpgradeDeployerUsageException(String message, Throwable cause) {
		// The message and cause are passed on unchanged. A null cause is allowed.
		super(message, cause);
	}

	/**
	 * Creates a ModelUpgradeDeployerUsageException with the specified cause.
	 * 
	 * @param cause the cause. (A <tt>null</tt> value is permitted, and indicates that
	 *        the cause is nonexistent or unknown.)
	 */
	public ModelUpgradeDeployerUsageException(Throwable cause) {
		// Only the cause is passed, and no message is set here.
		super(cause);
	}


	// --- XMetaException METHODS ---
	
	/* (non-Javadoc)
	 * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means there are no format arguments. Subclasses that add placeholders override this
		// method.
		return null;
	}


	/* (non-Javadoc)
	 * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// Null means this class provides no format. Every concrete subclass shown here overrides
		// this method.
		return null;
	}
	
}

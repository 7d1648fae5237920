package com.ibm.xmeta.exception;

/** 
 * Thrown when errors occur during upgrade physical model compilation.
 * 
 */
public class UpgradePhysicalModelCompilerException extends PhysicalModelCompilerException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -5647548838094051930L;
	

	/**
	 * @see PhysicalModelCompilerException#PhysicalModelCompilerException()
	 */
	public UpgradePhysicalModelCompilerException() {
	}

	/**
	 * @see PhysicalModelCompilerException#PhysicalModelCompilerException(String)
	 */
	public UpgradePhysicalModelCompilerException(String message) {
		// The message is passed to the parent's protected constructor, which this subclass is
		// allowed to use.
		super(message);
	}

	/**
	 * @see PhysicalModelCompilerException#PhysicalModelCompilerException(String, Throwable)
	 */
	public UpgradePhysicalModelCompilerException(String message, Throwable cause) {
		// The message and cause are passed to the parent unchanged.
		super(message, cause);
	}

	/**
	 * @see PhysicalModelCompilerException#PhysicalModelCompilerException(Throwable)
	 */
	public UpgradePhysicalModelCompilerException(Throwable cause) {
		// Only the cause is passed on to the parent.
		super(cause);
	}

	
	// --- PhysicalModelCompilerException METHODS ---

	@Override
	protected Object[] getMessageArgs() {
		return null;
	}

	/**
	 * Returning null here means the format is the same one the parent class returns.
	 */
	@Override
	protected String getMessageFormat() {
		// Null format, with the detail text coming only from the constructor message.
		return null;
	}

}

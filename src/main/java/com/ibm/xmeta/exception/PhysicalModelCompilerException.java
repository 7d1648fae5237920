package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * PhysicalModelCompilerException is the base xmeta exception for problems that occur when compiling
 * a physical model.
 * 
 */
public class PhysicalModelCompilerException extends InvalidUsageException {

	// --- CONSTANTS ---

	/** 
	 * The serial version uid.
	 */
	private static final long serialVersionUID = 3574506074973283778L;
	

	// --- CONSTRUCTORS ---
	
	/**
	 * Creates a PhysicalModelCompilerException with a detail message of null.
	 * <p>
	 * Protected so that it is only available to subclasses.
	 */
	protected PhysicalModelCompilerException(){
	}

	/**
	 * Creates a PhysicalModelCompilerException with the specified detail message.
	 * <p>
	 * Protected so that it is only available to subclasses.
	 * 
	 * @param message message detail message. The detail message is save for later
	 * 	retrieval by the {@link #getMessage()} method.
	 */
	protected PhysicalModelCompilerException(String message) {
		// The protected constructors keep direct creation limited to subclasses. Only the cause
		// constructor is public.
		super(message);
	}

	/**
	 * Creates a PhysicalModelCompilerException with the specified detail message and cause.
	 * <p>
	 * Protected so that it is only available to subclasses.
	 * 
	 * @param message message the detail message. The detail message is save for later
     * 	retrieval by the {@link #getMessage()} method.
	 * @param cause A <tt>null</tt> value is permitted, and indicates that
     *   the cause is nonexistent or unknown.)
	 */
	protected PhysicalModelCompilerException(String message, Throwable cause) {
		// The message and cause are passed to InvalidUsageException unchanged.
		super(message, cause);
	}

	/**
	 * Creates a PhysicalModelCompilerException from a cause.
	 * 
	 * @param cause the cause. (A <tt>null</tt> value is permitted, and indicates that
	 *        the cause is nonexistent or unknown.)
	 */
	public PhysicalModelCompilerException(Throwable cause) {
		// This is the only public constructor, so outside code can create this class directly only
		// by passing a cause.
		super(cause);
	}

	
	// --- InvalidUsageException METHODS ---

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.exception.usage.InvalidUsageException#getMessageArgs()
	 */
	@Override
	protected Object[] getMessageArgs() {
		// Null means no arguments. Subclasses with placeholders override this method.
		return null;
	}

	/* (non-Javadoc)
	 * @see com.melreza.xmeta.exception.usage.InvalidUsageException#getMessageFormat()
	 */
	@Override
	protected String getMessageFormat() {
		// Null means this class has no format of its own. Subclasses supply one.
		return null;
	}
}

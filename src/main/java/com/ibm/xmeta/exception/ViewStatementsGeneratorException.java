package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/** 
 * Thrown when errors occur during view statements generation.
 * 
 */
public class ViewStatementsGeneratorException extends InvalidUsageException {

	// --- CONSTANTS ---
	
	/**
	 * The serial version uid.
	 */
	private static final long serialVersionUID = -7920228221537110727L;


	/**
	 * @see InvalidUsageException#InvalidUsageException()
	 */
	public ViewStatementsGeneratorException() {
	}

	/**
	 * @see InvalidUsageException#InvalidUsageException(String)
	 */
	public ViewStatementsGeneratorException(String message) {
		// The message is passed straight to InvalidUsageException.
		super(message);
	}

	/**
	 * @see InvalidUsageException#InvalidUsageException(String, Throwable)
	 */
	public ViewStatementsGeneratorException(String message, Throwable cause) {
		// The message and cause are passed up unchanged.
		super(message, cause);
	}

	/**
	 * @see InvalidUsageException#InvalidUsageException(Throwable)
	 */
	public ViewStatementsGeneratorException(Throwable cause) {
		// Only the cause is passed on.
		super(cause);
	}

	
	// --- InvalidUsageException METHODS ---
	
	@Override
	protected Object[] getMessageArgs() {
		return null;
	}

	/**
	 * Null format and null arguments: this class relies on the detail message set through a
	 * constructor.
	 */
	@Override
	protected String getMessageFormat() {
		// Null, with nothing to substitute.
		return null;
	}
}

package com.melreza.xmeta.persistence.util;

/**
 * This exception is thrown for invalid EAttributes.
 *
 */
public class InvalidEAttributeException extends Exception {
	
	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -777576377656328728L;

	/**
	 * Constructs a new InvalidEAttributeException with null as its detail message.
	 *
	 */
	public InvalidEAttributeException() {
		super();
	}

	/**
	 * Constructs a new InvalidEAttributeException with the specified detail message.
	 * 
	 * @param message
	 */
	public InvalidEAttributeException(String message) {
		super(message);
	}

	/**
	 * Constructs a new InvalidEAttributeException with the specified cause.
	 * 
	 * @param cause
	 */
	public InvalidEAttributeException(Throwable cause) {
		// The detail message becomes the cause's toString when the cause is non-null, as with
		// Exception(Throwable).
		super(cause);
	}

	/**
	 * Constructs a new InvalidEAttributeException with the specified detail message and cause.
	 * 
	 * @param message
	 * @param cause
	 */
	public InvalidEAttributeException(String message, Throwable cause) {
		// Keeps both message and cause so the original failure stays in the stack trace.
		super(message, cause);
	}

}

package com.melreza.xmeta.persistence.util;

/**
 * This exception is thrown during BaseFactory errors.
 * 
 */

public class BaseFactoryException extends Exception {

	/**
	 * Fixed serial version so serialized instances stay compatible while the class shape is
	 * unchanged.
	 */
	private static final long serialVersionUID = -3950848980658800395L;

	/**
	 * Constructs a new BaseFactoryException with null as its detail message.
	 *
	 */
	public BaseFactoryException() {
		super();
	}

	/**
	 * Constructs a new BaseFactoryException with the specified detail message.
	 * 
	 * @param message
	 */
	public BaseFactoryException(String message) {
		super(message);
	}

	/**
	 * Constructs a new BaseFactoryException with the specified cause.
	 * 
	 * @param cause
	 */
	public BaseFactoryException(Throwable cause) {
		// The detail message becomes the cause's toString when the cause is non-null, following
		// Exception(Throwable).
		super(cause);
	}

	/**
	 * Constructs a new BaseFactoryException with the specified detail message and cause.
	 * 
	 * @param message
	 * @param cause
	 */
	public BaseFactoryException(String message, Throwable cause) {
		// Keeps both the caller's message and the cause chain for stack traces.
		super(message, cause);
	}
	
}

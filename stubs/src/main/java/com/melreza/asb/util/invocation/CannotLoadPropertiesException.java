// Stand-in for com.melreza.asb.util.invocation.CannotLoadPropertiesException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The client configuration of an entry point cannot be found.
 */
public class CannotLoadPropertiesException extends Exception {
	private static final long serialVersionUID = 1L;

	public CannotLoadPropertiesException(String message) {
		super(message);
	}

	public CannotLoadPropertiesException(String message, Throwable cause) {
		super(message, cause);
	}
}

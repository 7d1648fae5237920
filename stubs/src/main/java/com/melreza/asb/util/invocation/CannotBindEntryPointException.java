// Stand-in for com.melreza.asb.util.invocation.CannotBindEntryPointException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * An entry point cannot be bound: its binding class cannot be loaded or instantiated.
 */
public class CannotBindEntryPointException extends Exception {
	private static final long serialVersionUID = 1L;

	public CannotBindEntryPointException(String message) {
		super(message);
	}

	public CannotBindEntryPointException(String message, Throwable cause) {
		super(message, cause);
	}
}

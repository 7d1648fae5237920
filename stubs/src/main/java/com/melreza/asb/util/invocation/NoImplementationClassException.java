// Stand-in for com.melreza.asb.util.invocation.NoImplementationClassException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The client configuration names no implementation class for an entry point.
 */
public class NoImplementationClassException extends Exception {
	private static final long serialVersionUID = 1L;

	public NoImplementationClassException(String message) {
		super(message);
	}

	public NoImplementationClassException(String message, Throwable cause) {
		super(message, cause);
	}
}

// Stand-in for com.melreza.asb.util.invocation.DoesNotImplementEntryPointException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The class named for an entry point does not implement the entry point interface.
 */
public class DoesNotImplementEntryPointException extends Exception {
	private static final long serialVersionUID = 1L;

	public DoesNotImplementEntryPointException(String message) {
		super(message);
	}

	public DoesNotImplementEntryPointException(String message, Throwable cause) {
		super(message, cause);
	}
}

// Stand-in for com.melreza.asb.util.invocation.EntryPointInstantiationException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The implementation of an entry point cannot be instantiated.
 */
public class EntryPointInstantiationException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntryPointInstantiationException(String message) {
		super(message);
	}

	public EntryPointInstantiationException(String message, Throwable cause) {
		super(message, cause);
	}
}

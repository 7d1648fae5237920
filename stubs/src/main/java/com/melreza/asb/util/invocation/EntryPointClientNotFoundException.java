// Stand-in for com.melreza.asb.util.invocation.EntryPointClientNotFoundException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The implementation class named for an entry point cannot be loaded.
 */
public class EntryPointClientNotFoundException extends Exception {
	private static final long serialVersionUID = 1L;

	public EntryPointClientNotFoundException(String message) {
		super(message);
	}

	public EntryPointClientNotFoundException(String message, Throwable cause) {
		super(message, cause);
	}
}

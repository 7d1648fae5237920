// Stand-in for com.melreza.asb.util.invocation.ClientConfigurationException of the maker's service invocation framework,
// which can't be had.
package com.melreza.asb.util.invocation;

/**
 * The client configuration of an entry point is invalid.
 */
public class ClientConfigurationException extends Exception {
	private static final long serialVersionUID = 1L;

	public ClientConfigurationException(String message) {
		super(message);
	}

	public ClientConfigurationException(String message, Throwable cause) {
		super(message, cause);
	}
}

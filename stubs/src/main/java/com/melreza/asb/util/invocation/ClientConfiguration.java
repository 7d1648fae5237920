// Stand-in for com.melreza.asb.util.invocation.ClientConfiguration of the maker's service invocation
// framework, which can't be had.
package com.melreza.asb.util.invocation;

/**
 * Names the classes that implement the entry points of a client.
 */
public interface ClientConfiguration {
	/**
	 * @return the class of the client that wraps the binding of the entry point, or null when the
	 *         binding is used directly
	 */
	String getClientClassName(String client, String entryPoint);

	/**
	 * @return the class that binds the entry point to its service
	 */
	String getBindingClassName(String client, String entryPoint);
}

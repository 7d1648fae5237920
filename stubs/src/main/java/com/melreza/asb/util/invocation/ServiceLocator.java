// Stand-in for com.melreza.asb.util.invocation.ServiceLocator of the maker's service invocation
// framework, which can't be had.
package com.melreza.asb.util.invocation;

/**
 * Holds what is needed to reach the implementation of one entry point: the client configuration
 * and the entry point interface.
 */
public class ServiceLocator {
	private final ClientConfiguration configuration;

	private final Class entryPointClass;

	public ServiceLocator(ClientConfiguration configuration, Class entryPointClass) {
		this.configuration = configuration;
		this.entryPointClass = entryPointClass;
	}

	public ClientConfiguration getClientConfiguration() {
		return configuration;
	}

	public Class getEntryPointClass() {
		return entryPointClass;
	}
}

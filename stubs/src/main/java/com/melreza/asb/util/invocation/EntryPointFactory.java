// Stand-in for com.melreza.asb.util.invocation.EntryPointFactory of the maker's service invocation
// framework, which can't be had. In-process: it creates the implementation class that the client
// configuration names for the entry point.
package com.melreza.asb.util.invocation;

import com.melreza.acs.registration.client.Context;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Base of the factories of one entry point of a client. The implementation class is the client
 * class that the configuration names, else its binding class; it must implement the entry point
 * interface and take the ServiceLocator in its constructor. The registry context is accepted and
 * not used: in one process there is no registry to ask.
 */
public abstract class EntryPointFactory {
	private final ClientConfiguration configuration;

	private final ServiceLocator locator;

	private final Constructor implementationConstructor;

	/**
	 * @param configurationClassName the class of the client configuration, created here
	 */
	protected EntryPointFactory(String configurationClassName, Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException, CannotLoadPropertiesException {
		this(loadConfiguration(configurationClassName), context);
	}

	protected EntryPointFactory(ClientConfiguration configuration)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException {
		this(configuration, null);
	}

	protected EntryPointFactory(ClientConfiguration configuration, Context context)
			throws EntryPointClientNotFoundException, NoImplementationClassException, CannotBindEntryPointException,
			DoesNotImplementEntryPointException, ClientConfigurationException {
		this.configuration = configuration;
		this.locator = createLocator();
		String className = null;
		if (configuration != null) {
			className = configuration.getClientClassName(getClientName(), getEntryPoint());
			if (className == null) {
				className = configuration.getBindingClassName(getClientName(), getEntryPoint());
			}
		}
		if (className == null) {
			throw new NoImplementationClassException("No implementation class for entry point " + getEntryPoint()
					+ " of client " + getClientName());
		}
		Class implementationClass;
		try {
			implementationClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new EntryPointClientNotFoundException("Cannot load " + className, e);
		}
		if (!locator.getEntryPointClass().isAssignableFrom(implementationClass)) {
			throw new DoesNotImplementEntryPointException(className + " does not implement "
					+ locator.getEntryPointClass().getName());
		}
		try {
			implementationConstructor = implementationClass.getConstructor(ServiceLocator.class);
		} catch (NoSuchMethodException e) {
			throw new CannotBindEntryPointException(className + " has no public constructor taking a ServiceLocator", e);
		}
	}

	private static ClientConfiguration loadConfiguration(String className)
			throws CannotLoadPropertiesException, ClientConfigurationException {
		Class configurationClass;
		try {
			configurationClass = Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new CannotLoadPropertiesException("Cannot load client configuration " + className, e);
		}
		try {
			return (ClientConfiguration) configurationClass.getDeclaredConstructor().newInstance();
		} catch (Exception e) {
			throw new ClientConfigurationException("Invalid client configuration " + className, e);
		}
	}

	/**
	 * @return the locator handed to the implementation
	 */
	protected abstract ServiceLocator createLocator() throws ClientConfigurationException;

	protected abstract String getClientName();

	protected abstract String getEntryPoint();

	public ClientConfiguration getClientConfiguration() {
		return configuration;
	}

	/**
	 * @return a new instance of the implementation class, bound through the locator
	 */
	protected Object createImplementation() throws EntryPointInstantiationException {
		try {
			return implementationConstructor.newInstance(locator);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof EntryPointInstantiationException) {
				throw (EntryPointInstantiationException) e.getCause();
			}
			throw new EntryPointInstantiationException("Cannot instantiate " + implementationConstructor.getDeclaringClass().getName(), e.getCause());
		} catch (Exception e) {
			throw new EntryPointInstantiationException("Cannot instantiate " + implementationConstructor.getDeclaringClass().getName(), e);
		}
	}
}

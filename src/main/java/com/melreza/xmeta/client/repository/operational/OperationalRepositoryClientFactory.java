/*
 * Builds operational repository clients from the global configuration. Each factory method reads
 * the implementation class and spy flag, creates the class through its no-argument constructor,
 * wraps it in a spy when the flag is set, and only then initializes it. Configuration, reflection
 * and lookup failures all reach the caller as ServiceException with the original exception as
 * cause. No state is kept between calls, so each call rereads the configuration and yields a new
 * instance.
 */
package com.melreza.xmeta.client.repository.operational;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

/**
 * Only static methods are reachable, since the private constructor blocks instantiation.
 */
public class OperationalRepositoryClientFactory {
	/**
	 * Constructor. Nobody should create an instance of this class.
	 */
	private OperationalRepositoryClientFactory() {
	}

	/**
	 * Create an instance of an operational repository client implementation. Uses
	 * {@link OperationalRepositoryClientOptions#DEFAULT} options.
	 * 
	 * @throws InvalidUsageException
	 * @throws ServiceException
	 * 
	 * @return operational repository client
	 */
	public static com.melreza.xmeta.client.repository.operational.IOperationalRepositoryClient createOperationalRepositoryClient()
			throws ServiceException, InvalidUsageException {
		// DEFAULT is ACTIVE_REPOSITORY, so this client works on the active repository.
		return createOperationalRepositoryClient(OperationalRepositoryClientOptions.DEFAULT);
	}

	/**
	 * Create an instance of an operational repository client implementation.
	 * Initialize with the specified {@link OperationalRepositoryClientOptions}.
	 * 
	 * @param operationalRepositoryClientOptions
	 * @throws ServiceException
	 * @throws InvalidUsageException
	 * 
	 * @return operational repository client
	 */
	public static IOperationalRepositoryClient createOperationalRepositoryClient(
			OperationalRepositoryClientOptions operationalRepositoryClientOptions)
			throws ServiceException, InvalidUsageException {
		OperationalRepositoryClientConfiguration config = null;
		Class implClass = null;
		boolean isOperationalRepositoryClientSpyEnabled = false;
		IOperationalRepositoryClient client = null;

		// Initialize the class variables
		try {
			// The configuration is created anew on every call. getEntryAsClass is given
			// IOperationalRepositoryClient as the required interface, so the configured class is
			// expected to implement it.
			config = new OperationalRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getOperationalRepositoryClientImpl();
			isOperationalRepositoryClientSpyEnabled = config.getOperationalRepositoryClientSpyEnabled();
		} catch (ConfigurationException exc) {
			// All three configuration failures produce the same message. Only the wrapped cause
			// tells the caller which one happened.
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryClient.",
					exc);
		} catch (EntryNotFoundException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryClient.",
					exc);
		} catch (EntryValueFormatException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryClient.",
					exc);
		}

		// Instantiate the class
		try {
			// newInstance needs a no-argument constructor it can access. An abstract class, an
			// interface or a class without such a constructor gives InstantiationException. A
			// constructor it cannot access gives IllegalAccessException.
			client = (IOperationalRepositoryClient) implClass.newInstance();
		} catch (InstantiationException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error creating an instance of the "
							+ "implementation class for IOperationalRepositoryClient.",
					exc);
		} catch (IllegalAccessException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error creating an instance of the "
							+ "implementation class for IOperationalRepositoryClient.",
					exc);
		}
		// Wrap the client in a spy if enabled
		if (isOperationalRepositoryClientSpyEnabled) {
			Class<?>[] interfaces = { IOperationalRepositoryClient.class };
			// Wrapping comes before initialize, so the initialize call and every later call go
			// through the spy. The cast assumes the spy implements the listed interface.
			client = (IOperationalRepositoryClient) SpyFactory.createSpy(interfaces, client);
		}

		// Initialize the options
		client.initialize(operationalRepositoryClientOptions);

		// The caller gets the spy when it is enabled, otherwise the raw implementation, already
		// initialized in both cases.
		return client;
	}

	/**
	 * Follows the same steps as the options-taking factory. It reads the admin implementation and
	 * admin spy entries, and it takes no options.
	 */
	public static IOperationalRepositoryAdminClient createOperationalRepositoryAdminClient()
			throws ServiceException, InvalidUsageException {
		OperationalRepositoryClientConfiguration config = null;
		Class implClass = null;
		boolean isOperationalRepositoryAdminClientSpyEnabled = false;
		IOperationalRepositoryAdminClient client = null;

		// Initialize the class variables
		try {
			// The required interface passed for this entry is IOperationalRepositoryAdminClient.
			config = new OperationalRepositoryClientConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getOperationalRepositoryAdminClientImpl();
			isOperationalRepositoryAdminClientSpyEnabled = config.getOperationalRepositoryAdminClientSpyEnabled();
		} catch (ConfigurationException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryAdminClient.",
					exc);
		} catch (EntryNotFoundException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryAdminClient.",
					exc);
		} catch (EntryValueFormatException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error initializing implementation class for "
							+ "IOperationalRepositoryAdminClient.",
					exc);
		}

		// Instantiate the class
		try {
			client = (IOperationalRepositoryAdminClient) implClass.newInstance();
		} catch (InstantiationException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error creating an instance of the "
							+ "implementation class for IOperationalRepositoryAdminClient.",
					exc);
		} catch (IllegalAccessException exc) {
			throw new ServiceException(
					"OperationalRepositoryClientFactory: Error creating an instance of the "
							+ "implementation class for IOperationalRepositoryAdminClient.",
					exc);
		}
		// Wrap the client in a spy if enabled
		if (isOperationalRepositoryAdminClientSpyEnabled) {
			Class[] interfaces = { IOperationalRepositoryAdminClient.class };
			client = (IOperationalRepositoryAdminClient) SpyFactory.createSpy(interfaces, client);
		}

		// Called without options, because the admin client is initialized with the no-argument
		// form.
		client.initialize();

		return client;
	}

}

/*
 * Creates sandbox, sandbox-admin, team-repository and team-repository-admin objects by reading the
 * class configured for each role and instantiating it reflectively. Each static method takes the
 * same two steps: build a CoreRepositoryConfiguration over the global configuration and fetch the
 * class, then call its no-argument constructor and cast to the role's interface. A failure in
 * either step is wrapped in a CoreRepositoryException whose message names the interface and the
 * step, with the original exception as cause. No instance is kept between calls, so each call
 * returns a new object.
 */
package com.melreza.xmeta.repository.core;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

/**
 * Creates instances of the configured repository implementation classes.
 */
public class CoreRepositoryFactory
{
	/**
	 * Private constructor: the class offers only static methods and cannot be instantiated from
	 * outside.
	 */
	private CoreRepositoryFactory()
	{
		super();
	}
	
	/**
	 * For example, if the sandbox entry names a concrete class with a public no-argument
	 * constructor, that constructor runs and the new object is returned as ISandbox.
	 */
	public static ISandbox createSandbox()
		throws CoreRepositoryException
	{
		CoreRepositoryConfiguration config = null;
		Class implClass = null;

		try
		{
			// The configuration is obtained from ConfigurationFactory on every call rather than
			// held in a field.
			config = new CoreRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getSandboxImpl();
		}
		catch (ConfigurationException exc)
		{
			// All three lookup failures carry the same message, so callers can tell them apart
			// only through getCause().
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandbox.", exc);
		}
		catch (EntryNotFoundException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandbox.", exc);		
		}
		catch (EntryValueFormatException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandbox.", exc);		
		}

		// Class.newInstance needs a concrete class with an accessible no-argument constructor;
		// InstantiationException covers abstract classes, interfaces and a missing constructor,
		// IllegalAccessException an inaccessible one.
		try
		{
			// The cast is checked only at run time; a class that does not implement ISandbox
			// raises ClassCastException here, which is not caught and reaches the caller
			// unwrapped.
			return (ISandbox)implClass.newInstance();
		}
		catch (InstantiationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ISandbox.", exc);		
		}
		catch (IllegalAccessException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ISandbox.", exc);		
		}
	}

	/**
	 * Same two steps as createSandbox, keyed by the sandbox-admin entry and cast to ISandboxAdmin.
	 */
	public static ISandboxAdmin createSandboxAdmin()
		throws CoreRepositoryException
	{
		CoreRepositoryConfiguration config = null;
		Class implClass = null;

		try
		{
			config = new CoreRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getSandboxAdminImpl();
		}
		catch (ConfigurationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandboxAdmin.", exc);
		}
		catch (EntryNotFoundException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandboxAdmin.", exc);		
		}
		catch (EntryValueFormatException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ISandboxAdmin.", exc);		
		}

		try
		{
			return (ISandboxAdmin)implClass.newInstance();
		}
		catch (InstantiationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ISandboxAdmin.", exc);		
		}
		catch (IllegalAccessException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ISandboxAdmin.", exc);		
		}
	}

	/**
	 * Same two steps, keyed by the team-repository entry and cast to ITeamRepository.
	 */
	public static ITeamRepository createTeamRepository()
		throws CoreRepositoryException
	{
		CoreRepositoryConfiguration config = null;
		Class implClass = null;

		try
		{
			config = new CoreRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getTeamRepositoryImpl();
		}
		catch (ConfigurationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepository.", exc);
		}
		catch (EntryNotFoundException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepository.", exc);		
		}
		catch (EntryValueFormatException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepository.", exc);		
		}

		try
		{
			return (ITeamRepository)implClass.newInstance();
		}
		catch (InstantiationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ITeamRepository.", exc);		
		}
		catch (IllegalAccessException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ITeamRepository.", exc);		
		}
	}

	/**
	 * Same two steps, keyed by the team-repository-admin entry and cast to ITeamRepositoryAdmin.
	 */
	public static ITeamRepositoryAdmin createTeamRepositoryAdmin()
		throws CoreRepositoryException
	{
		CoreRepositoryConfiguration config = null;
		Class implClass = null;

		try
		{
			config = new CoreRepositoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getTeamRepositoryAdminImpl();
		}
		catch (ConfigurationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepositoryAdmin.", exc);
		}
		catch (EntryNotFoundException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepositoryAdmin.", exc);		
		}
		catch (EntryValueFormatException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error initializing implementation class for ITeamRepositoryAdmin.", exc);		
		}

		try
		{
			return (ITeamRepositoryAdmin)implClass.newInstance();
		}
		catch (InstantiationException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ITeamRepositoryAdmin.", exc);		
		}
		catch (IllegalAccessException exc)
		{
			throw new CoreRepositoryException("CoreRepositoryFactory: Error creating an instance of the implementation class for ITeamRepositoryAdmin.", exc);		
		}
	}
}

package com.melreza.xmeta.repository.core;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Resolves the configured implementation classes for the core repository interfaces, checking each
 * against its required interface.
 */
public class CoreRepositoryConfiguration
{
	/**
	 * Configuration entry keys; renaming one breaks lookup of any existing configuration that uses
	 * the old key.
	 */
	private static final String SANDBOX_IMPL 			= "CoreRepository.sandboxImpl";
	private static final String SANDBOX_ADMIN_IMPL 	= "CoreRepository.sandboxAdminImpl";
	private static final String TEAM_REPOSITORY_IMPL	= "CoreRepository.teamRepositoryImpl";
	private static final String TEAM_REPOSITORY_ADMIN_IMPL	= "CoreRepository.teamRepositoryAdminImpl";

	private IConfiguration configuration_ = null;
	
	/**
	 * Interface classes are loaded lazily on first use and then reused; the check-then-assign is
	 * unsynchronized, so concurrent first calls may both load, which yields the same Class either
	 * way.
	 */
	static Class sandboxInterface;
	static Class sandboxAdminInterface;
	static Class teamRepositoryInterface;
	static Class teamRepositoryAdminInterface;

	public CoreRepositoryConfiguration(IConfiguration config)
	{
		configuration_ = config;
	}

	/**
	 * Returns the class named by the sandbox entry; the configuration rejects a class that does
	 * not implement ISandbox.
	 */
	public Class getSandboxImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		Class[] requiredInterfaces = 
		{
			sandboxInterface == null ? (sandboxInterface = loadClass("com.melreza.xmeta.repository.core.ISandbox")) : sandboxInterface
		};

		// Entry missing or unparseable surfaces as EntryNotFoundException or
		// EntryValueFormatException to the caller.
		return configuration_.getEntryAsClass(SANDBOX_IMPL, requiredInterfaces);
	}

	public Class getSandboxAdminImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{				
		Class[] requiredInterfaces = 
		{
			sandboxAdminInterface == null ? (sandboxAdminInterface = loadClass("com.melreza.xmeta.repository.core.ISandboxAdmin")) : sandboxAdminInterface
		};

		return configuration_.getEntryAsClass(SANDBOX_ADMIN_IMPL, requiredInterfaces);
	}

	public Class getTeamRepositoryImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		Class[] requiredInterfaces = 
		{
			teamRepositoryInterface == null ? (teamRepositoryInterface = loadClass("com.melreza.xmeta.repository.core.ITeamRepository")) : teamRepositoryInterface
		};

		return configuration_.getEntryAsClass(TEAM_REPOSITORY_IMPL, requiredInterfaces);
	}

	public Class getTeamRepositoryAdminImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		Class[] requiredInterfaces = 
		{
			teamRepositoryAdminInterface == null ? (teamRepositoryAdminInterface = loadClass("com.melreza.xmeta.repository.core.ITeamRepositoryAdmin")) : teamRepositoryAdminInterface
		};

		return configuration_.getEntryAsClass(TEAM_REPOSITORY_ADMIN_IMPL, requiredInterfaces);
	}


	/**
	 * A missing interface class is turned into NoClassDefFoundError, an Error, so callers'
	 * checked-exception handlers do not catch it.
	 */
	static Class loadClass(String className)
	{
		try
		{
			return Class.forName(className);
		}
		catch (ClassNotFoundException cnfe)
		{
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
}

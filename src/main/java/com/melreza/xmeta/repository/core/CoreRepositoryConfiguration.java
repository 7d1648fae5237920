/*
 * Reads from an IConfiguration which class implements each of the four repository roles, returning
 * each as a Class. Each getter pairs one fixed entry key with the one interface that class should
 * implement and hands both to getEntryAsClass; CoreRepositoryFactory builds one of these per
 * create call and instantiates what it returns.
 */
package com.melreza.xmeta.repository.core;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

public class CoreRepositoryConfiguration
{
	/**
	 * Entry keys, one per role; renaming a key means the matching configuration entry must be
	 * renamed too.
	 */
	private static final String SANDBOX_IMPL 			= "CoreRepository.sandboxImpl";
	private static final String SANDBOX_ADMIN_IMPL 	= "CoreRepository.sandboxAdminImpl";
	private static final String TEAM_REPOSITORY_IMPL	= "CoreRepository.teamRepositoryImpl";
	private static final String TEAM_REPOSITORY_ADMIN_IMPL	= "CoreRepository.teamRepositoryAdminImpl";

	/**
	 * Set only by the constructor; every getter reads through it, so it must be non-null before
	 * any getter is called.
	 */
	private IConfiguration configuration_ = null;

	public CoreRepositoryConfiguration(IConfiguration config)
	{
		configuration_ = config;
	}

	public Class getSandboxImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		// Single-element array naming the interface required of the configured class, passed with
		// the key to getEntryAsClass.
		Class[] requiredInterfaces = 
		{
			ISandbox.class
		};

		return configuration_.getEntryAsClass(SANDBOX_IMPL, requiredInterfaces);
	}

	public Class getSandboxAdminImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{				
		Class[] requiredInterfaces = 
		{
			ISandboxAdmin.class
		};

		return configuration_.getEntryAsClass(SANDBOX_ADMIN_IMPL, requiredInterfaces);
	}

	public Class getTeamRepositoryImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		Class[] requiredInterfaces = 
		{
			ITeamRepository.class
		};

		return configuration_.getEntryAsClass(TEAM_REPOSITORY_IMPL, requiredInterfaces);
	}

	public Class getTeamRepositoryAdminImpl()
		throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
	{		
		Class[] requiredInterfaces = 
		{
			ITeamRepositoryAdmin.class
		};

		return configuration_.getEntryAsClass(TEAM_REPOSITORY_ADMIN_IMPL, requiredInterfaces);
	}

}

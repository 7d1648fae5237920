/*
 * Wraps a configuration to look up one class-valued entry, which names the session information
 * provider factory implementation.
 */
package com.melreza.xmeta.service.session;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Reads which session information provider factory the services use.
 */
public class SessionInfoProviderFactoryConfiguration
{
	/**
	 * The key is a constant, so every instance reads the same entry.
	 */
	private static final String SESSION_INFO_PROVIDER_FACTORY_IMPL = "SessionInfoProviderFactory.sessionInfoProviderFactoryImpl";

	private IConfiguration configuration_;

	public SessionInfoProviderFactoryConfiguration(IConfiguration config)
	{
		this.configuration_ = config;
	}

	public Class getSessionInfoProviderFactoryImpl()
	throws ConfigurationException,
			EntryNotFoundException,
			EntryValueFormatException
	{
		// ISessionInfoProviderFactory is the only interface passed as required, so the entry is
		// asked for as a class of that type.
		Class[] requiredInterfaces =
		{
		ISessionInfoProviderFactory.class
		};
		return this.configuration_.getEntryAsClass(SESSION_INFO_PROVIDER_FACTORY_IMPL, requiredInterfaces);
	}
}

/*
 * Picks the session information provider factory. The global configuration is read for the
 * implementation class, and a missing entry falls back to OneSessionInfoProviderFactory. Otherwise
 * the named class is instantiated through its no-argument constructor. Configuration and
 * instantiation failures are wrapped in a ServiceException, and each call builds a new factory.
 */
package com.melreza.xmeta.service.session;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.service.session.impl.OneSessionInfoProviderFactory;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

/**
 * Creates the session information provider factory named by the global configuration; without
 * that entry, the factory of the one-session provider.
 */
public class SessionInfoProviderFactoryFactory
{
	/**
	 * Private, so the class is used only through its static method.
	 */
	private SessionInfoProviderFactoryFactory()
	{
	}

	public static ISessionInfoProviderFactory createSessionInfoProviderFactory()
		throws ServiceException
	{
		Class implClass = null;
		try
		{
			SessionInfoProviderFactoryConfiguration config =
				new SessionInfoProviderFactoryConfiguration(ConfigurationFactory.createGlobalConfiguration());
			implClass = config.getSessionInfoProviderFactoryImpl();
		}
		catch (EntryNotFoundException exc)
		{
			// A missing entry is not an error here, because the one-session factory is the
			// default.
			return new OneSessionInfoProviderFactory();
		}
		catch (ConfigurationException exc)
		{
			throw new ServiceException("SessionInfoProviderFactoryFactory: Error initializing implementation class for ISessionInfoProviderFactory.", exc);
		}
		catch (EntryValueFormatException exc)
		{
			throw new ServiceException("SessionInfoProviderFactoryFactory: Error initializing implementation class for ISessionInfoProviderFactory.", exc);
		}

		try
		{
			// Class.newInstance needs a concrete class with an accessible no-argument constructor.
			// An abstract class, or one without that constructor, gives InstantiationException,
			// and an inaccessible constructor gives IllegalAccessException.
			return (ISessionInfoProviderFactory) implClass.newInstance();
		}
		catch (InstantiationException exc)
		{
			throw new ServiceException("SessionInfoProviderFactoryFactory: Error creating an instance of the implementation class for ISessionInfoProviderFactory.", exc);
		}
		catch (IllegalAccessException exc)
		{
			throw new ServiceException("SessionInfoProviderFactoryFactory: Error creating an instance of the implementation class for ISessionInfoProviderFactory.", exc);
		}
	}
}

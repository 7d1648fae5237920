package com.melreza.xmeta.service.sessionlistener;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * How often and how far apart the cleanup of a terminated session is retried. Read once from the
 * global configuration; an entry that is missing or unreadable keeps its default.
 */
public class SessionCleanupConfiguration
{
	private static final Logger logger_ = Logger.getLogger(SessionCleanupConfiguration.class.getName());

	private static final String MAX_RETRIES = "SessionCleanup.maxRetries";
	private static final String SECONDS_WAIT_RETRY = "SessionCleanup.secondsWaitRetry";

	private static final int DEFAULT_MAX_RETRIES = 3;
	private static final int DEFAULT_SECONDS_WAIT_RETRY = 30;

	/**
	 * Created on the first getInstance call. Entries are read once, so later changes to the
	 * configuration are not seen.
	 */
	private static SessionCleanupConfiguration instance_ = null;

	private int maxRetries_ = DEFAULT_MAX_RETRIES;
	private int secondsWaitRetry_ = DEFAULT_SECONDS_WAIT_RETRY;

	private SessionCleanupConfiguration()
	{
		IConfiguration config = null;
		try
		{
			config = ConfigurationFactory.createGlobalConfiguration();
		}
		catch (ConfigurationException e)
		{
			logger_.log(Level.WARNING, "Session cleanup configuration not readable; the defaults are used.", e);
			// Without a configuration both fields keep the defaults set in their initializers.
			return;
		}
		// With the defaults, a session gets one try plus 3 retries, with 3 waits of 30 seconds
		// before them, 90 seconds in all.
		maxRetries_ = readInteger(config, MAX_RETRIES, DEFAULT_MAX_RETRIES);
		secondsWaitRetry_ = readInteger(config, SECONDS_WAIT_RETRY, DEFAULT_SECONDS_WAIT_RETRY);
	}

	/**
	 * Never throws, and each key falls back to its own default independently. A missing entry is
	 * silent; other failures are logged as warnings.
	 */
	private static int readInteger(IConfiguration config, String key, int defaultValue)
	{
		try
		{
			return config.getEntryAsInteger(key);
		}
		catch (EntryNotFoundException e)
		{
			return defaultValue;
		}
		catch (ConfigurationException e)
		{
			logger_.log(Level.WARNING, "Entry " + key + " not readable; " + defaultValue + " is used.", e);
			return defaultValue;
		}
		catch (EntryValueFormatException e)
		{
			logger_.log(Level.WARNING, "Entry " + key + " is not a number; " + defaultValue + " is used.", e);
			return defaultValue;
		}
	}

	/**
	 * Synchronized so that concurrent first calls create only one instance.
	 */
	public static synchronized SessionCleanupConfiguration getInstance()
	{
		if (instance_ == null)
		{
			instance_ = new SessionCleanupConfiguration();
		}
		return instance_;
	}

	/**
	 * @return how many times the cleanup of a session is retried after its first try
	 */
	public int getMaxRetries()
	{
		return maxRetries_;
	}

	/**
	 * @return seconds to wait before the next try
	 */
	public int getSecondsWaitRetry()
	{
		return secondsWaitRetry_;
	}
}

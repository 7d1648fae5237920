/*
 * Reads the phantom debugging flag as a boolean from the configuration given to the constructor.
 * The entry is looked up again on every call, so a missing entry or one that is not a boolean
 * surfaces as the declared configuration exceptions each time.
 */
package com.melreza.xmeta.cache;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

public class PhantomConfiguration
{
    private static final String PHANTOM_DEBUGGING_ENABLED   = "Phantom.debugging.enabled";

    private IConfiguration configuration_ = null;

    public PhantomConfiguration(IConfiguration configuration)
    {
        configuration_ = configuration;

    }

    public boolean isPhantomDebuggingEnabled()
    throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        return configuration_.getEntryAsBoolean(PHANTOM_DEBUGGING_ENABLED);
    }
}

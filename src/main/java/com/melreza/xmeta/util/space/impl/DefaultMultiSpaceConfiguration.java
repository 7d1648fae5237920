package com.melreza.xmeta.util.space.impl;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;

/**
 * Reads the configuration entries of a default multispace.
 */
public class DefaultMultiSpaceConfiguration {
    /**
     * Configuration entry keys
     * used to initialize a default multispace
     */
    private static final String PRIMARY_SPACE_LOOKUP_GROUP = "DefaultMultiSpace.primarySpaceLookupGroup";
    /**
     * Entry keys are fixed strings; renaming any of them changes which configuration entry is read
     * and breaks existing configuration files.
     */
    private static final String PRIMARY_SPACE_NAME = "DefaultMultiSpace.primarySpaceName";
    private static final String SECONDARY_SPACE_NAMES = "DefaultMultiSpace.secondarySpaceNames";
    /**
     * The secondary space name is appended directly after the trailing dot, so a space named "a"
     * reads the entry "DefaultMultiSpace.secondarySpaceLookupGroup.a".
     */
    private static final String SECONDARY_SPACE_LOOKUP_GROUP_PREFIX = "DefaultMultiSpace.secondarySpaceLookupGroup.";
    /**
     * Same rule as the lookup group prefix: the per-space entry key is this prefix followed by the
     * secondary space name, with no separator added.
     */
    private static final String SECONDARY_SPACE_SUB_SPACES_PREFIX = "DefaultMultiSpace.secondarySpaceSubSpaces.";
    private static final String TRANSACTION_MANAGER_LOOKUP_GROUP = "DefaultMultiSpace.transactionManagerLookupGroup";
    private static final String TRANSACTION_MANAGER_NAME = "DefaultMultiSpace.transactionManagerName";
    /**
     * Contains the configuration the entries are read from
     */
    private IConfiguration configuration_ = null;

    /**
     * Constructs the multispace configuration
     *
     * @param      config a configuration object
     */
    public DefaultMultiSpaceConfiguration( IConfiguration config ) {
        // The configuration is stored without a null check, so every getter fails on its first
        // read if this is null.
        configuration_ = config;
    }
    /**
     * Gets the lookup group for the primary space
     *
     * @return the primary space lookup group
     */
    public String getPrimarySpaceLookupGroup()
    throws
    ConfigurationException,
    EntryNotFoundException {
        return configuration_.getEntryAsString( PRIMARY_SPACE_LOOKUP_GROUP );
    }
    /**
     * Gets the name to use when looking for the primary space
     *
     * @return the primary space name
     */
    public String getPrimarySpaceName()
    throws
    ConfigurationException,
    EntryNotFoundException {
        return configuration_.getEntryAsString( PRIMARY_SPACE_NAME );
    }
    /**
     * Gets the name(s) for the secondary space(s)
     *
     * @return the names of the secondary spaces
     */
    public Collection getSecondarySpaceNames()
    throws
    ConfigurationException,
    EntryNotFoundException,
    EntryValueFormatException {
        // The value is parsed into a collection, so a malformed entry raises
        // EntryValueFormatException rather than returning partial data.
        return configuration_.getEntryAsStringCollection( SECONDARY_SPACE_NAMES );
    }
    /**
     * Gets the lookup group for a secondary space
     * @param secondarySpaceName the name of the secondary space being searched for
     * @return the secondary space's lookup group
     */
    public String getSecondarySpaceLookupGroup( String secondarySpaceName )
    throws
    ConfigurationException,
    EntryNotFoundException {
        // A null name produces the key ending in "null", because string concatenation turns null
        // into that text.
        return configuration_.getEntryAsString( SECONDARY_SPACE_LOOKUP_GROUP_PREFIX + secondarySpaceName );
    }
    /**
     * Gets the names of the sub-spaces of a secondary space
     *
     * @param secondarySpaceName the name of the secondary space being searched for
     * @return the names of the secondary space's sub-spaces
     */
    public Collection getSecondarySpaceSubSpaces( String secondarySpaceName )
    throws
    ConfigurationException,
    EntryNotFoundException,
    EntryValueFormatException {
        // Each name returned by getSecondarySpaceNames is expected to have its own sub-space
        // entry; a missing one raises EntryNotFoundException.
        return configuration_.getEntryAsStringCollection( SECONDARY_SPACE_SUB_SPACES_PREFIX + secondarySpaceName );
    }
    /**
     * Gets the lookup group for the transaction manager
     *
     * @return the transaction manager lookup group
     */
    public String getTransactionManagerLookupGroup()
    throws
    ConfigurationException,
    EntryNotFoundException {
        return configuration_.getEntryAsString( TRANSACTION_MANAGER_LOOKUP_GROUP );
    }
    /**
     * Gets the name to use when looking for the transaction manager
     *
     * @return the transaction manager name
     */
    public String getTransactionManagerName()
    throws
    ConfigurationException,
    EntryNotFoundException {
        return configuration_.getEntryAsString( TRANSACTION_MANAGER_NAME );
    }
}

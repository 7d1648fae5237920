package com.melreza.xmeta.util.spy;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * Configuration for the spy objects.
 */
public class SpyConfiguration {
	/**
	 * The default list of package names.
	 */
	private static final Collection DEFAULT_PACKAGE_NAMES = new LinkedList();
	static {
		// Matching is by substring, so these also match any package whose name contains them, such
		// as subpackages.
		DEFAULT_PACKAGE_NAMES.add( "com.melreza.xmeta" );
		DEFAULT_PACKAGE_NAMES.add( "com.ibm.xmeta" );
	}

	/**
	 * The logger for this class.
	 */
    private static final Logger logger_ = Logger.getLogger( SpyConfiguration.class );
    
	/**
	 * When this entry is present it replaces the defaults entirely instead of adding to them.
	 */
	private static final String SPY_PACKAGE_NAMES = "SpyUtility.packageNames";

	/**
	 * Built in a static block placed after logger_, so the logger already exists when the
	 * constructor logs errors.
	 */
	private static final SpyConfiguration globalSpyConfig_;
	static {
		globalSpyConfig_ = new SpyConfiguration();
	}

	/**
	 * The configuration.
	 */
	private final IConfiguration config_;

	/**
	 * The package names.
	 */
	private Collection packageNames_ = DEFAULT_PACKAGE_NAMES;

	/**
	 * Gets the global configuration and defaults the state for this configuration.
	 */
	private SpyConfiguration() {
		// A null global configuration is allowed; the default package names are then kept.
		this( getGlobalConfiguration() );
	}

	/**
	 * Creates a spy configuration from the given configuration.
	 */
	public SpyConfiguration( IConfiguration config ) {

		this.config_ = config;

		this.initializePackageNames();
	}

	/**
	 * Initializes the package names.
	 */
	private void initializePackageNames() {
		try {
			if ( config_ != null ) {
				// On any failure the field keeps DEFAULT_PACKAGE_NAMES, which is the shared static
				// list.
				this.packageNames_ = 
                    this.config_.getEntryAsStringCollection( SPY_PACKAGE_NAMES );
			}
		} catch ( ConfigurationException e ) {
			logger_.error( "Error getting spy package names", e );
		} catch ( EntryNotFoundException e ) {
			// ignore to use the default value
		} catch ( EntryValueFormatException e ) {
			logger_.error( "Error getting spy package names", e );
		}
	}

	/**
	 * Gets the global configuration.
	 */
	private static IConfiguration getGlobalConfiguration() {

		try {
			return ConfigurationFactory.createGlobalConfiguration();
		} catch ( ConfigurationException e ) {
			// Logged at debug level only, since a missing global configuration just falls back to
			// the defaults.
			logger_.debug( "Error getting global configuration", e );
			return null;
		}
	}

	/**
	 * Gets the global configuration for this class.
	 */
	public static SpyConfiguration getGlobalSpyConfiguration() {

		return globalSpyConfig_;
	}

	/**
	 * Gets the collection of package names.
	 */
	public Collection getPackageNames() {

		return this.packageNames_;
	}
}

/*
 * Builds the global IConfiguration. When the system property global.configuration.implementation
 * names a class, that class is loaded and instantiated through its no-argument constructor;
 * otherwise a FlatFileConfiguration is used. The overload that takes a file only works when that
 * property is unset.
 */
package com.melreza.xmeta.util.config;

import com.melreza.xmeta.util.config.impl.file.FlatFileConfiguration;

public class ConfigurationFactory {
	private static final String GLOBAL_CONFIG_IMPL_PROPERTY = "global.configuration.implementation";

	private ConfigurationFactory() {
		super();
	}

	public static IConfiguration createGlobalConfiguration() throws ConfigurationException {
		final String implClassname = System.getProperty(GLOBAL_CONFIG_IMPL_PROPERTY);
		if (implClassname != null) {
			
			final Class implClass;
			try {
				// Class.forName uses this class's own loader, unlike getEntryAsClass, which uses
				// the thread's context loader.
				implClass = Class.forName(implClassname);
			} catch (ClassNotFoundException exc) {
				throw new ConfigurationException(
					"Could not load the class " + implClassname + " specified by the " + GLOBAL_CONFIG_IMPL_PROPERTY + " system property."
					, exc);
			}
			
			try {
				// A named class that does not implement IConfiguration passes loading and
				// instantiation but fails this cast with ClassCastException.
				return (IConfiguration) implClass.newInstance();
			} catch (InstantiationException exc) {
				throw new ConfigurationException(
					"Could not create an instance of the class " + implClassname + " specified by the " + GLOBAL_CONFIG_IMPL_PROPERTY + " system property."
					, exc);
			} catch (IllegalAccessException exc) {
				throw new ConfigurationException(
					"Could not create an instance of the class " + implClassname + " specified by the " + GLOBAL_CONFIG_IMPL_PROPERTY + " system property."
					, exc);
			}
		} else {
			return new FlatFileConfiguration();
		}
	}
	
	public static IConfiguration createGlobalConfiguration(String configurationFile) throws ConfigurationException {
		final String implClassname = System.getProperty(GLOBAL_CONFIG_IMPL_PROPERTY);
		// An explicit file conflicts with a custom implementation, so a set property is rejected
		// rather than ignored.
		if (implClassname == null) {
			return new FlatFileConfiguration(configurationFile);
		} else {
			throw new ConfigurationException("The property " + GLOBAL_CONFIG_IMPL_PROPERTY + " should not be set.");
		}
	}
}

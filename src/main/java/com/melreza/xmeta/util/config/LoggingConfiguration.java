package com.melreza.xmeta.util.config;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;
import java.util.logging.Logger;

/**
 * Sets up java.util.logging once per class loader. When the JVM was not given a
 * logging configuration (system property <code>java.util.logging.config.file</code>
 * or <code>java.util.logging.config.class</code>) and the class path holds
 * <code>xmeta.logging.properties</code>, that file configures the logging.
 */
public class LoggingConfiguration {

	public static final String LOGGING_PROPERTIES_RESOURCE = "xmeta.logging.properties";

	private static boolean initialized_ = false;

	private LoggingConfiguration() {
	}

	public static synchronized void initialize() {
		if (initialized_) {
			return;
		}
		// Set before the checks, so later calls return at once even when nothing was applied or
		// reading failed.
		initialized_ = true;
		// A logging configuration given to the JVM takes precedence; the class path resource is
		// then ignored.
		if (System.getProperty("java.util.logging.config.file") != null
				|| System.getProperty("java.util.logging.config.class") != null) {
			return;
		}
		InputStream in = LoggingConfiguration.class.getClassLoader().getResourceAsStream(LOGGING_PROPERTIES_RESOURCE);
		if (in == null) {
			return;
		}
		try {
			// Replaces the whole current LogManager configuration with the file's settings.
			LogManager.getLogManager().readConfiguration(in);
		} catch (IOException e) {
			Logger.getLogger(LoggingConfiguration.class.getName()).warning(
					"Unable to read " + LOGGING_PROPERTIES_RESOURCE + ": " + e.getMessage());
		} finally {
			try {
				in.close();
			} catch (IOException e) {
				// nothing to do
			}
		}
	}
}

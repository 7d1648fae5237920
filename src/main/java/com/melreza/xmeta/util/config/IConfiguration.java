/*
 * Typed read access to configuration entries by string key: one raw string lookup plus getters
 * that return the entry as a collection, a class, a file, a boolean or an integer. Each getter
 * declares EntryNotFoundException for a missing key and further exceptions for values it cannot
 * convert.
 */
package com.melreza.xmeta.util.config;

import java.io.File;
import java.util.Collection;

public interface IConfiguration {
	
	static final String SYSTEM_PROPERTY_PREFIX = "com.melreza.xmeta.";
	
	String getEntryAsString(String key) throws ConfigurationException, EntryNotFoundException;	
	Collection getEntryAsStringCollection(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
	Class getEntryAsClass(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
	Class getEntryAsClass(String key, Class[] interfaces) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
	File getEntryAsFile(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
	boolean getEntryAsBoolean(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
	int getEntryAsInteger(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException;
}

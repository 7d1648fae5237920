/*
 * Derives typed configuration lookups from one string lookup that subclasses supply. Each getter
 * fetches the raw entry with getEntryAsString and converts it to a collection, class, file,
 * boolean or integer. Conversion failures become ConfigurationException or
 * EntryValueFormatException, while a missing key surfaces as whatever EntryNotFoundException the
 * subclass throws.
 */
package com.melreza.xmeta.util.config;

import java.io.File;
import java.util.Arrays;
import java.util.Collection;
import java.util.StringTokenizer;
import java.util.Vector;

public abstract class AbstractConfiguration implements IConfiguration {
	
	/**********************************************************************************
	 * abstract method needing implementation from subclass
	 **********************************************************************************/

	public abstract String getEntryAsString(String key) throws ConfigurationException, EntryNotFoundException;

	/**********************************************************************************
	 * methods implemented by this class
	 **********************************************************************************/

	public Collection getEntryAsStringCollection(String key) throws ConfigurationException, EntryNotFoundException {
		final String entry = getEntryAsString(key);
		
		// Semicolons split the entry and StringTokenizer drops empty pieces, so "a;;b;" yields [a,
		// b] and an empty entry yields an empty collection.
		final StringTokenizer tokens = new StringTokenizer(entry, ";");
		final Collection collection = new Vector();
		while (tokens.hasMoreTokens()) {
			collection.add(tokens.nextToken());
		}
		
		return collection;
	}
	
	public Class getEntryAsClass(String key) throws ConfigurationException, EntryNotFoundException {
		final String entry = getEntryAsString(key);
		
		final Class ret;
		try {
			// The current thread's context class loader resolves the name, so the class must be
			// visible to that loader.
			ret = Thread.currentThread().getContextClassLoader().loadClass(entry);
		} catch (ClassNotFoundException exc) {
			throw new ConfigurationException("ClassNotFoundException exception loading Class object corresponding to " + entry, exc);
		} catch (LinkageError exc) {
			throw new ConfigurationException("LinkageError exception: " + exc.getMessage() + " loading Class object corresponding to " + entry, exc);
		}
		
		return ret;
	}
	
	public Class getEntryAsClass(String key, Class[] interfaces) throws ConfigurationException, EntryNotFoundException {
		
		// Every element is checked before the entry is read, so a non-interface argument fails
		// with IllegalArgumentException even when the key is missing.
		for (int i=0; i<interfaces.length; ++i) {
			if (!interfaces[i].isInterface()) {
				throw new IllegalArgumentException("All elements in the 'interfaces' array must be interfaces");
			}
		}
		
		
		final Class entry = getEntryAsClass(key);

		// Each interface must be assignable from the loaded class, and an empty array skips this
		// check and returns the class as loaded.
		for (int i=0; i<interfaces.length; ++i) {
			if (!interfaces[i].isAssignableFrom(entry)) {
				throw new ConfigurationException("The interface " + interfaces[i].getName() + " is not implemented by the class " + entry.getName());
			}
		}
		
		return entry;
	}
	
	public File getEntryAsFile(String key) throws ConfigurationException, EntryNotFoundException {
		String entry = getEntryAsString(key);
		return new File(entry);
	}
	

	public boolean getEntryAsBoolean(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException {
		final String entry = getEntryAsString(key);
		
		// Only Y or N, in either case, is accepted, so values like "yes" or "true" throw
		// EntryValueFormatException.
		if (entry.compareToIgnoreCase("Y") == 0) {
			return Boolean.TRUE;
		} else if (entry.compareToIgnoreCase("N") == 0) {
			return Boolean.FALSE;
		} else {
			throw new EntryValueFormatException(
				"The string value of the property " + key + " must be 'Y' or 'N', since it is being accessed " +
				"as a boolean.  The value is currently \"" + entry + "\"");
		}
		
	}
	

	public int getEntryAsInteger(String key) throws ConfigurationException, EntryNotFoundException, EntryValueFormatException {
		final String entry = getEntryAsString(key);
		
		try {
			// Integer.parseInt accepts an optional sign but no spaces, so " 42" fails while "-42"
			// gives -42.
			return Integer.parseInt(entry);
		} catch (NumberFormatException exc) {
			throw new EntryValueFormatException(
				"The string value of the entry corresponding to " + entry + " must be numeric, since it is being accessed as " +
				"an integer."
				, exc);
		}
		
	}
	
	private Vector getAllImplementedInterfaces(Class entry) {
		final Vector interfaces = new Vector(Arrays.asList(entry.getInterfaces()));
		
		final int size = interfaces.size();
		for (int i=0; i<size; ++i) {
			interfaces.addAll(getAllImplementedInterfaces((Class)interfaces.get(i)));
		}
		
		return interfaces;
	}

}

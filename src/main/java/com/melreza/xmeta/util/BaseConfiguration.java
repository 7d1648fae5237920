/*
 * Builds implementation objects named by configuration entries. An entry is first resolved to a
 * class through the wrapped IConfiguration, which is handed the interfaces the class must
 * implement. The class is then instantiated, preferring a public constructor that takes an
 * IConfiguration and receives the current configuration, and otherwise using the no-argument
 * constructor. Lookup and instantiation failures are rethrown as ConfigurationException with the
 * original exception as the cause. setConfiguration replaces the configuration used by later
 * lookups and later constructor calls.
 */
package com.melreza.xmeta.util;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;

/**
 * Base configuration functionality
 * 
 *
 */
public class BaseConfiguration {
	
	private static Logger logger_ = Logger.getLogger(BaseConfiguration.class);
	
	private IConfiguration configuration_;

	protected BaseConfiguration(IConfiguration configuration) {
		configuration_ = configuration;
	}
	
	/**
	 * @return Class
	 * @throws ConfigurationException
	 */
	public Class getConfigEntryAsClass(String entry) throws ConfigurationException {
		// An empty array names no required interfaces, so only the entry lookup itself is done.
		return getConfigEntryAsClass(entry, new Class[0]);
	}

	/**
	 * Gets the entry's value as a class and ensures that it implements the specified interfaces
	 *
	 * @return Class
	 * @param entry - configuration entry to evaluate
	 * @param requiredInterfaces - the interfaces that that this class must implement
	 * @throws ConfigurationException
	 */
	protected Class getConfigEntryAsClass(String entry, Class[] requiredInterfaces) throws ConfigurationException {
		
		if(logger_.isDebugEnabled()){
			logger_.debug("getConfigEntryAsClass: " + entry);
		}
			
		try {
			// Both lookup failures are rewrapped with the entry name in the message and logged
			// only at debug level, since the caller receives the exception.
			return configuration_.getEntryAsClass(entry, requiredInterfaces);
		} catch(EntryNotFoundException enfe) {
			String errorMessage = "EntryNotFoundException getting config entry " + entry + " as class";
			logger_.debug(errorMessage);
			throw new ConfigurationException(errorMessage, enfe);
		} catch(EntryValueFormatException eve) {
			String errorMessage = "EntryValueFormatException getting config entry " + entry + " as class";
			logger_.debug(errorMessage);
			throw new ConfigurationException(errorMessage, eve);
		}
	}
	
	/**
	 * Creates an instance of the class configured under the given key
	 * @param key
	 * @param requiredInterfaces
	 * @return Object
	 */
	public Object getImplObject(String key, Class []requiredInterfaces)
	throws ConfigurationException{
		
		if(logger_.isDebugEnabled()){
			logger_.debug("getImplObject: " + key);
		}
				
		// Fails with ConfigurationException before any instantiation if the entry is missing,
		// malformed, or rejected by the IConfiguration lookup.
		Class implClass = getConfigEntryAsClass(key, requiredInterfaces);
		
		Object o = createImplObject(implClass);
		
		if(logger_.isDebugEnabled()){
			logger_.debug("getImplObject: " + key + "returns: o");
		}
		return o;
	}
	
	/**
	 * Creates an instance of implClass, preferring a constructor that takes an IConfiguration
	 * @param implClass
	 * @return Object
	 */
	protected Object createImplObject(Class implClass)
		throws ConfigurationException{
		
		if(logger_.isDebugEnabled()){
			logger_.debug("createImplObject: " + implClass);
		}
				
		// A null result is the signal to fall back. It covers every reflective failure, including
		// a configuration constructor that exists but throws, in which case the no-argument
		// constructor is then tried.
		Object o = createWithConfig(implClass);
		
		if(null != o)
			return o;
			
		try {
			// Needs an accessible no-argument constructor. Its two failure types are logged at
			// error level and wrapped, unlike the silent fallback above.
			return implClass.newInstance();
		} catch(InstantiationException ie) {
			String errorMessage = "InstantiationException creating an instance of " + implClass.getName();
			logger_.error(errorMessage, ie);
			throw new ConfigurationException(errorMessage, ie);
		} catch(IllegalAccessException iae){
			String errorMessage = "IllegalAccessException creating an instance of " + implClass.getName();
			logger_.error(errorMessage, iae);
			throw new ConfigurationException(errorMessage, iae);
		}
	}
	
	/**
	 * Returns null rather than throwing, so createImplObject can try the next strategy. Each of
	 * the six catches only logs at debug level and leaves o null.
	 */
	private Object createWithConfig(Class implClass){
		Object o = null;
		try{
			Class []type = new Class[1];
			type[0]= IConfiguration.class;
			// Only a public constructor whose single parameter type is exactly IConfiguration
			// matches. For example, a class declaring only a public no-argument constructor throws
			// NoSuchMethodException here, and the method returns null.
			Constructor ctor = implClass.getConstructor(type);
			Object[] arglist = new Object[1];
			// The configuration current at call time is passed, so objects built after
			// setConfiguration receive the replacement.
			arglist[0] = configuration_;
			o = ctor.newInstance(arglist);
		}
		catch(SecurityException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("SecurityException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		catch(NoSuchMethodException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("NoSuchMethodException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		catch(IllegalArgumentException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("IllegalArgumentException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		catch(InstantiationException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("InstantiationException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		catch(IllegalAccessException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("IllegalAccessException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		catch(InvocationTargetException e)
		{
			if(logger_.isDebugEnabled()){
				logger_.debug("InvocationTargetException trying to instantiate " 
							+ implClass.getName()
							+ " with IConfiguration parameter");
			}
		}
		return o;
		
	}
	
	/**
	 * Gets the Configuration object in use
	 * @return IConfiguration
	 */
	public IConfiguration getConfiguration(){
		return configuration_;
	}
	
	/**
	 * Set the Configuration object to use
	 * @param configuration
	 */
	public void setConfiguration(IConfiguration configuration){
		// Objects already created keep the reference they were constructed with; only later
		// lookups and constructions see the new value.
		configuration_ = configuration;
	}
}

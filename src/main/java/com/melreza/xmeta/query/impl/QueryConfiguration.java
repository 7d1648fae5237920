/*
 * Looks up the class names of the query implementations from an IConfiguration. Both getters
 * follow the same pattern: they read one key as a class, passing IInternalQuery as the required
 * interface. Any of the three lookup failures is rethrown as a new ConfigurationException carrying
 * only the original message, and that exception is logged first. Unlike the collator settings, a
 * missing key gets no default and always fails.
 */
package com.melreza.xmeta.query.impl;

import com.melreza.xmeta.query.IInternalQuery;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 *	Main class containing various configurable parameters for query persistence manager
 */

public class QueryConfiguration {
/**
 * Instance logger, unlike the static logger in DefaultQueryResult, so each QueryConfiguration
 * holds its own reference.
 */
private Logger logger_ = Logger.getLogger(QueryConfiguration.class);

private static final String PERSISTENCE_MANAGER_QUERY_IMPL = "Query.PersistenceManager.Impl";
private static final String CORE_REPOSITORY_QUERY_IMPL = "Query.CoreRepository.Impl";
				
private IConfiguration configuration_ = null;

public QueryConfiguration (IConfiguration config) {
	configuration_ = config;
}

/**
 *	@return The Implementation for the query that this query persistence manager expects
 * @exception ConfigurationException
 */
public Class getPersistenceManagerQueryImpl() throws ConfigurationException {
	// The key and this one-element array go to getEntryAsClass together, so the configured class
	// is checked against IInternalQuery.
	Class[] requiredInterfaces = {IInternalQuery.class};
	try {
		return configuration_.getEntryAsClass(PERSISTENCE_MANAGER_QUERY_IMPL, requiredInterfaces);
	}catch(ConfigurationException e1){
		// Even a ConfigurationException is replaced by a fresh one, so the logged and thrown
		// object is always the new instance.
		ConfigurationException ex = new ConfigurationException(e1.getMessage());
		logger_.error(ex);
		throw ex;
	}catch(EntryNotFoundException e2){
		// A missing entry is not defaulted; it surfaces to the caller as a ConfigurationException.
		ConfigurationException ex = new ConfigurationException(e2.getMessage());
		logger_.error(ex);
		throw ex;
	}catch(EntryValueFormatException e3){
		ConfigurationException ex = new ConfigurationException(e3.getMessage());
		logger_.error(ex);
		throw ex;
	}
}

/**
 * @return The IInternalQuery implementation required by core repository
 * @exception ConfigurationException
 * @see com.melreza.xmeta.query.IInternalQuery
 */
public Class getCoreRepositoryQueryImpl() throws ConfigurationException {
	// Same steps as getPersistenceManagerQueryImpl, reading the core repository key instead.
	Class[] requiredInterfaces = {IInternalQuery.class};
	try {
		return configuration_.getEntryAsClass(CORE_REPOSITORY_QUERY_IMPL, requiredInterfaces);
	}catch(ConfigurationException e1){
		ConfigurationException ex = new ConfigurationException(e1.getMessage());
		logger_.error(ex);
		throw ex;
	}catch(EntryNotFoundException e2){
		ConfigurationException ex = new ConfigurationException(e2.getMessage());
		logger_.error(ex);
		throw ex;
	}catch(EntryValueFormatException e3){
		ConfigurationException ex = new ConfigurationException(e3.getMessage());
		logger_.error(ex);
		throw ex;
	}
}

/**
 * @return the IConfiguration object associated with this object.
 */
public IConfiguration getConfiguration() {
	// Returns the instance given to the constructor, which may be null if null was passed.
	return configuration_;
}
}

package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.mapping.IORMappingFactory;
import com.melreza.xmeta.persistence.orm.query.IInternalQueryFactory;
import com.melreza.xmeta.util.BaseConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * This class wraps another configuration and provides convenience methods to access the OJB persistence configuration parameters.
 */
public class OjbPersistentEObjectPersistenceConfiguration extends BaseConfiguration
{
	/**
	 * The configuration property key to retrieve the "showConfigurationDetails" value.
	 */
	protected static final String SHOW_CONFIGURATION_DETAILS = "OjbPersistentEObjectPersistence.configurationDetails";

	/**
	 * The configuration property key to retrieve the "showDbIoDetails" value.
	 */
	private static final String SHOW_DBIO_DETAILS = "OjbPersistentEObjectPersistence.dbioDetails";

	/**
	 * The configuration property key to retrieve "ojbJdbcConnectionDescriptor" value.
	 */
	protected static final String OJB_JDBC_CONNECTION_DESCRIPTOR = "OjbPersistentEObjectPersistence.ojbJdbcConnectionDescriptor";

	/**
	 * The configuration property key to retrieve "ojbPersistenceBrokerFactoryImpl" value.
	 */
	private static final String OJB_PERSISTENCE_BROKER_FACTORY_IMPL = "OjbPersistentEObjectPersistence.ojbPersistenceBrokerFactoryImpl";

	/**
	 * The configuration property key to retrieve "internalQueryFactoryImpl" value.
	 */
	private static final String INTERNAL_QUERY_FACTORY_IMPL = "OjbPersistentEObjectPersistence.internalQueryFactoryImpl";

	/**
	 * The configuration property key to retrieve "orMappingFactoryImpl" value.
	 */
	private static final String OR_MAPPING_FACTORY_IMPL = "OjbPersistentEObjectPersistence.orMappingFactoryImpl";

	/**
	 * The configuration property key to retrieve "maxRidsPerQuery" value.
	 */
	private static final String MAX_RIDS_PER_QUERY = "OjbPersistentEObjectPersistence.maxRidsPerQuery";

	/**
	 * The key uses the "OjbObjectPersistence." prefix, not "OjbPersistentEObjectPersistence." like
	 * the other keys, so the configuration file must name it that way.
	 */
	protected static final String OJB_BATCH_SIZE = "OjbObjectPersistence.ojbBatchSize";
	
	/**
     *  Defines if Bug 1301 workaround is enabled
     */
    private static final String BUG_1301_WORKAROUND_ENABLED = 
			"OjbPersistentEObjectPersistence.bug1301WorkaroundEnabled";

	/**
	 * Logging support.
	 */
	private static final Class myClass_ = OjbPersistentEObjectPersistenceConfiguration.class;
	/**
	 * Computed once at class load and used as the prefix of error messages built in this class.
	 */
	private static final String myClassName_ = myClass_.getName();
	/**
	 * Logs against the resolved class, so log4j category settings for this class name control
	 * these messages.
	 */
	private static Logger logger_ = Logger.getLogger(myClass_);

	/**
	 * Constructor.
	 * 
	 * @param config underlying configuration instance
	 */
	public OjbPersistentEObjectPersistenceConfiguration(IConfiguration config)
	{
		// All getters read through getConfiguration(), so each call sees the current value of the
		// wrapped configuration rather than a copy taken here.
		super(config);
	}

	/**
	 * Get "showConfigurationDetails" configuration parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public boolean showConfigurationDetails() throws ConfigurationException
	{
		try
		{
			// A missing key is an error here, not false: there is no default, and callers must
			// catch ConfigurationException.
			return getConfiguration().getEntryAsBoolean(SHOW_CONFIGURATION_DETAILS);
		}
		catch (EntryNotFoundException ex)
		{
			// Logged only at debug level because the caller receives the wrapped exception and
			// decides how to report it.
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
		catch (EntryValueFormatException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
	}

	/**
	 * Get "showDbIoDetails" configuration parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public boolean showDbIoDetails() throws ConfigurationException
	{
		try
		{
			// Same rule as showConfigurationDetails: a missing or badly formatted value throws
			// instead of defaulting to false.
			return getConfiguration().getEntryAsBoolean(SHOW_DBIO_DETAILS);
		}
		catch (EntryNotFoundException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
		catch (EntryValueFormatException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
	}

	/**
	 * Get "ojbPersistenceBrokerFactoryImpl" configuration parameter.<br/>
	 * This parameter is required and is expected to be <code>com.melreza.xmeta.persistence.orm.impl.ojb.IOjbPersistenceBrokerFactory.class</code> implementation.<br/>
	 * Exception will be thrown if there is no value specified in the configuration for this parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public IOjbPersistenceBrokerFactory getOjbPersistenceBrokerFactory() throws ConfigurationException
	{
		Class[] requiredInterfaces =
		{ IOjbPersistenceBrokerFactory.class };
		// The configured class must implement every interface in requiredInterfaces, otherwise the
		// lookup fails.
		Class clazz = getConfigEntryAsClass(OJB_PERSISTENCE_BROKER_FACTORY_IMPL, requiredInterfaces);
		// A new instance is created on every call, so two calls return two separate factories.
		return (IOjbPersistenceBrokerFactory) createImplObject(clazz);
	}

	/**
	 * Get "internalQueryFactoryImpl" configuration parameter.<br/>
	 * This parameter is required and is expected to be <code>com.melreza.xmeta.persistence.orm.query.IInternalQueryFactory.class</code> implementation.<br/>
	 * Exception will be thrown if there is no value specified in the configuration for this parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public IInternalQueryFactory getInternalQueryFactory() throws ConfigurationException
	{
		Class[] requiredInterfaces =
		{ IInternalQueryFactory.class };
		// As with the broker factory, each call builds a fresh query factory instance.
		Class implClass = getConfigEntryAsClass(INTERNAL_QUERY_FACTORY_IMPL, requiredInterfaces);
		return (IInternalQueryFactory) createImplObject(implClass);
	}

	/**
	 * Get "orMappingFactoryImpl" configuration parameter.<br/>
	 * This parameter is required and is expected to be <code>com.melreza.xmeta.persistence.orm.mapping.IORMappingFactory.class</code> implementation.<br/>
	 * Exception will be thrown if there is no value specified in the configuration for this parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public IORMappingFactory getIORMappingFactory() throws ConfigurationException
	{
		Class[] requiredInterfaces =
		{ IORMappingFactory.class };
		// Each call builds a fresh mapping factory instance.
		Class implClass = getConfigEntryAsClass(OR_MAPPING_FACTORY_IMPL, requiredInterfaces);
		return (IORMappingFactory) createImplObject(implClass);
	}

	/**
	 * Get "ojbJdbcConnectionDescriptor" configuration parameter.
	 * 
	 * @return ojbJdbcConnectionDescriptor
	 * @throws ConfigurationException if the value can't be obtained
	 */
	public String getOjbJdbcConnectionDescriptor() throws ConfigurationException
	{
		try
		{
			// This getter declares ConfigurationException from the lookup itself and rewraps it
			// with the property name.
			return getConfiguration().getEntryAsString(OJB_JDBC_CONNECTION_DESCRIPTOR);
		}
		catch (ConfigurationException ex)
		{
			logger_.error(ex);
			// The new exception carries only a message; the original cause is kept in the log, not
			// in the chain.
			throw new ConfigurationException(myClassName_ + ": Error: ConfigurationException exception. " + "Can't get OjbJdbcConnectionDescriptor specified by property=" + OJB_JDBC_CONNECTION_DESCRIPTOR);
		}
		catch (EntryNotFoundException ex)
		{
			logger_.error(ex);
			// The cause is dropped here too, so the logged stack trace is the only record of the
			// original failure.
			throw new ConfigurationException(myClassName_ + ": Error: EntryNotFoundException exception. " + "Can't get OjbJdbcConnectionDescriptor specified by property=" + OJB_JDBC_CONNECTION_DESCRIPTOR);
		}
	}

	/**
	 * Get "maxRidsPerQuery" configuration parameter.
	 * 
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public int getMaxRidsPerQuery() throws ConfigurationException
	{
		try
		{
			// The value is not checked for range; zero or a negative number is returned as
			// configured.
			return getConfiguration().getEntryAsInteger(MAX_RIDS_PER_QUERY);
		}
		catch (EntryNotFoundException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
		catch (EntryValueFormatException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
	}

	/**
	 * Get "ojbBatchSize" configuration parameter.
	 *
	 * @return configured value of the parameter
	 * @throws ConfigurationException if error occured that is why the value can't be obtained
	 */
	public int getOjbBatchSize() throws ConfigurationException
	{
		try
		{
			// No range check; callers receive whatever integer is configured, including zero or
			// negative values.
			return getConfiguration().getEntryAsInteger(OJB_BATCH_SIZE);
		}
		catch (EntryNotFoundException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
		catch (EntryValueFormatException ex)
		{
			logger_.debug(ex);
			throw new ConfigurationException(ex);
		}
	}
	
	
    /**
     * Get "bug1301WorkaroundEnabled" configuration parameter.
     *
     * @return configured value of the parameter
     * @throws ConfigurationException if error occurred that is why the value can't be obtained
     */
    public boolean getBug1301WorkaroundEnabled() throws ConfigurationException    
    {
        try
        {
            // Like the other boolean keys, absence throws rather than meaning disabled, so the
            // entry must be present.
            return getConfiguration().getEntryAsBoolean(BUG_1301_WORKAROUND_ENABLED);
        }
        catch (EntryNotFoundException ex)
        {
            logger_.debug(ex);
            throw new ConfigurationException(ex);
        }
        catch (EntryValueFormatException ex)
        {
            logger_.debug(ex);
            throw new ConfigurationException(ex);
        }
    }
}

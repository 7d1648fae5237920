package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

/**
 * This class provides configuration functionality for the Package Compiler.
 */
public class PackageCompilerConfiguration {

	/**
	 * The configuration key that identifies the output directory.
	 */
	private static final String OUTPUT_DIRECTORY_KEY =
		"PackageCompiler.outputDirectory";

	/**
	 * The configuration key that identifies the templates set that should be 
	 * used for processing. This should be a collection of strings.
	 */
	private static final String TEMPLATE_LIST_KEY =
		"PackageCompiler.templates";
	
	/**
	 * The configuration key that identifies the templates set that should be 
	 * used for processing in upgrade mode. This should be a collection of strings.
	 */
	private static final String TEMPLATE_UPGRADE_LIST_KEY =
		"PackageCompiler.templates.upgrade";

	/**
	 * The base of the key that identifies the template filename for a 
	 * particular set of templates. This will be completed with the name of 
	 * the template as provided in the TEMPLATE_LIST_KEY.
	 */
	private static final String TEMPLATE_FILE_NAME_BASE =
		"PackageCompiler.templateFileName.";

	/**
	 * The base of the key that identifies the output filename format for a 
	 * particular set of templates. This will be completed with the name of 
	 * the template as provided in the TEMPLATE_LIST_KEY.
	 */
	private static final String OUTPUT_FILE_NAME_FORMAT_BASE =
		"PackageCompiler.outputFileNameFormat.";

	/**
	 * The base of the key that indicates that this template should be used 
	 * for parsing  packages. It is completed with the name of the template 
	 * as provided in the TEMPLATE_LIST_KEY. The value should be "true" or 
	 * "false".
	 */
	private static final String PROCESS_PACKAGE_BASE =
		"PackageCompiler.useToProcessPackage.";

	/**
	 * The base of the key that indicates that this template should be used 
	 * for each class in the package. It is completed with the name of the 
	 * template as provided in the TEMPLATE_LIST_KEY. The value should be 
	 * "true" or "false".
	 */
	private static final String PROCESS_CLASSES_BASE =
		"PackageCompiler.useToProcessClasses.";

	/**
	 * The base of the key that indicates that this template should be used 
	 * for each intermediate table in the package. It is completed 
	 * with the name of the template as provided in the TEMPLATE_LIST_KEY. 
	 * The value should be "true" or "false".
	 */
	private static final String PROCESS_INTERMEDIATE_TABLES_BASE =
		"PackageCompiler.useToProcessIntermediateTables.";
	
	
	/**
	 * The configuration key that identifies the templates set that should be 
	 * used for processing database specific files. 
	 */
	private static final String DATABASE_TEMPLATE_LIST_KEY =
		"PackageCompiler.databaseTemplates.files";
	
	/**
	 * The configuration key that identifies the templates set that should be 
	 * used for processing upgrade files.
	 */
	private static final String DATABASE_UPGRADE_TEMPLATE_LIST_KEY =
				"PackageCompiler.databaseTemplates.upgrade.files";
	
	/**
	 * The key that identifies the root directory for database generated template files.
	 */
	private static final String DB_OUTPUT_DIR_KEY =
		"PackageCompiler.databaseTemplates.outputDir";
	
	/**
	 * The key that identifies the root directory for database specific template definitions.
	 */
	private static final String DB_TEMPLATE_DIR_KEY =
		"PackageCompiler.databaseTemplates.dir";
	
	
	/**
	 * The key that identifies the collection of supported databases for which
	 * the database templates are processed.
	 */
	private static final String SUPPORTED_DATABASES_LIST_KEY =
		"PackageCompiler.supportedDatabases";
	
	/**
	 * The key that identifies the database specific parameters that should be used during
	 * processing. Note that the PackageCompiler should handle any database specific 
	 * configuration details so that the templates are not tightly coupled with specific 
	 * variations between databases.
	 */
	private static final String DATABASE_PARAMETERS_BASE =
		"PackageCompiler.databaseParameters.";
	/**
	 * The key that identifies the database specific user name that should be used during
	 * processing. Note that the PackageCompiler should handle any database specific 
	 * configuration details so that the templates are not tightly coupled with specific 
	 * variations between databases.
	 */
	private static final String USER_KEY_BASE =
			"PackageCompiler.user.";
	
	/**
	 * The key that identifies the database specific password that should be used during
	 * processing. Note that the PackageCompiler should handle any database specific 
	 * configuration details so that the templates are not tightly coupled with specific 
	 * variations between databases.
	 */
	private static final String PASSWORD_KEY_BASE =
			"PackageCompiler.password.";
		/**
		 * The key that identifies the database specific connection URL that should be used during
		 * processing. Note that the PackageCompiler should handle any database specific 
		 * configuration details so that the templates are not tightly coupled with specific 
		 * variations between databases.
		 */
		private static final String CONNECTION_URL_KEY_BASE =
			"PackageCompiler.connectionURL.";
		
		/**
		 * The key that identifies the database specific JDBC driver that should be used during
		 * processing. Note that the PackageCompiler should handle any database specific 
		 * configuration details so that the templates are not tightly coupled with specific 
		 * variations between databases.
		 */
		private static final String JDBC_DRIVER_KEY_BASE =
					"PackageCompiler.jdbcDriver.";
		
		/**
		 * The key that identifies the database specific database name that should be used during
		 * processing. Note that the PackageCompiler should handle any database specific 
		 * configuration details so that the templates are not tightly coupled with specific 
		 * variations between databases.
		 */
		private static final String DB_NAME_BASE =
			"PackageCompiler.dbName.";
		
		
		/**
		 * The key that identifies the database specific table space name that should be used during
		 * processing. Note that the PackageCompiler should handle any database specific 
		 * configuration details so that the templates are not tightly coupled with specific 
		 * variations between databases.
		 */
		private static final String TABLESPACE_NAME_BASE =
			"PackageCompiler.tablespaceName.";
			
	/**
	 * The configuration key for the location of the ojb component.
	 */
	private static final String OJB_DEST_KEY = "PackageCompiler.ojb.dest";

	/**
	 * The configuration key for the deploy destination of the ojb component.
	 */
	private static final String OJB_DEPLOY_DEST_KEY =
		"PackageCompiler.deploy.dest";

	/**
	 * The configuration key for identifying if an artifact should be
	 * regenerated or not.  The string should be appended on with the key for
	 * which artifact overwrite setting is desired.
	 */
	private static final String REGENERATE_ARTIFACT_KEY =
		"PackageCompiler.regenerate.";

	/**
	 * The configuration key for identifying if the repository parsing
	 * activities should be skipped.
	 */
	private static final String SKIP_PARSING_OJB_KEY =
		"PackageCompiler.skip.parsing.repository.xml";

	/**
	 * The configuration key for the home directory of the ojb component.
	 */
	private static final String OJB_HOME_KEY = "PackageCompiler.ojb.home";
	
	/**
	 * The configuration key for the type of the target database to use.
	 */
	private static final String TARGET_DATABASE_KEY = "xmeta.target.database";
	
	/**
	 * The string that is used as a separator when creating resource names.
	 */
	private static final String TEMPLATE_RESOURCE_SEPERATOR = "/";

	/**
	 * The logger for this instance.
	 */
	private Logger logger_ =
		Logger.getLogger(PackageCompilerConfiguration.class);

	/**
	 * The micro configuration object that will be wrapped by this Configuration
	 * helper class.
	 */
	private IConfiguration config_ = null;
	
	/**
	 * boolean flag that determines if configuration should produce an upgrade artifacts. 
	 */
	private boolean upgrade;

	/**
	 * Creates an instance of this class with the specified configuration 
	 * object as the source of configuration parameters.
	 *
	 * @param config the configuration object that will be used as the source for configuration data.
	 */
	public PackageCompilerConfiguration(IConfiguration config)
	{
		// The configuration is kept as given; every read goes through it, so a null here fails
		// only on the first read, as a NullPointerException rather than a
		// PackageCompilerException.
		config_ = config;
	}

	/**
	 * Creates an instance of this class with the global configuration 
	 * settings.
	 *
	 * @throws ConfigurationException thrown when the micro configuration 
	 * component has an unexpected failure.
	 */
	public PackageCompilerConfiguration()
		throws ConfigurationException
	{
		// Any failure to build the global configuration is passed on unchanged as a
		// ConfigurationException.
		this(ConfigurationFactory.createGlobalConfiguration());

	}

	/**
	 * Returns the template settings that should be applied when the compiler 
	 * is run.
	 *
	 * @return the template settings as a collection of template setting objects.
	 * Each element will a configured <code>TemplateSettings</code> instance.
	 * @throws PackageCompilerException thrown if the configuration settings 
	 * are invalid or could not be loaded.
	 */
	public Collection getTemplateSettings()
		throws PackageCompilerException
	{
		// The list read depends on the upgrade flag, so setUpgrade must be called before this
		// method for upgrade templates to be chosen.
		Collection templateKeys = getTemplateKeys();
		Collection templateSettings = new LinkedList();
		
		Iterator it = templateKeys.iterator();
		while(it.hasNext())
		{
			String templateKey = (String) it.next();
			if(logger_.isDebugEnabled())
				logger_.debug("Getting template settings for: " + templateKey);
			// Settings are added in the order the keys are listed; a missing or malformed
			// per-template key stops the whole call with a PackageCompilerException.
			templateSettings.add(getTemplateSettings(templateKey));
		}
		// Database template settings are appended after the general ones, so general templates
		// always come first in the returned collection.
		getDatabaseTemplateSettings(templateSettings);
		return templateSettings;
	}

	/**
	 * Returns true if the parsing of the OJB repository file for Persistence
	 * Manager specifics should be skipped.
	 */
	public boolean isSkipParseOjb()
	{
		// Only the exact lowercase string "true" turns skipping on; "TRUE", "yes" or a missing key
		// all leave it off.
		boolean skipParseOjb = false;
		String skipParseOjbString = "";
		try
		{
			// readStringFromConfig logs at error level before throwing, so a missing key still
			// produces an error log line even though it is treated as false here.
			skipParseOjbString = readStringFromConfig(SKIP_PARSING_OJB_KEY);
		}
		catch (PackageCompilerException e)
		{
			// The key could not be read, so parsing is not skipped
		}
		// If the read throws, the empty string set above is compared, which keeps this check free
		// of a null dereference.
		if (skipParseOjbString.equals("true"))
			skipParseOjb = true;
		return skipParseOjb;
	}

	/**
	 * Returns the home directory of the ojb component.
	 */
	public String getOjbHome()
	{
		// This default is returned only when the key cannot be read; an empty value from the
		// configuration is returned as is.
		String ojbHome = "target/integration-test-ojb-config";
		try
		{
			ojbHome = readStringFromConfig(OJB_HOME_KEY);
		}
		catch (PackageCompilerException e)
		{
			logger_.warn(
				"Configuration exception trying to read key "
					+ OJB_HOME_KEY
					+ ". Using default directory "
					+ ojbHome,
				e);
		}
		return ojbHome;
	}

	/**
	 * Returns the output directory name, or a default relative directory if
	 * the key is empty or could not be read.
	 */
	public String getOutputDirectoryName()
	{
		String fileName = null;
		try
		{
			fileName = readStringFromConfig(OUTPUT_DIRECTORY_KEY);
			// Unlike the other getters, an empty value is treated the same as a missing key and
			// falls back to the default.
			if ("".equals(fileName))
			{
				logger_.warn(
					"Key "
						+ OUTPUT_DIRECTORY_KEY
						+ " was not set, using default value.");
				fileName = null;
			}
		}
		catch (PackageCompilerException e)
		{
			logger_.warn(
				"Configuration exception trying to read key "
					+ OUTPUT_DIRECTORY_KEY
					+ ", using default value.",
				e);
		}
		if (fileName == null)
		{
			// Default is relative to the working directory, for example "../bin/out" on Unix or
			// "..\bin\out" on Windows.
			fileName = ".." + File.separator + "bin" + File.separator + "out";
		}
		if(logger_.isDebugEnabled())
		{
			logger_.debug("Output directory is: " + fileName);
		}
		return fileName;
	}

	/**
	 * Returns a String that identifies the target database for the runtime
	 * environment.
	 */
	public String getTargetDatabase()
	{
		// Set the default target database type.
                String targetDatabase = "sqlserver";
		
		// An empty value read from the configuration is returned as is; only a failed read keeps
		// the default.
		try
		{
			// Read the target database type from properties.
			targetDatabase = readStringFromConfig(TARGET_DATABASE_KEY);
			
			if(logger_.isDebugEnabled())
			{
				logger_.debug("Target database is: " + targetDatabase);
			}
		}
		catch(PackageCompilerException e)
		{
			logger_.warn(
				"Configuration exception trying to read key "
					+ TARGET_DATABASE_KEY
					+ ". Using default target database "
					+ targetDatabase
					+ "",
				e);
		}
		return targetDatabase;
	}

	/**
	 * Returns the destination directory of the ojb component.
	 */
	public String getOjbDest()
	{
		// The default is kept only when the read throws; an empty configured value replaces it.
		String ojbDest = "../jboss-3.2.3/server/xmeta/lib";
		try
		{
			ojbDest = readStringFromConfig(OJB_DEST_KEY);
			if(logger_.isDebugEnabled())
			{
				logger_.debug("OJB destination is: " + ojbDest);
			}
		}
		catch(PackageCompilerException e)
		{
			logger_.warn(
				"Configuration exception trying to read key "
					+ OJB_DEST_KEY
					+ ". Using default target database "
					+ ojbDest
					+ "",
				e);
		}
		return ojbDest;
	}

	/**
	 * Returns the deploy destination directory of the ojb component.
	 */
	public String getOjbDeployDest()
	{
		// This default matches the one in getOjbDest, so both destinations point to the same
		// directory unless configured.
		String ojbDeployDest = "../jboss-3.2.3/server/xmeta/lib";
		try
		{
			ojbDeployDest = readStringFromConfig(OJB_DEPLOY_DEST_KEY);
			if(logger_.isDebugEnabled())
			{
				logger_.debug("OJB destination is: " + ojbDeployDest);
			}
		}
		catch(PackageCompilerException e)
		{
			logger_.warn(
				"Configuration exception trying to read key "
					+ OJB_DEPLOY_DEST_KEY
					+ ". Using default ojb dest "
					+ ojbDeployDest
					+ "",
				e);
		}
		return ojbDeployDest;
	}
	
	/**
	 * Adds one template setting per supported database and database template
	 * to the given collection.
	 */
	private void getDatabaseTemplateSettings(Collection templateSettings) throws PackageCompilerException
	{
		// All database template settings are read once up front, so a bad key fails before any
		// database-specific setting is built.
		Collection databaseTemplateKeys = getDatabaseTemplateKeys();
		Collection databaseTemplateSettings = new LinkedList();
		Iterator it = databaseTemplateKeys.iterator();
		while(it.hasNext())
		{
			String templateKey = (String) it.next();
			if(logger_.isDebugEnabled())
				logger_.debug("Getting database template settings for: " + templateKey);
			databaseTemplateSettings.add(getDatabaseTemplateSettings(templateKey));
		}
		// The result holds one entry per supported database per database template; with 2
		// databases and 3 templates, 6 entries are added, grouped by database.
		Collection supportedDatabases = readStringCollectionFromConfig(SUPPORTED_DATABASES_LIST_KEY);
		Iterator dbIt = supportedDatabases.iterator();
		while (dbIt.hasNext()){
			String dbKey = (String) dbIt.next();
			// The inner iterator is reset for each database so every database sees every template.
			it = databaseTemplateSettings.iterator();
			while(it.hasNext())
			{
			TemplateSettings dbTemplateSettings = (TemplateSettings) it.next();
			if(logger_.isDebugEnabled())
				logger_.debug("Getting template settings for: " + dbKey);
			// A new settings object is built on each pass, so the database-specific entries do not
			// share state with the general entry they were built from.
			templateSettings.add(getDatabaseSpecificTemplate(dbKey, dbTemplateSettings));
			}
		}
	}
	
	/**
	 * Builds the template settings for the given database from the general
	 * database template settings and the database specific configuration.
	 */
	private Object getDatabaseSpecificTemplate(String dbName, TemplateSettings generalSettings) throws PackageCompilerException
	{
		// These names must match the supported database keys exactly; any other spelling is
		// handled by the optional tablespace branch.
		final String db2_8_zOS = "db2_8_zOS";
		final String db2_8_zOS_nls = "db2_8_zOS_nls";
		final String db2_9_zOS = "db2_9_zOS";
		final String db2_9_zOS_nls = "db2_9_zOS_nls";
		
		TemplateSettings ret = new TemplateSettings();
		ret.setDatabaseKey(dbName);
		String fileName = generalSettings.getTemplateFileName();
		String outputFileName = generalSettings.getOutputFileNameFormat();
		// The template and output directories are read again for every database and template pair,
		// and a missing key fails the whole run.
		String templateDir = readStringFromConfig(DB_TEMPLATE_DIR_KEY);
		String outputDir = readStringFromConfig(DB_OUTPUT_DIR_KEY);
		boolean regenerateArtifact = generalSettings.isRegenerateArtifact_();
		Class[] interfaces = {IDatabaseParameters.class};
		// A new parameters instance is created per call, so each database-specific template gets
		// its own object to configure.
		IDatabaseParameters dbParams = readObjectFromConfig(DATABASE_PARAMETERS_BASE + dbName, interfaces);
		String userKey = USER_KEY_BASE + dbName;
		String passwordKey = PASSWORD_KEY_BASE + dbName;
		String connectionURLKey = CONNECTION_URL_KEY_BASE + dbName;
		String jdbcDriverKey = JDBC_DRIVER_KEY_BASE + dbName;
		String dbNameKey = DB_NAME_BASE + dbName;
		String tablespaceNameKey = TABLESPACE_NAME_BASE + dbName;
		
		// User, password, URL and driver are required for every supported database; any missing
		// key throws.
		String userName = readStringFromConfig(userKey);
		String password = readStringFromConfig(passwordKey);
		String connectionURL = readStringFromConfig(connectionURLKey);
		String jdbcDriver = readStringFromConfig(jdbcDriverKey);
		
		
		dbParams.setUserName(userName);
		dbParams.setPassword(password);
		dbParams.setConnectionURL(connectionURL);
		dbParams.setJdbcDriver(jdbcDriver);

		// DB2 on z/OS requires a database name and a tablespace name; for the
		// other databases the tablespace name is optional.
		if (db2_8_zOS.equals(dbName) || db2_8_zOS_nls.equals(dbName) || db2_9_zOS.equals(dbName) ||db2_9_zOS_nls.equals(dbName))
		{
			String zDbName = readStringFromConfig(dbNameKey);
			String tablespaceName = readStringFromConfig(tablespaceNameKey);
			dbParams.setDbName(zDbName);
			dbParams.setTablespaceName(tablespaceName);
			
		}
		
		else{
			String tablespaceName = null;
			try
			{
				// The configuration is read directly so that a missing key is not logged as an
				// error; the tablespace name then stays null.
				tablespaceName = config_.getEntryAsString(tablespaceNameKey);
			}
			catch (ConfigurationException e)
			{
				// Just means its not needed for this DB 
			}
			catch (EntryNotFoundException e)
			{
				// Just means its not needed for this DB
			}
			dbParams.setTablespaceName(tablespaceName);
		}
		
		ret.setTemplateFileName(templateDir + TEMPLATE_RESOURCE_SEPERATOR + fileName);
		// For example, output dir "gen", database "db2_9_zOS" and format "x.sql" give
		// "gen/db2_9_zOS/x.sql", keeping each database's output in its own subdirectory.
		ret.setOutputFileNameFormat(outputDir + TEMPLATE_RESOURCE_SEPERATOR + dbName + TEMPLATE_RESOURCE_SEPERATOR + outputFileName);
		ret.setProcessPackage(generalSettings.isProcessPackage());
		ret.setProcessClasses(generalSettings.isProcessClasses());
		ret.setProcessIntermediateTables(generalSettings.isProcessIntermediateTables());
		ret.setDatabaseParameters(dbParams);
		ret.setRegenerateArtifact_(regenerateArtifact);
		return ret;

		
	}
	/**
	 * Returns the general settings for the specified database template; these
	 * are used to process packages only.
	 */
	private TemplateSettings getDatabaseTemplateSettings(String templateKey)
	throws PackageCompilerException
	{
		
	// Database templates share the file name, output format and regenerate key prefixes with
	// general templates, so a name used in both lists reads the same entries.
	String templateFileNameKey =	TEMPLATE_FILE_NAME_BASE + templateKey;
	String outputFileNameKey = OUTPUT_FILE_NAME_FORMAT_BASE + templateKey;
	
	String regenerateArtifact = REGENERATE_ARTIFACT_KEY + templateKey;
		
		TemplateSettings ret = new TemplateSettings();
		ret.setDatabaseKey(templateKey);
		ret.setTemplateFileName(readStringFromConfig(templateFileNameKey));
		ret.setOutputFileNameFormat(readStringFromConfig(outputFileNameKey));
		ret.setRegenerateArtifact_(readBooleanFromConfig(regenerateArtifact));
		// Database templates always process the package only; the per-template process flags are
		// not read for them.
		ret.setProcessPackage(true);
		ret.setProcessClasses(false);
		ret.setProcessIntermediateTables(false);
		return ret;
	}
	/**
	 * Returns the template settings for the specified template.
	 *
	 * @template key the friendly name for the temlate. This is the name of 
	 * the template as provided in the TEMPLATE_LIST_KEY.
	 * @return configured template setting object
	 */
	private TemplateSettings getTemplateSettings(String templateKey)
		throws PackageCompilerException
	{
		// Every key is built from the template name, for example
		// "PackageCompiler.templateFileName." followed by that name.
		String templateFileNameKey =
			TEMPLATE_FILE_NAME_BASE + templateKey;
		String outputFileNameKey =
			OUTPUT_FILE_NAME_FORMAT_BASE + templateKey;
		String processPackageKey =
			PROCESS_PACKAGE_BASE + templateKey;
		String processClassesKey =
			PROCESS_CLASSES_BASE + templateKey;
		String processIntermediateTablesKey =
			PROCESS_INTERMEDIATE_TABLES_BASE + templateKey;

		String regenerateArtifactKey = REGENERATE_ARTIFACT_KEY + templateKey;

		TemplateSettings ret = new TemplateSettings();
		ret.setDatabaseKey(templateKey);
		ret.setTemplateFileName(readStringFromConfig(templateFileNameKey));
		ret.setOutputFileNameFormat(
			readStringFromConfig(outputFileNameKey));
		// All four boolean keys are required; a missing one or a value that is not a valid boolean
		// throws a PackageCompilerException.
		ret.setProcessPackage(readBooleanFromConfig(processPackageKey));
		ret.setProcessClasses(readBooleanFromConfig(processClassesKey));
		ret.setProcessIntermediateTables(
			readBooleanFromConfig(processIntermediateTablesKey));
		ret.setRegenerateArtifact_(
			readBooleanFromConfig(regenerateArtifactKey));
			
		return ret;
	}

	/**
	 * Returns a collection of strings that identify the template sets that 
	 * should be used for the processing.
	 *
	 * @return a collection that contains the identifiers for the templates 
	 * to use.
	 * @throws PackageCompilerException thrown if there are any problems 
	 * loading the configuration data.
	 */
	private Collection getTemplateKeys()
		throws PackageCompilerException
	{
		// The flag picks one list or the other; upgrade mode never merges in the normal template
		// list.
		if (upgrade)
			return readStringCollectionFromConfig(TEMPLATE_UPGRADE_LIST_KEY);
		else
			return readStringCollectionFromConfig(TEMPLATE_LIST_KEY);
	}
	
	private Collection getDatabaseTemplateKeys()
	throws PackageCompilerException
{
	// Follows the same rule as getTemplateKeys, using the database template lists.
	if (upgrade)
		return readStringCollectionFromConfig(DATABASE_UPGRADE_TEMPLATE_LIST_KEY);
	else
		return readStringCollectionFromConfig(DATABASE_TEMPLATE_LIST_KEY);
}

	/**
	 * Reads the specific boolean value from the configuration.
	 *
	 * @param key the key for the value that is to be set.
	 * @return the value of the requested setting.
	 * @throws PackageCompilerException thrown when the configuration is invalid or could not be read.
	 */
	private boolean readBooleanFromConfig(String key)
		throws PackageCompilerException
	{
		boolean val = false;
		try
		{
			// The local default of false is never returned on failure, because every catch
			// rethrows.
			val = config_.getEntryAsBoolean(key);
		}
		catch (ConfigurationException e)
		{
			logger_.error(
				"ConfigurationException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.error(
				"EntryNotFoundException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		catch (EntryValueFormatException e)
		{
			logger_.error(
				"EntryValueFormatException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		return val;
	}

	/**
	 * Reads the specific String value from the configuration.
	 *
	 * @param key the key for the value that is to be set.
	 * @return the value of the requested setting.
	 * @throws PackageCompilerException thrown when the configuration is invalid or could not be read.
	 */
	private String readStringFromConfig(String key)
		throws PackageCompilerException
	{
		String val = null;
		try
		{
			// An empty configured value is returned as is; callers that need a value must check
			// for it themselves.
			val = config_.getEntryAsString(key);
		}
		catch (ConfigurationException e)
		{
			logger_.error(
				"ConfigurationException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.error(
				"EntryNotFoundException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		return val;
	}

	/**
	 * Reads the specific collection value from the configuration.
	 *
	 * @param key the key for the value that is to be set.
	 * @return the value of the requested setting as a collection 
	 * of <code>String</code> objects.
	 * @throws PackageCompilerException thrown when the configuration is invalid or could not be read.
	 */
	private Collection readStringCollectionFromConfig(String key)
		throws PackageCompilerException
	{
		Collection val = null;
		try
		{
			// The collection returned by the configuration is passed back directly and callers
			// iterate it as String elements.
			val = config_.getEntryAsStringCollection(key);
		}
		catch (ConfigurationException e)
		{
			logger_.error(
				"ConfigurationException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		catch (EntryNotFoundException e)
		{
			logger_.error(
				"EntryNotFoundException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		catch (EntryValueFormatException e)
		{
			logger_.error(
				"EntryValueFormatException trying to read key " + key,
				e);
			throw new PackageCompilerException(e);
		}
		return val;
	}
	
	
/**
 * Instantiates the database parameters class configured under the given key.
 */
private IDatabaseParameters readObjectFromConfig(String key, Class []interfaces)
throws PackageCompilerException
{
	Object ret = null;
	
	Class clazz = null;
	try
	{
		// The interfaces array is passed to the configuration along with the key so the class it
		// returns can be cast to IDatabaseParameters below.
		clazz = config_.getEntryAsClass(key, interfaces);
	}
	catch (ConfigurationException e)
	{
		logger_.error(
			"ConfigurationException trying to read key " + key,
			e);
		throw new PackageCompilerException(e);
	}
	catch (EntryNotFoundException e)
	{
		logger_.error(
			"EntryNotFoundException trying to read key " + key,
			e);
		throw new PackageCompilerException(e);
	}
	catch (EntryValueFormatException e)
	{
		logger_.error(
			"EntryValueFormatException trying to read key " + key,
			e);
		throw new PackageCompilerException(e);
	}
	try {
		// The configured class needs an accessible no-argument constructor; otherwise this throws
		// and is wrapped in a PackageCompilerException.
		ret = clazz.newInstance();
	}
	catch (InstantiationException e)
	{
		logger_.error(
			"InstantiationException trying to read key " + key,
			e);
		throw new PackageCompilerException(e);
	}
	catch (IllegalAccessException e)
	{
		logger_.error(
			"IllegalAccessException trying to read key " + key,
			e);
		throw new PackageCompilerException(e);
	}
	// The cast relies on the configuration having returned a class that implements the requested
	// interfaces.
	return (IDatabaseParameters)ret;
}

	/**
	 * @return the upgrade
	 */
	public boolean isUpgrade()
	{
		return upgrade;
	}

	/**
	 * @param upgrade the upgrade to set
	 */
	public void setUpgrade(boolean upgrade)
	{
		this.upgrade = upgrade;
	}
	
	/**
	 * Returns the database parameters to plug into the target database template.
	 */
	public IDatabaseParameters getTargetDatabaseParameters()
	throws PackageCompilerException
	{
		Class[] interfaces = {IDatabaseParameters.class};
		// The key uses getTargetDatabase, which falls back to its default name when the target key
		// cannot be read.
		return readObjectFromConfig(DATABASE_PARAMETERS_BASE + getTargetDatabase(), interfaces);
	}

	/**
	 * Returns the database parameters to plug into the templates.
	 * @param database the friendly name of the desired database.  
	 */
	public IDatabaseParameters getDatabaseParameters(String database)
	throws PackageCompilerException
	{
		Class[] interfaces = {IDatabaseParameters.class};
		// The parameters are created but not filled; connection details are only set in
		// getDatabaseSpecificTemplate.
		return readObjectFromConfig(DATABASE_PARAMETERS_BASE + database, interfaces);
	}

}

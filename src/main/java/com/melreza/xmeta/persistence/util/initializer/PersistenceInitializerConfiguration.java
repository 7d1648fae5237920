package com.melreza.xmeta.persistence.util.initializer;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.encryption.EncryptionUtils;
import com.melreza.xmeta.util.encryption.IEncryptor;

import java.util.Collection;

import org.apache.log4j.Logger;

/**
 * PersistenceInitializerConfiguration is a wrapper around
 * IConfiguration that provides access to the PersistenceInitializer's
 * configuration properties.
 * <p>
 * It relies on the following configuration properties:
 * <li><b>PersistenceInitializer.persistenceInitializerImpl</b> -
 *     class name of custom persistence initializer</li>
 * <li><b>PersistenceInitializer.jdbcDriver</b> -
 *     JDBC driver class name</li>
 * <li><b>PersistenceInitializer.connectionURL</b> -
 *     DB provider connection URL</li>
 * <li><b>PersistenceInitializer.user</b> -
 *     user name to connect to DB provider</li>
 * <li><b>PersistenceInitializer.password</b> -
 *     password to connect to DB provider</li>
 * <li><b>PersistenceInitializer.sqlDir</b> -
 *     SQL files directory</li>
 * <li><b>PersistenceInitializer.sqlFileList</b> -
 *     list of SQL files to execute</li>
 * <li><b>PersistenceInitializer.executeStatementsSeparately</b> -
 *     use true to execute statements separately (not in a batch) or false otherwise</li>
 * <li><b>PersistenceInitializer.commitEachStatement (optional)</b> -
 *     commit each SQL statement execution to recover from failures</li>
 * <li><b>PersistenceInitializer.dropMissingTableSQLCode (optional)</b> -
 *     SQL code that identifies a failure for a 'drop table' command caused by
 *     an attempt to drop missing table. Use this property for DB providers
 *     that don't provide the capability to check for table existence
 *     such as IF EXISTS extension for 'drop table' statement.
 *     Set this property to suppress exceptions due to drop table failures with the specified SQL code.</li>
 * <li><b>PersistenceInitializer.additSQLScripts</b> -
 *     SQL scripts are scheduled for additional execution before or after each 
 *     script file inserted into list of SQL files to execute. There can be several parameters:
 *     <li>BEFORE{...} - default SQL script executed before each SQL file</li>
 *     <li>AFTER{...} - default SQL script executed after each SQL file</li>
 *     <li>BEFORE_<em>SQL_file_name</em>{...} - SQL script executed before the specified
 *     <em>SQL_file_name</em> in the SQL files list</li>
 *     <li>AFTER_<em>SQL_file_name</em>{...} - SQL script executed after the specified
 *     <em>SQL_file_name</em> in the SQL files list</li>
 * </li>
 * <li><b>PersistenceInitializer.additExecScripts</b> -
 *     Executable scripts are scheduled for additional execution before or after each 
 *     script file inserted into list of SQL files to execute. There can be several parameters. Please see
 *     the description for
 *     <em>PersistenceInitializer.additSQLScripts</em> configuration property above.</li>
 * </p>
 * 
 * @see IConfiguration
 */
public class PersistenceInitializerConfiguration
{
  /**
   * Class instance logger.
   */
  private Logger logger_ =
    Logger.getLogger(PersistenceInitializerConfiguration.class);
  /**
   * XMeta persistence initializer configuration properties prefix.
   */
  public static final String PERSISTENT_INITIALIZER_PREFIX =
    "PersistenceInitializer";
  /**
   * XMeta persistence initializer persistence initializer implementation class name property.
   */
  public static final String PERSISTENT_INITIALIZER_IMPL =
    PERSISTENT_INITIALIZER_PREFIX + ".persistenceInitializerImpl";
  /**
   * XMeta persistence initializer JDBC driver property.
   */
  public static final String PERSISTENT_INITIALIZER_JDBC_DRIVER =
    PERSISTENT_INITIALIZER_PREFIX + ".jdbcDriver";
  /**
   * XMeta persistence initializer DB connection URL property.
   */
  public static final String PERSISTENT_INITIALIZER_CONNECTION_URL =
    PERSISTENT_INITIALIZER_PREFIX + ".connectionURL";
  /**
   * XMeta persistence initializer DB user property.
   */
  public static final String PERSISTENT_INITIALIZER_USER =
    PERSISTENT_INITIALIZER_PREFIX + ".user";
  /**
   * XMeta persistence initializer DB password property.
   */
  public static final String PERSISTENT_INITIALIZER_PASSWORD =
    PERSISTENT_INITIALIZER_PREFIX + ".password";
  /**
   * XMeta persistence initializer SQL DB scripts directory property.
   */
  public static final String PERSISTENT_INITIALIZER_SQL_DIR =
    PERSISTENT_INITIALIZER_PREFIX + ".sqlDir";
  /**
   * XMeta persistence initializer name of SQL file that holds
   * list of files for execution (to has all dependent files in one place).
   * It is assumed that this file resides in the same directory
   * as referenced (included) SQL files.
   *
   */
  public static final String PERSISTENT_INITIALIZER_INITDB_FILE_NAME =
    "/initdb.properties";

  /**
   * @see PERSISTENT_INITIALIZER_INITDB_FILE_NAME.
   * XMeta persistence initializer SQL DB initialization script list files property.
   */
  public static final String PERSISTENT_INITIALIZER_SQL_FILE_LIST =
    PERSISTENT_INITIALIZER_PREFIX + ".sqlFileList";
  /**
   * XMeta persistence initializer execute SQL statements in a separate batch.
   */
  public static final String PERSISTENT_INITIALIZER_EXECUTE_STATEMENTS_KEY =
    PERSISTENT_INITIALIZER_PREFIX + ".executeStatementsSeparately";
  /**
   * XMeta persistence initializer commit each SQL statement execution property.
   * @see PERSISTENCE_INITIALIZER_DROP_MISSING_TABLE_SQLCODE
   */
  public static final String PERSISTENT_INITIALIZER_COMMIT_EACH_STATEMENT_KEY =
    PERSISTENT_INITIALIZER_PREFIX + ".commitEachStatement";
  /**
   * XMeta persistence initializer DB dependent SQL error code
   * for failing "drop table" SQL statement.
   * @see PERSISTENT_INITIALIZER_COMMIT_EACH_STATEMENT_KEY
   */
  public static final String PERSISTENCE_INITIALIZER_DROP_MISSING_TABLE_SQLCODE =
    PERSISTENT_INITIALIZER_PREFIX + ".dropMissingTableSQLCode";
  /**
   * Current class name.
   */
  private static final String myClassName_ =
    PersistenceInitializerConfiguration.class.getName();
  /**
   * Additional SQL scripts property.
   */
  public static final String ADDITIONAL_SQL_SCRIPTS_KEY = 
    PERSISTENT_INITIALIZER_PREFIX + ".additSQLScripts";
  /**
   * Additional executable scripts property.
   */
  public static final String ADDITIONAL_EXECUTABLE_SCRIPTS_KEY = 
    PERSISTENT_INITIALIZER_PREFIX + ".additExecScripts";
  /**
   * XMeta configuration wrapped object.
   */
  private IConfiguration configuration_;

  /**
   * Constructor for PersistenceInitializerConfiguration.
   * 
   * @param config XMeta configuration, it must not be null
   */
  public PersistenceInitializerConfiguration(IConfiguration config)
  {
    // The configuration is held as given and not checked for null; a null value only fails later,
    // on the first entry lookup.
    configuration_ = config;
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_JDBC_DRIVER}
   * 
   * @return jdbc driver
   * @throws ConfigurationException
   */
  public String getJdbcDriver() throws ConfigurationException
  {
    return getConfigurationEntryString(PERSISTENT_INITIALIZER_JDBC_DRIVER);
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_CONNECTION_URL}
   * 
   * @return connection URL
   * @throws ConfigurationException
   */
  public String getConnectionURL() throws ConfigurationException
  {
    return getConfigurationEntryString(PERSISTENT_INITIALIZER_CONNECTION_URL);
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_USER}
   * Return user name in plain text.
   * 
   * @return user name
   * @throws ConfigurationException
   */
  public String getUser() throws ConfigurationException
  {
    // The user name is stored encrypted in the configuration, so the encryptor built from the same
    // configuration is needed to return plain text.
    IEncryptor encryptor = EncryptionUtils.getEncryptor(configuration_);
    String encryptedUsername =
      getConfigurationEntryString(PERSISTENT_INITIALIZER_USER);
    String decryptedUsername = encryptor.decrypt(encryptedUsername);
    return decryptedUsername;
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_PASSWORD}
   * Return password in plain text.
   * 
   * @return password value
   * @throws ConfigurationException
   */
  public String getPassword() throws ConfigurationException
  {
    // The password is stored encrypted like the user name and is decrypted here before it is
    // returned.
    IEncryptor encryptor = EncryptionUtils.getEncryptor(configuration_);
    String encryptedPassword =
      getConfigurationEntryString(PERSISTENT_INITIALIZER_PASSWORD);
    String decryptedPassword = encryptor.decrypt(encryptedPassword);
    return decryptedPassword;
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_SQL_DIR}
   * 
   * @return SQL files directory
   * @throws ConfigurationException
   */
  public String getSqlDirectory() throws ConfigurationException
  {
    return getConfigurationEntryString(PERSISTENT_INITIALIZER_SQL_DIR);
  }

  /**
   * Get configuration entry 
   * {@see PERSISTENT_INITIALIZER_SQL_FILE_LIST}
   * Return list of SQL files to execute in the order specified.
   * 
   * @return list of SQL files
   * @throws ConfigurationException
   */
  public Collection getSqlFileList() throws ConfigurationException
  {
    try
    {
      // The order of the returned collection is the order in which the SQL files run, so callers
      // must not reorder it.
      return configuration_
        .getEntryAsStringCollection(PERSISTENT_INITIALIZER_SQL_FILE_LIST);
    }
    catch (ConfigurationException e)
    {
      logger_.error(e.getMessage());
      // Each failure is rethrown as a ConfigurationException with the property name but without
      // the cause, so the only detail of the original error is the logged message.
      throw new ConfigurationException(
        myClassName_
          + ": Error: ConfigurationException exception. "
          + "Can't get property="
          + PERSISTENT_INITIALIZER_SQL_FILE_LIST);
    }
    catch (EntryNotFoundException e)
    {
      logger_.error(e.getMessage());
      throw new ConfigurationException(
        myClassName_
          + ": Error: EntryNotFoundException exception. "
          + "Can't get property="
          + PERSISTENT_INITIALIZER_SQL_FILE_LIST);
    }
    catch (EntryValueFormatException e)
    {
      logger_.error(e.getMessage());
      throw new ConfigurationException(
        myClassName_
          + ": Error: EntryValueFormatException exception. "
          + "Can't get property="
          + PERSISTENT_INITIALIZER_SQL_FILE_LIST);
    }
  }

  /**
   * Retrieves file name property associated with the specified
   * file key.
   * This method just wraps underlying ConfigurationException
   * and EntryNotFoundException.
   *
   * @param fileKey file key.
   * @return file name associated with the specified file key.
   * @throws ConfigurationException.
   */
  public String getFileName(String fileKey) throws ConfigurationException
  {
    // File keys are resolved under the initializer prefix, so a key "x" reads the property
    // "PersistenceInitializer.x".
    return getConfigurationEntryString(PERSISTENT_INITIALIZER_PREFIX
        + "." + fileKey);
  }

  /**
   * Checks whether the specified file could be silently processed
   * or not. Returns <code>true</code> if
   * <code>silent</code> attribute of the file is set to 
   * <code>true</code> or <code>false</code> otherwise.
   * Note that <code>false</code> also returned if 
   * <code>silent</code> attribute is not set for the specified file.
   * 
   * @param fileKey file key.
   * @return <code>true</code> if file could be silently processed or 
   * <code>false</code> otherwise. Note that <code>false</code> also returned if 
   * <code>silent</code> attribute is not set for the specified file.
   */
  public boolean getFileIsSilent(String fileKey)
  {
    boolean isSilent;
    try
    {
      // The silent flag is read as "PersistenceInitializer.<fileKey>.silent" and is logged as an
      // error when it is missing or malformed.
      isSilent = getConfigurationEntryBoolean(PERSISTENT_INITIALIZER_PREFIX
          + "." 
          + fileKey 
          + "."
          + "silent");
    }
    catch (ConfigurationException e)
    {
      // A missing, unreadable or non-boolean silent attribute counts as not silent, so this method
      // never throws.
      isSilent = false;
    }
    return isSilent ? true : false;
  }

  /**
   * Gets the DB dependent SQL code reported when dropping a missing
   * table, for DB providers that can't check whether a table exists
   * before dropping it.
   * 
   * @return DB dependent SQL code, 0 by default.
   */
  public int getDropMissingTableSQLCode()
  {
    int sqlCode = 0;
    try
    {
      // The lookup passes silent as false, so a missing optional code is still logged as an error
      // before the default is used.
      sqlCode =
        getConfigurationEntryInteger(
          PERSISTENCE_INITIALIZER_DROP_MISSING_TABLE_SQLCODE,
          false);
    }
    catch (ConfigurationException e)
    {
      // Zero means no drop-table SQL code is configured; the value 0 is also what callers see when
      // the entry is malformed.
      sqlCode = 0;
    }
    return sqlCode;
  }

  /**
   * @return true to execute statements separately, false otherwise.
   * @throws ConfigurationException
   */
  public boolean isExecuteStatementsSeparately() throws ConfigurationException
  {
    // Unlike the optional flags, this entry is required: a missing or malformed value is logged
    // and rethrown.
    return getConfigurationEntryBoolean(PERSISTENT_INITIALIZER_EXECUTE_STATEMENTS_KEY);
  }
  
  /**
   * This configuration entry can be used to cause 
   * a DB provider to commit change after each SQL
   * statement execution.
   * 
   * @return <code>true</code> if each SQL statement execution
   * has to be committed or <code>false</code> otherwise.
   */
  public boolean isCommitEachStatement()
  {
    try
    {
      // The lookup is silent because the entry is optional, so a missing key returns false without
      // an error in the log.
      return getConfigurationEntryBoolean(PERSISTENT_INITIALIZER_COMMIT_EACH_STATEMENT_KEY,
                                          true);
    }
    catch(ConfigurationException e)
    {
      return false;
    }
  }

  /**
   * Gets additional SQL scripts to execute for the specified SQL file
   * prior to SQL files execution.
   * 
   * @return additional SQL scripts to execute for the specified SQL file
   * prior to SQL files execution.
   */
  public String getAdditionalSQLScripts()
  {
    try
    {
      // Null is returned when the entry is absent or unreadable, so callers must treat null as "no
      // additional scripts".
      return configuration_.getEntryAsString(ADDITIONAL_SQL_SCRIPTS_KEY);
    }
    catch (ConfigurationException e)
    {
      // Swallow the exception
    }
    catch (EntryNotFoundException e)
    {
      // We will just return null in this case
    }
    return null;
  }
  
  /**
   * Gets additional executable scripts to execute for the specified statement
   * prior to SQL/executable statements execution.
   * 
   * @return additional executable scripts to execute for the specified statement
   * prior to SQL/executable statements execution.
   */
  public String getAdditionalExecutableScripts()
  {
    try
    {
      // Null is returned when the entry is absent or unreadable, as for the additional SQL
      // scripts.
      return configuration_.getEntryAsString(ADDITIONAL_EXECUTABLE_SCRIPTS_KEY);
    }
    catch (ConfigurationException e)
    {
      // Swallow the exception
    }
    catch (EntryNotFoundException e)
    {
      // We will just return null in this case
    }
    return null;
  }
  
  /**
   * Retrieves an integer property associated with the specified
   * key.
   * This method just wraps underlying ConfigurationException,
   * EntryNotFoundException, and EntryValueFormatException.
   * 
   * @param key entry key.
   * @param silent if <b>true</b>, then failures such as property not
   * found or key not in integer format are not logged.
   * @return property value (integer type).
   * @throws ConfigurationException
   */
  private int getConfigurationEntryInteger(String key, boolean silent)
    throws ConfigurationException
  {
    try
    {
      // All three lookup failures become one ConfigurationException that keeps the original as its
      // cause, so callers need only one catch.
      return configuration_.getEntryAsInteger(key);
    }
    catch (ConfigurationException e)
    {
      String msg =
        "ConfigurationException exception while trying to read property "
          + key;
      // The message is still built and thrown when silent; only the log line is skipped.
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
    catch (EntryNotFoundException e)
    {
      String msg =
        "EntryNotFoundException exception while trying to read property "
          + key;
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
    catch (EntryValueFormatException e)
    {
      String msg =
        "EntryValueFormatException exception while trying to read property "
          + key;
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
  }

  /**
   * Retrieves a boolean property associated with the specified
   * key.
   * This method just wraps underlying 
   * ConfigurationException, EntryNotFoundException, and EntryValueFormatException.
   * 
   * @param key entry key.
   * @param silent if <b>true</b>, then failures such as property not
   * found or key not in boolean format are not logged.
   * @return property value (boolean type).
   * @throws ConfigurationException
   */
  private boolean getConfigurationEntryBoolean(String key, boolean silent)
    throws ConfigurationException
  {
    try
    {
      // Like the integer lookup, all failures are folded into a ConfigurationException that keeps
      // the cause.
      return configuration_.getEntryAsBoolean(key);
    }
    catch (ConfigurationException e)
    {
      String msg =
        "ConfigurationException exception while trying to read property "
          + key;
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
    catch (EntryNotFoundException e)
    {
      String msg =
        "EntryNotFoundException exception while trying to read property "
          + key;
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
    catch (EntryValueFormatException e)
    {
      String msg =
        "EntryValueFormatException exception while trying to read property "
          + key;
      if (!silent)
      {
        logger_.error(msg);
      }
      throw new ConfigurationException(msg, e);
    }
  }

  /**
   * Retrieves a boolean property associated with the specified
   * key, logging failures.
   * 
   * @param key entry key.
   * @return property value (boolean type).
   * @throws ConfigurationException
   */
  private boolean getConfigurationEntryBoolean(String key) throws ConfigurationException
  {
      // This overload always logs failures, so it suits required entries only.
      return getConfigurationEntryBoolean(key, false);
  }

  /**
   * Retrieves a property associated with the specified
   * entry.
   * This method just wraps underlying ConfigurationException
   * and EntryNotFoundException for
   * property string value accessor. 
   *
   * @param entry property name.
   * @return property value.
   * @throws ConfigurationException
   */
  private String getConfigurationEntryString(String entry)
    throws ConfigurationException
  {
    try
    {
      // Only string-typed entries go through here, so no format exception can arise.
      return configuration_.getEntryAsString(entry);
    }
    catch (ConfigurationException e)
    {
      logger_.error(e.getMessage());
      // The rethrown exception holds the property name but not the cause.
      throw new ConfigurationException(
        myClassName_
          + ": Error: ConfigurationException exception. "
          + "Can't get property="
          + entry);
    }
    catch (EntryNotFoundException e)
    {
      logger_.error(e.getMessage());
      throw new ConfigurationException(
        myClassName_
          + ": Error: EntryNotFoundException exception. "
          + "Can't get property="
          + entry);
    }
  }
}

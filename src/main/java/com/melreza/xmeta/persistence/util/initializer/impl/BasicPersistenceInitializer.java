/*
 * Builds a database schema by running SQL files over one JDBC connection and then launching
 * optional external scripts. The constructor resolves settings from the given configuration, or
 * from an initdb.properties file in the SQL directory when one is found, and copies them into
 * fields. initializePersistence then registers the driver, connects, turns auto-commit off, makes
 * sure the isolation level is READ_COMMITTED, and runs each listed SQL file and then any extra SQL
 * files. After that it commits, closes the connection and runs any extra executable scripts.
 * Statement execution is handed to JdbcStatementExecuter, and SQL is split on semicolons only when
 * separate execution is configured.
 */
package com.melreza.xmeta.persistence.util.initializer.impl;

import com.melreza.xmeta.persistence.util.initializer.IPersistenceInitializer;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerConfiguration;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;
import com.melreza.xmeta.util.config.impl.file.FlatFileConfiguration;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

/**
 * Class to set the database tx isolation level and 
 * to build the xmeta-schema from the sql-files.
 * Sql-Files are looked up in the path of the property:
 *        xmeta.persistenceInitializer.sqlDir (System-property first)
 * else   PersistenceInitializer.sqlDir
 */ 
public class BasicPersistenceInitializer implements IPersistenceInitializer
{
  /**
   * Instance logger; the nested StreamExhauster threads also write through it via their outer
   * reference.
   */
  private Logger logger_ = Logger.getLogger(BasicPersistenceInitializer.class);
  private PersistenceInitializerConfiguration config_;
  private String jdbcDriver_ = null;
  private String connectionURL_ = null;
  private String user_ = null;
  private String password_ = null;
  private String sqlDirectory_ = null;
  /**
   * Entries are keys, not paths: initializePersistence resolves each one through config_ to a file
   * name and a silent flag.
   */
  private Collection sqlFileList_ = null;
  /**
   * When true, each file's text is split on semicolons and sent statement by statement; otherwise
   * the whole file goes to the driver as one string.
   */
  private boolean executeStatementsSeparately_;
  /**
   * When true, every statement is committed right after it runs; otherwise work is committed once
   * near the end of initializePersistence.
   */
  private boolean commitEachStatement_ = false;
  /**
   * This and the next field hold semicolon-separated lists of extra file paths. They are first
   * filled from the caller's configuration inside getInitDBProperties, so those values take
   * precedence over config_; a null value falls back to a system property when the files are run.
   */
  private String additionalSQLScripts_ = null;
  private String additionalExecScripts_ = null;
  // Name of this class
  private String myClassName_ = getClass().getName();
  
  public BasicPersistenceInitializer( IConfiguration config ) throws PersistenceInitializerException
  {
    // getInitDBProperties runs before any field below is read; it may swap in an initdb.properties
    // configuration and also sets the extra-script fields and sqlDirectory_ as a side effect.
    // Field initializers have already run, so logger_ is usable there.
    config_ = new PersistenceInitializerConfiguration(getInitDBProperties(config));
    try
    {
      jdbcDriver_ = config_.getJdbcDriver();
      connectionURL_ = config_.getConnectionURL();
      user_ = config_.getUser();
      password_ = config_.getPassword();
      // Overwrites the directory that getInitDBProperties resolved with the one held by config_.
      sqlDirectory_ = config_.getSqlDirectory();
      sqlFileList_ = config_.getSqlFileList();
      executeStatementsSeparately_ = config_.isExecuteStatementsSeparately();
      commitEachStatement_ = config_.isCommitEachStatement();
      // These checks see the values already taken from the caller's configuration, so config_
      // supplies the lists only when that configuration had none.
      if (additionalSQLScripts_ == null)
        additionalSQLScripts_ = config_.getAdditionalSQLScripts();
      if (additionalExecScripts_ == null)
        additionalExecScripts_ = config_.getAdditionalExecutableScripts();
    }
    catch (ConfigurationException e)
    {
      // A missing required entry makes construction fail instead of leaving settings unread.
      String msg = "Can't get required property from configuration.";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
  }

  public void initializePersistence() throws PersistenceInitializerException
  { 
   // Start time for the elapsed-time debug log at the end.
   long startTime = System.currentTimeMillis();
   // The driver class is loaded before DriverManager is asked for a connection to its URL.
   registerDriver();
   Connection connection = getConnection();

   // Print metadata (JDBC Version and Driver version)
   try {
      // Metadata is only logged; a failure here is downgraded to a warning so schema building goes
      // on.
      DatabaseMetaData dmd = connection.getMetaData();
      if (logger_.isDebugEnabled())
      {
              logger_.debug( "Connected as user=" + dmd.getUserName() + " to: " + 
                      dmd.getDatabaseProductName() + " (" + 
                      dmd.getDatabaseMajorVersion() + "." + 
                      dmd.getDatabaseMinorVersion() + ") " + 
                      dmd.getDatabaseProductVersion() );
              logger_.debug( "JDBC " + dmd.getJDBCMajorVersion() + "." + 
                      dmd.getJDBCMinorVersion() + 
                      " driver: " + dmd.getDriverName() + " (" + 
                      dmd.getDriverVersion() + " / " + 
                      dmd.getDriverMajorVersion() + "." + 
                      dmd.getDriverMinorVersion() + ")");
      }
      else
      {
              logger_.info( "Connected as user=" + dmd.getUserName() + " to: " + 
                      dmd.getDatabaseProductName() + " (" + 
                      dmd.getDatabaseMajorVersion() + "." + 
                      dmd.getDatabaseMinorVersion() + ")");
      }
      
    }
    catch (SQLException e)
    {
      // Not much can be done
      logger_.warn("Error retrieving database metadata", e);
    }
   // Auto-commit is switched off before any SQL runs, so statements stay in one transaction unless
   // commitEachStatement_ commits them one by one.
   setAutoCommit(connection);
   setTxIsolationLevel(connection);

   // Files run in the collection's iteration order, so any dependency between files relies on that
   // order.
   Iterator iter = sqlFileList_.iterator();

   while (iter.hasNext())
   {
     String fileListEntry = (String)iter.next();
     String fileName = null;
     boolean isSilent = false;
     int dropMissingTableSQLCode = 0;
     try
     {
       // Each entry is looked up in config_ for its file name and for whether its errors are
       // logged at debug rather than error level; the drop-missing-table code is the same for
       // every entry.
       fileName = config_.getFileName(fileListEntry);
       isSilent = config_.getFileIsSilent(fileListEntry);
       dropMissingTableSQLCode = config_.getDropMissingTableSQLCode();
     }
     catch (ConfigurationException e)
     {
        String msg = "Can't get file name for fileEntry: " + fileListEntry;
        logger_.error(msg, e);
        throw new PersistenceInitializerException(msg, e);
     }
     // Example: directory /opt/sql and file name tables.sql give /opt/sql/tables.sql where the
     // separator is a slash. A missing file throws and stops the run.
     String filePath = sqlDirectory_ + File.separator + fileName;  
     String sql = getSqlFromFile(filePath);
     executeSql(connection, sql, isSilent, dropMissingTableSQLCode);
   }
   // Extra SQL files run silently with a drop-missing code of 0, so a failing DROP there is
   // ignored only when the driver reports error code 0; other failures are logged at debug level.
   checkForAdditionalSQL(connection,0);
   // This commit covers all work that was not already committed per statement.
   try
   {
     //Commit and close connection.
     connection.commit();
   }
   catch (SQLException e)
   {
      String msg = "Failed to commit transaction!";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
   }
   
   try
   {
      connection.close();
   }
    catch (SQLException e)
    {
      String msg = "Exception while closing connection.";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
   // External scripts start only after the SQL has been committed and the connection closed, so
   // they see the finished schema.
   checkForAdditionalScripts();
   long endTime = System.currentTimeMillis();
   if (logger_.isDebugEnabled() )
   {
       logger_.debug( "Initialization ElapsedTime=" + (endTime-startTime) + " ms." );
   }
  }
  
  /**
   * Takes the semicolon-separated list from additionalSQLScripts_, or from the
   * PersistenceInitializer.additSQLScripts system property when that field is null. It then runs
   * each file that exists through executeSql on the shared connection. Paths are used as given,
   * not joined with sqlDirectory_.
   */
  private void checkForAdditionalSQL(Connection connection, int dropMissingTableSQLCode) throws PersistenceInitializerException
  {
    String additionalSQL = additionalSQLScripts_;
    if( additionalSQL == null)
    {
      additionalSQL = System.getProperty("PersistenceInitializer.additSQLScripts");
    }
    Iterator iter = getCollectionFromString(additionalSQL).iterator();
    while (iter.hasNext())
    {
      String  sqlFile = (String)iter.next();
      File file = new File(sqlFile);
      // Unlike the listed schema files, a missing extra file is skipped with a debug message
      // instead of failing the run.
      if (!file.exists())
      {
        logger_.debug("File does not exist: " + sqlFile);
        continue;
      }
      String sql = getSqlFromFile(sqlFile);
      executeSql(connection, sql, true, dropMissingTableSQLCode);
    }
  }
  
  /**
   * Same lookup as checkForAdditionalSQL but for executables: the field first, then the
   * PersistenceInitializer.additExecScripts system property. Each entry goes to executeScript in
   * list order, and the first script that throws stops the rest.
   */
  private void checkForAdditionalScripts() throws PersistenceInitializerException
  {
    String additionalScripts = additionalExecScripts_;
    if( additionalScripts == null)
    {
      additionalScripts = System.getProperty("PersistenceInitializer.additExecScripts");
    }
    Iterator iter = getCollectionFromString(additionalScripts).iterator();
    while (iter.hasNext())
    {
      String scriptFile = (String)iter.next();  
      File file = new File(scriptFile);
      executeScript(file);
    }
  }
  
  /**
   * Runs one executable and blocks until it ends. A path that does not exist is skipped; a
   * non-zero exit code or an interruption while waiting becomes a PersistenceInitializerException.
   */
  private void executeScript(File file) throws PersistenceInitializerException
  {
    String path = file.getAbsolutePath();
    if (!file.exists())
    {
      if (logger_.isDebugEnabled())
      {
        logger_.debug(path + "Script does not exist:" + path);
      }
      return; // if it doesn't exist, don't execute.
    }
    
    if (logger_.isDebugEnabled())
    {
      logger_.debug("Attempting to execute " + path);
    }
    Process  process = null;

    try 
    {
      // The path itself is the command, so the file has to be directly executable by the operating
      // system.
      process =  Runtime.getRuntime().exec(file.getPath());
      logger_.info("Waiting for script to complete...");
      try 
      {
        // Both output pipes are drained on separate threads while this one waits, because a child
        // process can block once a pipe buffer fills, and then waitFor would not return.
        StreamExhauster  errorExhauster = new StreamExhauster(this, process.getErrorStream(), "ERROR");
        StreamExhauster  outputExhauster = new StreamExhauster(this, process.getInputStream(), "OUT");
        
        errorExhauster.start();
        outputExhauster.start();
        
        process.waitFor();
      } 
      catch (InterruptedException exe)
      {
        logger_.error("IO Error executing " + path);
        throw new PersistenceInitializerException("IO Error executing " + path, exe);
      }
      logger_.info("Script completed.");
      
      // Exit code 0 counts as success; any other value fails initialization even though the SQL
      // has already been committed.
      if (process.exitValue() != 0 ) 
      {
        String  msg = "Error executing script. Return code: " + process.exitValue();
        logger_.error(msg);
        throw new PersistenceInitializerException(msg);
      }
    }
    catch (IOException exc)
    {
      throw new PersistenceInitializerException(exc.getMessage(), exc);
    }
  }
   
  /**
   * Retrieves the SQLStatements from a given SQLFragment, executes them and commits them on demand.
   *
   */
  private void executeSql(Connection connection, String sql, boolean isSilent, int dropMissingTableSQLCode) throws PersistenceInitializerException
  {
    // With separate execution, the file text "create table a (x int); drop table b; " becomes
    // "create table a (x int)", " drop table b" and " ", and the executer skips the blank last
    // piece. Otherwise that text goes to the driver whole.
    if (executeStatementsSeparately_)
    {
      Collection statements = this.parseStatements(sql);
      System.out.println(statements.size());
      for (Iterator it = statements.iterator(); it.hasNext();)
      {
        executeStatement(connection, (String)it.next(), isSilent, dropMissingTableSQLCode);
      }
    }
    else
    {
      // if not executing statements separately, just execute what's handed to this method.
      executeStatement(connection, sql, isSilent, dropMissingTableSQLCode);
    }
  }
  
  /**
   * Executes a single SQL statement and commits on demand.
   */
  private void executeStatement(Connection connection, String sql, boolean isSilent, int dropMissingTableSQLCode) throws PersistenceInitializerException
  {

    // The executer logs SQL errors and does not rethrow them, so the commit below still runs after
    // a failed statement; only a failure to create the statement throws.
    JdbcStatementExecuter.executeStatement(connection, sql, isSilent, dropMissingTableSQLCode);

    if (commitEachStatement_)
    {
      try
      {
        connection.commit();
      }
      catch (SQLException e)
      {
        String msg = "Failed to commit transaction!";
        logger_.error(msg, e);
        throw new PersistenceInitializerException(msg, e);
      }      
    }
  }
  
  
  /**
   * Parses the parameter String for SQL statements and 
   * returns them as Strings in a Collection.
   */
  private Collection parseStatements(String sql)
  {
    Collection ret = new LinkedList();
    // StringTokenizer drops empty tokens, so ";;" yields nothing between the semicolons; every
    // semicolon splits, including one inside a quoted literal.
    StringTokenizer st = new StringTokenizer(sql, ";");
    while (st.hasMoreTokens())
    {
      ret.add(st.nextToken());
    }
    return ret;
  }
  
  /**
   * Chooses which configuration feeds PersistenceInitializerConfiguration. Along the way it reads
   * the extra-script lists from the caller's configuration, ignoring any error. It also sets
   * sqlDirectory_ from the xmeta.persistenceInitializer.sqlDir system property or, failing that,
   * from the PersistenceInitializer.sqlDir entry, and throws if that entry is absent.
   */
  private IConfiguration getInitDBProperties(IConfiguration config) throws PersistenceInitializerException
  {
    if (additionalSQLScripts_ == null)
    {
      try
      {
        additionalSQLScripts_ = config.getEntryAsString("PersistenceInitializer.additSQLScripts");
      }
      catch (Exception ignore){}
    }
    if (additionalExecScripts_ == null)
    {
      try
      {
        additionalExecScripts_ = config.getEntryAsString("PersistenceInitializer.additExecScripts");
      }
      catch (Exception ignore){}
    }
    sqlDirectory_ = System.getProperty("xmeta.persistenceInitializer.sqlDir");
    if ( sqlDirectory_ == null )
    {
       try
       {
         sqlDirectory_ = config.getEntryAsString( "PersistenceInitializer.sqlDir" );

       }
       catch (ConfigurationException exe)
       {
          throw new PersistenceInitializerException(exe.getMessage(), exe);
       }
       catch (EntryNotFoundException e)
       {
          throw new PersistenceInitializerException(e.getMessage(), e);
       }
    }
    // Example: directory /opt/sql gives /opt/sql/initdb.properties. When findPossibleURLs reports
    // a location and the file loads, it replaces the caller's configuration entirely; a load error
    // falls back to the caller's configuration with only a debug message.
    String dbintFilename = sqlDirectory_ + "/initdb.properties";
    // check to see if config file is found
    if ( FlatFileConfiguration.findPossibleURLs(dbintFilename).size() > 0 )
    {
      try
      {
         return ConfigurationFactory.createGlobalConfiguration(dbintFilename);
      }
      catch (ConfigurationException e)
      {
         String msg = e.getMessage();
         logger_.debug(msg);
      }
    }
    return config;
  }

  /**
   * Class.forName loads the driver class so its static initializer can register it with
   * DriverManager.
   */
  private void registerDriver() throws PersistenceInitializerException
  {
   try 
   {
      Class.forName(jdbcDriver_);
   } 
   catch (ClassNotFoundException e)
   {
      String msg = "Can't load driver class=" + jdbcDriver_;
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
   }
  }

  private Connection getConnection() throws PersistenceInitializerException
  {
   try 
   {
      // URL and credentials come from config_; a failed connection throws before any SQL file is
      // read.
      return DriverManager.getConnection(connectionURL_, user_, password_);
   } 
   catch (SQLException e)
   {
      String msg = "Can't connect to url=" + connectionURL_;
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
   }
  }
  

  /**
   * Reads the file into one string, dropping blank lines and joining the rest with single spaces,
   * so line breaks are lost and non-empty output ends with a space. Example: the lines "create
   * table a", a blank line and "(x int);" give "create table a (x int); ".
   */
  private String getSqlFromFile(String filePath) throws PersistenceInitializerException
  {
    File sqlFile = new File(filePath);
    if ( !sqlFile.exists() )
    {
      String msg = "Can't find file=" + filePath;
      logger_.error(msg);
      throw new PersistenceInitializerException(msg);
    }
    FileReader fr;
    try
    {
      // FileReader decodes with the platform default charset.
      fr = new FileReader(sqlFile);
    }
    catch (FileNotFoundException e)
    {
      String msg = "Can't create FileReader for file=" + sqlFile.getAbsolutePath();
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
    BufferedReader inFile = new BufferedReader(fr);
    StringBuffer text = new StringBuffer();
    String line = null;
    try
    {
      while ( null != (line = inFile.readLine()) )
      {
        if ( ! line.trim().equals("") )
        {
           text.append( line ).append(' ');
        }
      }
    }
    catch (IOException e)
    {
      String msg = "Can't read file=" + sqlFile.getAbsolutePath();
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
    return text.toString();
  }
   

  /**
   * Leaves the connection alone when it already reports READ_COMMITTED and otherwise sets that
   * level. A driver error while reading or setting the level stops initialization.
   */
  private void setTxIsolationLevel(Connection connection) throws PersistenceInitializerException
  {
    int txIsolationLevel = Connection.TRANSACTION_NONE;
    try
    {
      txIsolationLevel = connection.getTransactionIsolation();
    }
    catch (SQLException e)
    {
      String msg = "Can't get TxIsolationLevel from db-connection";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
    if ( Connection.TRANSACTION_READ_COMMITTED == txIsolationLevel )
    {
       // this is the desired isolation level.
       return;
    }
    txIsolationLevel = Connection.TRANSACTION_READ_COMMITTED;
    try
    {
      connection.setTransactionIsolation(txIsolationLevel);
    }
    catch (SQLException e)
    {
      // getTxIsolationLevelString is used only to name the level in this message; for
      // READ_COMMITTED it returns the name with a trailing space.
      String msg = "Can't set TxIsolationLevel=" + getTxIsolationLevelString( txIsolationLevel );
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
  }

  /**
   * Maps a java.sql.Connection isolation constant to its name; a value outside the five constants
   * throws instead of returning a name.
   */
  private String getTxIsolationLevelString(int txIsolationLevel) throws PersistenceInitializerException
  {
    String isolationLevel = new String();
    switch (txIsolationLevel) 
    {
      case Connection.TRANSACTION_NONE:
          // For a database that does not support transactions
          // or has transactions turned off
          isolationLevel = "TRANSACTION_NONE";
          break;
      case Connection.TRANSACTION_READ_UNCOMMITTED:
          // allows dirty reads,
          // non-repeatable reads and phantom reads
          isolationLevel = "TRANSACTION_READ_UNCOMMITTED ";
          break;

      case Connection.TRANSACTION_READ_COMMITTED:
           // allows non-repeatable reads and phantom reads
           isolationLevel = "TRANSACTION_READ_COMMITTED ";
           break;

      case Connection.TRANSACTION_REPEATABLE_READ:
           // allows phantom reads
           isolationLevel = "TRANSACTION_REPEATABLE_READ";
           break;

      case Connection.TRANSACTION_SERIALIZABLE:
           // prevents dirty reads, non-repeatable reads and phantom reads
           isolationLevel = "TRANSACTION_SERIALIZABLE";
           break;

      default:
            isolationLevel = "BAD_TX_INSOLATION_LEVEL";
            throw new PersistenceInitializerException(myClassName_ +": Error: " + "Can't interpret TxIsoLAtionLevel value=" + txIsolationLevel);
    }
    return isolationLevel;
  }

  /**
   * Turns auto-commit off when it is on, so the explicit commits in this class decide when work is
   * made permanent; a connection already in manual-commit mode is left as is.
   */
  private void setAutoCommit(Connection connection) throws PersistenceInitializerException
  {
    boolean autoCommit = false;
    try
    {
      autoCommit = connection.getAutoCommit();
    }
    catch (SQLException e)
    {
      String msg = "Can't get autoCommit mode from db-connection";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
    if ( false == autoCommit )
    {
       // this is the desired autocommit.
       return;
    }
    try
    {
      connection.setAutoCommit(false);
    }
    catch (SQLException e)
    {
      String msg = "Can't set autoCommit=false for db-connection";
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
  }
  
  /**
   * Splits on semicolons, trims each piece and drops empty ones; null gives an empty list.
   * Example: " a.sql ; ;b.sql" gives [a.sql, b.sql].
   */
  private List getCollectionFromString(String value)
  {
    List result = new ArrayList();
    if (value != null)
    {
      StringTokenizer st = new StringTokenizer(value, ";");
      while (st.hasMoreTokens())
      {
        String next = st.nextToken().trim();
        if (next.length() > 0)
          result.add(next);
      }
    }
    return result;
  }
  
  /**
   * Reader thread that copies each line of a child process stream into the outer instance's log at
   * info level, prefixed with its label, until the stream ends.
   */
  static class StreamExhauster extends Thread 
  {
    /**
     * The class is static, so the outer instance is passed in explicitly to reach its logger.
     */
    private final BasicPersistenceInitializer outer;

    InputStream  is;
    String  type;
    
    StreamExhauster(BasicPersistenceInitializer outer, InputStream  is, String type) 
    { 
       this.outer = outer;
       this.is = is;
       this.type = type;
    }
    public void run() 
    {
       try 
       {
          InputStreamReader  isr = new InputStreamReader( is );
          BufferedReader  br = new BufferedReader( isr );
          String  line=null;
          while ( (line = br.readLine()) != null) 
          {
             outer.logger_.info(type + " stream from StreamExhauster > " + line );    
          }
       } 
       catch (IOException e ) 
       { 
          // A read failure only ends this thread with an error log; the caller waiting on the
          // process is not told.
          String msg = "IOException in processing stream of " + type + " in StreamExhauster";
          outer.logger_.error( msg, e);
       }
    }
  }
}

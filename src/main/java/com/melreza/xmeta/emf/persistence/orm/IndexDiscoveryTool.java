/*
 * Lists the names of database indexes starting with IDX_ on a given set of tables, read through
 * JDBC DatabaseMetaData. findIndexes opens its own connection from the driver, URL and credentials
 * taken from the configuration at construction, turns autocommit off, delegates to getIndexes,
 * then commits and closes. getIndexes can also be called on a connection the caller owns. The form
 * of each returned entry depends on whether the database type starts with sqlserver.
 */
package com.melreza.xmeta.emf.persistence.orm;

import java.sql.Connection;
import java.sql.DatabaseMetaData;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;

import org.apache.log4j.Logger;

public class IndexDiscoveryTool {

  private Logger logger_ = Logger.getLogger(IndexDiscoveryTool.class);
  
  private PackageCompilerUpgradeConfiguration config_;
  private String jdbcDriver_ = null;
  private String databaseType_ = null;
  private String connectionURL_ = null;
  private String user_ = null;
  private String password_ = null;


  public IndexDiscoveryTool(PackageCompilerUpgradeConfiguration config) throws SQLException, PackageCompilerException {
    config_ = config;
    jdbcDriver_ = config_.getJdbcDriver();
    databaseType_ = config_.getDatabaseType();
    connectionURL_ = config_.getConnectionURL();
    user_ = config_.getUser();
    password_ = config_.getPassword();
  }
  
  /**
   * Leaves every connection setting null; findIndexes relies on them, whereas getIndexes takes its
   * connection as an argument.
   */
  public IndexDiscoveryTool() {}
  
  /**
   * Only the values of tableNameMap are used as table names; its keys are ignored.
   */
  public ArrayList findIndexes(String dbType, Hashtable tableNameMap) throws SQLException {
    long startTime = System.currentTimeMillis();
    ArrayList indexes;
    registerDriver();
    Connection connection = getConnection();
    setAutoCommit(connection);
    indexes = getIndexes(connection, dbType, tableNameMap.values());
    connection.commit();
    connection.close();
    long endTime = System.currentTimeMillis();
    if (logger_.isDebugEnabled()) {
    	logger_.debug("Initialization ElapsedTime=" + (endTime-startTime) + " ms." );
    }
    
    return indexes;
  }
  
  public ArrayList getIndexes(Connection connection, String dbType, Collection tableNamesList) throws SQLException {
    DatabaseMetaData dmd = connection.getMetaData();
    if (logger_.isDebugEnabled()) {
    	logger_.debug("Connected as user=" + dmd.getUserName()
    			+ " to: " + dmd.getDatabaseProductName()
    			+ " (" + dmd.getDatabaseMajorVersion() + '.' + dmd.getDatabaseMinorVersion() + ") "
    			+ dmd.getDatabaseProductVersion());
    	logger_.debug("JDBC " + dmd.getJDBCMajorVersion() + '.' + dmd.getJDBCMinorVersion()
    			+ " driver: " + dmd.getDriverName()
    			+ " (" + dmd.getDriverVersion()
    			+ " / " + dmd.getDriverMajorVersion() + '.' + dmd.getDriverMinorVersion() + ')');
    } else {
    	logger_.info("Connected as user=" + dmd.getUserName()
    			+ " to: " + dmd.getDatabaseProductName()
    			+ " (" + dmd.getDatabaseMajorVersion() + '.' + dmd.getDatabaseMinorVersion() + ')');
    }
    ArrayList indexes = new ArrayList();
    
    Iterator iter = tableNamesList.iterator();
    while (iter.hasNext()) {
      String tname = (String) iter.next();
      // getIndexInfo matches the table name as stored in the catalog, so for non-SQL Server types
      // orders is looked up as ORDERS.
      if ( ! dbType.startsWith("sqlserver")) {
        tname = tname.toUpperCase();
      }
      // unique=false asks for all indexes rather than only unique ones, and the null catalog and
      // schema do not narrow the search.
      ResultSet rs2 = dmd.getIndexInfo(null, null, tname, false, false);
      while (rs2.next()) {
      	// Column 8 is ORDINAL_POSITION, so each index is recorded once: IDX_A on (X, Y) yields
      	// rows at positions 1 and 2, and only the first is kept. Statistic rows at position 0 are
      	// dropped too.
      	if (rs2.getShort(8) == 1) {
      		String iname = rs2.getString(6);
      		if (iname.startsWith("IDX_")) {
      			String iqual = rs2.getString(5);
      			logger_.debug("Found index "+ iqual +": " + iname + " on " + tname);
            if (dbType.startsWith("sqlserver")) {
              // SQL Server entries carry the table in its original case, e.g. IDX_A ON orders.
              indexes.add(iname + " ON " + tname);
            }
            else {
              if (iqual == null) {
                iname = iname.trim();
              } else {
                // Column 5 is INDEX_QUALIFIER. When present, it is prefixed to the name, e.g. APP
                // and IDX_A give APP.IDX_A, with padding trimmed from both parts.
                iname = iqual.trim() + "." + iname.trim();
              }
              indexes.add(iname);
            }
      		}
      	}
      }
      rs2.close();
    }
    return indexes;
  }

	/**
	 * Loads the configured driver class so it registers with DriverManager; a missing class is
	 * only logged.
	 */
	private void registerDriver()
	{
		try
		{
			Class.forName(jdbcDriver_);
		} catch (ClassNotFoundException e)
		{
			String msg = "Can't load driver class=" + jdbcDriver_;
          logger_.error(msg, e);
		}
	}

	private Connection getConnection() throws SQLException
	{
		try
		{
			return DriverManager.getConnection(connectionURL_,
					user_, password_);
		} catch (SQLException e)
		{
			String msg = "Can't connect to url=" + connectionURL_;
          logger_.error(msg, e);
          throw e;
		}
	}
	
	private Statement makeStatement(Connection connection) throws SQLException
	{
		Statement statement = null;
		
		try
		{
			statement = connection.createStatement();
		} catch (SQLException e)
		{
			String msg = "Can't create Statement for url=" + connectionURL_;
			logger_.error(msg, e);
			throw e;
		}
		return statement;
	}
	
	/**
	 * Changes the mode only when autocommit is currently on; any failure is logged and rethrown.
	 */
	private void setAutoCommit(Connection connection) throws SQLException
	{
		boolean autoCommit = false;
		try
		{
			autoCommit = connection.getAutoCommit();
		} catch (SQLException e)
		{
			String msg = "Can't get autoCommit mode from db-connection";
          logger_.error(msg, e);
          throw e;
		}
		if (false != autoCommit)
		{
			try
			{
				connection.setAutoCommit(false);
			} catch (SQLException e)
			{
				String msg = "Can't set autoCommit=false for db-connection";
          logger_.error(msg, e);
          throw e;
			}
		}
	}

}

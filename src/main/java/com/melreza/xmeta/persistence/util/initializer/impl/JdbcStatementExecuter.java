/*
 * Runs one SQL string through a new JDBC Statement and closes that statement in a finally block.
 * Errors from the SQL itself are logged and not thrown. A DROP that fails with the configured
 * drop-missing code is ignored, and any other error is logged at debug or error level depending on
 * isSilent.
 */
package com.melreza.xmeta.persistence.util.initializer.impl;

import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerException;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.Statement;

import org.apache.log4j.Logger;

/**
 * Class to execute SQL-statements in a database via JDBC.
 * 
 * @see java.sql.Connection
 * @see java.sql.Statement
 * 
 */ 
public class JdbcStatementExecuter
{
  private static Logger logger_ = Logger.getLogger(JdbcStatementExecuter.class);
  
  public static void executeStatement(Connection connection, String sql, boolean isSilent, int dropMissingTableSQLCode) throws PersistenceInitializerException
  {
    // Null, empty or whitespace-only text is skipped without touching the connection, which covers
    // blank pieces left by splitting on semicolons.
    if (sql == null || sql.equals("") || sql.trim().equals(""))
    {
      return;
    }
    Statement statement = makeStatement(connection);
    try
    {
      statement.execute(sql);
      if (logger_.isDebugEnabled())
      {
              logger_.debug("Successfully executed sql: " + sql);
      }    
      }
    catch (SQLException e)
    {
            // Example: "  drop table t" failing with an error code equal to
            // dropMissingTableSQLCode is ignored; the prefix check is case-insensitive and needs a
            // space after DROP.
            if (sql.trim().regionMatches(true, 0, "DROP ", 0, 5) && e.getErrorCode() == dropMissingTableSQLCode )
            {
                    // dropping a table that does not exist is expected while building the schema,
                    // so this error is suppressed.
            }
            else
            {
                    String msg = "Error executing sql: " + sql;
                    if ( isSilent )
                    {
                    logger_.debug(msg, e);
                    }
                    else
                    {
                    logger_.error(msg, e);
                    }
      }
    }
    finally
    {
      try
      {
        statement.close();
      }
      catch (SQLException e)
      {
        String msg = "Exception while closing statement";
        if ( isSilent )
        {
          logger_.debug(msg, e);
        }
        else
        {
          logger_.error(msg, e);
        }
      }
    }
  }
 
  /**
   * A creation failure throws before the try in executeStatement, so no close is attempted.
   */
  private static Statement makeStatement(Connection connection) throws PersistenceInitializerException
  {
    Statement statement = null;
    try
    {
      statement = connection.createStatement();
    }
    catch (SQLException e)
    {
      String msg = "Can't create Statement for connection " + connection;
      logger_.error(msg, e);
      throw new PersistenceInitializerException(msg, e);
    }
    return statement;
  }
 
}

/*
 * Signals that the database ran out of space for an operation. It offers constructors with or
 * without a message and a cause, and a fixed message format that takes no arguments.
 */
package com.melreza.xmeta.exception.data;

/**
 * This exception indicates that the database has insufficient storage to complete the operation.
 */
public class InsufficientDatabaseStorageException extends DataAccessException
{

	//-----------------------------------------------------------------------------------------
	// constants
	//-----------------------------------------------------------------------------------------
	
  private static final long serialVersionUID = 1166759989262131953L;

  //-----------------------------------------------------------------------------------------
	// constructors
	//-----------------------------------------------------------------------------------------
	
  public InsufficientDatabaseStorageException() {}

  public InsufficientDatabaseStorageException(String message)
  {
    // Passes the caller's own message to the superclass alongside the fixed format below.
    super(message);
  }

  public InsufficientDatabaseStorageException(Throwable cause)
  {
    super(cause);
  }

  public InsufficientDatabaseStorageException(String message, Throwable cause)
  {
    super(message, cause);
  }

  //-----------------------------------------------------------------------------------------
	// NLSMessage implementation
	//-----------------------------------------------------------------------------------------

  protected Object[] getMessageArgs()
  {
  	// The fixed format has no placeholders, so there are no arguments.
  	return null;
  }
  
  protected String getMessageFormat()
  {
    return "There is insufficient space in the database to complete the operation.";
  }

}

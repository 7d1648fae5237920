/*
 * Signals that a database operation ended in a deadlock, optionally wrapping the underlying cause.
 * It has a fixed message with no arguments.
 */
package com.melreza.xmeta.exception.data;

/**
 * Exception to indicate that an operation resulted in a database deadlock.
 */
public class DatabaseDeadlockException extends DataAccessException
{

  //----------------------------------------------------------------------------
  // constants
  //----------------------------------------------------------------------------

  private static final long serialVersionUID = 6205608765445123701L;

  //----------------------------------------------------------------------------
  // constructors
  //----------------------------------------------------------------------------

  public DatabaseDeadlockException() {}

  /**
   * The cause is passed up unchanged, so the original database error stays reachable from this
   * exception.
   */
  public DatabaseDeadlockException(Throwable cause)
  {
    super(cause);
  }

  //----------------------------------------------------------------------------
  // implement XMetaException
  //----------------------------------------------------------------------------

  /* (non-Javadoc)
   * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
   */
  protected String getMessageFormat()
  {
    return "A database deadlock has occurred";
  }

  /* (non-Javadoc)
   * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
   */
  protected Object[] getMessageArgs()
  {
    // The format has no placeholders, so no arguments are supplied.
    return null;
  }
}

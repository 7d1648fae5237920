package com.melreza.xmeta.persistence.util.initializer;

/**
 * Persistence schema initializer failure exception.
 * 
 * @see IPersistenceInitializer
 */
public class PersistenceInitializerException extends Exception
{
  /**
   * Declare serial version id to keep the compiler happy.
   */
  private static final long serialVersionUID = -1119106372686189111L;

  /**
   *
   * Constructor for PersistenceInitializerException.
   */
  public PersistenceInitializerException()
  {
    // Failures during initializePersistence are reported through this type, and the command-line
    // runner turns them into exit code -1.
    super();
  }

  /**
   * Constructor for PersistenceInitializerException.
   * 
   * @param message
   */
  public PersistenceInitializerException(String message)
  {
    super(message);
  }

  /**
   * Constructor for PersistenceInitializerException.
   * 
   * @param message
   * @param cause
   */
  public PersistenceInitializerException(String message, Throwable cause)
  {
    super(message, cause);
  }

  /**
   * Constructor for PersistenceInitializerException.
   * 
   * @param cause
   */
  public PersistenceInitializerException(Throwable cause)
  {
    super(cause);
  }
}

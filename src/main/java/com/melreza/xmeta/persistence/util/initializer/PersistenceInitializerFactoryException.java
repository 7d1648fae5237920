package com.melreza.xmeta.persistence.util.initializer;

/**
 * Exception that can be thrown by PersistenceInitializer factory.
 * 
 * @see IPersistenceInitializer
 * @see PersistenceInitializerFactory
 */
public class PersistenceInitializerFactoryException extends Exception
{
  /**
   * Declare serial version id to keep the compiler happy.
   */
  private static final long serialVersionUID = -2100562916630355884L;

    /**
     * Constructor for PersistenceInitializerFactoryException.
     */
    public PersistenceInitializerFactoryException()
    {
        // Thrown only when the implementation class cannot be resolved or constructed, and never
        // for failures during initialization itself.
        super();
    }

    /**
     * Constructor for PersistenceInitializerFactoryException.
     * @param message
     */
    public PersistenceInitializerFactoryException(String message)
    {
        super(message);
    }

    /**
     * Constructor for PersistenceInitializerFactoryException.
     * @param message
     * @param cause
     */
    public PersistenceInitializerFactoryException(
        String message,
        Throwable cause
    )
    {
        super(message, cause);
    }

    /**
     * Constructor for PersistenceInitializerFactoryException.
     * @param cause
     */
    public PersistenceInitializerFactoryException(Throwable cause)
    {
        super(cause);
    }
}

package com.melreza.xmeta.repository.operational;

/**
 * Root of the exception hierarchy for the OperationalRepository. Successful  
 * interactions with the operational repository should not generate an exception
 * of this type or its subclasses.
 */
public class OperationalRepositoryException extends Exception
{
    /**
     * Keep this value fixed so serialized instances stay compatible across builds of this class.
     */
    private static final long serialVersionUID = -8068385053633695264L;

    /**
     * Creates an OperationalRepositoryException.
     */
    public OperationalRepositoryException()
    {
        // Each constructor only delegates to the matching Exception constructor, so message and
        // cause behave exactly as in java.lang.Exception.
        super();
    }

    /**
     * Creates a OperationalRepositoryException.
     * 
     * @param message the exception message.
     */
    public OperationalRepositoryException(final String message)
    {
        super(message);
    }

    /**
     * Creates a OperationalRepositoryException.
     * 
     * @param message the exception message.
     * @param cause the causing exception.
     */
    public OperationalRepositoryException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Creates a OperationalRepositoryException.
     * 
     * @param cause the causing exception.
     */
    public OperationalRepositoryException(final Throwable cause)
    {
        super(cause);
    }
}

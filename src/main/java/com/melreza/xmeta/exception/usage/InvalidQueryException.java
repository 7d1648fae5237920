package com.melreza.xmeta.exception.usage;

/**
 * Thrown when a query cannot be compiled or run as given.
 */
public class InvalidQueryException extends InvalidUsageException
{
    private static final long serialVersionUID = 442414925531266279L;

    public InvalidQueryException()
    {
        super();
    }

    public InvalidQueryException(String message)
    {
        super(message);
    }

    public InvalidQueryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InvalidQueryException(Throwable cause)
    {
        super(cause);
    }

    /**
     * No message format: the message is the one given to the constructor.
     */
    protected String getMessageFormat()
    {
        return null;
    }

    protected Object[] getMessageArgs()
    {
        return null;
    }
}

package com.melreza.xmeta.exception.data;

/**
 * Base for errors caused by locks held on repository objects. Subclasses give the message format.
 */
public abstract class LockException extends DataAccessException
{
    private static final long serialVersionUID = -362473506527674189L;

    /**
     * These constructors only forward to DataAccessException. Each subclass supplies its own
     * message format and arguments.
     */
    public LockException()
    {
        super();
    }

    public LockException(String message)
    {
        super(message);
    }

    public LockException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public LockException(Throwable cause)
    {
        super(cause);
    }
}

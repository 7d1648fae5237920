/*
 * Checked exception for a failure to create an execution context; each of its constructors passes
 * the message and the cause unchanged to Exception.
 */
package com.melreza.xmeta.framework.execution;

/**
 * Thrown when an execution context cannot be created.
 */
public class ContextCreationException extends Exception
{
    private static final long serialVersionUID = 401425671622833215L;

    public ContextCreationException()
    {
        super();
    }

    public ContextCreationException(String message)
    {
        super(message);
    }

    public ContextCreationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * With only a cause, Exception takes the cause's toString as the message, or null when the
     * cause is null.
     */
    public ContextCreationException(Throwable cause)
    {
        super(cause);
    }
}

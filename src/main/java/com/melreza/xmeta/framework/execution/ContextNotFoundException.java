/*
 * Checked exception for a lookup of an execution context by a name that no context has; it adds
 * nothing to Exception.
 */
package com.melreza.xmeta.framework.execution;

/**
 * Thrown when no execution context has the requested name.
 */
public class ContextNotFoundException extends Exception
{
    private static final long serialVersionUID = -768559790614053214L;

    public ContextNotFoundException()
    {
        super();
    }

    public ContextNotFoundException(String message)
    {
        super(message);
    }

    public ContextNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * When only a cause is given, the message becomes the cause's toString, or null if no cause is
     * given.
     */
    public ContextNotFoundException(Throwable cause)
    {
        super(cause);
    }
}

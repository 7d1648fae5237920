package com.melreza.xmeta.crud;

/**
 * Thrown when an internal lock request cannot be built from the objects given.
 */
public class InternalLockRequestFactoryException extends Exception
{
    /**
     * Kept fixed so the serialized form stays readable by both sides.
     */
    private static final long serialVersionUID = 2132341211208939072L;

    public InternalLockRequestFactoryException()
    {
        super();
    }

    public InternalLockRequestFactoryException(String message)
    {
        super(message);
    }

    public InternalLockRequestFactoryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InternalLockRequestFactoryException(Throwable cause)
    {
        super(cause);
    }
}

package com.melreza.xmeta.crud;

/**
 * Thrown when an internal staleness request cannot be built from the objects given.
 */
public class InternalIsStaleRequestFactoryException extends Exception
{
    /**
     * Kept fixed so the serialized form stays readable by both sides.
     */
    private static final long serialVersionUID = -1459052144820114299L;

    public InternalIsStaleRequestFactoryException()
    {
        super();
    }

    public InternalIsStaleRequestFactoryException(String message)
    {
        super(message);
    }

    public InternalIsStaleRequestFactoryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InternalIsStaleRequestFactoryException(Throwable cause)
    {
        super(cause);
    }
}

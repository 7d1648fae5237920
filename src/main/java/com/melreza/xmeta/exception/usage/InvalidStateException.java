package com.melreza.xmeta.exception.usage;

/**
 * Base for calls made while the receiver is in a state that does not allow them. Subclasses give the message format.
 */
public abstract class InvalidStateException extends InvalidUsageException
{
    private static final long serialVersionUID = 4426914682495185773L;

    /**
     * Abstract, so only subclasses are thrown. Each constructor passes its arguments unchanged to
     * the InvalidUsageException constructor of the same shape.
     */
    public InvalidStateException()
    {
        super();
    }

    public InvalidStateException(String message)
    {
        super(message);
    }

    public InvalidStateException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InvalidStateException(Throwable cause)
    {
        super(cause);
    }
}

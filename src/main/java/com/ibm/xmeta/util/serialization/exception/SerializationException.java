/*
 * A checked exception for failed serialization or deserialization; the constructors only pass
 * message and cause to Exception, so code wrapping a lower-level error keeps it as the cause.
 */
package com.ibm.xmeta.util.serialization.exception;

/**
 * Thrown when objects cannot be serialized or deserialized.
 */
public class SerializationException extends Exception
{
    private static final long serialVersionUID = -960957311080197729L;

    public SerializationException()
    {
        super();
    }

    public SerializationException(String message)
    {
        super(message);
    }

    public SerializationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SerializationException(Throwable cause)
    {
        super(cause);
    }
}

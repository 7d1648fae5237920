package com.melreza.xmeta.util.config;

/**
 * Thrown when the configuration holds no entry for the requested key.
 */
public class EntryNotFoundException extends Exception
{
    /**
     * Kept fixed so serialized instances stay readable while the class's fields are unchanged.
     */
    private static final long serialVersionUID = -4531920275352845151L;

    public EntryNotFoundException()
    {
        super();
    }

    public EntryNotFoundException(String message)
    {
        super(message);
    }

    public EntryNotFoundException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public EntryNotFoundException(Throwable cause)
    {
        super(cause);
    }
}

package com.melreza.xmeta.emf.registry;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Thrown when a package or mapping registry cannot read, store or remove its entries.
 */
public class RegistryException extends XMetaException
{
    /**
     * A fixed serialVersionUID keeps serialized instances readable across builds as long as this
     * value is not changed.
     */
    private static final long serialVersionUID = -1167808052905461589L;

    public RegistryException()
    {
        super();
    }

    public RegistryException(String message)
    {
        super(message);
    }

    public RegistryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public RegistryException(Throwable cause)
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

    /**
     * Returns no arguments, to match the null message format above.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

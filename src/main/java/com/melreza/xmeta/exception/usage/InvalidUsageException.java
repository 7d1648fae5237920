package com.melreza.xmeta.exception.usage;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Base for errors caused by using the repository API in a way it does not allow. Subclasses give the message format.
 */
public abstract class InvalidUsageException extends XMetaException
{
    private static final long serialVersionUID = 2316725060265738926L;

    /**
     * Abstract and with no fields of its own. Each constructor passes its arguments unchanged to
     * the matching XMetaException constructor.
     */
    public InvalidUsageException()
    {
        super();
    }

    public InvalidUsageException(String message)
    {
        super(message);
    }

    public InvalidUsageException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InvalidUsageException(Throwable cause)
    {
        super(cause);
    }
}

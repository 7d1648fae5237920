package com.melreza.xmeta.exception.data;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Base for errors met while reading or writing repository data. Subclasses give the message format.
 */
public abstract class DataAccessException extends XMetaException
{
    private static final long serialVersionUID = -496275400778017982L;

    /**
     * These constructors only forward to XMetaException. Each subclass supplies its own message
     * format and arguments.
     */
    public DataAccessException()
    {
        super();
    }

    public DataAccessException(String message)
    {
        super(message);
    }

    public DataAccessException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public DataAccessException(Throwable cause)
    {
        super(cause);
    }
}

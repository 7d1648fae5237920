package com.melreza.xmeta.query;

/**
 * Checked exception raised when a query cannot be parsed, type-checked, translated or
 * executed, or when its results cannot be read.
 */
public class QueryException extends Exception
{
    /**
     * Kept fixed so that serialized exceptions stay compatible when the class is recompiled.
     */
    private static final long serialVersionUID = 6310218334216790931L;

    public QueryException()
    {
        super();
    }

    public QueryException(String message)
    {
        super(message);
    }

    public QueryException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public QueryException(Throwable cause)
    {
        super(cause);
    }
}

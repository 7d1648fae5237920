/*
 * Checked exception for a collection filter that cannot decide on an element; each of its four
 * constructors passes its message and cause straight to Exception.
 */
package com.melreza.xmeta.util.collection;

/**
 * Thrown when a collection filter cannot decide on an element.
 */
public class FilterException extends Exception
{
    private static final long serialVersionUID = -1175555484259935664L;

    public FilterException()
    {
        super();
    }

    public FilterException(String message)
    {
        super(message);
    }

    public FilterException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public FilterException(Throwable cause)
    {
        super(cause);
    }
}

package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.exception.data.DataAccessException;

/**
 * A <code>DataAccessException</code> for problems while transforming objects between packages
 * (reading or writing the objects of a storage view among them).
 */
public class TransformationException extends DataAccessException
{
    /**
     * Fixed value, so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = 1501873014447691555L;

    public TransformationException()
    {
        super();
    }

    public TransformationException(String message)
    {
        super(message);
    }

    public TransformationException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public TransformationException(Throwable cause)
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
     * No arguments to format, matching the null message format above.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

package com.melreza.xmeta.mapping.runtime;

import com.melreza.xmeta.exception.XMetaException;

/**
 * A <code>XMetaException</code> for problems while setting up or running a transform coordinator.
 */
public class TransformException extends XMetaException
{
    /**
     * Fixed value, so serialized instances stay readable while the class shape is unchanged.
     */
    private static final long serialVersionUID = -2117950581524054780L;

    public TransformException()
    {
        super();
    }

    public TransformException(String message)
    {
        super(message);
    }

    public TransformException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public TransformException(Throwable cause)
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
     * No arguments, matching the null message format.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

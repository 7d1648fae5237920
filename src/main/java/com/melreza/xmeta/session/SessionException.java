package com.melreza.xmeta.session;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Thrown when the current session or the sessions known to a provider cannot be obtained.
 */
public class SessionException extends XMetaException
{
    /**
     * Fixed so that serialized instances stay readable after compatible changes to the class.
     */
    private static final long serialVersionUID = 4316235425541321036L;

    public SessionException()
    {
        super();
    }

    public SessionException(String message)
    {
        super(message);
    }

    public SessionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public SessionException(Throwable cause)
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
     * No arguments either, since there is no format to fill.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

package com.melreza.xmeta.exception.usage;

/**
 * Thrown when an update is requested on an object or repository that does not allow it.
 */
public class UpdateNotAllowedException extends InvalidUsageException
{
    private static final long serialVersionUID = 1879026439327662916L;

    public UpdateNotAllowedException()
    {
        super();
    }

    public UpdateNotAllowedException(String message)
    {
        super(message);
    }

    public UpdateNotAllowedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public UpdateNotAllowedException(Throwable cause)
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
     * Returns null, like the format, so nothing is supplied for formatting. The no-argument
     * constructor passes no message text either.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

package com.melreza.xmeta.exception.usage;

/**
 * Thrown when a parameter passed to a repository call is not valid.
 */
public class InvalidParameterException extends InvalidUsageException
{
    private static final long serialVersionUID = -1860954306797085367L;

    public InvalidParameterException()
    {
        super();
    }

    public InvalidParameterException(String message)
    {
        super(message);
    }

    public InvalidParameterException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public InvalidParameterException(Throwable cause)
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

    protected Object[] getMessageArgs()
    {
        return null;
    }
}

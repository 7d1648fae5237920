package com.melreza.xmeta.exception;

/**
 * Thrown when a repository service cannot carry out a request for reasons outside the caller's data and usage.
 */
public class ServiceException extends XMetaException
{
    private static final long serialVersionUID = 421593079301135336L;

    public ServiceException()
    {
        super();
    }

    public ServiceException(String message)
    {
        super(message);
    }

    public ServiceException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ServiceException(Throwable cause)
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
     * No arguments either. A subclass that supplies a format with placeholders has to override
     * this as well.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

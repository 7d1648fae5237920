package com.melreza.xmeta.client.util;

import com.melreza.xmeta.exception.XMetaException;

/**
 * <code>OptionsInitializationException</code> indicates that an error
 * occurred when trying to initialize options.
 */
public class OptionsInitializationException extends XMetaException
{
    private static final long serialVersionUID = 2144609966107443423L;

    /**
     * Construct a OptionsInitializationException.
     * 
     */
    public OptionsInitializationException()
    {
        super();
    }

    /**
     * Construct a OptionsInitializationException with a detailed message.
     * 
     * @param message message
     */
    public OptionsInitializationException(final String message)
    {
        super(message);
    }

    /**
     * Construct a OptionsInitializationException with a detailed message and
     * a cause.
     * 
     * @param message message
     * @param cause cause
     */
    public OptionsInitializationException(final String message, final Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Construct a OptionsInitializationException with a cause.
     * 
     * @param cause cause
     */
    public OptionsInitializationException(final Throwable cause)
    {
        super(cause);
    }

    /**
     *
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    @Override
    protected String getMessageFormat()
    {
        return null;
    }

    /**
     *
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    @Override
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

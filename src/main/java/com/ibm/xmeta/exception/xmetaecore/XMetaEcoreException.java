/*
 * Base exception built on InvalidUsageException that forwards the message and cause to the
 * matching superclass constructors.
 */
package com.ibm.xmeta.exception.xmetaecore;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Default ecore exception for xmeta ecore.
 * 
 */
public class XMetaEcoreException extends InvalidUsageException
{
    private static final long serialVersionUID = 6664698849809875691L;

    public XMetaEcoreException()
    {
        super();
    }

    public XMetaEcoreException(String message)
    {
        super(message);
    }

    public XMetaEcoreException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public XMetaEcoreException(Throwable cause)
    {
        super(cause);
    }

    /**
     * Both overrides return null, so this class contributes no message format or arguments of its
     * own.
     */
    @Override
    protected String getMessageFormat()
    {
        return null;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

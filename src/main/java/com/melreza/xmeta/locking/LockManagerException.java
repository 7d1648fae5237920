package com.melreza.xmeta.locking;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Thrown when the lock manager cannot store, read or release lock information.
 */
public class LockManagerException extends XMetaException
{
    /**
     * Changing this breaks reading instances serialized under the current value.
     */
    private static final long serialVersionUID = 3427667588663993634L;

    public LockManagerException()
    {
        super();
    }

    public LockManagerException(String message)
    {
        super(message);
    }

    public LockManagerException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public LockManagerException(Throwable cause)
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
     * This also returns null, so no arguments are ever formatted into the message given to the
     * constructor.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.XMetaException;

/**
 * Thrown when the model registry cannot be brought in step with the given archives.
 */
public class ModelRegistrySynchFailedException extends XMetaException
{
    /**
     * Keep this value fixed. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = -569718318942127913L;

    public ModelRegistrySynchFailedException()
    {
        super();
    }

    public ModelRegistrySynchFailedException(String message)
    {
        super(message);
    }

    public ModelRegistrySynchFailedException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ModelRegistrySynchFailedException(Throwable cause)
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
     * Null arguments go with the null format, since there are no placeholders to fill.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }
}

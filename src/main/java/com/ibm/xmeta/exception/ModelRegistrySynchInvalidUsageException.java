package com.ibm.xmeta.exception;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

/**
 * Thrown when the model registry synchronizer is given archives or URIs it cannot use.
 */
public class ModelRegistrySynchInvalidUsageException extends InvalidUsageException
{
    /**
     * Keep this value fixed. Changing it makes previously serialized instances fail to
     * deserialize.
     */
    private static final long serialVersionUID = 3973976192953547918L;

    public ModelRegistrySynchInvalidUsageException()
    {
        super();
    }

    public ModelRegistrySynchInvalidUsageException(String message)
    {
        super(message);
    }

    public ModelRegistrySynchInvalidUsageException(String message, Throwable cause)
    {
        super(message, cause);
    }

    public ModelRegistrySynchInvalidUsageException(Throwable cause)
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

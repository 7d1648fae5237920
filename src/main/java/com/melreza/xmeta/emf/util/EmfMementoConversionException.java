package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.exception.XMetaException;

/**
 * General exception for problems with converting mementos 
 * to EMF objects or vice versa.
 */
public class EmfMementoConversionException extends XMetaException
{
    /**
     * Standard value for Serializable classes.
     */
    private static final long serialVersionUID = 1432868855825566270L;

    /**
     * Create a new EmfMementoConversionException with null 
     * as its detail message.
     */
    public EmfMementoConversionException()
    {
    }

    /**
     * Construct a EmfMementoConversionException with the 
     * specified detailed message.
     * 
     * @param message The detailed message.
     */
    public EmfMementoConversionException(String message)
    {
        super(message);
    }

    /**
     * Construct a EmfMementoConversionException with the 
     * specified detailed message and cause.
     * 
     * @param message The detailed message.
     * @param cause The cause of this exception.
     */
    public EmfMementoConversionException(String message, Throwable cause)
    {
        super(message, cause);
    }

    /**
     * Construct a EmfMementoConversionException with the 
     * specified cause.
     * 
     * @param cause The cause of this exception.
     */
    public EmfMementoConversionException(Throwable cause)
    {
        super(cause);
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.exception.XMetaException#getMessageFormat()
     */
    protected String getMessageFormat()
    {
        // Returning null means no formatted message template is supplied by this exception.
        return null;
    }

    /* (non-Javadoc)
     * @see com.melreza.xmeta.exception.XMetaException#getMessageArgs()
     */
    protected Object [] getMessageArgs()
    {
        // There are no format arguments to match the null message format.
        return null;
    }
}

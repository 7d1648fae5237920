package com.melreza.xmeta.exception.usage;

/**
 * A <code>MappingDependencyException</code> represents the situation where a
 * Mapping operation cannot be completed because it does not result
 * in a valid, compilable Mapping instance.
 *
 */
public class MappingDependencyException
    extends InvalidUsageException
{


    private static final long serialVersionUID = -5471736546142573649L;


    /**
     * Constructs an instance of this exception.
     */
    public MappingDependencyException()
    {
        super();
    }


    /**
     * Constructs an instance of this exception with the given message.
     * 
     * @param  message   The message to use for this exception, instead
     *                   of the default message.
     */
    public MappingDependencyException(String message)
    {
        super(message);
    }


    /**
     * Constructs an instance of this exception.
     * 
     * @param  message  Optional message for this exception.
     * @param  cause    The cause of this exception, if any.
     */
    public MappingDependencyException(String message,
                                      Throwable cause)
    {
        super(message, cause);
    }
    
    
    /**
     * Constructs an instance of this exception.
     *  
     * @param  cause    The cause of this exception.
     */
    public MappingDependencyException(Throwable cause)
    {
        super(cause);
    }


    /**
     * No message format is given, so any message comes only from the constructor that takes a
     * message string.
     */
    protected String getMessageFormat()
    {
        return null;
    }
    

    /**
     * No arguments, since this class defines no message format.
     */
    protected Object[] getMessageArgs()
    {
        return null;
    }

}

package com.melreza.xmeta.exception.usage;

/**
 * A <code>NoSuchResultEntryException</code> represents a catch-all
 * exception indicating that a 
 * <code>ResultEntry</code> instance could not be found
 * where it was expected to be found.
 *
 */
public class NoSuchResultEntryException
    extends InvalidUsageException
{


    private static final long serialVersionUID = -7000317576399789355L;


    /**
     * Constructs an instance of this exception.
     */
    public NoSuchResultEntryException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given message.
     * 
     * @param  message  The message for this exception.
     */
    public NoSuchResultEntryException(String message)
    {
        super(message);
    }
    
    
    /**
     * Constructs an instance of this exception with the given message
     * and cause.
     * 
     * @param  message  The message for this exception.
     * @param  cause    The cause of this exception.
     */
    public NoSuchResultEntryException(String message,
                                      Throwable cause)
    {
        super(message, cause);
    }
    

    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public NoSuchResultEntryException(Throwable cause)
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

package com.melreza.xmeta.exception.usage;

/**
 * A <code>DeleteSetNotEmptyException</code> represents the situation where an
 * operation is rejected because it requires a 
 * <code>ResultsManager</code> instance's delete set to be empty,
 * but the set is not empty.
 *
 */
public class DeleteSetNotEmptyException
    extends InvalidUsageException
{


    private static final long serialVersionUID = -6423289572502746259L;


    /**
     * Constructs an instance of this exception.
     */
    public DeleteSetNotEmptyException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given message.
     * 
     * @param  message  The message for this exception.
     */
    public DeleteSetNotEmptyException(String message)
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
    public DeleteSetNotEmptyException(String message,
                                      Throwable cause)
    {
        super(message, cause);
    }
    

    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public DeleteSetNotEmptyException(Throwable cause)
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

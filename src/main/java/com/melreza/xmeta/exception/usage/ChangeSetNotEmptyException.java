package com.melreza.xmeta.exception.usage;

/**
 * A <code>ChangeSetNotEmptyException</code> represents the situation where an
 * operation is rejected because it requires a 
 * <code>ResultsManager</code> instance's change set to be empty,
 * but the set is not empty.
 *
 */
public class ChangeSetNotEmptyException
    extends InvalidUsageException
{


    private static final long serialVersionUID = 3946015426281562509L;


    /**
     * Constructs an instance of this exception.
     */
    public ChangeSetNotEmptyException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given message.
     * 
     * @param  message  The message for this exception.
     */
    public ChangeSetNotEmptyException(String message)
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
    public ChangeSetNotEmptyException(String message,
                                      Throwable cause)
    {
        super(message, cause);
    }
    

    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public ChangeSetNotEmptyException(Throwable cause)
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

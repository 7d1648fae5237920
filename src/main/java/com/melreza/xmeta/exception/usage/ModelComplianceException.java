package com.melreza.xmeta.exception.usage;

/**
 * A <code>ModelComplianceException</code> represents the situation where an
 * xmeta model level rule is broken.
 *
 */
public class ModelComplianceException
    extends InvalidUsageException
{


    private static final long serialVersionUID = -416517597599794027L;


    /**
     * Constructs an instance of this exception.
     */
    public ModelComplianceException()
    {
        super();
    }


    /**
     * Constructs an instance of this exception with the given message.
     *
     * @param  message  Optional message for this exception.
     */
    public ModelComplianceException(String message)
    {
        super(message);
    }


    /**
     * Constructs an instance of this exception.
     *
     * @param  message  Optional message for this exception.
     * @param  cause    The cause of this exception, if any.
     */
    public ModelComplianceException(String message,
                                    Throwable cause)
    {
        super(message, cause);
    }


    /**
     * Constructs an instance of this exception.
     *
     * @param  cause    The cause of this exception.
     */
    public ModelComplianceException(Throwable cause)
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

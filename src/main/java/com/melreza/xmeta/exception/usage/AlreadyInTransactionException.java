package com.melreza.xmeta.exception.usage;

/**
 * An <code>AlreadyInTransactionException</code> hierarchy represents the situation
 * where an operation would violate resource integrity by attempting to begin
 * a transaction while a transaction is already active.
 *
 */
public class AlreadyInTransactionException
    extends InvalidStateException
{


    private static final long serialVersionUID = 1883683156016033334L;


    /**
     * Constructs an instance of this exception.
     */
    public AlreadyInTransactionException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public AlreadyInTransactionException(Throwable cause)
    {
        super(cause);
    }


    /**
     * Fixed text with no placeholders, so getMessageArgs can return null.
     */
    protected String getMessageFormat()
    {
        return "A transaction is already active";
    }
    

    protected Object[] getMessageArgs()
    {
        // No arguments, since the message format has no placeholders.
        return null;
    }

}

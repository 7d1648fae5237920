package com.melreza.xmeta.exception.usage;

/**
 * A <code>NotInTransactionException</code> hierarchy represents the situation
 * where an operation requires an active transaction but no
 * transaction is currently active.
 *
 */
public class NotInTransactionException
    extends InvalidStateException
{


    private static final long serialVersionUID = -5438268613856038139L;


    /**
     * Constructs an instance of this exception.
     */
    public NotInTransactionException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public NotInTransactionException(Throwable cause)
    {
        super(cause);
    }


    /**
     * Fixed text with no placeholders, so getMessageArgs returns null.
     */
    protected String getMessageFormat()
    {
        return "There is no currently active transaction";
    }
    

    protected Object[] getMessageArgs()
    {
        return null;
    }

}

package com.melreza.xmeta.exception.usage;

/**
 * A <code>TransactionAbortedException</code> hierarchy represents the situation
 * where an operation requiring a non-aborted transaction is attempted
 * after the transaction has been aborted.
 *
 */
public class TransactionAbortedException
    extends InvalidStateException
{


    private static final long serialVersionUID = 2584692635365908762L;


    /**
     * Constructs an instance of this exception.
     */
    public TransactionAbortedException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this exception with the given cause.
     * 
     * @param  cause  The cause of this exception.
     */
    public TransactionAbortedException(Throwable cause)
    {
        super(cause);
    }


    protected String getMessageFormat()
    {
        // Fixed text with no placeholders, so getMessageArgs returns null.
        return "The transaction has been aborted";
    }
    

    protected Object[] getMessageArgs()
    {
        return null;
    }

}

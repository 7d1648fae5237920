package com.melreza.xmeta.exception.usage;

/**
 * A <code>QueryNotCompiledException</code> hierarchy represents the situation
 * where an operation does not pass integrity checks because a Query expected
 * to be in a Compiled state is not Compiled.
 *
 */
public class QueryNotCompiledException
    extends InvalidStateException
{


    private static final long serialVersionUID = -3947928810468264203L;


    /**
     * Constructs an instance of this hierarchy.
     */
    public QueryNotCompiledException()
    {
        super();
    }
    
    
    /**
     * Constructs an instance of this hierarchy with the given cause.
     * 
     * @param cause  The cause of this exception.
     */
    public QueryNotCompiledException(Throwable cause)
    {
        super(cause);
    }
    
    
    protected String getMessageFormat()
    {
        // Fixed text with no placeholders, so getMessageArgs returns null.
        return "The query is not compiled";
    }
    

    protected Object[] getMessageArgs()
    {
        return null;
    }

}

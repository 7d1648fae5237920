package com.melreza.xmeta.exception.usage;

/**
 * A <code>AlreadyRegisteredException</code> hierarchy represents the situation
 * where an operation would violate resource integrity by attempting to 
 * register a resource that is already registered.
 *
 */
public class AlreadyRegisteredException
    extends InvalidStateException
{


    private static final long serialVersionUID = -2424563677011842555L;

    private final String packageUri_;
    
    
    /**
     * Constructs an instance of this hierarchy with the given package URI.
     * 
     * @param packageUri  The URI of the Package.
     */
    public AlreadyRegisteredException(String packageUri)
    {
        super();
        this.packageUri_ = packageUri;
    }
    
    
    /**
     * Constructs an instance of this hierarchy with the given package URI
     * and the specific cause.
     * 
     * @param packageUri  The URI of the Package.
     * @param cause  The cause of this exception.
     */
    public AlreadyRegisteredException(String packageUri,
                                      Throwable cause)
    {
        super(cause);
        this.packageUri_ = packageUri;
    }
    
    
    /**
     * Returns the URI of the already registered Package.
     * 
     * @return  The URI of the already registered Package.
     */
    public String getPackageUri()
    {
        return this.packageUri_;
    }


    protected String getMessageFormat()
    {
        // The {0} placeholder is filled from getMessageArgs, so the argument array must keep the
        // package URI in its first slot.
        return "The package with URI {0} is already registered.";
    }
    

    protected Object[] getMessageArgs()
    {
        // A single-element array matching the {0} placeholder; a null URI is passed through as is.
        Object[] args = { this.packageUri_ };
        return args;
    }

}

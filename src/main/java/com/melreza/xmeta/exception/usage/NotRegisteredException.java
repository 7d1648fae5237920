package com.melreza.xmeta.exception.usage;

/**
 * A <code>NotRegisteredException</code> hierarchy represents the situation
 * where an operation does not pass integrity checks because a resource is
 * not registered that is expected to be registered.
 *
 */
public class NotRegisteredException
    extends InvalidStateException
{


    private static final long serialVersionUID = 6022244840195524178L;

    private final String packageUri_;
    
    
    /**
     * Constructs an instance of this hierarchy with the given package URI.
     * 
     * @param packageUri  The URI of the Package.
     */
    public NotRegisteredException(String packageUri)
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
    public NotRegisteredException(String packageUri,
                                  Throwable cause)
    {
        super(cause);
        this.packageUri_ = packageUri;
    }
    
    
    /**
     * Returns the URI of the not registered Package.
     * 
     * @return  The URI of the not registered Package.
     */
    public String getPackageUri()
    {
        return this.packageUri_;
    }


    protected String getMessageFormat()
    {
        // The {0} placeholder is filled from getMessageArgs with the package URI.
        return "The package with URI \"{0}\" is not registered";
    }
    

    protected Object[] getMessageArgs()
    {
        // A single-element array matching the {0} placeholder.
        Object[] args = { this.packageUri_ };
        return args;
    }

}

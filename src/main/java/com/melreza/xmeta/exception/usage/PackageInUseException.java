package com.melreza.xmeta.exception.usage;

/**
 * A <code>PackageInUseException</code> represents the situation where a
 * Package operation cannot be completed because the Package is in use.
 *
 */
public class PackageInUseException
    extends InvalidUsageException
{


    private static final long serialVersionUID = 3189224745436487390L;

    private final String packageUri_;
    private final String message_;
    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package.
     */
    public PackageInUseException(String packageUri)
    {
        super();
        this.packageUri_ = packageUri;
        // A null here makes getMessageFormat fall back to the default text.
        this.message_ = null;
    }


    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package.
     * @param  cause       The cause of this exception.
     */
    public PackageInUseException(String packageUri,
                                 Throwable cause)
    {
        super(cause);
        this.packageUri_ = packageUri;
        this.message_ = null;
    }


    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package.
     * @param  message  The message that overrides the established
     *                  message for this class of exception.
     */
    public PackageInUseException(String packageUri,
                                 String message)
    {
        super(message);
        this.packageUri_ = packageUri;
        this.message_ = message;
    }


    /**
     * Returns the URI of the Package.
     * 
     * @return  The URI of the Package.
     */
    public String getPackageUri()
    {
        return this.packageUri_;
    }
    
    
    protected String getMessageFormat()
    {
        String message;
        
        // A message given at construction overrides the default; any {0} in it is still filled
        // with the package URI.
        if ( this.message_ != null )
        {
            message = this.message_;
        }
        else
        {
            message = "The package with URI \"{0}\" is in use";
        }
        
        return message;
    }
    

    protected Object[] getMessageArgs()
    {
        Object[] args = { this.packageUri_ };
        return args;
    }

}

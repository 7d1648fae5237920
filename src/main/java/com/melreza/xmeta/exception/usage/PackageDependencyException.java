package com.melreza.xmeta.exception.usage;

/**
 * A <code>PackageDependencyException</code> represents the situation where a
 * Package operation cannot be completed because it is dependent on
 * another Package that is invalid or is not available.
 *
 */
public class PackageDependencyException
    extends InvalidUsageException
{


    private static final long serialVersionUID = 7184035481099412833L;

    private final String contextPackageUri_;
    private final String packageDependencyUri_;
    private final String message_;
    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri   The URI of the Package being processed.
     * @param  packageDependencyUri  The URI of the Package upon which the
     *                      Package being processed depends.
     */
    public PackageDependencyException(String packageUri,
                                      String packageDependencyUri)
    {
        super();
        this.contextPackageUri_ = packageUri;
        this.packageDependencyUri_ = packageDependencyUri;
        // A null here makes getMessageFormat fall back to the default two-URI text.
        this.message_ = null;
    }


    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package being processed.
     * @param  packageDependencyUri  The URI of the Package upon which the
     *                     Package being processed depends.
     * @param  cause       The cause of this exception.
     */
    public PackageDependencyException(String packageUri,
                                      String packageDependencyUri,
                                      Throwable cause)
    {
        super(cause);
        this.contextPackageUri_ = packageUri;
        this.packageDependencyUri_ = packageDependencyUri;
        this.message_ = null;
    }


    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package being processed.
     * @param  packageDependencyUri  The URI of the Package upon which the
     *                     Package being processed depends.
     * @param  message     The message that overrides the established
     *                     message for this class of exception.
     */
    public PackageDependencyException(String packageUri,
                                      String packageDependencyUri,
                                      String message)
    {
        super(message);
        this.contextPackageUri_ = packageUri;
        this.packageDependencyUri_ = packageDependencyUri;
        // The caller's message replaces the default format but is still paired with both URIs as
        // {0} and {1}.
        this.message_ = message;
    }


    /**
     * Returns the URI of the Package being processed.
     * 
     * @return  The URI of the Package being processed.
     */
    public String getContextPackageUri()
    {
        return this.contextPackageUri_;
    }
    
    
    /**
     * Returns the URI of the Package on which the context Package depends.
     * 
     * @return  The URI of the Package on which the context Package depends.
     */
    public String getPackageDependencyUri()
    {
        return this.packageDependencyUri_;
    }
    
    
    protected String getMessageFormat()
    {
        String message;
        
        // A message given at construction overrides the default; any {0} or {1} in it is still
        // filled from the two URIs.
        if ( this.message_ != null )
        {
            message = this.message_;
        }
        else
        {
            message = "An error occured while processing the package with URI \"{0}\" due " +
                      "to a dependency issue with the package \"{1}\"";
        }
        
        return message;
    }
    

    protected Object[] getMessageArgs()
    {
        // The order must match the format: context package as {0}, dependency as {1}.
        Object[] args = { this.contextPackageUri_,
                          this.packageDependencyUri_ };
        return args;
    }

}

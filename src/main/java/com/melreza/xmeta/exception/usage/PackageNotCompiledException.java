package com.melreza.xmeta.exception.usage;

/**
 * A <code>PackageNotCompiledException</code> hierarchy represents the situation
 * where an operation does not pass integrity checks because a Package expected
 * to be in a Compiled state is not Compiled.
 *
 */
public class PackageNotCompiledException
    extends InvalidStateException
{


    private static final long serialVersionUID = 6559818038159236336L;

    private final String packageUri_;
    
    
    /**
     * Constructs an instance of this hierarchy with the given package URI.
     * 
     * @param packageUri  The URI of the Package.
     */
    public PackageNotCompiledException(String packageUri)
    {
        super();
        this.packageUri_ = packageUri;
    }
    
    
    /**
     * Constructs an instance of this hierarchy with the given package URI
     * and a specific cause.
     * 
     * @param packageUri  The URI of the Package.
     * @param cause   The cause of this exception.
     */
    public PackageNotCompiledException(String packageUri,
                               Throwable cause)
    {
        super(cause);
        this.packageUri_ = packageUri;
    }
    
    
    /**
     * Returns the URI of the non-Compiled Package.
     * 
     * @return  The URI of the non-Compiled Package.
     */
    public String getPackageUri()
    {
        return this.packageUri_;
    }


    protected String getMessageFormat()
    {
        // The {0} placeholder is filled from getMessageArgs with the package URI.
        return "The package with URI \"{0}\" is not compiled.";
    }
    

    protected Object[] getMessageArgs()
    {
        Object[] args = { this.packageUri_ };
        return args;
    }

}

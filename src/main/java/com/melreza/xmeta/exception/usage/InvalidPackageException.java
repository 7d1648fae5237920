package com.melreza.xmeta.exception.usage;

/**
 * A <code>InvalidPackageException</code> represents the situation where a
 * Package operation cannot be completed because of invalid content
 * within the Package instance.
 *
 */
public class InvalidPackageException
    extends InvalidUsageException
{


    private static final long serialVersionUID = -2825486367375684803L;

    private final String packageUri_;
    private final String message_;
    
    
    /**
     * Constructs an instance of this exception.
     * 
     * @param  packageUri  The URI of the Package.
     */
    public InvalidPackageException(String packageUri)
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
    public InvalidPackageException(String packageUri,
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
     * @param  message     The message that overrides the established
     *                     message for this class of exception.
     */
    public InvalidPackageException(String packageUri,
                                   String message)
    {
        // The same message is passed to the superclass and kept here, so getMessageFormat returns
        // it in place of the default text.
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
        
        // A message given at construction overrides the default format; it is still paired with
        // the package URI from getMessageArgs, so any {0} in it becomes the URI.
        if ( this.message_ != null )
        {
            message = this.message_;
        }
        else
        {
            message = "The package with URI \"{0}\" is not valid";
        }
        
        return message;
    }
    

    protected Object[] getMessageArgs()
    {
        // The URI is always passed as {0}, even when a caller's message has no placeholder.
        Object[] args = { this.packageUri_ };
        return args;
    }


}

package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when an error occurs while processing a package.
 */
public class PackageException extends XMetaEcoreException {
    private static final long serialVersionUID = 2779840731968155067L;

    private final String packageName_;
    private final String packageNsURI_;
    private final String message_;

    /**
     * package exception Constructor
     * <p>
     */
    public PackageException() {
        super();
        packageName_ = null;
        packageNsURI_ = null;
        message_ = null;
    }

    /**
     * package exception Constructor
     * <p>
     * 
     * @param packageName
     *            The name of the package associated with this Exception.
     */
    public PackageException(String packageName) {
        super();
        packageName_ = packageName;
        packageNsURI_ = null;
        message_ = null;
    }

    /**
     * package exception Constructor
     * <p>
     * 
     * @param packageName
     *            The name of the package associated with this Exception.
     * @param packageNSURI
     *            XMI's namespace URI for the package associated with this Exception.
     */
    public PackageException(String packageName, String packageNSURI) {
        super();
        packageName_ = packageName;
        packageNsURI_ = packageNSURI;
        message_ = null;
    }

    /**
     * package exception Constructor
     * <p>
     * 
     * @param cause Exception that caused this class to be created.
     */
    public PackageException(Throwable cause) {
        super(cause);
        packageName_ = null;
        packageNsURI_ = null;
        message_ = null;
    }
    
    /**
     * Constructor
     * @param message
     * 		           Message to append with exception.
     * @param cause
     *            Exception that caused this class to be created.
     */
    public PackageException(String message, Throwable cause) {
    	// The message goes both to the superclass and to message_, so getMessageFormat can return
    	// it in place of a template.
    	super(message, cause);
    	packageName_ = null;
    	packageNsURI_ = null;
    	message_ = message;
    }
    
    /**
     * package exception Constructor
     * <p>
     * 
     * @param packageName
     *            The name of the package associated with this Exception.
     * @param packageNSURI
     *            XMI's namespace URI for the package associated with this Exception.
     * @param cause Exception that caused this class to be created.
     */
    public PackageException(String packageName, String packageNSURI, Throwable cause) {
        // The name and URI are kept alongside the cause, so the detailed templates stay available
        // when wrapping another exception.
        super(cause);
        packageName_ = packageName;
        packageNsURI_ = packageNSURI;
        message_ = null;
    }

	/**
	 * An explicit message from the (message, cause) constructor overrides every template. In that
	 * case the package name and URI are always null, so nothing can be substituted.
	 */
	protected String getMessageFormat() {
		String message;
		if(message_ != null){
			message = message_;
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message  = "An error occured while processing the package \"{0}\" with URI \"{1}\"";
		} else if (this.getMessageArgs()[0] != null) {
			message = "An error occured while processing the package \"{0}\"";
		} else {
			message = "An error occured while processing the package";
		}
		// The returned text is a format template, not the final message. The {n} markers refer to
		// positions in getMessageArgs.
		return message;
	}

	/**
	 * This base array has two entries. Subclasses that override it keep this order and append
	 * their own values starting at index 2.
	 */
	protected Object[] getMessageArgs() {
    	Object[] args = {packageName_,
    			 	packageNsURI_};
		return args;
    }

    /**
     * Gets the name of the package associated with this Exception.
     * <p>
     * 
     * @return The name of the package associated with this Exception.
     */
    public String getPackageName() {
        return packageName_;
    }

    /**
     * Gets XMI's namespace URI for the package associated with this Exception.
     * <p>
     * 
     * @return XMI's namespace URI for the package associated with this Exception.
     */
    public String getPackageNsURI() {
        return packageNsURI_;
    }
}

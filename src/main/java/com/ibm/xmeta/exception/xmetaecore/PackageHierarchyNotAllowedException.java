package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when a package is part of a package hierarchy, which is not allowed.
 */
public class PackageHierarchyNotAllowedException extends PackageException {
    private static final long serialVersionUID = -6700917363552213873L;

    /**
     * PackageHierarchyNotAllowedException exception Constructor
     * <p>
     */
    public PackageHierarchyNotAllowedException() {
        super();
    }

    /**
     * PackageHierarchyNotAllowedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageHierarchyNotAllowedException(String packageName) {
        super(packageName);
    }

    /**
     * PackageHierarchyNotAllowedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageHierarchyNotAllowedException(String packageName, String packageNSURI) {
        super(packageName, packageNSURI);
    }

    /**
     * PackageHierarchyNotAllowedException exception Constructor
     * <p>
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageHierarchyNotAllowedException(Throwable cause) {
        super(cause);
   }

    /**
     * Constructor
     * 
     * @param message
     * 			Message to append with exception.
     * 
     * @param cause
     *             Exception that caused this class to be created    
     */
    public PackageHierarchyNotAllowedException(String message, Throwable cause) {
    	super(message, cause);
    }
    /**
     * PackageHierarchyNotAllowedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageHierarchyNotAllowedException(String packageName, String packageNSURI,
            Throwable cause) {
        super(packageName, packageNSURI, cause);
    }

	/**
	 * Only the package name and URI are checked. A message given to the (message, cause)
	 * constructor is not used here, because this override replaces the parent's message_ check.
	 */
	protected String getMessageFormat() {
		String message;
		// The URI is shown only when the name is present too; a URI alone falls through to the
		// generic text.
		if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			// If we have the package information 
			// output the message with the defined package name and URI
			message = "Package hierarchy is not allowed. The package \"{0}\" with URI \"{1}\" is part of a package hierarchy.";
		}
		else if(this.getMessageArgs()[0] != null) {
			// If we have the package information but 
			// no URI info, 
			// output the message with the package 
			message = "Package hierarchy is not allowed. The package \"{0}\" is part of a package hierarchy.";
		}
		else {
			//output the message without any information.
			message = "Package hierarchy is not allowed.";
		}		
		return message;
	}
}

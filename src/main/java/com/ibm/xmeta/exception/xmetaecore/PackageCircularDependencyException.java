package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when a circular dependency exists between two sets of packages.
 */
public class PackageCircularDependencyException extends PackageException {
    private static final long serialVersionUID = -6099909642579867863L;

    /**
     * exception Constructor
     * <p>
     */
    public PackageCircularDependencyException() {
        super();
    }

    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageCircularDependencyException(String packageName) {
        super(packageName);
    }

    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param nsURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageCircularDependencyException(String packageName, String nsURI) {
        super(packageName, nsURI);
    }

    /**
     * exception Constructor
     * <p> 
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageCircularDependencyException(Throwable cause) {
        super(cause);
    }

    /**
     * The cause is kept while the package name and URI stay available for the message, unlike the
     * Throwable-only constructor, which leaves both null.
     */
    public PackageCircularDependencyException(String packageName, String packageNameNSURI,
            Throwable cause) {
        super(packageName, packageNameNSURI, cause);
    }

    /**
     * This uses the inherited two-entry argument array: index 0 is the package name and index 1 is
     * the URI.
     */
    protected String getMessageFormat() {
    	String message;
    	if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
            message = "Circular package reference dependency exists in the package \"{0}\" with URI \"{1}\".";
        } else if (this.getMessageArgs()[0] != null) {
        	message = "Circular package reference dependency exists in the package \"{0}\".";
        } else {
        	message = "Circular package reference dependency exists in the package.";
        }
        return message;
    }
}

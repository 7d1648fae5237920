package com.ibm.xmeta.exception.xmetaecore;

/**
 * Exception to be thrown when package dependency is missing
 */
public class PackageDependencyMissingException extends PackageException {
    private static final long serialVersionUID = 8647563630244009002L;

    private final String dependencyPackageNsURI_;

    /**
     * PackageDependencyMissingException exception Constructor
     * <p>
     */
    public PackageDependencyMissingException() {
        super();
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependencyMissingException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageDependencyMissingException(String packageName) {
        super(packageName);
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependencyMissingException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageDependencyMissingException(String packageName, String packageNSURI) {
        super(packageName, packageNSURI);
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependencyMissingException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     * @param dependencyPackageNSURI
     *             XMI's namespace URI for the package being referenced by this Exception.
     */
    public PackageDependencyMissingException(String packageName, String packageNSURI,
            String dependencyPackageNSURI) {
        super(packageName, packageNSURI);
        dependencyPackageNsURI_ = dependencyPackageNSURI;
    }

    /**
     * PackageDependencyMissingException exception Constructor
     * <p>
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageDependencyMissingException(Throwable cause) {
        super(cause);
        dependencyPackageNsURI_ = null;
    }

	/**
	 * The cases cover every pair that includes the dependency. A URI with no name and no
	 * dependency drops to the plain final message, because that branch needs index 0.
	 */
	protected String getMessageFormat() {
		String message;
		if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			// If we have all the information, 
			// output the message with the missing dependency
			message = "The list of package dependencies for the package \"{0}\" with URI \"{1}\" is missing the dependency \"{2}\".";
		} 
		else if(this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			// If we have the package information but 
			// no dependency information,
			// output the message only with the package information
			message = "The list of package dependencies for the package \"{0}\" with URI \"{1}\" is missing the dependency.";
		} 
		else if(this.getMessageArgs()[0] != null && this.getMessageArgs()[2] != null) {
			// If we have the package information but 
			// no URI info, 
			// output the message with the package and 
			// dependency information
			message = "The list of package dependencies for the package \"{0}\" is missing the dependency \"{2}\".";
		} 
		else if(this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			// If we have the URI information but no package name, 
			// output the message with the URI and 
			// dependency information
			message = "The list of package dependencies for the package \"{1}\" is missing the dependency \"{2}\".";
		}  
		else if(this.getMessageArgs()[0] != null) {
			// If we have the package information but 
			// no dependency, 
			// output the message with the package name only
			message = "The list of package dependencies for the package \"{0}\" is missing the dependency.";
		} 
		else {
			//output the message without any information.
			message = "The list of package dependencies for the package is missing the dependency.";
		}		
		return message;
	}

	/**
	 * The order must match the placeholders above: package name, package URI, then the missing
	 * dependency URI.
	 */
	protected Object[] getMessageArgs() {
    	Object[] args = {this.getPackageName(),
    			 	this.getPackageNsURI(),
    			 	dependencyPackageNsURI_};
		return args;
    }
}

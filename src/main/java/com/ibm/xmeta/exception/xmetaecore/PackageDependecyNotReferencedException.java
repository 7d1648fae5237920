package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when a the package dependencies configured for associated package are
 * not referenced by any properties.
 */
public class PackageDependecyNotReferencedException extends PackageException {
    private static final long serialVersionUID = -2071175334680517640L;

    private final String dependencyPackageNsURI_;

    /**
     * PackageDependecyNotReferencedException exception Constructor
     * <p>
     */
    public PackageDependecyNotReferencedException() {
        super();
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependecyNotReferencedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageDependecyNotReferencedException(String packageName) {
        super(packageName);
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependecyNotReferencedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageDependecyNotReferencedException(String packageName, String packageNSURI) {
        super(packageName, packageNSURI);
        dependencyPackageNsURI_ = null;
    }

    /**
     * PackageDependecyNotReferencedException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     * @param dependencyPackageNSURI
     *             XMI's namespace URI for the package being referenced by this Exception.
     */
    public PackageDependecyNotReferencedException(String packageName, String packageNSURI,
            String dependencyPackageNSURI) {
        super(packageName, packageNSURI);
        dependencyPackageNsURI_ = dependencyPackageNSURI;
    }

    /**
     * PackageDependecyNotReferencedException exception Constructor
     * <p>
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageDependecyNotReferencedException(Throwable cause) {
        super(cause);
        dependencyPackageNsURI_ = null;
    }

	/**
	 * Index 2 is the dependency URI that is not referenced. The branch order prefers templates
	 * that name it, even when the package name or package URI is missing.
	 */
	protected String getMessageFormat() {
		String message;
		if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			message = "The package dependency \"{2}\" is included but it is not referenced by the package \"{0}\" with URI \"{1}\".";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "The package dependency is included but it is not referenced by the package \"{0}\" with URI \"{1}\".";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[2] != null) {
			message = "The package dependency \"{2}\" is included but it is not referenced by the package \"{0}\".";
		} else if (this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			message = "The package dependency \"{2}\" is included but it is not referenced by the package with URI \"{1}\".";
		} else if (this.getMessageArgs()[0] != null) {
			message = "The package dependency is included but it is not referenced by the package \"{0}\".";
		} else {
			message = "The package dependency is included but it is not referenced by the package.";
		} 
		return message;
	}

	/**
	 * This extends the inherited pair with a third entry, so {2} is the dependency URI and {0} and
	 * {1} keep their meaning from PackageException.
	 */
	protected Object[] getMessageArgs() {
    	Object[] args = {this.getPackageName(),
    			 	this.getPackageNsURI(),
    			 	dependencyPackageNsURI_};
		return args;
    }
}

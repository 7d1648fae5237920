package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when a class is needed and it is not specified in a package.
 */
public class PackageClassRequiredException extends PackageException {
    private static final long serialVersionUID = -5151516244351188342L;

    /**
     * exception Constructor
     * <p>
     */
    public PackageClassRequiredException() {
        super();
    }

    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageClassRequiredException(String packageName) {
        super(packageName);
    }

    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageClassRequiredException(String packageName, String packageNSURI) {
        super(packageName, packageNSURI);
    }

    /**
     * exception Constructor
     * <p>
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageClassRequiredException(Throwable cause) {
        super(cause);
    }

	/**
	 * Unlike most siblings, this one also handles a known URI without a package name, identifying
	 * the package by its nsURI alone.
	 */
	protected String getMessageFormat() {
		String message;
		if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "The package \"{0}\" with URI \"{1}\" has no EClass defined. Minimum of one EClass is required in any package.";
		} else if (this.getMessageArgs()[0] != null) {
			message = "The package \"{0}\" has no EClass defined. Minimum of one EClass is required in any package.";
		} else if (this.getMessageArgs()[1] != null) {
			message = "The package with nsURI \"{1}\" has no EClass defined. Minimum of one EClass is required in any package.";
		} else {
			message = "Package has no EClass defined. Minimum of one EClass is required in any package.";
		}
		return message;
	}
}

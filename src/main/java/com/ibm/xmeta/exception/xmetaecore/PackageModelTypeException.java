package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception is thrown when the model type specified in a package is not supported.
 */
public class PackageModelTypeException extends PackageException {
    private static final long serialVersionUID = -2553138749496220814L;

    private final String modelType_;

    /**
     * PackageModelTypeException exception Constructor
     * <p>
     */
    public PackageModelTypeException() {
        super();
        modelType_ = null;
    }

    /**
     * PackageModelTypeException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageModelTypeException(String packageName) {
        super(packageName);
        modelType_ = null;
    }

    /**
     * PackageModelTypeException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageModelTypeException(String packageName, String packageNSURI) {
        super(packageName, packageNSURI);
        modelType_ = null;
    }

    /**
     * PackageModelTypeException exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     * @param packageNSURI
     *             XMI's namespace URI for the package associated with this Exception.
     * @param modelType
     *             modelType configured on the package that caused this exception.
     */
    public PackageModelTypeException(String packageName, String packageNSURI, String modelType) {
        super(packageName, packageNSURI);
        modelType_ = modelType;
    }
    
    /**
     * PackageModelTypeException exception Constructor
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageModelTypeException(Throwable cause) {
        super(cause);
        modelType_ = null;
    }

	/**
	 * Index 2 is the model type. It is shown with the package name, with the name and URI, or on
	 * its own when the name is missing.
	 */
	protected String getMessageFormat() {
		String message;
		if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			message = "The model type \"{2}\" specified in package \"{0}\" with URI \"{1}\" is not supported.";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "The model type specified in package \"{0}\" with URI \"{1}\" is not supported.";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[2] != null) {
			message = "The model type \"{2}\" specified in package \"{0}\" is not supported.";
		} else if (this.getMessageArgs()[0] != null) {
			message = "The model type specified in package \"{0}\" is not supported.";
		} else if (this.getMessageArgs()[2] != null) {
			message = "The model type \"{2}\" specified in package is not supported.";
		} else {
			message = "The model type specified in the package is not supported.";
		}
		return message;
	}
	/**
	 * The order is package name, URI, then model type, matching {0}, {1} and {2} in the templates
	 * above.
	 */
	protected Object[] getMessageArgs() {
    	Object[] args = {this.getPackageName(),
    			 	this.getPackageNsURI(),
    			 	this.getModelType()};
		return args;
    }
    /**
     * Gets the modelType configured on the package associated with this Exception.
     */
    public String getModelType() {
        return modelType_;
    }
}

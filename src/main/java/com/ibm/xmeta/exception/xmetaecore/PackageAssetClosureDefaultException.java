package com.ibm.xmeta.exception.xmetaecore;

/**
* This exception is thrown when the assetClosureDefaultRules are not specified but is needed.
*/
public class PackageAssetClosureDefaultException extends PackageException {
    private static final long serialVersionUID = -6035207405193427168L;

    private final String assetClosureRule_;
    
    /**
      * exception Constructor
      */
    public PackageAssetClosureDefaultException() {
        super();
        assetClosureRule_ = null;
    }

    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     */
    public PackageAssetClosureDefaultException(String packageName) {
        super(packageName);
        assetClosureRule_ = null;
    }
    
    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     *            
     * @param packageNsURI
     *             XMI's namespace URI for the package associated with this Exception.
     */
    public PackageAssetClosureDefaultException(String packageName, String packageNsURI) {
        super(packageName, packageNsURI);
        assetClosureRule_ = null;
    }
    
    /**
     * exception Constructor
     * <p>
     * @param packageName
     *             The name of the package associated with this Exception.
     *            
     * @param packageNsURI
     *             XMI's namespace URI for the package associated with this Exception.
     *            
     * @param assetClosureRule
     * 			   The name of the assetClosureRule associated with this Exception.
     */
    public PackageAssetClosureDefaultException(String packageName, String packageNsURI, String assetClosureRule) {
        super(packageName, packageNsURI);
        assetClosureRule_ = assetClosureRule;
    }

    /**
     * exception Constructor
     * <p>
     * @param cause
     *             Exception that caused this class to be created.
     */
    public PackageAssetClosureDefaultException(Throwable cause) {
        super(cause);
        assetClosureRule_ = null;
    }

    /**
     * There are six cases. Index 2, the rule name, can appear with or without the package name,
     * while the URI is shown only together with the package name.
     */
    protected String getMessageFormat() {
		String message;
		if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null && this.getMessageArgs()[2] != null) {
			message = "Invalid Package default asset closure rule is specified in package \"{0}\" with URI \"{1}\". \"{2}\" must be specified if Package default closure rules are used.";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[1] != null) {
			message = "Invalid Package default asset closure rule is specified in package \"{0}\" with URI \"{1}\".";
		} else if (this.getMessageArgs()[0] != null && this.getMessageArgs()[2] != null) {
			message = "Invalid Package default asset closure rule is specified in package \"{0}\". \"{2}\" must be specified if Package default closure rules are used.";
		} else if (this.getMessageArgs()[0] != null) {
			message = "Invalid Package default asset closure rule is specified in package \"{0}\".";
		} else if (this.getMessageArgs()[2] != null) {
			message = "The default asset closure rule(s) \"{2}\" must be specified if Package default closure rules are used.";
		} else {
			message = "Invalid Package default asset closure rule is specified.";
		}
        return message;
    }

    /**
     * The order is package name, URI, then rule, matching {0}, {1} and {2}. The rule is read
     * through its getter rather than the field.
     */
    protected Object[] getMessageArgs() {
    	Object[] args = {this.getPackageName(),
    			 	this.getPackageNsURI(),
    			 	this.getassetClosureRule()};
		return args;
    }

    /**
     * Gets the assetClosureRule associated with this Exception.
     * <p>
     * @return The name of the assetClosureRule associated with this Exception.
     */
    public String getassetClosureRule()
    {
        return assetClosureRule_;
    }
}

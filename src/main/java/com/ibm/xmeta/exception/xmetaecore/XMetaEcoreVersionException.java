/*
 * Reports that a package falls outside the supported XMetaEcore version range and builds the
 * message template that describes it. The constructors pass the package name and namespace URI to
 * the superclass and may also set a bound indicator and the package's version; a field a
 * constructor does not set stays null. getMessageFormat picks one of fifteen templates, first by
 * which bound the indicator names and then by which of the three values from getMessageArgs are
 * non-null. The placeholders {0}, {1} and {2} in the templates refer to positions in that array.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * Thrown when a package does not comply with a supported version of
 * XMetaEcore.
 *
 */
public class XMetaEcoreVersionException extends PackageException{

    private static final long serialVersionUID = -3221576872477041798L;

    // This variable holds the XMetaEcore version of the package.
    private final String xMetaEcoreVersion_;
    
    // This variable indicates if this exception is raised because the package did not comply with the minimum XMetaEcore version or the maximum XMetaEcore version.
    private final String cause_;
    
    /**
     * Matched case-insensitively against cause_, so any letter case selects the branch; any other
     * value, null included, selects the range messages.
     */
    private static final String MAXIMUM = "maximum";
    private static final String MINIMUM = "minimum";
    
    public XMetaEcoreVersionException(){
        super();
        xMetaEcoreVersion_ = null;
        cause_ = null;
    }
    
    public XMetaEcoreVersionException(String PackageName) {
        super(PackageName);
        xMetaEcoreVersion_ = null;
        cause_ = null;
    }

    public XMetaEcoreVersionException(String PackageName, String nsURI) {
        super(PackageName, nsURI);
        xMetaEcoreVersion_ = null;
        cause_ = null;
    }
    
    /**
     * Without a version the {2} slot stays null, so only the templates that omit the version can
     * be chosen.
     */
    public XMetaEcoreVersionException(String PackageName, String nsURI, String cause) {
        super(PackageName, nsURI);
        xMetaEcoreVersion_ = null;
        cause_ = cause;
    }

    public XMetaEcoreVersionException(String PackageName, String nsURI, String cause, String xMetaEcoreVersion) {
        super(PackageName, nsURI);
        xMetaEcoreVersion_ = xMetaEcoreVersion;
        cause_ = cause;
    }

    /**
     * Wraps another throwable; bound and version are both null, so the range templates apply.
     */
    public XMetaEcoreVersionException(Throwable cause) {
        super(cause);
        xMetaEcoreVersion_ = null;
        cause_ = null;
    }

	/**
	 * Returns a template, not a finished message. The inner checks go from most to least detail
	 * and each requires the package name, so a URI or version given without a name yields the
	 * generic sentence. Example: cause "MAXIMUM", name "P", URI null and version "1.6" fail the
	 * first two tests and pick "The package "{0}" complies with newer XMetaEcore version {2}...".
	 */
	protected String getMessageFormat() {
		String message = "";
		
		// equalsIgnoreCase returns false for a null cause_, so no null check is needed here.
		if (MINIMUM.equalsIgnoreCase(cause_)) {
            // This exception is raised because the package did not comply with 
            // the minimum acceptable XMetaEcore version.
            if (getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with XMetaEcore version {2}. But the minimum compliance version is 1.4 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with older XMetaEcore. But the minimum compliance version is 1.4 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" complies with older XMetaEcore version {2}. But the minimum compliance version is 1.4 .";
            }else if(getMessageArgs()[0]!=null){
                message = "The package \"{0}\" complies with older XMetaEcore. But the minimum compliance version is 1.4 .";
            }else{
                message = "The package complies with older XMetaEcore. But the minimum compliance version is 1.4 .";
            }
        }
        else if (MAXIMUM.equalsIgnoreCase(cause_)) {
            // This exception is raised because the package did not comply with 
            // the maximum acceptable XMetaEcore version.
            if (getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with XMetaEcore version {2}. But the maximum compliance version is 1.5 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with newer XMetaEcore. But the maximum compliance version is 1.5 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" complies with newer XMetaEcore version {2}. But the maximum compliance version is 1.5 .";
            }else if(getMessageArgs()[0]!=null){
                message = "The package \"{0}\" complies with newer XMetaEcore. But the maximum compliance version is 1.5 .";
            }else{
                message = "The package complies with newer XMetaEcore. But the maximum compliance version is 1.5 .";
            }
        }
        else {
            // This exception is raised because the package did not comply with 
            // the supported range XMetaEcore version.
            if (getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with XMetaEcore version {2}. But the supported compliance version range is 1.4 - 1.5 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null){
                message = "The package \"{0}\" with URI \"{1}\" complies with XMetaEcore. But the supported compliance version range is 1.4 - 1.5 .";
            }else if(getMessageArgs()[0]!=null&&getMessageArgs()[2]!=null){
                message = "The package \"{0}\" complies with XMetaEcore version {2}. But the supported compliance version range is 1.4 - 1.5 .";
            }else if(getMessageArgs()[0]!=null){
                message = "The package \"{0}\" complies with XMetaEcore. But the supported compliance version range is 1.4 - 1.5 .";
            }else{
                message = "The package complies with XMetaEcore. But the supported compliance version range is 1.4 - 1.5 .";
            }
        }
		
		// Every branch assigns a template, so the empty initial value is never returned.
		return message;
	}

	protected Object[] getMessageArgs() {
		// This order fixes the placeholder indexes used by every template: name at 0, URI at 1,
		// version at 2. Reordering it would mislabel values in all messages. A new array is built
		// on each call.
		Object args[] = { getPackageName(), getPackageNsURI(), xMetaEcoreVersion_};
		return args;
	}
    
    /**
     * Null unless the four-argument constructor supplied a version.
     */
    public String getXMetaEcoreVersion() {
        return xMetaEcoreVersion_;
    }
}

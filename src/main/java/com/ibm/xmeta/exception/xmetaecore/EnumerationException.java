/*
 * Reports a failure while handling a named enumeration inside a package. The enumeration name is
 * kept here, and the package name and namespace URI are given to PackageException.
 * getMessageFormat tests the three entries from getMessageArgs in order and returns the pattern
 * that names the longest non-null prefix of them.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class EnumerationException extends PackageException {

    private static final long  serialVersionUID = -3685594979069264765L;

    /**
     * Entry 0 of the message arguments. It is null for the no-argument and Throwable constructors.
     */
    private final String eEnumName_;

    public EnumerationException() {
        super();
        eEnumName_ = null;
    }

    public EnumerationException(String eEnumName) {
        super();
        eEnumName_ = eEnumName;
    }

    public EnumerationException(String eEnumName, String PackageName) {
        super(PackageName);
        this.eEnumName_ = eEnumName;
    }

    public EnumerationException(String eEnumName, String PackageName, String nsURI) {
        super(PackageName, nsURI);
        this.eEnumName_ = eEnumName;
    }

    public EnumerationException(Throwable cause) {
        super(cause);
        eEnumName_ = null;
    }

    @Override
    protected Object[] getMessageArgs() {
        Object[] args = { this.eEnumName_, getPackageName(), getPackageNsURI() };
        return args;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // For example, ("Color", "paint") with no URI gives {"Color", "paint", null} and the
        // second pattern. A null enumeration name selects the generic sentence even when a package
        // is known.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "An error occurred while processing the enumeration \"{0}\" in package \"{1}\" with URI \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "An error occurred while processing the enumeration \"{0}\" in package \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "An error occurred while processing the enumeration \"{0}\".";
        } else {
            message = "An error occurred while processing an enumeration.";
        }
        return message;
    }

    /**
     * Returns eEnumName.
     * 
     * @return String
     */
    public String geteEnumName() {
        // Exposes the private name so that subclasses can rebuild the same argument array.
        return eEnumName_;
    }

}

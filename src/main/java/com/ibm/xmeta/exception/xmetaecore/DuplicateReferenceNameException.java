/*
 * Reports a reference name that occurs twice in one class. The reference name is stored in this
 * class, and the class, package and namespace URI are stored by ClassException. getMessageFormat
 * inspects the four-entry array from getMessageArgs from the front, and picks the pattern naming
 * as many values as are non-null without a gap.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * DuplicateReferenceNameException is thrown when duplicate reference names are
 * detected while adding them to the class.
 * 
 */
public class DuplicateReferenceNameException extends ClassException {

    private static final long  serialVersionUID = -55155357946268679L;

    /**
     * Null for the no-argument and Throwable constructors. In that case only the final generic
     * pattern can be chosen.
     */
    private final String referenceName_;

    public DuplicateReferenceNameException() {
        super();
        this.referenceName_ = null;
    }

    public DuplicateReferenceNameException(String referenceName) {
        super();
        this.referenceName_ = referenceName;
    }

    public DuplicateReferenceNameException(String referenceName, String className) {
        super(className);
        this.referenceName_ = referenceName;
    }

    public DuplicateReferenceNameException(String referenceName, String className, String PackageName) {
        super(className, PackageName);
        this.referenceName_ = referenceName;
    }

    public DuplicateReferenceNameException(String referenceName, String className, String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
        this.referenceName_ = referenceName;
    }

    public DuplicateReferenceNameException(Throwable cause) {
        super(cause);
        this.referenceName_ = null;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // The tests run from most to least specific. For example, ("items", "Cart", "store") with
        // no URI gives {"items", "Cart", "store", null} and matches the package-level pattern. If
        // the reference name is null, the class and package are dropped entirely.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
            message = "Duplicate Reference name \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "Duplicate Reference name \"{0}\" found in the class \"{1}\" in package \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "Duplicate Reference name \"{0}\" found in the class \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "Duplicate Reference name \"{0}\" found in a class.";
        } else {
            message = "Duplicate Reference name found in a class";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // Positions fixed here must match the {0} to {3} placeholders used above.
        Object[] args = { this.referenceName_, getClassName(), getPackageName(), getPackageNsURI() };
        return args;
    }

}

/*
 * Signals that a reference end name repeats within a class, and builds its message from whichever
 * of the end name, class, package and namespace URI are known. Each constructor keeps the end name
 * in this class and hands the class, package and URI to ClassException. getMessageArgs gathers all
 * four values in a fixed order. getMessageFormat then returns the most detailed pattern whose
 * leading placeholders all have non-null values.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * DuplicateReferenceEndNameException is thrown when duplicate reference end
 * names are detected while adding them to the class.
 * 
 */
public class DuplicateReferenceEndNameException extends ClassException {

    private static final long  serialVersionUID = 4131779480850144172L;

    /**
     * Null when built with no arguments or from a Throwable. It is always entry 0 of the message
     * arguments.
     */
    private final String referenceEndName_;

    public DuplicateReferenceEndNameException() {
        super();
        this.referenceEndName_ = null;
    }

    public DuplicateReferenceEndNameException(String referenceEndName) {
        super();
        this.referenceEndName_ = referenceEndName;
    }

    public DuplicateReferenceEndNameException(String referenceEndName, String className) {
        super(className);
        this.referenceEndName_ = referenceEndName;
    }

    public DuplicateReferenceEndNameException(String referenceEndName, String className, String PackageName) {
        super(className, PackageName);
        this.referenceEndName_ = referenceEndName;
    }

    public DuplicateReferenceEndNameException(String referenceEndName, String className, String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
        this.referenceEndName_ = referenceEndName;
    }

    public DuplicateReferenceEndNameException(Throwable cause) {
        super(cause);
        this.referenceEndName_ = null;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // Only a leading run of non-null entries is used. With no package or URI, the arguments
        // {"owner", "Person", null, null} fail the first two tests and select the class-level
        // pattern. A value that follows a null entry never reaches the text.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
            message = "Duplicate Reference end name \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "Duplicate Reference end name \"{0}\" found in the class \"{1}\" in package \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "Duplicate Reference end name \"{0}\" found in the class \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "Duplicate Reference end name \"{0}\" found in a class.";
        } else {
            message = "Duplicate Reference end name found in a class.";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // Order matters: each {n} in the patterns refers to position n of this array. A new array
        // is built on every call, including each test in getMessageFormat.
        Object[] args = { this.referenceEndName_, getClassName(), getPackageName(), getPackageNsURI() };
        return args;
    }

}

/*
 * Warning about an Ecore class, extending PackageWarning with a class name. Its argument array
 * lists class, package name and package namespace URI. getMessageFormat returns a pattern naming
 * as many of these as are non-null, counted from the start. The field is final and set once by the
 * constructor.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class ClassWarning extends PackageWarning {

    private final String className_;

    public ClassWarning() {
        className_ = null;
    }

    /**
     * Implicitly uses the no-argument PackageWarning constructor, leaving package name and URI
     * null.
     */
    public ClassWarning(String className) {
        className_ = className;
    }

    public ClassWarning(String className, String PackageName) {
        super(PackageName);
        className_ = className;
    }

    public ClassWarning(String className, String PackageName, String nsURI) {
        super(PackageName, nsURI);
        className_ = className;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.PackageWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        Object[] args = { className_, getPackageName(), getPackageNsURI() };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.PackageWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // Class "C", package "p" and URI null give the second pattern. A null class always yields
        // the generic sentence.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null)) {
            message = "A Warning occurred while processing the class \"{0}\" in package \"{1}\" with URI \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "A Warning occurred while processing the class \"{0}\" in package \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "A Warning occurred while processing the class \"{0}\".";
        } else {
            message = "A Warning occurred while processing a class.";
        }

        return message;
    }

    /**
     * @return Returns the className_.
     */
    public String getClassName() {
        return className_;
    }
}

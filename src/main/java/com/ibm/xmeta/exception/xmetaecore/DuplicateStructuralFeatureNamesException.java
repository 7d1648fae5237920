/*
 * Raised when two structural features of one class share a name. The feature name is held here,
 * while the class, package and namespace URI are passed up to ClassException through matching
 * constructor overloads. The message text depends only on which of these four values are present.
 * getMessageFormat asks getMessageArgs for them and walks from the fullest pattern down to a bare
 * sentence.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * DuplicateStructuralFeatureNamesException is thrown when duplicate
 * structural feature names are detected while adding them to the class.
 * 
 */
public class DuplicateStructuralFeatureNamesException extends ClassException {

    private static final long  serialVersionUID = 8519892264571967348L;

    /**
     * Entry 0 of the message arguments. It stays null when the exception is built with no
     * arguments or from a cause.
     */
    private final String structuralFeatureName_;

    public DuplicateStructuralFeatureNamesException() {
        super();
        this.structuralFeatureName_ = null;
    }

    public DuplicateStructuralFeatureNamesException(String structuralFeatureName) {
        super();
        this.structuralFeatureName_ = structuralFeatureName;
    }

    public DuplicateStructuralFeatureNamesException(String structuralFeatureName, String className) {
        super(className);
        this.structuralFeatureName_ = structuralFeatureName;
    }

    public DuplicateStructuralFeatureNamesException(String structuralFeatureName, String className, String PackageName) {
        super(className, PackageName);
        this.structuralFeatureName_ = structuralFeatureName;
    }

    public DuplicateStructuralFeatureNamesException(String structuralFeatureName, String className, String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
        this.structuralFeatureName_ = structuralFeatureName;
    }

    /**
     * The wrapped cause supplies no feature name, so the message falls to the final generic
     * pattern unless a name is reported some other way.
     */
    public DuplicateStructuralFeatureNamesException(Throwable cause) {
        super(cause);
        this.structuralFeatureName_ = null;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // A case is chosen by its leading non-null values. ("age", "Person") yields {"age",
        // "Person", null, null} when the base class reports no package or URI, which reaches the
        // third pattern. A missing class name hides any package given after it.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
            message = "Duplicate structural feature name \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "Duplicate structural feature name \"{0}\" found in the class \"{1}\" in package \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "Duplicate structural feature name \"{0}\" found in the class \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "Duplicate structural feature name \"{0}\" found in a class.";
        } else {
            message = "Duplicate structural feature name found in a class";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs() {
        // Each {n} placeholder in the patterns is read from index n of this array, so reordering
        // these entries changes every message.
        Object[] args = { this.structuralFeatureName_, getClassName(), getPackageName(), getPackageNsURI() };
        return args;
    }

}

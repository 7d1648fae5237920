/*
 * Reports an identity attribute rejected for its data type or for holding many values. The package
 * and class names go to IdentityComponentException, while the attribute name and a cause word stay
 * in this class. getMessageFormat branches first on the cause word, then on how many leading
 * message arguments are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * IdentityAttributeException is thrown when an invalid identity attribute (multi-value
 * attribute or invalid Datatype) is encountered during processing of the identity definitions
 */
public class IdentityAttributeException extends IdentityComponentException {

    /**
     * Entry 2 of the message arguments. It is set only by the three- and four-argument
     * constructors.
     */
    private final String       attributeName_;
    /**
     * A category word, not a Throwable, and separate from the parent's field of the same name. The
     * parent's copy stays null here because every constructor passes only package and class
     * upward.
     */
    private final String       cause_;

    /**
     * Compared ignoring case against cause_ to choose the data type messages.
     */
    private static final String XMETATEXT  = "XMetaText";
    /**
     * Compared ignoring case against cause_ to choose the upper bound messages.
     */
    private static final String MULTIVALUE = "MultiValue";

    public IdentityAttributeException() {
        super();
        this.attributeName_ = null;
        this.cause_ = null;
    }

    public IdentityAttributeException(String packageName) {
        super(packageName);
        this.attributeName_ = null;
        this.cause_ = null;
    }

    public IdentityAttributeException(String packageName, String className) {
        super(packageName, className);
        this.attributeName_ = null;
        this.cause_ = null;
    }

    public IdentityAttributeException(String packageName, String className, String attributeName) {
        super(packageName, className);
        this.attributeName_ = attributeName;
        this.cause_ = null;
    }

    public IdentityAttributeException(String packageName, String className, String attributeName, String cause) {
        super(packageName, className);
        this.attributeName_ = attributeName;
        this.cause_ = cause;
    }

    public IdentityAttributeException(Throwable cause) {
        super(cause);
        this.attributeName_ = null;
        this.cause_ = null;
    }

    @Override
    protected Object[] getMessageArgs() {
        // Index 1 of the parent's array is its private class name, so it is read through super
        // rather than through a field.
        Object[] args = { getPackageName(), super.getMessageArgs()[1], this.attributeName_, this.cause_ };
        return args;
    }

    @Override
    protected String getMessageFormat() {
        String message = "";
        // Calling equalsIgnoreCase on the constant tolerates a null cause_, which falls through to
        // the final sentence. "xmetatext" also matches.
        if (XMETATEXT.equalsIgnoreCase(this.cause_)) {
            if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
                // In this branch entry 3 is the cause word itself, so {3} prints it. For example:
                // Invalid DataType "XMetaText" found in attribute "code" ...
                message = "Invalid DataType \"{3}\" found in attribute \"{2}\" specified in class \"{1}\" in package \"{0}\".";
            } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
                message = "Invalid DataType found in attribute \"{2}\" specified in class \"{1}\" in package \"{0}\".";
            } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
                message = "Invalid DataType found in attribute specified in class \"{1}\" in package \"{0}\".";
            } else if (getMessageArgs()[0] != null) {
                message = "Invalid DataType found in attribute specified in class in package \"{0}\".";
            } else {
                message = "Invalid DataType found in attribute specified in class in package.";
            }
        } else if (MULTIVALUE.equalsIgnoreCase(this.cause_)) {
            if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
                // As above, {3} here is the matched word. ("pkg", "Order", "tags", "MultiValue")
                // gives: Invalid "MultiValue" attribute "tags" specified in class "Order" in
                // package "pkg".
                message = "Invalid \"{3}\" attribute \"{2}\" specified in class \"{1}\" in package \"{0}\".";
            } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
                message = "Invalid upper bound value assigned for attribute \"{2}\" specified in class \"{1}\" in package \"{0}\".";
            } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
                message = "Invalid upper bound value assigned for attribute specified in class \"{1}\" in package \"{0}\".";
            } else if (getMessageArgs()[0] != null) {
                message = "Invalid upper bound value assigned for attribute specified in class in package \"{0}\".";
            } else {
                message = "Invalid upper bound value assigned for attribute specified in class in package.";
            }
        } else {
            // Used when cause_ is null or any other word, no matter which names are set.
            message = "Invalid Multi value attribute or invalid datatype found in attribute specified in a class.";
        }
        return message;
    }
}

/*
 * Warning about a single attribute, adding an attribute name to the class, package and namespace
 * URI kept by ClassWarning and PackageWarning. Each constructor passes the trailing values to the
 * matching ClassWarning constructor, so a longer argument list fills more of the chain.
 * getMessageArgs puts the attribute first, then class, package and URI. getMessageFormat calls
 * getMessageArgs through dynamic dispatch, so a subclass that overrides only one of the two would
 * make this format read the subclass's array.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class AttributeWarning extends ClassWarning {
    private final String attributeName_;

    public AttributeWarning() {
        attributeName_ = null;
    }

    /**
     * The class constructor is not called explicitly, so class, package and URI all stay null.
     */
    public AttributeWarning(String attributeName) {
        attributeName_ = attributeName;
    }

    public AttributeWarning(String attributeName, String className) {
        super(className);
        attributeName_ = attributeName;
    }

    public AttributeWarning(String attributeName, String className,
            String PackageName) {
        super(className, PackageName);
        attributeName_ = attributeName;
    }

    public AttributeWarning(String attributeName, String className,
            String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
        attributeName_ = attributeName;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.ClassWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // A null attribute name selects the generic sentence even when class or package are set,
        // because every branch tests a run starting at position 0.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
            message = "A warning occurred while processing the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null)) {
            message = "A warning occurred while processing the attribute \"{0}\" found in the class \"{1}\" in package \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "A warning occurred while processing the attribute \"{0}\" found in the class \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "A warning occurred while processing the attribute \"{0}\"";
        } else {
            message = "A warning occurred while processing an attribute.";
        }

        return message;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.ClassWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        Object[] args = { attributeName_, getClassName(), getPackageName(),
                getPackageNsURI() };
        return args;
    }

    /**
     * @return Returns the attributeName_.
     */
    public String getAttributeName() {
        return attributeName_;
    }

}

/*
 * Warning for an attribute whose generated getter would clash with commonj.sdo.DataObject, so an
 * underscore is appended to its name. Every constructor passes attribute, class, package and
 * namespace URI up the AttributeWarning chain, and this class keeps no fields of its own.
 * getMessageArgs orders the four values as attribute, class, package and URI. getMessageFormat
 * picks the sentence that names as many of them as are set.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class AttributeNameConflictsWithDataObjectWarning extends
        AttributeWarning {

    public AttributeNameConflictsWithDataObjectWarning() {
        super();
    }

    public AttributeNameConflictsWithDataObjectWarning(String attributeName) {
        super(attributeName);
    }

    public AttributeNameConflictsWithDataObjectWarning(String attributeName,
            String className) {
        super(attributeName, className);
    }

    public AttributeNameConflictsWithDataObjectWarning(String attributeName,
            String className, String PackageName) {
        super(attributeName, className, PackageName);
    }

    public AttributeNameConflictsWithDataObjectWarning(String attributeName,
            String className, String PackageName, String nsURI) {
        super(attributeName, className, PackageName, nsURI);
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.AttributeWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        // Same order as AttributeWarning's array, and the {0} to {3} indices in the patterns below
        // depend on these positions.
        Object[] args = { getAttributeName(), getClassName(),
                getPackageName(), getPackageNsURI() };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.AttributeWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // Each branch tests a shorter leading run of the arguments, so a null earlier value hides
        // every later one. With attribute "id", class null and package "p", the fourth branch is
        // taken and the package is not mentioned. getMessageArgs builds a new array on every call
        // here.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null) && (getMessageArgs()[3] != null)) {
            message = "The attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" with URI \"{3}\" will automatically have an underscore appended to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null)) {
            message = "The attribute \"{0}\" found in the class \"{1}\" in package \"{2}\" will automatically have an underscore appended to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "The attribute \"{0}\" found in the class \"{1}\" will automatically have an underscore appended to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
        } else if (getMessageArgs()[0] != null) {
            message = "The attribute \"{0}\" will automatically have an underscore appended to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
        } else {
            message = "An attribute will automatically have an underscore appended to its generated model API getter signature to avoid conflict with \"commonj.sdo.DataObject\".";
        }

        return message;
    }

}

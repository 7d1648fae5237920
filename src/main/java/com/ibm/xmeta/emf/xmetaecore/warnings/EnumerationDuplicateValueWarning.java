/*
 * Warning that an enumeration has a repeated literal value. It adds the literal value to the enum
 * name and package name kept by EnumerationWarning, and no constructor here sets a namespace URI.
 * getMessageArgs orders the values as enum name, literal and package. getMessageFormat chooses a
 * sentence by how many of those values are set, counted from the front.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class EnumerationDuplicateValueWarning extends EnumerationWarning {
    private final String enumLiteralValue_;

    public EnumerationDuplicateValueWarning() {
        enumLiteralValue_ = null;
    }

    public EnumerationDuplicateValueWarning(String enumName) {
        super(enumName);
        enumLiteralValue_ = null;
    }

    public EnumerationDuplicateValueWarning(String enumName,
            String enumLiteralValue) {
        super(enumName);
        enumLiteralValue_ = enumLiteralValue;
    }

    public EnumerationDuplicateValueWarning(String enumName,
            String enumLiteralValue, String PackageName) {
        super(enumName, PackageName);
        enumLiteralValue_ = enumLiteralValue;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.EnumerationWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // The package appears as {2} because it comes after the literal in the array. With enum
        // "E", literal null and package "p", only the third pattern applies and the package is
        // dropped.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null)) {
            message = "The enumeration \"{0}\" in package \"{2}\" have duplicate literal value \"{1}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "The enumeration \"{0}\" have duplicate literal value \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "The enumeration \"{0}\" have duplicate literal value.";
        } else {
            message = "An enumeration have duplicate literal value.";
        }

        return message;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.EnumerationWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        Object[] args = { getEnumName(), enumLiteralValue_, getPackageName() };
        return args;
    }

    /**
     * @return Returns the enumLiteralValue_.
     */
    public String getEnumLiteralValue() {
        return enumLiteralValue_;
    }
}

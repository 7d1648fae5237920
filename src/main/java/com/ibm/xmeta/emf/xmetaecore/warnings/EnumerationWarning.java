/*
 * Warning about an enumeration, extending PackageWarning with the enum name. Only the
 * three-argument constructor sets the package namespace URI at this level. getMessageArgs returns
 * enum name, package and URI. getMessageFormat chooses among four sentences by the count of
 * leading non-null values.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class EnumerationWarning extends PackageWarning {
    private final String enumName_;

    public EnumerationWarning() {
        enumName_ = null;
    }

    /**
     * Leaves package name and URI null through the implicit PackageWarning constructor.
     */
    public EnumerationWarning(String enumName) {
        enumName_ = enumName;
    }

    public EnumerationWarning(String enumName, String PackageName) {
        super(PackageName);
        enumName_ = enumName;
    }

    public EnumerationWarning(String enumName, String PackageName,
            String nsURI) {
        super(PackageName, nsURI);
        enumName_ = enumName;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.PackageWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        Object[] args = { enumName_, getPackageName(), getPackageNsURI() };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.PackageWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // Enum "E", package null and URI "u" give the third pattern, because the URI is only used
        // when the package is also set.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)
                && (getMessageArgs()[2] != null)) {
            message = "A Warning occurred while processing the enumeration \"{0}\" in package \"{1}\" with URI \"{2}\".";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "A Warning occurred while processing the enumeration \"{0}\" in package \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "A Warning occurred while processing the enumeration \"{0}\".";
        } else {
            message = "A Warning occurred while processing an enumeration.";
        }

        return message;
    }

    /**
     * @return Returns the enumName_.
     */
    public String getEnumName() {
        return enumName_;
    }
}

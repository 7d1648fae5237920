/*
 * Base of the package, class, attribute and enumeration warnings, holding a package name and a
 * namespace URI. Both fields are final and stay null when a shorter constructor is used.
 * getMessageArgs returns name then URI. getMessageFormat picks a sentence by how many of them are
 * set, counted from the front.
 */
package com.ibm.xmeta.emf.xmetaecore.warnings;

public class PackageWarning extends XMetaEcoreWarning {
    private final String packageName_;
    private final String packageNsURI_;

    public PackageWarning() {
        packageName_ = null;
        packageNsURI_ = null;
    }

    public PackageWarning(String PackageName) {
        packageName_ = PackageName;
        packageNsURI_ = null;
    }

    public PackageWarning(String PackageName, String nsURI) {
        packageName_ = PackageName;
        packageNsURI_ = nsURI;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.XMetaEcoreWarning#getMessageArgs()
     */
    protected Object[] getMessageArgs() {
        Object[] args = { packageName_, packageNsURI_ };
        return args;
    }

    /** 
     * @see com.ibm.xmeta.emf.xmetaecore.warnings.XMetaEcoreWarning#getMessageFormat()
     */
    protected String getMessageFormat() {
        String message = null;

        // A URI without a package name is never shown, because the generic third sentence is used
        // in that case.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "A Warning occured while processing the package \"{0}\" with URI \"{1}\".";
        } else if (getMessageArgs()[0] != null) {
            message = "A Warning occured while processing the package \"{0}\".";
        } else {
            message = "A Warning occured while processing package.";
        }

        return message;
    }

    /**
     * @return Returns the packageName_.
     */
    public String getPackageName() {
        return packageName_;
    }

    /**
     * @return Returns the packageNsURI_.
     */
    public String getPackageNsURI() {
        return packageNsURI_;
    }

}

package com.ibm.xmeta.sml;

/**
 * Class that represents a metamodel that can be secured.
 * That is, security roles can be granted to a metamodel.
 *
 */
public class SecuredModelEntry {

    /**
     * Match key for lookups in the persistence layer.
     */
    private String nsUri_;
    /**
     * Read as secured only when exactly 1; 0 means unsecured, and other values count as unsecured
     * too.
     */
    private int    secured_;

    /**
     * Default constructor
     */
    public SecuredModelEntry() {
        // empty constructor
    }

    /**
     * Constructor
     *
     * @param nsUri
     * @param secured
     */
    public SecuredModelEntry(String nsUri, int secured) {
        nsUri_ = nsUri;
        secured_ = secured;
    }

    /**
     * Returns NsUri
     *
     * @return NsUri
     */
    public String getNsUri() {
        return nsUri_;
    }

    /**
     * Sets NsUri
     *
     * @param string NsUri to set.
     */
    public void setNsUri(String string) {
        nsUri_ = string;
    }

    /**
     * Returns the secured configuration variable.
     *
     * @return the secured configuration variable.
     */
    public int getSecured() {
        return secured_;
    }

    /**
     * Sets the secured configuration variable for this model.
     *
     * @param secured_
     */
    public void setSecured_(int secured_) {
        this.secured_ = secured_;
    }
    /**
     * @see Object#toString()
     */
    public String toString() {
        // Example: nsUri "a" with secured 1 gives "a (secured: 1)".
        return new StringBuffer().append(nsUri_).append(" (secured: ").append(secured_).append(")").toString();
    }

}

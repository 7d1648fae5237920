package com.melreza.xmeta.exception;

/**
 * An exception of this type is to be thrown whenever XMeta is unable to
 * determine its version.
 */
public class VersionInfoNotAvailableException extends Exception {
    private static final long serialVersionUID = -55361897293299851L;
    
    /**
     * The unparsed input kept for diagnostics. It is not part of getMessage and may be null if the
     * caller passes null.
     */
    protected String rawXMetaVersionString_;

    /**
     * Constructs an exception that can be thrown when not able to determine
     * the version of XMeta when a particular XMeta operation is requested.
     * 
     * @param rawXMetaVersionString
     *                      The string that XMeta gleaned from the file
     *                      which the version string should have come from.
     */
    public VersionInfoNotAvailableException(String rawXMetaVersionString) {
        // Delegates with a null cause, so getCause returns null.
        this(rawXMetaVersionString, null);
    }
    
    /**
     * Constructs an exception that can be thrown when not able to determine
     * the version of XMeta when a particular XMeta operation is requested.
     * 
     * @param rawXMetaVersionString
     *                      The string that XMeta gleaned from the file
     *                      which the version string should have come from.
     * @param cause         The underlying reason this exception was thrown.
     *                      (A {@code null} value is acceptable.)
     */
    public VersionInfoNotAvailableException(
            String rawXMetaVersionString, Throwable cause) {
        // The message is fixed and omits the raw string, so callers must use
        // getRawXMetaVersionString to see it. This class extends Exception, not
        // RemotableException, so its cause is serialized the standard way.
        super("The components of the version number of XMeta are not available.", cause);
        this.rawXMetaVersionString_ = rawXMetaVersionString;
    }

    /**
     * Retrieves the XMeta version string that could not be converted to a
     * major/minor/maintenance/build version.
     * 
     * @return the raw XMeta version string
     */
    public String getRawXMetaVersionString() {
        return this.rawXMetaVersionString_;
    }
}

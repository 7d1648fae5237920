package com.ibm.xmeta.util.version;

/** 
 * Java representation of the version string.
 */
class GeneratedXMetaVersionString
{
    /**
     * Must match the pattern in XMetaVersionNumber, else getXMetaVersionNumber throws.
     */
    public static final String XMETA_VERSION = "2.4.0.0.RC3";
}

/*
 * Specialises EnumerationException for an enumeration whose serializable flag is false. It reuses
 * the parent's stored name, package and URI, and changes only the wording of the message. The same
 * three-entry argument array drives a cascade of patterns, and each pattern carries the same
 * closing sentence about persistent data types.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * This exception indicates that one of the processed enumerations under this package is non-serializable. Metadata Server
 * only supports persistent data types.
 */
public class EnumerationNonSerializableException extends EnumerationException {

    private static final long serialVersionUID = -8520850756270926769L;

    public EnumerationNonSerializableException() {
        super();
    }

    public EnumerationNonSerializableException(String eEnumName) {
        super(eEnumName);
    }

    public EnumerationNonSerializableException(String eEnumName, String PackageName) {
        super(eEnumName, PackageName);
    }

    public EnumerationNonSerializableException(String eEnumName, String PackageName, String nsURI) {
        super(eEnumName, PackageName, nsURI);
    }

    public EnumerationNonSerializableException(Throwable cause) {
        super(cause);
    }

    @Override
    protected Object[] getMessageArgs() {
        // The name is read through geteEnumName because the field is private to
        // EnumerationException. The positions match the parent's array, so {0}, {1} and {2} keep
        // their meanings.
        Object[] args = { this.geteEnumName(), getPackageName(), getPackageNsURI() };
        return args;
    }

    @Override
    protected String getMessageFormat() {
        String message;
        // The chosen pattern depends on how many leading entries are non-null. ("Size", "shop",
        // "urn:x") fills all three slots and gives the first sentence. ("Size") alone gives the
        // third.
        if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null) && (getMessageArgs()[2] != null)) {
            message = "The serializabl property of the enumeration \"{0}\" in package \"{1}\" with URI \"{2}\" is set to false. Only PERSISTENT EDataTypes are supported in Metadata Server.";
        } else if ((getMessageArgs()[0] != null) && (getMessageArgs()[1] != null)) {
            message = "The serializabl property of the enumeration \"{0}\" in package \"{1}\" is set to false. Only PERSISTENT EDataTypes are supported in Metadata Server.";
        } else if (getMessageArgs()[0] != null) {
            message = "The serializabl property of the enumeration \"{0}\" is set to false. Only PERSISTENT EDataTypes are supported in Metadata Server.";
        } else {
            message = "The serializabl property of an enumeration is set to false. Only PERSISTENT EDataTypes are supported in Metadata Server.";
        }
        return message;
    }

}

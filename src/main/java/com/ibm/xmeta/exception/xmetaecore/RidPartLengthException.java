/*
 * Reports a model element whose rid part value has an invalid length, and names the element,
 * package and namespace URI when they are known. The element name is held here, and package name
 * and URI are handed to PackageException. getMessageFormat tests the getMessageArgs entries from
 * most to least complete to pick a template.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RidPartLengthException extends PackageException
{
    private final static long serialVersionUID = 7179430682137937001L;

    private final String modelElementName_;

    public RidPartLengthException()
    {
        modelElementName_ = null;
    }

    public RidPartLengthException(String modelElementName)
    {
        modelElementName_ = modelElementName;
    }

    public RidPartLengthException(String modelElementName, String packageName)
    {
        super(packageName);
        modelElementName_ = modelElementName;
    }

    public RidPartLengthException(String modelElementName, String packageName, String nsURI)
    {
        super(packageName, nsURI);
        modelElementName_ = modelElementName;
    }

    public RidPartLengthException(Throwable cause)
    {
        super(cause);
        modelElementName_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message;

        // The URI is shown only when name and package are both present. A name with a URI but no
        // package gets the name-only wording.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null) {
            message = "Class \"{0}\" found in package \"{1}\" with URI \"{2}\" contains a rid part value of invalid length.";
        } else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null) {
            message = "Class \"{0}\" found in package \"{1}\" contains a rid part value of invalid length.";
        } else if (getMessageArgs()[0] != null) {
            message = "Class \"{0}\" contains a rid part value of invalid length.";
        } else if (getMessageArgs()[1] != null && getMessageArgs()[0] == null) {
            message = "The package \"{1}\" contains a rid part value of invalid length.";
        } else {
            message = "A class contains a rid part value of invalid length.";
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        Object[] args = {modelElementName_, getPackageName(), getPackageNsURI()};
        return args;
    }
}

/*
 * Reports a model element that has no rid part, and fills in the element name, package name and
 * namespace URI that the caller supplied. The name is stored here while package name and URI pass
 * to PackageException. getMessageArgs orders them name, package, URI, and getMessageFormat picks
 * the most complete template whose entries are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RidPartMissingException extends PackageException
{
    private final static long serialVersionUID = -8376422509323898440L;

    private final String modelElementName_;

    public RidPartMissingException()
    {
        modelElementName_ = null;
    }

    public RidPartMissingException(String modelElementName)
    {
        modelElementName_ = modelElementName;
    }

    public RidPartMissingException(String modelElementName, String packageName)
    {
        super(packageName);
        modelElementName_ = modelElementName;
    }

    public RidPartMissingException(String modelElementName, String packageName, String nsURI)
    {
        super(packageName, nsURI);
        modelElementName_ = modelElementName;
    }

    public RidPartMissingException(Throwable cause)
    {
        super(cause);
        modelElementName_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message;

        // The first matching branch wins, so a URI is printed only alongside both the name and the
        // package.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null) {
            message = "The model element \"{0}\" found in package \"{1}\" with URI \"{2}\" does not have a ridPart.";
        } else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null) {
            message = "The model element \"{0}\" found in package \"{1}\" does not have a ridPart.";
        } else if (getMessageArgs()[0] != null) {
            message = "The model element \"{0}\" does not have a ridPart.";
        } else if (getMessageArgs()[1] != null && getMessageArgs()[0] == null) {
            message = "A model element found in package \"{1}\" does not have a ridPart.";
        } else {
            message = "A model element does not have a ridPart.";
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // The index order must match the placeholders: {0} name, {1} package, {2} URI.
        Object[] args = {modelElementName_, getPackageName(), getPackageNsURI()};
        return args;
    }
}

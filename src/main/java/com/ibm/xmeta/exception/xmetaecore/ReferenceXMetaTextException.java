/*
 * Reports a unidirectional reference whose target is XMetaText, which the message text says is not
 * allowed. The class adds no state of its own: the constructors pass reference name, package name
 * and namespace URI to ReferenceException. getMessageFormat chooses among the templates by testing
 * the first three entries of the inherited getMessageArgs array.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class ReferenceXMetaTextException extends ReferenceException
{
    private final static long serialVersionUID = -1765780386893850734L;

    public ReferenceXMetaTextException()
    {
    }

    public ReferenceXMetaTextException(String referenceName)
    {
        super(referenceName);
    }

    public ReferenceXMetaTextException(String referenceName,
                                       String PackageName)
    {
        super(referenceName, PackageName);
    }

    public ReferenceXMetaTextException(String referenceName,
                                       String PackageName,
                                       String nsURI)
    {
        super(referenceName, PackageName, nsURI);
    }

    public ReferenceXMetaTextException(Throwable cause)
    {
        super(cause);
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        // Entries 0, 1 and 2 fill placeholders {0}, {1} and {2}. The URI is shown only when name
        // and package are also present, and a package without a name falls through to the bare
        // rule text.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The reference \"{0}\" in package \"{1}\" with URI \"{2}\" is reference to XMEtaText in XMetaBasePackage. " +
                      "Uni directional reference to XMetaText is not allowed.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message = "The reference \"{0}\" in package \"{1}\" is reference to XMEtaText in XMetaBasePackage. " +
                      "Uni directional reference to XMetaText is not allowed.";
        }
        else if (getMessageArgs()[0] != null)
        {
            message = "The reference \"{0}\" is reference to XMEtaText in XMetaBasePackage. " +
                      "Uni directional reference to XMetaText is not allowed.";
        }
        else
        {
            message = "Uni directional reference to XMetaText is not allowed.";
        }

        return message;
    }
}

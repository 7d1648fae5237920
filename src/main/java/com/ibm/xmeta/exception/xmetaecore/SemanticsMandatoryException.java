/*
 * Reports a model element given for a mandatory stereotype that is not supported, and names the
 * package, namespace URI and element when they are known. Package name and URI go to
 * PackageException and the element name is held here. getMessageArgs orders them package, URI,
 * element, and getMessageFormat picks the fullest template whose entries are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class SemanticsMandatoryException extends PackageException
{
    private final String modelElement_;

    public SemanticsMandatoryException()
    {
        super();
        modelElement_ = null;
    }

    public SemanticsMandatoryException(String PackageName)
    {
        super(PackageName);
        modelElement_ = null;
    }

    public SemanticsMandatoryException(String PackageName, String nsURI)
    {
        super(PackageName, nsURI);
        modelElement_ = null;
    }

    /**
     * Only this constructor sets the element name, and it takes the element last, after the
     * package name and URI.
     */
    public SemanticsMandatoryException(String PackageName, String nsURI, String modelElement)
    {
        super(PackageName, nsURI);
        modelElement_ = modelElement;
    }

    public SemanticsMandatoryException(Throwable cause)
    {
        super(cause);
        modelElement_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        // The URI appears only when the package is present. With a URI but no package, the checks
        // skip to the element-only or the generic wording.
        if (getMessageArgs()[0] != null && getMessageArgs()[1] != null && getMessageArgs()[2] != null)
        {
            message = "The model element \"{2}\" specified in package \"{0}\" with URI \"{1}\" for mandatory stereotype is not supported.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[1] != null)
        {
            message = "The model element specified in package \"{0}\" with URI \"{1}\" for mandatory stereotype is not supported.";
        }
        else if (getMessageArgs()[0] != null && getMessageArgs()[2] != null)
        {
            message = "The model element \"{2}\" specified in package \"{0}\" for mandatory stereotype is not supported.";
        }
        else if(getMessageArgs()[0] != null){
            message = "The model element specified in package \"{0}\" for mandatory stereotype is not supported.";
        }
        else if(getMessageArgs()[2] != null){
            message = "The model element \"{2}\" specified for mandatory stereotype is not supported.";
        }
        else
        {
            message = "The model element specified for mandatory stereotype is not supported.";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // The element name is index 2, so its placeholder is {2} even though it appears first in
        // the message text.
        Object[] args = {getPackageName(), getPackageNsURI(), getModelElement()};
        return args;
    }

    public String getModelElement()
    {
        return modelElement_;
    }

}

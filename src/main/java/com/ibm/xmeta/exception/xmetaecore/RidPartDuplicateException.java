/*
 * Reports two model elements that share the same rid code, worded for packages, classes or general
 * elements according to an element-type string. The two element names and the rid code are kept
 * here, and only the five-string constructor passes a package name on to PackageException.
 * getMessageArgs lays them out as type, first name, second name, rid code, package.
 * getMessageFormat first picks a wording family from the type, then the template whose
 * placeholders {1} to {4} are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RidPartDuplicateException extends PackageException
{
    private final static long serialVersionUID = -3282931512091493872L;

    /**
     * Compared case-insensitively against elementType_, so "Package" or "CLASS" select the same
     * wording as the lower-case forms.
     */
    private final static String PACKAGE = "package";
    private final static String CLASS = "class";

    /**
     * Index 0 of the message arguments. It only selects a wording family and never appears as a
     * placeholder.
     */
    private final String elementType_;
    private final String modelElement1Name_;
    private final String modelElement2Name_;
    private final String ridCode_;

    /**
     * The constructors without a package name rely on the implicit PackageException no-argument
     * constructor, so no package name is passed.
     */
    public RidPartDuplicateException()
    {
        elementType_ = null;
        modelElement1Name_ = null;
        modelElement2Name_ = null;
        ridCode_ = null;
    }

    public RidPartDuplicateException(String elementType)
    {
        elementType_ = elementType;
        modelElement1Name_ = null;
        modelElement2Name_ = null;
        ridCode_ = null;
    }

    public RidPartDuplicateException(String elementType,
                                     String modelElement1Name)
    {
        elementType_ = elementType;
        modelElement1Name_ = modelElement1Name;
        modelElement2Name_ = null;
        ridCode_ = null;
    }

    public RidPartDuplicateException(String elementType,
                                     String modelElement1Name,
                                     String modelElement2Name)
    {
        elementType_ = elementType;
        modelElement1Name_ = modelElement1Name;
        modelElement2Name_ = modelElement2Name;
        ridCode_ = null;
    }

    public RidPartDuplicateException(String elementType,
                                     String modelElement1Name,
                                     String modelElement2Name,
                                     String ridCode)
    {
        elementType_ = elementType;
        modelElement1Name_ = modelElement1Name;
        modelElement2Name_ = modelElement2Name;
        ridCode_ = ridCode;
    }

    public RidPartDuplicateException(String elementType,
                                     String modelElement1Name,
                                     String modelElement2Name,
                                     String ridCode,
                                     String PackageName)
    {
        super(PackageName);
        elementType_ = elementType;
        modelElement1Name_ = modelElement1Name;
        modelElement2Name_ = modelElement2Name;
        ridCode_ = ridCode;
    }

    /**
     * Wraps an underlying cause and leaves every detail field null, so the message takes the
     * generic wording of the elements family.
     */
    public RidPartDuplicateException(Throwable cause)
    {
        super(cause);
        elementType_ = null;
        modelElement1Name_ = null;
        modelElement2Name_ = null;
        ridCode_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        // A null or unrecognised type, such as "attribute", falls to the generic elements wording
        // in the final else.
        if (elementType_ != null && elementType_.equalsIgnoreCase(PACKAGE))
        {
            // Within each family the checks run from most to least detail. The package name is
            // shown only when both names and the rid code are also present.
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message = "The package \"{1}\" and its dependent package \"{2}\" in package \"{4}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message = "The package \"{1}\" and its dependent package \"{2}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message = "The package \"{1}\" and its dependent package \"{2}\" have the duplicate rid code.";
            }
            else if(getMessageArgs()[1] != null)
            {
                message = "The package \"{1}\" have duplicate rid code as its dependent package.";
            }
            else
            {
                message = "The package has duplicate rid code as its dependent package.";
            }
        }
        else if (elementType_ != null && elementType_.equalsIgnoreCase(CLASS))
        {
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message = "The classes \"{1}\" and \"{2}\" in package \"{4}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message = "The classes \"{1}\" and \"{2}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message = "The classes \"{1}\" and \"{2}\" have the duplicate rid code.";
            }
            else if(getMessageArgs()[1] != null)
            {
                message = "The class \"{1}\" have duplicate rid code of other class.";
            }
            else
            {
                message = "Two classes have duplicate rid code.";
            }
        }
        else
        {
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null && getMessageArgs()[4] != null)
            {
                message = "The elements \"{1}\" and \"{2}\" in package \"{4}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null && getMessageArgs()[3] != null)
            {
                message = "The elements \"{1}\" and \"{2}\" have the duplicate rid code \"{3}\".";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[2] != null)
            {
                message = "The elements \"{1}\" and \"{2}\" have the duplicate rid code.";
            }
            else if(getMessageArgs()[1] != null)
            {
                message = "The element \"{1}\" have duplicate rid code of other element.";
            }
            else
            {
                message = "Two elements have duplicate rid code.";
            }
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Built afresh on each call. The index positions must stay aligned with the {1} to {4}
        // placeholders used above.
        Object[] args = {elementType_, modelElement1Name_, modelElement2Name_, ridCode_, getPackageName()};
        return args;
    }
}

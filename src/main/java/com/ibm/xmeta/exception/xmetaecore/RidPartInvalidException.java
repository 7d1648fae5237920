/*
 * Reports a rid part value that fails validation, and can narrow the reason to characters that are
 * not lower case. The element name and a reason string are kept here, and the package name goes to
 * PackageException. getMessageFormat picks a wording family from the reason, then a template
 * according to which of name and package are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RidPartInvalidException extends PackageException
{
    private final static long serialVersionUID = 1730417045248244210L;

    private final String modelElementName_;
    /**
     * A reason keyword string, not a Throwable. The Throwable constructor leaves it null, so a
     * wrapped exception gets the general wording.
     */
    private final String cause_;
    /**
     * Matched case-insensitively against cause_ to select the lower-case wording.
     */
    private final static String NOTLOWERCASE = "notlowercase";

    public RidPartInvalidException()
    {
        modelElementName_ = null;
        cause_ = null;
    }

    public RidPartInvalidException(String modelElementName)
    {
        modelElementName_ = modelElementName;
        cause_ = null;
    }

    public RidPartInvalidException(String modelElementName, String packageName)
    {
        super(packageName);
        modelElementName_ = modelElementName;
        cause_ = null;
    }

    public RidPartInvalidException(String modelElementName, String packageName, String cause)
    {
        super(packageName);
        modelElementName_ = modelElementName;
        cause_ = cause;
    }

    public RidPartInvalidException(Throwable cause)
    {
        super(cause);
        modelElementName_ = null;
        cause_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = "";

        // Any other reason value, or null, uses the general wording in the else block. The reason
        // text itself never appears in the message.
        if(cause_ != null && cause_.equalsIgnoreCase(NOTLOWERCASE)){
            if(getMessageArgs()[0] != null && getMessageArgs()[1] != null){
                message = "Class \"{0}\" found in package \"{1}\" contains an invalid rid part value. Only lower case characters are allowed in rid parts.";
            }
            else if(getMessageArgs()[0] != null){
                message = "Class \"{0}\" contains an invalid rid part value. Only lower case characters are allowed in rid parts.";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[0] == null){
                message = "Package \"{1}\" contains an invalid rid part value. Only lower case characters are allowed in rid parts.";
            }
            else{
                message = "A class contains an invalid rid part value. Only lower case characters are allowed in rid parts.";
            }
        }
        else{
            if(getMessageArgs()[0] != null && getMessageArgs()[1] != null){
                message = "Class \"{0}\" found in package \"{1}\" contains an invalid rid part value.";
            }
            else if(getMessageArgs()[0] != null){
                message = "Class \"{0}\" contains an invalid rid part value.";
            }
            else if(getMessageArgs()[1] != null && getMessageArgs()[0] == null){
                message = "Package \"{1}\" contains an invalid rid part value.";
            }
            else{
                message = "An element contains an invalid rid part value.";
            }
        }
        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Index 2 holds the reason, but no template uses placeholder {2}.
        Object[] args = {modelElementName_, getPackageName(), cause_};
        return args;
    }
}

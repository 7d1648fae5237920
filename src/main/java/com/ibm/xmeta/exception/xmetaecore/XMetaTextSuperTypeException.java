/*
 * Reports that a class subtypes XMetaText from the XMetaBase package, which is not allowed, and
 * supplies the message template for it. The template is chosen by which of the first three message
 * arguments inherited from ClassException are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

/**
 * Thrown when a class is a sub type of XMetaText in the XMetaBase package.
 *
 */
public class XMetaTextSuperTypeException extends ClassException {

    private static final long serialVersionUID = -6244691357521633844L;

    public XMetaTextSuperTypeException() {
        super();
    }

    public XMetaTextSuperTypeException(String className) {
        super(className);
    }

    public XMetaTextSuperTypeException(String className, String PackageName) {
        super(className, PackageName);
    }

    public XMetaTextSuperTypeException(String className, String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
    }

    public XMetaTextSuperTypeException(Throwable cause) {
        super(cause);
    }

	/**
	 * Tests go from most to least detail: class, package and URI, then class and package, then
	 * class alone, else a sentence naming no class. Example: class "C", package null and URI "u"
	 * pick the class-only template, so the URI is not shown.
	 */
	protected String getMessageFormat() {
        String message = "";
        if (getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null&&getMessageArgs()[2]!=null){
            message = "The class \"{0}\" in package \"{1}\" with URI \"{2}\" is a sub type of XMetaText in XMetaBase package. Not allowed to subtype XMetaText.";
        }else if(getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null){
            message = "The class \"{0}\" in package \"{1}\" is a sub type of XMetaText in XMetaBase package. Not allowed to subtype XMetaText.";
        }else if(getMessageArgs()[0]!=null){
            message = "The class \"{0}\" is a sub type of XMetaText in XMetaBase package. Not allowed to subtype XMetaText.";
        }else{
            message = "A class is a sub type of XMetaText in XMetaBase package. Not allowed to subtype XMetaText.";
        }
        
        return message;
	}
}

/*
 * Reports that a class does not inherit from the repository object class and builds the message
 * template for it, naming that class through XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT.
 * The constructors pass class, package and URI to ClassException, and getMessageFormat picks a
 * template by which of the first three message arguments are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

import com.melreza.xmeta.emf.util.XMetaBaseUtils;

/**
 * Thrown when a class does not inherit from the XMeta repository object class.
 *
 */
public class XMetaRepositoryObjectException extends ClassException {

    private static final long serialVersionUID = 6225746543104238637L;

    public XMetaRepositoryObjectException() {
        super();
    }

    public XMetaRepositoryObjectException(String className) {
        super(className);
    }

    public XMetaRepositoryObjectException(String className, String PackageName) {
        super(className, PackageName);
    }

    public XMetaRepositoryObjectException(String className, String PackageName, String nsURI) {
        super(className, PackageName, nsURI);
    }

    public XMetaRepositoryObjectException(Throwable cause) {
        super(cause);
    }

    /**
     * Each test requires the class name at index 0, so a package or URI without it yields the
     * generic sentence. A class with a URI but no package uses the class-only template and drops
     * the URI.
     */
    protected String getMessageFormat() {
        String message = "";
        if (getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null&&getMessageArgs()[2]!=null){
            message = (new StringBuffer()).append("The class \"{0}\" in package \"{1}\" with URI \"{2}\" does not inherit from ").append(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT).append(".").toString();
        }else if(getMessageArgs()[0]!=null&&getMessageArgs()[1]!=null){
            message = (new StringBuffer()).append("The class \"{0}\" in package \"{1}\" does not inherit from ").append(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT).append(".").toString();
        }else if(getMessageArgs()[0]!=null){
            message = (new StringBuffer()).append("The class \"{0}\" does not inherit from ").append(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT).append(".").toString();
        }else{
        	message = (new StringBuffer()).append("A class does not inherit from ").append(XMetaBaseUtils.CLASS_NAME_XMETA_REPOSITORY_OBJECT).append(".").toString();
        }
        
        return message;
    }
}

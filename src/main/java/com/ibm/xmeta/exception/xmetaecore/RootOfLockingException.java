/*
 * Reports a broken containment rule for a class that has a rootOfLocking annotation, telling a
 * reference to itself apart from a reference to another such class. A reason keyword is kept here,
 * and the class and package names go to ClassException. getMessageFormat picks a wording family
 * from the keyword, then a template according to which names are non-null.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RootOfLockingException extends ClassException
{
    private final static long serialVersionUID = 9164119832843737752L;

    /**
     * A reason keyword, not a Throwable. It is compared case-insensitively with SELF and OTHER,
     * and any other value or null gives the combined wording.
     */
    private final String cause_;
    private final static String SELF = "self";
    private final static String OTHER = "other";

    public RootOfLockingException() {
        super();
        cause_ = null;
    }

    /**
     * The reason comes first in every string constructor, ahead of the class and package names.
     */
    public RootOfLockingException(String cause) {
        super();
        cause_ = cause;
    }

    public RootOfLockingException(String cause, String className) {
        super(className);
        cause_ = cause;
    }

    public RootOfLockingException(String cause, String className, String PackageName) {
        super(className, PackageName);
        cause_ = cause;
    }

    public RootOfLockingException(Throwable cause)
    {
        super(cause);
        cause_ = null;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;

        // Each family checks the package only together with the class name, so a package without a
        // class name gets the bare wording.
        if (cause_!=null && cause_.equalsIgnoreCase(SELF))
        {
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null) {
                message = "The class \"{1}\" in package \"{2}\" having rootOfLocking annotation can not have a containment reference to itself.";
            }
            else if(getMessageArgs()[1] != null){
                message = "The class \"{1}\" having rootOfLocking annotation can not have a containment reference to itself.";
            }
            else{
                message = "A class having rootOfLocking annotation can not have a containment reference to itself.";
            }
        }
        else if (cause_!=null && cause_.equalsIgnoreCase(OTHER))
        {
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null) {
                message = "The class \"{1}\" in package \"{2}\" having rootOfLocking annotation can not have a containment reference to another class having rootOfLocking annotation.";
            }
            else if(getMessageArgs()[1] != null){
                message = "The class \"{1}\" having rootOfLocking annotation can not have a containment reference to another class having rootOfLocking annotation.";
            }
            else{
                message = "A class having rootOfLocking annotation can not have a containment reference to another class having rootOfLocking annotation.";
            }
        }
        else
        {
            if(getMessageArgs()[1] != null && getMessageArgs()[2] != null) {
                message = "The class \"{1}\" in package \"{2}\" having rootOfLocking annotation can not have a containment reference to itself or another class having rootOfLocking annotation.";
            }
            else if(getMessageArgs()[1] != null){
                message = "The class \"{1}\" having rootOfLocking annotation can not have a containment reference to itself or another class having rootOfLocking annotation.";
            }
            else{
                message = "A class having rootOfLocking annotation can not have a containment reference to itself or another class having rootOfLocking annotation.";
            }
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        // Index 0 only drives the choice of branch and is never a placeholder. The class and
        // package names fill {1} and {2}.
        Object[] args = {cause_, getClassName(), getPackageName()};
        return args;
    }
}

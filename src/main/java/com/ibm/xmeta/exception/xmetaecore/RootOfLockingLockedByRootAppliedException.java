/*
 * Reports an attempt to apply a lockedByRoot annotation to a class that already is a rootOfLocking
 * class, and names the class when a class name is given.
 */
package com.ibm.xmeta.exception.xmetaecore;

public class RootOfLockingLockedByRootAppliedException extends ClassException
{

    private final static long serialVersionUID = 8327565547441693170L;
    
    private final String className_;
    
    public RootOfLockingLockedByRootAppliedException(){
        super();
        className_ = null;
    }
    
    /**
     * The class name is stored here as well as passed to ClassException. getMessageArgs reads only
     * this copy, so placeholder {0} uses it.
     */
    public RootOfLockingLockedByRootAppliedException(String className){
        super(className);
        className_ = className;
    }

    @Override
    protected String getMessageFormat()
    {
        String message = null;
        if(getMessageArgs()[0] != null){
            message = "Can not apply lockedByRoot annotation to \"{0}\" because it is already a rootOfLocking class.";
        }
        else{
            message = "Can not apply lockedByRoot annotation because it is already a rootOfLocking class.";
        }

        return message;
    }

    @Override
    protected Object[] getMessageArgs()
    {
        Object[] args = {className_};
        return args;
    }
}

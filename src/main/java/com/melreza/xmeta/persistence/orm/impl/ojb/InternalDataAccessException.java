/*
 * Carries an object and an exception class as plain data instead of a formatted message. Both
 * message hooks return null.
 */
package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.exception.XMetaException;

public class InternalDataAccessException extends XMetaException
{
    private static final long serialVersionUID = 7635682870730959987L;
    private final Object object_;
    private final Class exceptionClass_;
    
    /**
     * Both values are stored as given, without null checks.
     */
    public InternalDataAccessException(Object object, Class exceptionClass)
    {
        object_= object;
        exceptionClass_= exceptionClass;
    }
    
    public Object getObject()
    {
        return object_;
    }
    
    public Class getExceptionClass()
    {
        return exceptionClass_;
    }

    protected String getMessageFormat()
    {
        return null;
    }

    protected Object[] getMessageArgs()
    {
        return null;
    }
}

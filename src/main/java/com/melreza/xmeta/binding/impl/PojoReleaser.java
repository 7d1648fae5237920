package com.melreza.xmeta.binding.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.IBusiness;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * Releases POJO's by looking for a 'release' method having no parameters
 * and calls it to release the object.
 * 
 * 
 */
public class PojoReleaser
    implements IBusinessReleaser
{
    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Public Methods ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Releases access to the IBusiness by using reflection to
     * find and call the 'release' method.
     * 
     * @param business The business to be released.
     */
    public void release(IBusiness business)
        throws ServiceException
    {
        if (logger_.isLoggable(Level.FINE))
        {
            logger_.fine("Calling release() on " + business);
        }
        Method m = null;
        try
        {
            // Only a public no-argument method named "release" is found, including one inherited
            // from a superclass; a null business throws NullPointerException here.
            m = business.getClass().getMethod("release");
        }
        catch (NoSuchMethodException exc)
        {
            // A missing method is reported without a cause, since the lookup failure itself
            // carries no extra detail.
            throw new ServiceException("Object is not a POJO service " + business);
        }
        try
        {
            // Any return value of release() is ignored.
            m.invoke(business);
        }
        catch (Exception exp)
        {
            // Errors thrown by release() itself arrive wrapped in InvocationTargetException and
            // are kept as the cause.
            throw new ServiceException("Error releasing IBusiness " + business, exp);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Data Members ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    private static final Logger logger_ =
        Logger.getLogger(PojoReleaser.class.getName());
}

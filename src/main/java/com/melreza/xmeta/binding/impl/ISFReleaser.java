package com.melreza.xmeta.binding.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.IBusiness;

import java.lang.reflect.Method;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * An IBusinessReleaser for ISF services.  This releaser looks up the
 * public no-argument remove() method of the object through reflection
 * and invokes it; objects without such a method are rejected as not
 * being ISF services.
 *
 *
 */
public class ISFReleaser
    implements IBusinessReleaser
{
    private static final Logger logger_ = Logger.getLogger(ISFReleaser.class.getName());


    /**
     * @see IBusinessReleaser#release
     */
    public void release(IBusiness business)
        throws ServiceException
    {
        // The check avoids building the message string when FINE logging is off.
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("Calling release() on " + business);
        }
        Method removeMethod = null;
        try
        {
            // getMethod finds only public methods, inherited ones included, so a non-public
            // remove() counts as missing. A null business fails here with a NullPointerException
            // that is not wrapped.
            removeMethod = business.getClass().getMethod("remove");
        }
        catch(NoSuchMethodException e)
        {
            // The NoSuchMethodException is not kept as the cause, because its absence alone is the
            // message.
            throw new ServiceException("Object is not an ISF service " + business);
        }
        try
        {
            removeMethod.invoke(business);
        }
        catch(Exception e)
        {
            // This covers access errors and an InvocationTargetException wrapping whatever
            // remove() itself threw.
            throw new ServiceException("Error releasing repositoryBusiness " + business, e);
        }
    }
}

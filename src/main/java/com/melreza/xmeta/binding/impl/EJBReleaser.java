/*
 * Releases an IBusiness held as an EJB by calling remove() on it, choosing the remote EJBObject or
 * the local EJBLocalObject interface by its runtime type; any other object, and any failure from
 * remove(), surfaces as a ServiceException naming the business.
 */
package com.melreza.xmeta.binding.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.IBusiness;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.ejb.EJBLocalObject;
import javax.ejb.EJBObject;

/**
 * Releases EJB's by calling the remove method of the remote or
 * local EJB object.
 * 
 * 
 */
public class EJBReleaser
    implements IBusinessReleaser
{
    ///////////////////////////////////////////////////////////////////////////
    /////////////////////////////// Public Methods ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////

    /**
     * Releases access to the business by calling the EJB remove method.
     * 
     * @param business The business to be released.
     */
    public void release(IBusiness business)
        throws ServiceException
    {
        // The level check skips building the message string when FINE logging is off.
        if (logger_.isLoggable(Level.FINE))
        {
            logger_.fine("Calling release() on " + business);
        }
        try
        {
            // The remote interface is tested first, so an object implementing both is removed
            // through EJBObject.
            if (business instanceof EJBObject)
            {
                EJBObject ejbObject = (EJBObject)business;
                ejbObject.remove();
            }
            else if (business instanceof EJBLocalObject)
            {
                EJBLocalObject ejbLocalObject = (EJBLocalObject)business;
                ejbLocalObject.remove();
            }
            else
            {
                // This exception is caught by the handler below, so callers see it as the cause of
                // an "Error releasing business" ServiceException.
                throw new ServiceException("Object is not an EJB " + business);
            }
        }
        catch (Exception exp)
        {
            // Catches every Exception, including RemoteException or RemoveException from remove(),
            // and keeps it as the cause.
            throw new ServiceException("Error releasing business " + business, exp);
        }
    }

    ///////////////////////////////////////////////////////////////////////////
    ///////////////////////////////// Data Members ////////////////////////////
    ///////////////////////////////////////////////////////////////////////////
    private static final Logger logger_ =
        Logger.getLogger(EJBReleaser.class.getName());
}

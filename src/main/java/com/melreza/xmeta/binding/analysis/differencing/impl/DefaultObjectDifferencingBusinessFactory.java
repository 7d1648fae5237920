package com.melreza.xmeta.binding.analysis.differencing.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.differencing.IObjectDifferencingBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingBusiness;
import com.melreza.xmeta.shared.analysis.differencing.IObjectDifferencingServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Default implementation of an object differencing business factory.
 */
public class DefaultObjectDifferencingBusinessFactory
    implements IObjectDifferencingBusinessFactory
{

    /**
     * Creates an instance of IObjectDifferencingBusiness.
     */
    public IObjectDifferencingBusiness createObjectDifferencingBusiness()
        throws ServiceException
    {
        // Each call performs a fresh JNDI lookup and home.create(), so every caller receives its
        // own remote service instance; nothing is cached.
        try
        {
            Context ctx = new InitialContext();

            Object objref =
                ctx.lookup("ObjectDifferencingService");

            // narrow() is required for RMI-IIOP homes; a plain cast can fail on a stub.
            IObjectDifferencingServiceHome home = 
                (IObjectDifferencingServiceHome) PortableRemoteObject.narrow(
                    objref,
                    IObjectDifferencingServiceHome.class);
            // The remote service object is returned directly as the business interface, so it must
            // implement IObjectDifferencingBusiness or callers will fail with a
            // ClassCastException.
            return home.create();
        }
        catch (ClassCastException e)
        {
            throw new ServiceException(
                "Error casting the EJB service home object to IObjectDifferencingServiceHome.",
                e);
        }
        catch (NamingException e)
        {
            throw new ServiceException(
                "Error looking up the EJB home object: ObjectDifferencingService",
                e);
        }
        catch (RemoteException e)
        {
            // RemoteException here can only come from home.create(), since the lookup and narrow
            // do not declare it.
            throw new ServiceException(
                "Error getting a handle to the EJB from the home object",
                e);
        }
        catch (CreateException e)
        {
            throw new ServiceException(
                "Error getting a handle to the EJB service from the home object",
                e);
        }
    }

    /**
     * Creates the releaser for the businesses created by this factory.
     */
    public IBusinessReleaser createBusinessReleaser()
        throws ServiceException
    {
        // The releaser must match how the business was created; it is an EJBReleaser because the
        // business comes from an EJB home.
        return new EJBReleaser();
    }
}

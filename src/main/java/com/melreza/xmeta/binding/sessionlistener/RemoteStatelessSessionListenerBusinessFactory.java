package com.melreza.xmeta.binding.sessionlistener;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.sessionlistener.ISessionListenerBusiness;
import com.melreza.xmeta.shared.sessionlistener.ISessionListenerRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * @see ISessionListenerBusinessFactory
 *
 */
public class RemoteStatelessSessionListenerBusinessFactory implements ISessionListenerBusinessFactory {

    /**
     * @see ISessionListenerBusinessFactory#createSessionListenerBusiness()
     */
    public ISessionListenerBusiness createSessionListenerBusiness() throws ServiceException {
        // Each call performs a fresh JNDI lookup and home.create(), so every business object is a
        // separate bean reference.
        try {
            Context ctx = new InitialContext();

            // use namespace bindings to retrieve the EJB's home object
            final String objName = "SessionListenerRemoteStatelessService";
            // The home must be bound under exactly this name in the default initial context.
            Object objref = ctx.lookup(objName);

            // narrow the remote object reference to the type given
            ISessionListenerRemoteStatelessServiceHome sessionListenerServiceHome =
                (ISessionListenerRemoteStatelessServiceHome)
                PortableRemoteObject.narrow(objref, ISessionListenerRemoteStatelessServiceHome.class);

            // invoke a creation method on the home object to retrieve our service
            // The remote service interface is returned as the business interface; dispose of it
            // with the EJBReleaser below.
            return sessionListenerServiceHome.create();
        } catch (ClassCastException exc) {
            // ClassCastException from narrow() means the bound object is not this home type, which
            // usually points to the wrong binding under the name.
            final String msg = "Error casting the EJB service home object to ISessionListenerServiceHome.";
            throw new ServiceException(msg, exc);
        } catch (NamingException exc) {
            final String msg = "Error looking up the EJB home object: SessionListenerRemoteStatelessService";
            throw new ServiceException(msg, exc);
        } catch (RemoteException exc) {
            // Both create() failures map to ServiceException with the cause preserved.
            final String msg = "Error getting a handle to the EJB from the home object";
            throw new ServiceException (msg, exc);
        } catch (CreateException exc) {
            final String msg = "Error getting a handle to the EJB service from the home object";
            throw new ServiceException (msg, exc);
        }
    }

    /**
     * @see ISessionListenerBusinessFactory#createBusinessReleaser() 
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        // A fresh releaser each call; it is independent of any particular business object.
        return new EJBReleaser();
    }
}

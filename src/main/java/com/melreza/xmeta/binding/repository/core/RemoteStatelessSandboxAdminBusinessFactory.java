/*
 * Obtains a remote stateless sandbox administration EJB: a JNDI lookup finds its home object, the
 * home is narrowed to its interface, and create() yields a bean that is returned as an
 * ISandboxAdminBusiness. Failures in the lookup, the narrow or the remote create are each wrapped
 * in a ServiceException carrying the cause. The factory also supplies an EJBReleaser for what it
 * hands out.
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessService;
import com.melreza.xmeta.shared.repository.core.ISandboxAdminRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class that returns a remote EJB implementation of
 * ISandboxAdminBusiness.
 */
public class RemoteStatelessSandboxAdminBusinessFactory implements
        ISandboxAdminBusinessFactory {
    /**
     * A fresh InitialContext, built from the default JNDI environment, and a fresh bean are
     * produced on every call; the factory keeps no handle.
     */
    public ISandboxAdminBusiness createSandboxAdminBusiness()
            throws ServiceException {
        ISandboxAdminRemoteStatelessService sandboxAdminService = null;
        try {
            // Get initial context
            Context ctx = new InitialContext();
            // Lookup the EJB
            Object objref = ctx
                    .lookup("SandboxAdminRemoteStatelessService");

            // Cast the returned object to the home interface
            ISandboxAdminRemoteStatelessServiceHome home = (ISandboxAdminRemoteStatelessServiceHome) PortableRemoteObject
                    .narrow(
                            objref,
                            ISandboxAdminRemoteStatelessServiceHome.class);

            // Get the interface for actually working with the EJB
            sandboxAdminService = home.create();

            // return the EJB impl
            return sandboxAdminService;
        } catch (ClassCastException exc) {
            throw new ServiceException(
                    "Error casting the EJB service home object to ISandboxAdminServiceHome.",
                    exc);
        } catch (NamingException exc) {
            throw new ServiceException(
                    "Error looking up the EJB home object: "
                            + "SandboxAdminRemoteStatelessService",
                    exc);
        } catch (RemoteException exc) {
            // RemoteException comes from the remote home.create() call, not from the lookup, which
            // signals failure through NamingException instead.
            throw new ServiceException(
                    "Error getting a handle to the EJB from the home object",
                    exc);
        } catch (CreateException exc) {
            throw new ServiceException(
                    "Error getting a handle to the EJB service from the home object",
                    exc);
        }
    }

    /**
     * Returns a new releaser on each call, of the same type that the other remote stateless
     * factories here return.
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        return new EJBReleaser();
    }
}

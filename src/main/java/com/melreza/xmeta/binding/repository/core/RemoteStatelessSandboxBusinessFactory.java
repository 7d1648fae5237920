/*
 * Creates a remote stateless sandbox EJB on demand: a JNDI lookup finds the home object,
 * PortableRemoteObject.narrow converts it to the home interface, and create() yields the bean,
 * which is returned as an ISandboxBusiness. Naming, narrowing, remote and creation errors are each
 * turned into a ServiceException with the original exception attached. createBusinessReleaser
 * supplies the EJBReleaser paired with these beans.
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.core.ISandboxBusiness;
import com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessService;
import com.melreza.xmeta.shared.repository.core.ISandboxRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class that returns a remote EJB implementation of ISandboxBusiness.
 */
public class RemoteStatelessSandboxBusinessFactory implements
        ISandboxBusinessFactory {
    /**
     * The repositoryType argument does not affect the lookup; every call looks up the same JNDI
     * name and creates a new bean.
     */
    public ISandboxBusiness createSandboxBusiness(RepositoryType repositoryType)
            throws ServiceException {
        ISandboxRemoteStatelessService sandboxService = null;
        try {
            // Get initial context
            Context ctx = new InitialContext();
            // Lookup the EJB
            Object objref = ctx.lookup("SandboxRemoteStatelessService");

            // Cast the returned object to the home interface
            ISandboxRemoteStatelessServiceHome home = (ISandboxRemoteStatelessServiceHome) PortableRemoteObject
                    .narrow(objref,
                            ISandboxRemoteStatelessServiceHome.class);

            // Get the interface for actually working with the EJB
            sandboxService = home.create();

            // return the EJB impl
            return sandboxService;
        } catch (ClassCastException exc) {
            // narrow throws ClassCastException if the bound object does not implement the
            // requested home interface.
            throw new ServiceException(
                    "Error casting the EJB service home object to ISandboxServiceHome.",
                    exc);
        } catch (NamingException exc) {
            throw new ServiceException(
                    "Error looking up the EJB home object: "
                            + "SandboxRemoteStatelessService", exc);
        } catch (RemoteException exc) {
            throw new ServiceException(
                    "Error getting a handle to the EJB from the home object",
                    exc);
        } catch (CreateException exc) {
            // CreateException is raised by the home's create method and is reported with the same
            // message style as the remote failure above.
            throw new ServiceException(
                    "Error getting a handle to the EJB service from the home object",
                    exc);
        }
    }

    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        return new EJBReleaser();
    }
}

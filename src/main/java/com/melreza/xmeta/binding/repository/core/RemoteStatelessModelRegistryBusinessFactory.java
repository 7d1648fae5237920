/*
 * Looks up the remote stateless model registry EJB home through JNDI, narrows it to its home
 * interface and creates a session bean, which callers receive as an IModelRegistryBusiness. A
 * failure in the lookup, the narrow or the create is wrapped in a ServiceException that keeps the
 * original cause. The paired releaser is an EJBReleaser, so callers get the business object and
 * the means to release it from the same factory.
 */
package com.melreza.xmeta.binding.repository.core;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.IModelRegistryBusiness;
import com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessService;
import com.melreza.xmeta.shared.repository.core.IModelRegistryRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class that returns a remote EJB implementation of
 * IModelRegistryBusiness.
 */
public class RemoteStatelessModelRegistryBusinessFactory implements
        IModelRegistryBusinessFactory {
    /**
     * Each call builds a new InitialContext and creates a new bean; nothing is cached between
     * calls. The repositoryType argument plays no part in the lookup, so every type resolves to
     * the same JNDI name.
     */
    public IModelRegistryBusiness createModelRegistryBusiness(
            RepositoryType repositoryType) throws ServiceException {
        IModelRegistryRemoteStatelessService modelRegistryService = null;
        try {
            Context ctx = new InitialContext();
            Object objref = ctx
                    .lookup("ModelRegistryRemoteStatelessService"); // JNDI
                                                                    // Lookup
            // of home object (interface)
            IModelRegistryRemoteStatelessServiceHome home = (IModelRegistryRemoteStatelessServiceHome) PortableRemoteObject
                    .narrow(objref,
                            IModelRegistryRemoteStatelessServiceHome.class);

            // Creating a handle to the EJB from the Home object
            modelRegistryService = home.create();

            // return the EJB impl
            return modelRegistryService;
        } catch (ClassCastException exc) {
            // PortableRemoteObject.narrow throws ClassCastException when the looked-up object
            // cannot be narrowed to the home interface, so that case is reported apart from a
            // failed lookup.
            throw new ServiceException(
                    "Error casting the EJB service home object to IModelRegistryRemoteStatelessServiceHome.",
                    exc);
        } catch (NamingException exc) {
            throw new ServiceException(
                    "Error looking up the EJB home object: "
                            + "ModelRegistryRemoteStatelessService", exc);
        } catch (RemoteException exc) {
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
     * Convenience overload that requests the ACTIVE repository type.
     */
    public IModelRegistryBusiness createModelRegistryBusiness()
            throws ServiceException {
        return createModelRegistryBusiness(RepositoryType.ACTIVE);
    }

    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        return new EJBReleaser();
    }

}

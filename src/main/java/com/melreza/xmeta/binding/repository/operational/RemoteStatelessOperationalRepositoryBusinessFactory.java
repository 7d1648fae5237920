package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.crud.RepositoryType;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class to create remote, stateless session EJB implementations of the
 * operational repository business service.
 *
 */
public class RemoteStatelessOperationalRepositoryBusinessFactory implements IOperationalRepositoryBusinessFactory {

    /**
     * {@inheritDoc}
     *
     * <p>Provides a remote, stateless session EJB implementation of
     * IOperationalRepositoryBusiness.</p>
     *
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryBusinessFactory#createOperationalRepositoryBusiness(com.melreza.xmeta.crud.RepositoryType)
     */
    public IOperationalRepositoryBusiness createOperationalRepositoryBusiness(RepositoryType repositoryType)
        throws ServiceException {

        // The repositoryType argument is never used: every type resolves to the same JNDI name and
        // the same bean.
        try {
            // A new InitialContext is built per call, so each business object gets its own lookup
            // and home.create() with no cached home.
            Context ctx = new InitialContext();

            // use namespace bindings to retrieve the EJB's home object                   
            final String objName = "OperationalRepositoryRemoteStatelessService";
            // The deployment must bind the home under exactly this name, relative to the default
            // initial context.
            Object objref = ctx.lookup(objName);

            // narrow the remote object reference to the type given
            IOperationalRepositoryRemoteStatelessServiceHome home =
                (IOperationalRepositoryRemoteStatelessServiceHome)
                PortableRemoteObject.narrow(objref, IOperationalRepositoryRemoteStatelessServiceHome.class);

            // invoke a creation method on the home object to retrieve our service
            // The remote stub doubles as the business interface and must be released through the
            // EJBReleaser this factory supplies.
            return home.create();

        } catch (ClassCastException exc) {
            // This message names a different interface than the one narrowed to, so search for the
            // narrowed type rather than this text when tracing a failure.
            final String msg = "Error casting the EJB service home object to " +
                "IOperationalRepositoryServiceHome.";
            throw new ServiceException(msg, exc);
        } catch (NamingException exc) {
            final String msg = "Error looking up the EJB home object: OperationalRepositoryRemoteStatelessService";
            throw new ServiceException(msg, exc);
        } catch (RemoteException exc) {
            // RemoteException and CreateException both come from home.create(); all checked
            // failures are wrapped as ServiceException.
            final String msg = "Error getting a handle to the EJB from the home object";
            throw new ServiceException (msg, exc);
        } catch (CreateException exc) {
            final String msg = "Error getting a handle to the EJB service from the home object";
            throw new ServiceException (msg, exc);
        }
    }

    /**
     * {@inheritDoc}
     *
     * <p>Provides a non-null EJBReleaser.</p>
     *
     * @see com.melreza.xmeta.binding.IBusinessReleaserFactory#createBusinessReleaser()
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        return new EJBReleaser();
    }
}

package com.melreza.xmeta.binding.repository.operational;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminBusiness;
import com.melreza.xmeta.shared.repository.operational.IOperationalRepositoryAdminRemoteStatelessServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Factory class to create remote, stateless session EJB implementations of the
 * operational repository admin business service.
 *
 */
public class RemoteStatelessOperationalRepositoryAdminBusinessFactory implements IOperationalRepositoryAdminBusinessFactory {

    /**
     * {@inheritDoc}
     *
     * <p>Provides a remote, stateless session EJB implementation of
     * IOperationalRepositoryAdminBusiness.</p>
     *
     * @see com.melreza.xmeta.binding.repository.operational.IOperationalRepositoryAdminBusinessFactory#createOperationalRepositoryAdminBusiness()
     */
    public IOperationalRepositoryAdminBusiness createOperationalRepositoryAdminBusiness() throws ServiceException {
        // A new InitialContext is built on every call, so each business object comes from its own
        // lookup and its own home.create(); no home is cached between calls.
        try {
            Context ctx = new InitialContext();

            // use namespace bindings to retrieve the EJB's home object                   
            final String objName = "OperationalRepositoryAdminRemoteStatelessService";
            // The name is resolved relative to the default initial context, so the deployment must
            // bind the home under exactly this string.
            Object objref = ctx.lookup(objName);

            // narrow the remote object reference to the type given
            IOperationalRepositoryAdminRemoteStatelessServiceHome home =
                (IOperationalRepositoryAdminRemoteStatelessServiceHome)
                PortableRemoteObject.narrow(objref, IOperationalRepositoryAdminRemoteStatelessServiceHome.class);

            // invoke a creation method on the home object to retrieve our service
            // The returned remote stub is both the EJB service and the business interface; callers
            // pair it with the EJBReleaser from createBusinessReleaser.
            return home.create();

        } catch (ClassCastException exc) {
            // This message names a different interface than the one narrowed to, so search for the
            // narrowed type rather than this text when tracing a failure.
            final String msg = "Error casting the EJB service home object to " +
                "IOperationalRepositoryAdminServiceHome.";
            throw new ServiceException(msg, exc);
        } catch (NamingException exc) {
            // Any JNDI failure, including an unbound name or an unreachable naming service, ends
            // here.
            final String msg = "Error looking up the EJB home object: OperationalRepositoryAdminRemoteStatelessService";
            throw new ServiceException(msg, exc);
        } catch (RemoteException exc) {
            // RemoteException and CreateException both come from home.create(); every checked
            // failure leaves as a ServiceException with the cause attached.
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
        // A fresh releaser is returned each time; it holds no link to the business object made by
        // the other factory method.
        return new EJBReleaser();
    }
}

package com.melreza.xmeta.binding.analysis.merge.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.merge.IObjectMergeBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeBusiness;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeService;
import com.melreza.xmeta.shared.analysis.merge.IObjectMergeServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * <p>This class is the default implementation of the <code>
 * IObjectMergeBusinessFactory</code> interface. This implementation
 * of this interface creates an instance of the
 * <code>IObjectMergeBusiness</code> interface, by looking up the
 * EJB represetation of the object merge service and returning
 * a handle to the <code>IObjectMergeBusiness</code> interface.</p>
 *
 */
public class DefaultObjectMergeBusinessFactory implements IObjectMergeBusinessFactory {

    /**
     * <p>This method creates an instance of the <code>IObjectMergeBusiness</code>
     * interface. This is an implementation detail of the interface that
     * basically performs a JNDI lookup to get a handle to the ObjectMergeService,
     * with a physical JNDI name of : ObjectMergeService.</p>
     *
     * @return an instance of the <code>IObjectMergeBusiness</code> interface.
     * @throws ServiceException <p>if an error occurs when trying to get a handle
     * to the <code>IObjectMergeBusiness</code> interface.</p>
     * @see IObjectMergeBusiness
     * @see IObjectMergeService
     */
    public IObjectMergeBusiness createObjectMergeBusiness() throws ServiceException {
        // The JNDI lookup, the narrow and create() each fail with a distinct exception type. Each
        // type is mapped to its own message so the failing stage can be seen in the wrapped
        // ServiceException.
        IObjectMergeBusiness bus = null;
        try {
            // Get a handle to the InitialContext using no-arg constructor
            Context ctx = new InitialContext();
            // lookup the ObjectMergeService
            Object objref = ctx.lookup("ObjectMergeService");
            // we need to narrow down the object referenc to the home interface
            IObjectMergeServiceHome home =
                    (IObjectMergeServiceHome)PortableRemoteObject.narrow(objref, IObjectMergeServiceHome.class);
            // we can finally get a handle to the actual business interface
            bus = home.create();
        } catch (ClassCastException e) {
          // Reached when the narrow finds that the bound object is not an IObjectMergeServiceHome.
          // This usually means something else is bound under the same name.
          throw new ServiceException("Error casting the EJB service" +
              " home object to IObjectMergeServiceHome.", e);
        } catch (NamingException e) {
          // The no-arg InitialContext depends on the environment's JNDI settings, so a missing or
          // misconfigured naming environment also ends up here, not only an absent binding.
          throw new ServiceException("Error looking up the EJB home object: " +
              "ObjectMergeService", e);
        } catch (RemoteException e) {
          throw new ServiceException("Error getting a handle to the EJB " +
              "from the home object", e);
        } catch (CreateException e) {
          throw new ServiceException("Error getting a handle to the EJB service" +
              " from the home object", e);
        }
        // Reaching this point means create() returned without throwing. A new remote business
        // instance is created per call.
        return bus;
    }

    /**
     * Paired with the EJB-based business above. Release is done by the EJB releaser, not by plain
     * dereferencing, and a new releaser is created on each call.
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        return new EJBReleaser();
    }
}

/*
 * Gets the remote export service for the binding layer. createExportBusiness looks up the home
 * under the JNDI name ExportService, narrows it to IExportServiceHome and asks it for a business
 * object. Any lookup, cast or creation failure becomes a ServiceException. createBusinessReleaser
 * supplies the releaser that later takes that business object back.
 */
package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.IExportBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IExportBusiness;
import com.melreza.xmeta.shared.analysis.importexport.IExportServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Creates an IExportBusiness object.  
 * 
 *
 */
public class DefaultExportBusinessFactory implements IExportBusinessFactory
{

    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBusinessFactory#createExportBusiness()
     */
    public IExportBusiness createExportBusiness() throws ServiceException
    {
        try 
        {
            // A new context is built and the lookup repeated on every call, so nothing is cached
            // between calls.
            Context ctx = new InitialContext();
            Object objref = ctx.lookup( "ExportService" );
            // narrow, not a plain cast, because the reference may be an RMI-IIOP stub; it throws
            // ClassCastException when the object does not implement the home interface.
            IExportServiceHome home = (IExportServiceHome) PortableRemoteObject.narrow( objref, IExportServiceHome.class );
            // RemoteException and CreateException from this call both become ServiceException,
            // keeping the original as cause.
            return home.create();
        } catch (ClassCastException e) {
            throw new ServiceException( "Error casting the EJB service home object to IExportServiceHome.", e ); 
        } catch (NamingException e) {
            throw new ServiceException( "Error looking up the EJB home object: ExportService", e );
        } catch (RemoteException e) {
            throw new ServiceException( "Error getting a handle to the EJB from the home object", e );
        } catch (CreateException e) {
            throw new ServiceException( "Error getting a handle to the EJB service from the home object", e );
        }
    }

    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IExportBusinessFactory#createBusinessReleaser()
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException {
        // Returns a new EJBReleaser on each call.
        return new EJBReleaser();
    }

}

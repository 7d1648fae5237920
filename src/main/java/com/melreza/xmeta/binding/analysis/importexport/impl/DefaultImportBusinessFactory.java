/*
 * Gets the remote import service for the binding layer, in the same way as the export factory.
 * createImportBusiness looks up the home under the JNDI name ImportService, narrows it to
 * IImportServiceHome and creates a business object from it. Naming, cast, remote and creation
 * failures each become a ServiceException with its own message. createBusinessReleaser returns the
 * releaser that ImportBusinessBinding keeps and passes that business object to when it is
 * released.
 */
package com.melreza.xmeta.binding.analysis.importexport.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.importexport.IImportBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.importexport.IImportBusiness;
import com.melreza.xmeta.shared.analysis.importexport.IImportServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * Creates an IImportBusiness object.  
 * 
 *
 */
public class DefaultImportBusinessFactory implements IImportBusinessFactory
{
    /**
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBusinessFactory#createImportBusiness()
     */
    public IImportBusiness createImportBusiness() throws ServiceException
    {
        try 
        {
            // Every call makes a fresh InitialContext and lookup, so repeated calls repeat the
            // JNDI round trip.
            Context ctx = new InitialContext();
            Object objref = ctx.lookup( "ImportService" );
            // Narrowing throws ClassCastException when the bound object is not an
            // IImportServiceHome, which the first catch turns into a ServiceException.
            IImportServiceHome home = (IImportServiceHome) PortableRemoteObject.narrow( objref, IImportServiceHome.class );
            // Communication errors surface as RemoteException and container creation errors as
            // CreateException; both are wrapped below with the cause kept.
            return home.create();
        }
        catch (ClassCastException e) 
        {
            throw new ServiceException( "Error casting the EJB service home object to IImportServiceHome.", e ); 
        } 
        catch (NamingException e) 
        {
            throw new ServiceException( "Error looking up the EJB home object: ImportService", e );
        } 
        catch (RemoteException e) 
        {
            throw new ServiceException( "Error getting a handle to the EJB from the home object", e );
        } 
        catch (CreateException e)
        {
            throw new ServiceException( "Error getting a handle to the EJB service from the home object", e );
        }
    }

    
    /** 
     * @see com.melreza.xmeta.binding.analysis.importexport.IImportBusinessFactory#createBusinessReleaser()
     */
    public IBusinessReleaser createBusinessReleaser() throws ServiceException 
    {
        // A new EJBReleaser is returned each time.
        return new EJBReleaser();
    }


}

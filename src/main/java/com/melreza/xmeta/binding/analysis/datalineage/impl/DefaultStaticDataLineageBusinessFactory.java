/*
 * Obtains the static data lineage business object as a remote EJB. Each create call looks up the
 * service home by JNDI name, narrows it for RMI-IIOP, and asks the home to create a bean. Every
 * failure along that path becomes a ServiceException whose message names the failing step. The
 * releaser handed out alongside it is an EJBReleaser.
 */
package com.melreza.xmeta.binding.analysis.datalineage.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.datalineage.IStaticDataLineageBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageBusiness;
import com.melreza.xmeta.shared.analysis.datalineage.IStaticDataLineageServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

public class DefaultStaticDataLineageBusinessFactory
    implements IStaticDataLineageBusinessFactory {

    public IStaticDataLineageBusiness createStaticDataLineageBusiness()
            throws ServiceException
    {
        try
        {
            // A fresh naming context is built on each call from the environment's default JNDI
            // settings.
            Context ctx = new InitialContext();
            Object objref = ctx.lookup( "StaticDataLineageService" );
            // Remote home references need narrow rather than a plain cast; it throws
            // ClassCastException when the object cannot be narrowed to the home type.
            IStaticDataLineageServiceHome home =
                (IStaticDataLineageServiceHome) PortableRemoteObject.narrow(
                                                   objref,
                                                   IStaticDataLineageServiceHome.class );
            return home.create();
        }
        catch( ClassCastException e )
        {
            throw new ServiceException( "Error casting the EJB service home object to IStaticDataLineageServiceHome." , e );
        }
        catch( NamingException e )
        {
            throw new ServiceException( "Error looking up the EJB home object: StaticDataLineageService", e );
        }
        catch( RemoteException e )
        {
            throw new ServiceException( "Error getting a handle to the EJB from the home object" , e );
        }
        catch( CreateException e )
        {
            throw new ServiceException( "Error getting a handle to the EJB service from the home object" , e );
        }
    }

    public IBusinessReleaser createBusinessReleaser()
            throws ServiceException
    {
        return new EJBReleaser();
    }
}

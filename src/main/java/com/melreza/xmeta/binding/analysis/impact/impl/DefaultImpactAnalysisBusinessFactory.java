/*
 * Obtains the impact analysis business component from a remote EJB. It looks up the home object
 * through JNDI, narrows it to the home interface, and calls create. Each failure is rethrown as a
 * ServiceException that keeps its cause. It also supplies the releaser that frees that component
 * afterwards.
 */
package com.melreza.xmeta.binding.analysis.impact.impl;

import com.melreza.xmeta.binding.IBusinessReleaser;
import com.melreza.xmeta.binding.analysis.impact.IImpactAnalysisBusinessFactory;
import com.melreza.xmeta.binding.impl.EJBReleaser;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisBusiness;
import com.melreza.xmeta.shared.analysis.impact.IImpactAnalysisServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * This is an EJB Business Factory implementation.  The impact analysis
 * business component is obtained by looking up the EJB home object
 * "ImpactAnalysisService" through JNDI and creating the service bean from it.
 * Business objects are released through an EJBReleaser.
 */

public
class DefaultImpactAnalysisBusinessFactory implements
  IImpactAnalysisBusinessFactory
{
public
IImpactAnalysisBusiness createImpactAnalysisBusiness ()
  throws ServiceException
{
    try
    {
        // Each call builds a new InitialContext and does a fresh lookup, so nothing is cached
        // between calls.
        Context                  ctx                = new InitialContext ();
                                                
        Object                   objref             = ctx.lookup ("ImpactAnalysisService");

        // A remote reference may be a stub that a plain Java cast cannot convert, so narrow is
        // used; a wrong type surfaces as ClassCastException.
        IImpactAnalysisServiceHome home             =
                  (IImpactAnalysisServiceHome )

                  PortableRemoteObject.narrow (

                                     objref,

                                     IImpactAnalysisServiceHome.class

                                              ); // end of PortableRemoteObject.narrow()

        // create can fail in the container with CreateException or in transport with
        // RemoteException, and each is wrapped below.
        return home.create ();
    }

    catch (ClassCastException e)
    {
        throw new ServiceException (
        "Error casting the EJB service home object to IImpactAnalysisServiceHome.", e);
    }

    catch (NamingException e)
    {
        throw new ServiceException (
        "Error looking up the EJB home object: ImpactAnalysisService", e);
    }

    catch (RemoteException e)
    {
        throw new ServiceException (
        "Error getting a handle to the EJB from the home object", e);
    }

    catch (CreateException e)
    {
        throw new ServiceException (
        "Error getting a handle to the EJB service from the home object", e);
    }
}

public
IBusinessReleaser createBusinessReleaser ()
  throws ServiceException
{
  // A new releaser is returned on each call, and the caller later passes the created business
  // object to it.
  return new EJBReleaser ();
}
}

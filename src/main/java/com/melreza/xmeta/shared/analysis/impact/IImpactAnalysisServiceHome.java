/*
 * Home for impact analysis service objects; it extends IAbstractRemoteStatefulServiceHome instead
 * of EJBHome directly, and COMP_NAME and JNDI_NAME give its lookup names.
 */
package com.melreza.xmeta.shared.analysis.impact;

import com.melreza.xmeta.shared.IAbstractRemoteStatefulServiceHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public interface IImpactAnalysisServiceHome extends IAbstractRemoteStatefulServiceHome
{
   public static final String COMP_NAME = "java:comp/env/ejb/ImpactAnalysisService";
   public static final String JNDI_NAME = "ImpactAnalysisService";

   public IImpactAnalysisService create()
   throws CreateException, RemoteException;


}

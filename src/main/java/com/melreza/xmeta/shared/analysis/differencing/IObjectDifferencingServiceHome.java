/*
 * EJB home that creates remote differencing service objects; COMP_NAME is the java:comp/env lookup
 * name and JNDI_NAME the plain one.
 */
package com.melreza.xmeta.shared.analysis.differencing;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IObjectDifferencingServiceHome extends EJBHome
{
   public static final String COMP_NAME = "java:comp/env/ejb/ObjectDifferencingService";
   public static final String JNDI_NAME = "ObjectDifferencingService";

   public IObjectDifferencingService create()
   throws CreateException, RemoteException;

}

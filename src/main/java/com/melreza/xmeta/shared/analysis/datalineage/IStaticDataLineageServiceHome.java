/*
 * EJB home that creates remote lineage service objects; COMP_NAME is the java:comp/env lookup name
 * and JNDI_NAME the plain one.
 */
package com.melreza.xmeta.shared.analysis.datalineage;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IStaticDataLineageServiceHome extends EJBHome
{
   public static final String COMP_NAME = "java:comp/env/ejb/StaticDataLineageService";
   public static final String JNDI_NAME = "StaticDataLineageService";
   
   public IStaticDataLineageService create()
   throws CreateException, RemoteException;
   
}

/*
 * EJB home that creates remote import service objects; COMP_NAME is the java:comp/env lookup name
 * and JNDI_NAME the plain one.
 */
package com.melreza.xmeta.shared.analysis.importexport;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IImportServiceHome extends EJBHome
{
	public static final String COMP_NAME = "java:comp/env/ejb/ImportService";
	public static final String JNDI_NAME = "ImportService";
	 
	 
	public IImportService create()
		throws CreateException, RemoteException;
	 
	 
}

package com.melreza.xmeta.shared.analysis.merge;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home Interface for the ObjectMergeService.
 * 
 */
public interface IObjectMergeServiceHome extends EJBHome
{
	/**
	 * Name in the calling component's environment naming context; resolves only where an ejb
	 * reference under this name is declared.
	 */
	static final String COMP_NAME = "java:comp/env/ejb/ObjectMergeService";

	/**
	 * Global JNDI name, for lookups made outside a component environment.
	 */
	static final String JNDI_NAME = "ObjectMergeService";

	/**
	 * Create an instance of ObjectMergeService.
	 * 
	 * @return ObjectMergeService instance
	 * @exception CreateException
	 * @exception RemoteException
	 */
	IObjectMergeService create() throws CreateException, RemoteException;
}

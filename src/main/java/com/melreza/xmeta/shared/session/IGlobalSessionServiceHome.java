/*
 * Home interface whose create() returns the session service's remote interface, with its two
 * lookup names.
 */
package com.melreza.xmeta.shared.session;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface IGlobalSessionServiceHome extends EJBHome {
    public final static String JNDI_NAME = "GlobalSessionService";
    /**
     * This java:comp/env form resolves through the calling component's own EJB reference.
     */
    public final static String COMP_NAME = "java:comp/env/ejb/GlobalSessionService";

    IGlobalSessionService create() throws CreateException, RemoteException;
}

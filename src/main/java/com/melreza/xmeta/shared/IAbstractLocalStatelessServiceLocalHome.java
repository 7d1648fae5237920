package com.melreza.xmeta.shared;

import javax.ejb.EJBLocalHome;

/**
 * The home interface for the root local (co-located) interface for all EJB stateless services.
 */
public abstract interface IAbstractLocalStatelessServiceLocalHome extends EJBLocalHome {
}

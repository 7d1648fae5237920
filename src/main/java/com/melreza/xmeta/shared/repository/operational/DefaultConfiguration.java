/*
 * Supplies the EJB client configuration for the two operational-repository entry points by mapping
 * each entry-point name to its JNDI names and its binding class. The three lookup methods search
 * entryPoints and use the matching index in a parallel array, so position i in every array belongs
 * to entry point i. Both factories name this class by its fully qualified string when they are
 * built without a ClientConfiguration.
 */
package com.melreza.xmeta.shared.repository.operational;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

public class DefaultConfiguration implements EJBClientConfiguration {
    
    /**
     * Parallel arrays: index 0 is the repository business entry point and index 1 the admin one.
     * jndiNames and implJndiNames must keep this order and length.
     */
    private static final String entryPoints[] = {
        "IRemoteOperationalRepositoryBusiness",
        "IRemoteOperationalRepositoryAdminBusiness" 
    };
    private static final String jndiNames[] = {
        "melreza/xmeta/shared/repository/operational/ejb/OperationalRepositoryRemoteStatefulService",
        "melreza/xmeta/shared/repository/operational/ejb/OperationalRepositoryAdminRemoteStatefulService" 
    };
    private static final String implJndiNames[] = {
        "OperationalRepositoryRemoteStatefulService",
        "OperationalRepositoryAdminRemoteStatefulService"
    };
    /**
     * Null, so getLocalJndiName returns null even for an entry point it recognises.
     */
    private static final String localJndiNames[] = null; 
    
    public DefaultConfiguration() {
    }
    
    public String getClientClassName(String clientName, String entryPoint) {
        // Returns null for any client name and entry point.
        return null;
    }
    
    public String getBindingClassName(String clientName, String entryPoint) {
        // Builds the binding class from the entry point, e.g.
        // "IRemoteOperationalRepositoryBusiness" gives
        // "com.melreza.xmeta.shared.repository.operational.ejb.EJBIRemoteOperationalRepositoryBusiness";
        // the client name is ignored.
        return "com.melreza.xmeta.shared.repository.operational.ejb" + "." + "EJB" + entryPoint;
    }
    
    /**
     * Linear search over entryPoints, where the matching index picks the name. For example,
     * "IRemoteOperationalRepositoryAdminBusiness" matches index 1 and yields the admin stateful
     * service path. An unknown name gives null, and a null entryPoint throws NullPointerException
     * from equals.
     */
    public String getJndiName(String entryPoint) {
        int len=(entryPoints ==null ? 0: entryPoints.length);
        for (int i=0; i<len; i++) {
            if (entryPoint.equals(entryPoints[i])) {
                return (jndiNames ==null ? null:jndiNames[i]);
            }
        }
        return null;
    }

    /**
     * Same search as getJndiName, but returns the short name without the package-style path.
     */
    public String getImplJndiName(String entryPoint) {
        int len=(entryPoints ==null ? 0: entryPoints.length);
        for (int i=0; i<len; i++) {
            if (entryPoint.equals(entryPoints[i])) {
                return (implJndiNames ==null ? null:implJndiNames[i]);
            }
        }
        return null;
    }

    public String getLocalJndiName(String entryPoint) {
        int len=(entryPoints ==null ? 0: entryPoints.length);
        for (int i=0; i<len; i++) {
            if (entryPoint.equals(entryPoints[i])) {
                return (localJndiNames ==null ? null:localJndiNames[i]);
            }
        }
        return null;
    }

    public Hashtable getEnvironment() {
    	return null;
    }
}

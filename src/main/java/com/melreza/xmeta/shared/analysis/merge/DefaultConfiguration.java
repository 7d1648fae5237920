/*
 * Answers the invocation framework's configuration queries for the object-merge entry point, and
 * is the configuration named by the default constructors of the shared
 * IObjectMergeBusinessFactory. JNDI names come from parallel arrays: an entry point's position in
 * entryPoints selects the same position in jndiNames, implJndiNames or localJndiNames. The client
 * class name and the environment are not configured and come back null.
 */
package com.melreza.xmeta.shared.analysis.merge;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

/**
 *
 * A client configuration API
 *
 */
public class DefaultConfiguration implements EJBClientConfiguration
{
    /**
     * @see EJBClientConfiguration#getClientClassName
     */
    public String getClientClassName(String clientName, String entryPoint)
    {
        return null;
    }

    /**
     * @see EJBClientConfiguration#getBindingClassName
     */
    public String getBindingClassName(String clientName, String entryPoint)
    {
        // Yields the binding class name for the given entry point; for example,
        // "IObjectMergeBusiness" gives
        // com.melreza.xmeta.shared.analysis.merge.ejb.EJBIObjectMergeBusiness. The name is built
        // for any entry point, even one not listed below.
        return "com.melreza.xmeta.shared.analysis.merge.ejb.EJB" + entryPoint;
    }

    /**
     * Parallel to jndiNames, implJndiNames and localJndiNames. Entries must stay in matching order
     * and the arrays of equal length, or a lookup returns another entry point's name or indexes
     * past the end.
     */
    private static final String[] entryPoints = new String[]{
    	"IObjectMergeBusiness"
    };
    private static final String[] jndiNames = new String[]{
    	"melreza/xmeta/shared/analysis/merge/ejb/ObjectMergeService"
    };
    private static final String[] implJndiNames = new String[]{
    	"ObjectMergeService"
    };
    private static final String[] localJndiNames = null;

    /**
     * Linear scan: for example, "IObjectMergeBusiness" matches index 0 and yields
     * "melreza/xmeta/shared/analysis/merge/ejb/ObjectMergeService", while an unknown name falls
     * through to null. entryPoint must be non-null because equals is called on it.
     */
    public String getJndiName(String entryPoint)
    {
        int count = entryPoints == null ? 0 : entryPoints.length;
        for(int i = 0; i < count; i++)
        {
            if(entryPoint.equals(entryPoints[i]))
            {
                return jndiNames == null ? null : jndiNames[i];
            }
        }
        return null;
    }

    public String getImplJndiName(String entryPoint)
    {
        int count = entryPoints == null ? 0 : entryPoints.length;
        for(int i = 0; i < count; i++)
        {
            if(entryPoint.equals(entryPoints[i]))
            {
                return implJndiNames == null ? null : implJndiNames[i];
            }
        }
        return null;
    }
    
    /**
     * Because localJndiNames is null, this returns null even for a listed entry point.
     */
    public String getLocalJndiName(String entryPoint)
    {
        int count = entryPoints == null ? 0 : entryPoints.length;
        for(int i = 0; i < count; i++)
        {
            if(entryPoint.equals(entryPoints[i]))
            {
                return localJndiNames == null ? null : localJndiNames[i];
            }
        }
        return null;
    }

    public Hashtable getEnvironment()
    {
        return null;
    }

}

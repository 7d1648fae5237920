/*
 * Maps the single entry point name IRemoteModelRegistryBusiness to the names a client needs to
 * reach it: a JNDI name, an implementation JNDI name and a binding class name built from a fixed
 * package prefix. The three JNDI getters scan entryPoints for an exact, case-sensitive match and
 * return the element at the same index of another array, so the arrays are parallel. No local JNDI
 * name, client class name or environment is supplied, and those methods return null.
 */
package com.melreza.xmeta.shared.repository;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

public class DefaultConfiguration implements EJBClientConfiguration
{
    /**
     * Parallel with jndiNames and implJndiNames: position i of each belongs together, so a new
     * entry point needs its names added at the same index in every array.
     */
    private final static String[] entryPoints =
    {
        "IRemoteModelRegistryBusiness",
    };

    private final static String[] jndiNames =
    {
        "melreza/xmeta/shared/repository/core/ejb/ModelRegistryRemoteStatelessService",
    };

    private final static String[] implJndiNames =
    {
        "ModelRegistryRemoteStatelessService",
    };

    /**
     * Null, so getLocalJndiName returns null even for a known entry point.
     */
    private final static String[] localJndiNames = null;

    public String getClientClassName(String clientName, 
				     String entryPoint) {
      // Gives null for every client and entry point; neither argument is read.
      return null;
    }

    public String getBindingClassName(String clientName, 
				      String entryPoint) {
      // The binding class name is built by appending the entry point, so
      // "IRemoteModelRegistryBusiness" maps to
      // com.melreza.xmeta.shared.repository.ejb.EJBIRemoteModelRegistryBusiness.
      return "com.melreza.xmeta.shared.repository.ejb.EJB" + entryPoint;
    }

    public String getJndiName(String entryPointName)
    {
        // The null guard makes count 0 so the loop is skipped. Once the loop runs, entryPointName
        // must be non-null or equals throws NullPointerException.
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                // For "IRemoteModelRegistryBusiness" the match is at index 0, which yields the
                // ModelRegistryRemoteStatelessService path under
                // melreza/xmeta/shared/repository/core/ejb.
                return jndiNames == null ? null : jndiNames[index];
            }
        }
        // Unknown names, including ones that differ only in case, end here with null.
        return null;
    }

    public String getImplJndiName(String entryPointName)
    {
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                return implJndiNames == null ? null : implJndiNames[index];
            }
        }
        return null;
    }

    public String getLocalJndiName(String entryPointName)
    {
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                // localJndiNames is null, so this branch gives null on a match too.
                return localJndiNames == null ? null : localJndiNames[index];
            }
        }
        return null;
    }

    public Hashtable getEnvironment()
    {
        // No environment properties are supplied; callers get null, not an empty table.
        return null;
    }
}

/*
 * Maps two entry point names, IRemoteSandboxBusiness and IRemoteSandboxAdminBusiness, to their
 * JNDI names, implementation JNDI names and binding class names in the core ejb package. Each JNDI
 * getter finds the exact, case-sensitive index of the name in entryPoints and returns the element
 * at that index of another array, so all arrays must keep the same order and length. There are no
 * local JNDI names, client class name or environment, and those methods return null.
 */
package com.melreza.xmeta.shared.repository.core;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

public class DefaultConfiguration implements EJBClientConfiguration
{
    /**
     * The order here fixes the indexes: IRemoteSandboxBusiness is 0 and
     * IRemoteSandboxAdminBusiness is 1 in each parallel array below.
     */
    private final static String[] entryPoints =
    {
        "IRemoteSandboxBusiness",
        "IRemoteSandboxAdminBusiness",
    };

    private final static String[] jndiNames =
    {
        "melreza/xmeta/shared/repository/core/ejb/SandboxRemoteStatefulService",
        "melreza/xmeta/shared/repository/core/ejb/SandboxAdminRemoteStatefulService",
    };

    private final static String[] implJndiNames =
    {
        "SandboxRemoteStatefulService",
        "SandboxAdminRemoteStatefulService",
    };

    /**
     * Null, so getLocalJndiName returns null for both entry points.
     */
    private final static String[] localJndiNames = null;

    public String getClientClassName(String clientName, 
				     String entryPoint) {
      // Null regardless of the arguments, which are not read.
      return null;
    }

    public String getBindingClassName(String clientName, 
				      String entryPoint) {
      // For example, "IRemoteSandboxBusiness" yields
      // com.melreza.xmeta.shared.repository.core.ejb.EJBIRemoteSandboxBusiness.
      return "com.melreza.xmeta.shared.repository.core.ejb.EJB" + entryPoint;
    }

    public String getJndiName(String entryPointName)
    {
        // The guard makes count 0 if entryPoints were null. With the two entries shown, a null
        // entryPointName makes equals throw NullPointerException.
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                // Example: "IRemoteSandboxAdminBusiness" fails at index 0 and matches at index 1,
                // returning the SandboxAdminRemoteStatefulService path.
                return jndiNames == null ? null : jndiNames[index];
            }
        }
        return null;
    }

    public String getImplJndiName(String entryPointName)
    {
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                // For "IRemoteSandboxBusiness" the match is at index 0, which returns
                // "SandboxRemoteStatefulService".
                return implJndiNames == null ? null : implJndiNames[index];
            }
        }
        // Any name not listed, including one differing only in case, returns null.
        return null;
    }

    public String getLocalJndiName(String entryPointName)
    {
        for (int index = 0, count = entryPoints == null ? 0 : entryPoints.length; index < count; index++)
        {
            if (entryPointName.equals(entryPoints[index]))
            {
                return localJndiNames == null ? null : localJndiNames[index];
            }
        }
        return null;
    }

    public Hashtable getEnvironment()
    {
        // No environment table is provided; null is returned instead of an empty Hashtable.
        return null;
    }
}

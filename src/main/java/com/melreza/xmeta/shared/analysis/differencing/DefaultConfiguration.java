/*
 * Static lookup table that maps entry point names to EJB JNDI names for the XMeta client. The
 * arrays are parallel: the index of a name in entryPoints selects the matching entry in jndiNames
 * and implJndiNames. Adding an entry point therefore means appending to every array at the same
 * position. Names that are not listed give null.
 */
package com.melreza.xmeta.shared.analysis.differencing;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

/**
 * The default implementation of the entry point client configuration for
 * client "XMeta".
 */
public class DefaultConfiguration implements EJBClientConfiguration
{
  private static final String[] entryPoints =
  {
    "IObjectDifferencingBusiness"
  };
  private static final String[] jndiNames =
  {
    "melreza/xmeta/shared/analysis/differencing/ejb/ObjectDifferencingService"
  };
  private static final String[] implJndiNames =
  {
    "ObjectDifferencingService"
  };
  /**
   * Left null, so getLocalJndiName returns null even for a listed entry point; the null check
   * there avoids indexing it.
   */
  private static final String[] localJndiNames =
    null;

  public String getClientClassName (String clientName, String entryPoint)
  {
    return null;
  }

  public String getBindingClassName (String clientName, String entryPoint)
  {
    // The entry point name is appended unchecked, so "IObjectDifferencingBusiness" gives
    // com.melreza.xmeta.shared.analysis.differencing.ejb.EJBIObjectDifferencingBusiness.
    return "com.melreza.xmeta.shared.analysis.differencing.ejb.EJB" + entryPoint;
  }

  public String getJndiName (String entryPoint)
  {
    for (int ii = 0, cnt = (entryPoints == null ? 0 : entryPoints.length); ii < cnt; ++ii) {
      // entryPoint must be non-null because equals is called on it. For example,
      // "IObjectDifferencingBusiness" matches index 0 and yields the ObjectDifferencingService
      // JNDI path.
      if (entryPoint.equals(entryPoints[ii])) {
        return jndiNames == null ? null : jndiNames[ii];
      }
    }

    return null;
  }

  public String getImplJndiName (String entryPoint)
  {
    for (int ii = 0, cnt = (entryPoints == null ? 0 : entryPoints.length); ii < cnt; ++ii) {
      if (entryPoint.equals(entryPoints[ii])) {
        return implJndiNames == null ? null : implJndiNames[ii];
      }
    }

    return null;
  }

  public String getLocalJndiName (String entryPoint)
  {
    for (int ii = 0, cnt = (entryPoints == null ? 0 : entryPoints.length); ii < cnt; ++ii) {
      if (entryPoint.equals(entryPoints[ii])) {
        // Reached with a null array, so this returns null instead of throwing.
        return localJndiNames == null ? null : localJndiNames[ii];
      }
    }

    return null;
  }

  public Hashtable getEnvironment ()
  {
    return null;
  }
}

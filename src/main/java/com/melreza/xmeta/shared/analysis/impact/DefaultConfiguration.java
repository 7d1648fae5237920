package com.melreza.xmeta.shared.analysis.impact;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

/**
 * Maps each entry point name to its JNDI names by position: index i in entryPoints selects index i
 * in every name array, so all arrays must keep the same order and length.
 */
public class DefaultConfiguration implements EJBClientConfiguration {
    /** List of entry point names */
  private static final String[] entryPoints = new String[] {
    "IImpactAnalysisBusiness",
  };
    /** List of remote jndi names */
  private static final String[] jndiNames = new String[] {
    "melreza/xmeta/shared/analysis/impact/ejb/ImpactAnalysisService",
  };
    /** List of implementation jndi names */
  private static final String[] implJndiNames = new String[] {
    "ImpactAnalysisService",
  };
    /** List of local jndi names */
  private static final String[] localJndiNames = null;

  /**
   * <b>Default implementation:</b>
   * Obtains the name of the client class. No client class is used,
   * so this always returns <code>null</code>.
   * @see #getBindingClassName(String,String)
   */
	public String getClientClassName (String clientName, String entryPoint) {
		// Default implementation. No client class is used.
		return null;
  }
    
  /**
   * <b>Default implementation:</b>
   * Obtains the name of the binding class by appending
   * the entry point name to the EJB binding class prefix.
   * @see #getClientClassName(String,String)
   */
	public String getBindingClassName (String clientName, String entryPoint) {
    // For entry point "IImpactAnalysisBusiness" this yields
    // "com.melreza.xmeta.shared.analysis.impact.ejb.EJBIImpactAnalysisBusiness", so the binding
    // class must follow this EJB-prefixed naming.
    return "com.melreza.xmeta.shared.analysis.impact.ejb" + (".EJB" + entryPoint);
  }
    
  /** Obtains the jndi name associated with this entry point */
  public String getJndiName (String entryPoint) {
    // A null entry point table is treated as empty, so every lookup returns null.
    int count = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < count; i++) {
      // Calling equals on the argument means a null entry point throws NullPointerException
      // instead of returning null.
      if (entryPoint.equals(entryPoints[i])) {
        // Uses the position of the matched entry point; a name array shorter than entryPoints
        // would throw ArrayIndexOutOfBoundsException here.
        return (jndiNames == null) ? null : jndiNames[i];
			}
		}
    // An unknown entry point gives null, not an exception.
    return null;
  }

  /** Obtains the implementation jndi name for this entry point */
  public String getImplJndiName(String entryPoint) {
    // Same positional lookup as getJndiName, against the implementation name table.
    int count = (entryPoints == null) ? 0 : entryPoints.length;
	for (int i = 0; i < count; i++) {
      if (entryPoint.equals(entryPoints[i])) {
        return (implJndiNames == null) ? null : implJndiNames[i];
	  }
	}
    return null;
  }
    
    /** Obtains the local jndi name associated with this entry point */
	public String getLocalJndiName(String entryPoint) {
		// localJndiNames is null, so a matched entry point returns null here and no local name is
		// ever supplied.
		int count = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < count; i++) {
			if (entryPoint.equals(entryPoints[i])) {
      return (localJndiNames == null) ? null : localJndiNames[i];
    }
  }
    return null;
  }
    
  /**
   * Obtain an environment containing the settings for the JNDI context.
   * No environment is supplied by this configuration.
   * @return always <code>null</code>.
   */
  public Hashtable getEnvironment() {
    return null;
  }
}

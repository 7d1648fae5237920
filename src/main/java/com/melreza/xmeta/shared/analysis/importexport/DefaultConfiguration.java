package com.melreza.xmeta.shared.analysis.importexport;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

/**
 * Holds both import and export entry points; index i of each name array belongs to entryPoints[i],
 * so adding an entry point means adding a name at the same position in every array.
 */
public class DefaultConfiguration implements EJBClientConfiguration {
    /** List of entry point names */
  private static final String[] entryPoints = new String[] {
    "IImportBusiness",
    "IExportBusiness",
  };
    /** List of remote jndi names */
  private static final String[] jndiNames = new String[] {
    "melreza/xmeta/shared/analysis/importexport/ejb/ImportService",
    "melreza/xmeta/shared/analysis/importexport/ejb/ExportService",
  };
    /** List of implementation jndi names */
  private static final String[] implJndiNames = new String[] {
    "ImportService",
    "ExportService",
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
    // For "IExportBusiness" this gives
    // "com.melreza.xmeta.shared.analysis.importexport.ejb.EJBIExportBusiness".
    return "com.melreza.xmeta.shared.analysis.importexport.ejb" + (".EJB" + entryPoint);
  }
    
  /** Obtains the jndi name associated with this entry point */
  public String getJndiName (String entryPoint) {
    // A null entry point table is treated as empty, so every lookup returns null.
    int count = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < count; i++) {
      // A null argument throws NullPointerException, because equals is called on it.
      if (entryPoint.equals(entryPoints[i])) {
        // For "IExportBusiness" (index 1) this returns the ExportService remote name at index 1.
        return (jndiNames == null) ? null : jndiNames[i];
			}
		}
    // An unknown entry point gives null, not an exception.
    return null;
  }

  /** Obtains the implementation jndi name for this entry point */
  public String getImplJndiName(String entryPoint) {
    int count = (entryPoints == null) ? 0 : entryPoints.length;
	for (int i = 0; i < count; i++) {
      if (entryPoint.equals(entryPoints[i])) {
        // For "IImportBusiness" (index 0) this returns "ImportService".
        return (implJndiNames == null) ? null : implJndiNames[i];
	  }
	}
    return null;
  }
    
    /** Obtains the local jndi name associated with this entry point */
	public String getLocalJndiName(String entryPoint) {
		int count = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < count; i++) {
			if (entryPoint.equals(entryPoints[i])) {
      // localJndiNames is null, so this branch always returns null.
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

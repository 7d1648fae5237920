/*
 * Gives EJB client settings for the static data lineage entry point; the shared factory loads it
 * by class name. Parallel arrays share one index per entry point, and the binding class name is
 * the entry point appended to a fixed package prefix.
 */
package com.melreza.xmeta.shared.analysis.datalineage;

import com.melreza.asb.util.invocation.ejb.EJBClientConfiguration;

import java.util.Hashtable;

public class DefaultConfiguration implements EJBClientConfiguration {

	private final static String[] entryPoints = { "IStaticDataLineageBusiness" };

	private final static String[] jndiNames = { "melreza/xmeta/shared/analysis/datalineage/ejb/StaticDataLineageService" };

	private final static String[] implJndiNames = { "StaticDataLineageService" };

	/**
	 * Null, so getLocalJndiName returns null even for a known entry point.
	 */
	private final static String[] localJndiNames = null;

	public String getClientClassName(String client, String entryPoint) {
		return null;
	}
	
	public String getBindingClassName(String client, String entryPoint) {
		return "com.melreza.xmeta.shared.analysis.datalineage.ejb.EJB" + entryPoint;
	}

	/**
	 * Linear search over entryPoints; e.g. "IStaticDataLineageBusiness" matches index 0 and
	 * returns jndiNames[0], unknown names return null, and a null point throws
	 * NullPointerException.
	 */
	public String getJndiName(String point) {
		int n = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < n; i++) {
			if (point.equals(entryPoints[i])) {
				return (jndiNames == null) ? null : jndiNames[i];
			}
		}
		return null;
	}

	public String getImplJndiName(String point) {
		int n = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < n; i++) {
			if (point.equals(entryPoints[i])) {
				return (implJndiNames == null) ? null : implJndiNames[i];
			}
		}
		return null;
	}
	
	public String getLocalJndiName(String point) {
		int n = (entryPoints == null) ? 0 : entryPoints.length;
		for (int i = 0; i < n; i++) {
			if (point.equals(entryPoints[i])) {
				return (localJndiNames == null) ? null : localJndiNames[i];
			}
		}
		return null;
	}

	public Hashtable getEnvironment() {
		return null;
	}

}

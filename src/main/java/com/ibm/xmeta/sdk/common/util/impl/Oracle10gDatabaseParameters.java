/*
 * Inherits everything from Oracle9iDatabaseParameters unchanged, adding no overrides.
 */
package com.ibm.xmeta.sdk.common.util.impl;

public class Oracle10gDatabaseParameters extends Oracle9iDatabaseParameters {
	private static final long serialVersionUID = 8303584605196626518L;

}

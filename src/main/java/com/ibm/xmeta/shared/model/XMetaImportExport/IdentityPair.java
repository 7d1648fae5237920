/*
 * Pairs an import identity string with an existing identity string, plus a flag that marks the
 * pair as an alias.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EObject;

public interface IdentityPair extends EObject {

	String getImportIdentity();

	void setImportIdentity(String value);

	String getExistingIdentity();

	void setExistingIdentity(String value);

	boolean isAlias();

	void setAlias(boolean value);
	

}

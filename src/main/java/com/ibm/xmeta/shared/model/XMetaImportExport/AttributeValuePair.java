/*
 * Records the old and new string values of one EMF attribute, plus a flag that marks the pair as
 * an alias.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public interface AttributeValuePair extends EObject {
	String getOldValue();

	void setOldValue(String value);

	String getNewValue();

	void setNewValue(String value);

	boolean isAlias();

	void setAlias(boolean value);

	EAttribute getEAttribute();

	void setEAttribute(EAttribute value);

}

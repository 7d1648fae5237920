/*
 * Keeps a list of attribute value pairs and adds new ones from a source object, a value, an EMF
 * attribute and an alias flag; adding may throw InvalidUsageException.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public interface AttributeValueMap extends EObject {

	EList getValuePairs();

	void addAttributeValuePair(Object aSourceEObject, Object aAttrValue, EAttribute anEAttribute, boolean isAlias)
			throws InvalidUsageException;

}

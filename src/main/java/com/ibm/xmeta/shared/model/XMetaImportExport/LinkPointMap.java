/*
 * Keeps a list of value pairs and adds identity pairs built from an asset, a link-point value, an
 * EMF attribute and an alias flag; adding may throw InvalidUsageException.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport;

import com.melreza.xmeta.exception.usage.InvalidUsageException;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;

public interface LinkPointMap extends EObject {

	EList getValuePairs();

	void addIdentityPair(Object asset, Object lpValue, EAttribute aLinkPointEAttribute, boolean isAlias)
			throws InvalidUsageException;
}

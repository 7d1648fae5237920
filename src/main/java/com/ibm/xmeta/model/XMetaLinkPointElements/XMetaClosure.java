/*
 * Declares a repository object with one feature of its own: a list of identity-object RIDs,
 * exposed only through a getter.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XMetaClosure extends EObject, XMetaRepositoryObject {
   
	EList getIdentityObjectsRids();
}

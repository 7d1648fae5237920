/*
 * Declares a repository object that names an object by RID, class name and package namespace URI.
 * It also holds four lists: references from it, references to it, referenced identities and
 * identity attribute values.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XMetaLinkPoint extends EObject, XMetaRepositoryObject {
	
	String getObjectRid();
	
	void setObjectRid(String value);
	
	String getClassName();
	
	void setClassName(String value);
	
	String getPackageNsUri();
	
	void setPackageNsUri(String value);
	
	/**
	 * The lists have only getters, so callers change them through the raw EList each getter
	 * returns.
	 */
	EList getReferencesFromLinkPoint();
	
	EList getReferencedIdentities();
	
	EList getIdentityAttributeValues();
	
	EList getReferencesToLinkPoint();
}

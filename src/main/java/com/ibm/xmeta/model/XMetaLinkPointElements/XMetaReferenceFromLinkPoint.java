/*
 * Declares a repository object holding a reference name, a list of value RIDs, and an owning
 * XMetaLinkPoint that setReferenceOwner replaces.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XMetaReferenceFromLinkPoint extends EObject, XMetaRepositoryObject {
    
	String getReferenceName();
	
	void setReferenceName(String value);
	
	/**
	 * Only a getter is declared; callers change the RIDs through the raw EList it returns.
	 */
	EList getReferenceValueRids();
	
	XMetaLinkPoint getReferenceOwner();
	
	void setReferenceOwner(XMetaLinkPoint value);
}

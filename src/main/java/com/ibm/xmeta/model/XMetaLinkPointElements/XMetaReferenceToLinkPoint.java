/*
 * Declares a repository object describing a named reference: its owner's RID, class name and
 * package namespace URI, the value RIDs, a reordered flag, and a list of value link points.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public interface XMetaReferenceToLinkPoint extends EObject, XMetaRepositoryObject {
    
	String getReferenceName();
	
	void setReferenceName(String value);
	
	String getOwnerRid();
	
	void setOwnerRid(String value);
	
	String getOwnerClassName();
	
	void setOwnerClassName(String value);
	
	String getOwnerPackageNsUri();
	
	void setOwnerPackageNsUri(String value);
	
	EList getReferenceValueRids();
	
	boolean isReordered();
	
	void setReordered(boolean value);
	
	/**
	 * Unlike the RIDs list, this one is backed by an EReference, and being a raw EList its
	 * elements must be cast by callers.
	 */
	EList getReferenceValueLinkPoints();
}

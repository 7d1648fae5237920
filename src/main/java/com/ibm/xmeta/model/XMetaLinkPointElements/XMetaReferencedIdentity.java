/*
 * Declares a repository object pairing a reference name with the single RID it refers to, both
 * plain strings.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XMetaReferencedIdentity extends EObject, XMetaRepositoryObject {
    
	String getReferenceName();
	
	void setReferenceName(String value);
	
	String getReferencedRid();
	
	void setReferencedRid(String value);
}

/*
 * Declares a repository object that pairs an attribute name with that attribute's value, held as a
 * string.
 */
package com.ibm.xmeta.model.XMetaLinkPointElements;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.ecore.EObject;

public interface XMetaAttributeValue extends EObject, XMetaRepositoryObject {
    
	String getAttributeName();
	
	void setAttributeName(String value);
	
	String getStringValue();
	
	void setStringValue(String value);
}

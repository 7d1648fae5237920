/*
 * Typed view of an application function with a name, a description and a list of class
 * descriptors, the list having only a getter.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;

public interface ApplicationFunction extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDescription();
	public void setDescription(String newDescription);
	public EList getUses_ClassDescriptor();
}

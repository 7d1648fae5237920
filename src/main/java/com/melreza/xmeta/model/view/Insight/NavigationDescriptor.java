/*
 * Typed view of a navigation entry: name, display name, description and an expression string, plus
 * a link to one ClassDescriptor, all settable through paired getters and setters.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface NavigationDescriptor extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDisplayName();
	public void setDisplayName(String newDisplayName);
	public String getDescription();
	public void setDescription(String newDescription);
	public String getExpression();
	public void setExpression(String newExpression);
	public ClassDescriptor getOf_ClassDescriptor();
	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor);
}

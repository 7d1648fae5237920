/*
 * Typed view of a property entry: name, display name, description, attribute name, value
 * expression and value type strings, a Boolean flag, and a link to one ClassDescriptor.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface PropDescriptor extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDisplayName();
	public void setDisplayName(String newDisplayName);
	public String getDescription();
	public void setDescription(String newDescription);
	/**
	 * Uses the Boolean wrapper, so the value can be null and callers must check before unboxing.
	 */
	public Boolean getIsAttribute();
	public void setIsAttribute(Boolean newIsAttribute);
	public String getAttributeName();
	public void setAttributeName(String newAttributeName);
	public String getValueExpression();
	public void setValueExpression(String newValueExpression);
	public String getValueType();
	public void setValueType(String newValueType);
	public ClassDescriptor getOf_ClassDescriptor();
	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor);
}

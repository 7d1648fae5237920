/*
 * Typed view of one class of a model: its class and model names, model URI, and the attribute
 * names used as identifier and short and long descriptions. It also exposes five getter-only lists
 * linking it to property, action, navigation and custom attribute descriptors and to application
 * functions.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;

public interface ClassDescriptor extends XMetaRepositoryObject {
	public String getClassName();
	public void setClassName(String newClassName);
	public String getModelName();
	public void setModelName(String newModelName);
	public String getIdentifierAttribute();
	public void setIdentifierAttribute(String newIdentifierAttribute);
	public String getShortDescriptionAttribute();
	public void setShortDescriptionAttribute(String newShortDescriptionAttribute);
	public String getLongDescriptionAttribute();
	public void setLongDescriptionAttribute(String newLongDescriptionAttribute);
	public String getModelURI();
	public void setModelURI(String newModelURI);
	public EList getHas_PropDescriptor();
	public EList getHas_ActionDescriptor();
	public EList getUsedIn_ApplicationFunction();
	public EList getHas_CustomAttributeDef();
	public EList getHas_NavigationDescriptor();
}

/*
 * Typed view of one string value tied to a single MainObject and to one CustomAttributeDef, each
 * link having its own getter and setter.
 */
package com.melreza.xmeta.model.view.Insight;

import ASCLModel.MainObject;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface CustomAttributeVal extends XMetaRepositoryObject {
	public String getValue();
	public void setValue(String newValue);
	public MainObject getOf_MainObject();
	public void setOf_MainObject(MainObject newOf_MainObject);
	public CustomAttributeDef getOf_CustomAttributeDef();
	public void setOf_CustomAttributeDef(CustomAttributeDef newOf_CustomAttributeDef);
}

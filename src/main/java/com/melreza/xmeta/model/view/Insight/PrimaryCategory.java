/*
 * Typed view of a category with a name, an icon and a color held as strings and a single reference
 * to a BusinessCategory, each with a getter and setter.
 */
package com.melreza.xmeta.model.view.Insight;

import ASCLModel.BusinessCategory;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface PrimaryCategory extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getIcon();
	public void setIcon(String newIcon);
	public String getColor();
	public void setColor(String newColor);
	public BusinessCategory getUses_BusinessCategory();
	public void setUses_BusinessCategory(BusinessCategory newUses_BusinessCategory);
}

/*
 * Typed view of a named setting holding a description and a string value, each with a getter and
 * setter pair.
 */
package com.melreza.xmeta.model.view.Insight;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

public interface ApplicationSetting extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDescription();
	public void setDescription(String newDescription);
	public String getValue();
	public void setValue(String newValue);
}

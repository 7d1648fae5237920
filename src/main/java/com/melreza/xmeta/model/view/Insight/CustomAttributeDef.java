/*
 * Typed view of a custom attribute definition: name, description and data type strings, a list of
 * its values, single links to DataValues and ValidValues objects, and a link to a ClassDescriptor.
 */
package com.melreza.xmeta.model.view.Insight;

import ASCLModel.DataValues;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaRepositoryObject;

import org.eclipse.emf.common.util.EList;

public interface CustomAttributeDef extends XMetaRepositoryObject {
	public String getName();
	public void setName(String newName);
	public String getDescription();
	public void setDescription(String newDescription);
	public String getDataType();
	public void setDataType(String newDataType);
	public EList getHas_CustomAttributeVal();
	public DataValues getHas_DataValues();
	public void setHas_DataValues(DataValues newHas_DataValues);
	/**
	 * ValidValueRule, ValidValueRange and ValidValueList all extend ValidValues, so any of the
	 * three can be stored here.
	 */
	public ValidValues getHas_ValidValues();
	public void setHas_ValidValues(ValidValues newHas_ValidValues);
	public ClassDescriptor getOf_ClassDescriptor();
	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor);
}

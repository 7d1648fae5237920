/*
 * Implements CustomAttributeDef with no fields, delegating three string attributes, one list and
 * three single references to the inherited reflective eGet and eSet with the CUSTOM_ATTRIBUTE_DEF
 * feature literals. References are read with proxy resolution on, so a getter can load a linked
 * object.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import ASCLModel.DataValues;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.CustomAttributeDef;
import com.melreza.xmeta.model.view.Insight.InsightPackage;
import com.melreza.xmeta.model.view.Insight.ValidValues;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class CustomAttributeDefImpl extends XMetaRepositoryObjectImpl implements CustomAttributeDef {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected; instances outside this package come from InsightFactory.createCustomAttributeDef.
	 */
	protected CustomAttributeDefImpl() {
		super();
	}

	/**
	 * Supplies the EClass against which eGet and eSet check each CUSTOM_ATTRIBUTE_DEF feature
	 * literal.
	 */
	protected EClass eStaticClass() {
		return InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF;
	}

	public String getName() {
		return (String) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__NAME, true);
	}

	public void setName(String newName) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__NAME, newName);
	}

	public String getDescription() {
		return (String) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__DESCRIPTION, newDescription);
	}

	public String getDataType() {
		return (String) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__DATA_TYPE, true);
	}

	public void setDataType(String newDataType) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__DATA_TYPE, newDataType);
	}

	/**
	 * Only a getter is offered; values are added or removed through the returned EList.
	 */
	public EList getHas_CustomAttributeVal() {
		return (EList) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__HAS_CUSTOM_ATTRIBUTE_VAL, true);
	}

	/**
	 * The true flag resolves a proxy DataValues object before it is cast and returned.
	 */
	public DataValues getHas_DataValues() {
		return (DataValues) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__HAS_DATA_VALUES, true);
	}

	public void setHas_DataValues(DataValues newHas_DataValues) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__HAS_DATA_VALUES, newHas_DataValues);
	}

	/**
	 * The cast is to the ValidValues base, so the caller tests for the rule, range or list variant
	 * before using its own accessors.
	 */
	public ValidValues getHas_ValidValues() {
		return (ValidValues) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__HAS_VALID_VALUES, true);
	}

	/**
	 * Passing null clears the link; any of the three ValidValues variants can be stored.
	 */
	public void setHas_ValidValues(ValidValues newHas_ValidValues) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__HAS_VALID_VALUES, newHas_ValidValues);
	}

	/**
	 * Resolves a proxy ClassDescriptor before returning it, so this call can load the referenced
	 * object.
	 */
	public ClassDescriptor getOf_ClassDescriptor() {
		return (ClassDescriptor) eGet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__OF_CLASS_DESCRIPTOR, true);
	}

	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor) {
		eSet(InsightPackage.Literals.CUSTOM_ATTRIBUTE_DEF__OF_CLASS_DESCRIPTOR, newOf_ClassDescriptor);
	}

} //CustomAttributeDefImpl

/*
 * Implements ClassDescriptor without fields: six string attributes and five lists are all read
 * through the inherited reflective eGet and written through eSet, each keyed by a CLASS_DESCRIPTOR
 * feature literal from InsightPackage. The lists have getters only, so their contents are changed
 * by editing the returned EList.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.InsightPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ClassDescriptorImpl extends XMetaRepositoryObjectImpl implements ClassDescriptor {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected; code outside this package obtains instances from
	 * InsightFactory.createClassDescriptor.
	 */
	protected ClassDescriptorImpl() {
		super();
	}

	/**
	 * The feature literals used by every accessor must belong to the EClass returned here, or eGet
	 * and eSet reject them.
	 */
	protected EClass eStaticClass() {
		return InsightPackage.Literals.CLASS_DESCRIPTOR;
	}

	/**
	 * The cast assumes the feature is String-typed in InsightPackage; changing that type there
	 * breaks this getter with a ClassCastException.
	 */
	public String getClassName() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__CLASS_NAME, true);
	}

	public void setClassName(String newClassName) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__CLASS_NAME, newClassName);
	}

	public String getModelName() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__MODEL_NAME, true);
	}

	public void setModelName(String newModelName) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__MODEL_NAME, newModelName);
	}

	public String getIdentifierAttribute() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__IDENTIFIER_ATTRIBUTE, true);
	}

	public void setIdentifierAttribute(String newIdentifierAttribute) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__IDENTIFIER_ATTRIBUTE, newIdentifierAttribute);
	}

	public String getShortDescriptionAttribute() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__SHORT_DESCRIPTION_ATTRIBUTE, true);
	}

	public void setShortDescriptionAttribute(String newShortDescriptionAttribute) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__SHORT_DESCRIPTION_ATTRIBUTE, newShortDescriptionAttribute);
	}

	public String getLongDescriptionAttribute() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__LONG_DESCRIPTION_ATTRIBUTE, true);
	}

	public void setLongDescriptionAttribute(String newLongDescriptionAttribute) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__LONG_DESCRIPTION_ATTRIBUTE, newLongDescriptionAttribute);
	}

	/**
	 * The URI is kept as a plain String, not parsed or checked here.
	 */
	public String getModelURI() {
		return (String) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__MODEL_URI, true);
	}

	public void setModelURI(String newModelURI) {
		eSet(InsightPackage.Literals.CLASS_DESCRIPTOR__MODEL_URI, newModelURI);
	}

	/**
	 * The raw EList gives no element type, so callers cast each entry; true lets eGet resolve
	 * proxies in the list.
	 */
	public EList getHas_PropDescriptor() {
		return (EList) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__HAS_PROP_DESCRIPTOR, true);
	}

	public EList getHas_ActionDescriptor() {
		return (EList) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__HAS_ACTION_DESCRIPTOR, true);
	}

	/**
	 * The same reflective pattern covers the reference lists to actions, application functions,
	 * custom attribute definitions and navigation descriptors.
	 */
	public EList getUsedIn_ApplicationFunction() {
		return (EList) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__USED_IN_APPLICATION_FUNCTION, true);
	}

	public EList getHas_CustomAttributeDef() {
		return (EList) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__HAS_CUSTOM_ATTRIBUTE_DEF, true);
	}

	public EList getHas_NavigationDescriptor() {
		return (EList) eGet(InsightPackage.Literals.CLASS_DESCRIPTOR__HAS_NAVIGATION_DESCRIPTOR, true);
	}

} //ClassDescriptorImpl

/*
 * Implements ApplicationSetting by routing its three string attributes through the inherited
 * reflective eGet and eSet with the APPLICATION_SETTING feature literals. No fields are held here;
 * values and notifications are handled by the EMF base classes.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ApplicationSetting;
import com.melreza.xmeta.model.view.Insight.InsightPackage;

import org.eclipse.emf.ecore.EClass;

public class ApplicationSettingImpl extends XMetaRepositoryObjectImpl implements ApplicationSetting {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected; instances come from InsightFactory.createApplicationSetting when created outside
	 * this package.
	 */
	protected ApplicationSettingImpl() {
		super();
	}

	/**
	 * Names the EClass whose features the literals below must belong to, which eGet and eSet
	 * depend on.
	 */
	protected EClass eStaticClass() {
		return InsightPackage.Literals.APPLICATION_SETTING;
	}

	public String getName() {
		return (String) eGet(InsightPackage.Literals.APPLICATION_SETTING__NAME, true);
	}

	public void setName(String newName) {
		eSet(InsightPackage.Literals.APPLICATION_SETTING__NAME, newName);
	}

	public String getDescription() {
		return (String) eGet(InsightPackage.Literals.APPLICATION_SETTING__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(InsightPackage.Literals.APPLICATION_SETTING__DESCRIPTION, newDescription);
	}

	/**
	 * The value is returned as a String cast; any parsing into other types is left to the caller.
	 */
	public String getValue() {
		return (String) eGet(InsightPackage.Literals.APPLICATION_SETTING__VALUE, true);
	}

	/**
	 * eSet replaces the stored value and fires a change notification when delivery is enabled.
	 */
	public void setValue(String newValue) {
		eSet(InsightPackage.Literals.APPLICATION_SETTING__VALUE, newValue);
	}

} //ApplicationSettingImpl

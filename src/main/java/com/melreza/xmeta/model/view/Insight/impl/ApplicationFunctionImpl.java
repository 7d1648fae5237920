/*
 * Implements ApplicationFunction by delegating every accessor to the inherited reflective eGet and
 * eSet, using the APPLICATION_FUNCTION feature literals from InsightPackage. The class keeps no
 * fields, so all state lives in the EMF base objects.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ApplicationFunction;
import com.melreza.xmeta.model.view.Insight.InsightPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ApplicationFunctionImpl extends XMetaRepositoryObjectImpl implements ApplicationFunction {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected; code outside this package creates instances through
	 * InsightFactory.createApplicationFunction.
	 */
	protected ApplicationFunctionImpl() {
		super();
	}

	/**
	 * Determines which EClass the APPLICATION_FUNCTION feature literals are checked against in
	 * eGet and eSet.
	 */
	protected EClass eStaticClass() {
		return InsightPackage.Literals.APPLICATION_FUNCTION;
	}

	public String getName() {
		return (String) eGet(InsightPackage.Literals.APPLICATION_FUNCTION__NAME, true);
	}

	public void setName(String newName) {
		eSet(InsightPackage.Literals.APPLICATION_FUNCTION__NAME, newName);
	}

	public String getDescription() {
		return (String) eGet(InsightPackage.Literals.APPLICATION_FUNCTION__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(InsightPackage.Literals.APPLICATION_FUNCTION__DESCRIPTION, newDescription);
	}

	/**
	 * Only a getter is offered, so callers add or remove class descriptors on the returned EList;
	 * true asks eGet to resolve proxies.
	 */
	public EList getUses_ClassDescriptor() {
		return (EList) eGet(InsightPackage.Literals.APPLICATION_FUNCTION__USES_CLASS_DESCRIPTOR, true);
	}

} //ApplicationFunctionImpl

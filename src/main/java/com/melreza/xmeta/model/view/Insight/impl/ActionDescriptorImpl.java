/*
 * Implements ActionDescriptor with no fields of its own: each getter passes the matching
 * InsightPackage.Literals feature to the inherited reflective eGet and casts the result, and each
 * setter hands the value to eSet. Storage and change notification therefore sit in the EMF base
 * classes, keyed by the EClass that eStaticClass returns.
 */
package com.melreza.xmeta.model.view.Insight.impl;

import com.melreza.xmeta.model.XMetaBasePackage.impl.XMetaRepositoryObjectImpl;
import com.melreza.xmeta.model.view.Insight.ActionDescriptor;
import com.melreza.xmeta.model.view.Insight.ClassDescriptor;
import com.melreza.xmeta.model.view.Insight.InsightPackage;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

public class ActionDescriptorImpl extends XMetaRepositoryObjectImpl implements ActionDescriptor {
	/**
	 * The serialVersionUID.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Protected, so code outside this package gets instances from
	 * InsightFactory.createActionDescriptor instead of calling new.
	 */
	protected ActionDescriptorImpl() {
		super();
	}

	/**
	 * Tells EMF which EClass this object belongs to; every feature literal used below must be a
	 * feature of this class for eGet and eSet to accept it.
	 */
	protected EClass eStaticClass() {
		return InsightPackage.Literals.ACTION_DESCRIPTOR;
	}

	/**
	 * The cast relies on the feature being String-typed in the package; a mismatch there would
	 * surface here as a ClassCastException.
	 */
	public String getName() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__NAME, true);
	}

	/**
	 * eSet stores the value reflectively and, as EMF does, notifies attached adapters when
	 * delivery is enabled.
	 */
	public void setName(String newName) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__NAME, newName);
	}

	public String getDisplayName() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__DISPLAY_NAME, true);
	}

	public void setDisplayName(String newDisplayName) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__DISPLAY_NAME, newDisplayName);
	}

	public String getOperation() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__OPERATION, true);
	}

	public void setOperation(String newOperation) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__OPERATION, newOperation);
	}

	public String getParameters() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__PARAMETERS, true);
	}

	public void setParameters(String newParameters) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__PARAMETERS, newParameters);
	}

	public String getDescription() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__DESCRIPTION, true);
	}

	public void setDescription(String newDescription) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__DESCRIPTION, newDescription);
	}

	public String getInstanceConstraintExpression() {
		return (String) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__INSTANCE_CONSTRAINT_EXPRESSION, true);
	}

	public void setInstanceConstraintExpression(String newInstanceConstraintExpression) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__INSTANCE_CONSTRAINT_EXPRESSION, newInstanceConstraintExpression);
	}

	/**
	 * No setter exists for either role list; contents are changed through the EList that eGet
	 * returns.
	 */
	public EList getHasPrivilege_ContactRole() {
		return (EList) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__HAS_PRIVILEGE_CONTACT_ROLE, true);
	}

	public EList getHasPrivilege_SystemRole() {
		return (EList) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__HAS_PRIVILEGE_SYSTEM_ROLE, true);
	}

	/**
	 * The true flag makes eGet resolve a proxy before returning, so this call can load the
	 * referenced ClassDescriptor.
	 */
	public ClassDescriptor getOf_ClassDescriptor() {
		return (ClassDescriptor) eGet(InsightPackage.Literals.ACTION_DESCRIPTOR__OF_CLASS_DESCRIPTOR, true);
	}

	/**
	 * Passing null clears the link.
	 */
	public void setOf_ClassDescriptor(ClassDescriptor newOf_ClassDescriptor) {
		eSet(InsightPackage.Literals.ACTION_DESCRIPTOR__OF_CLASS_DESCRIPTOR, newOf_ClassDescriptor);
	}

} //ActionDescriptorImpl

/*
 * Holds one EClass reference for a class merge rule model object. It exposes that reference
 * through typed accessors and through EMF's reflective eGet, eSet, eUnset and eIsSet, which handle
 * feature ID 6 and pass every other ID to the superclass. getEClass resolves a proxy lazily and
 * tells listeners when resolution succeeds. basicGetEClass returns the stored value as it is.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ClassMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Class Merge Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassMergeRuleImpl#getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public class ClassMergeRuleImpl extends DefaultMergeRuleImpl implements ClassMergeRule {
	/**
	 * The cached value of the '{@link #getEClass() <em>EClass</em>}' reference.
	 * @see #getEClass()
	 */
	protected EClass eClass = null;

	protected ClassMergeRuleImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return XMetaImportExportPackage.Literals.CLASS_MERGE_RULE;
	}

	@Override
	public EClass getEClass() {
		// Resolving replaces the field, so later calls skip this work. If the proxy cannot be
		// resolved, the same object comes back and no RESOLVE event is sent.
		if (eClass != null && eClass.eIsProxy()) {
			InternalEObject oldEClass = (InternalEObject)eClass;
			eClass = (EClass)eResolveProxy(oldEClass);
			if (eClass != oldEClass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 6, oldEClass, eClass));
			}
		}
		return eClass;
	}

	public EClass basicGetEClass() {
		return eClass;
	}

	@Override
	public void setEClass(EClass newEClass) {
		EClass oldEClass = eClass;
		eClass = newEClass;
		// A notification is built only when listeners exist. It fires even when the old and new
		// values are the same object.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldEClass, eClass));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 6:
				// With resolve false, the raw value is returned, which may still be a proxy, so
				// nothing is loaded.
				if (resolve) return getEClass();
				return basicGetEClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 6:
				setEClass((EClass)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 6:
				// Unsetting is the same as storing null, so eIsSet reports false afterwards.
				setEClass((EClass)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 6:
				// Being set means only being non-null, so a reference explicitly set to null
				// counts as unset.
				return eClass != null;
		}
		return super.eIsSet(featureID);
	}

} //ClassMergeRuleImpl

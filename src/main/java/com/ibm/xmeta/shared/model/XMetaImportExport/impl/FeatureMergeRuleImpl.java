package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.FeatureMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.MergeAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Feature Merge Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link #getMergeAction <em>Merge Action</em>}</li>
 *   <li>{@link #getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public abstract class FeatureMergeRuleImpl extends EObjectImpl implements FeatureMergeRule {
	/**
	 * The default value of the '{@link #getMergeAction() <em>Merge Action</em>}' attribute.
	 * @see #getMergeAction()
	 */
	protected static final MergeAction MERGE_ACTION_EDEFAULT = MergeAction.IMPORTED_DATA_LITERAL;

	/**
	 * The cached value of the '{@link #getMergeAction() <em>Merge Action</em>}' attribute.
	 * @see #getMergeAction()
	 */
	protected MergeAction mergeAction = MERGE_ACTION_EDEFAULT;

	/**
	 * This is true if the Merge Action attribute has been set.
	 */
	protected boolean mergeActionESet = false;

	/**
	 * The cached value of the '{@link #getEClass() <em>EClass</em>}' reference.
	 * @see #getEClass()
	 */
	protected EClass eClass;

	/**
	 * Abstract base for a rule that pairs one merge action with a class reference. The action
	 * starts as IMPORTED_DATA_LITERAL and unset; the reference starts as null.
	 */
	protected FeatureMergeRuleImpl() {
		super();
		eClass = null;
	}

	@Override
	protected EClass eStaticClass() {
		return XMetaImportExportPackage.Literals.FEATURE_MERGE_RULE;
	}

	@Override
	public MergeAction getMergeAction() {
		return mergeAction;
	}

	@Override
	public void setMergeAction(MergeAction newMergeAction) {
		MergeAction oldMergeAction = mergeAction;
		// A null argument is stored as the default literal and the action is marked set, so only
		// unsetMergeAction returns isSetMergeAction to false.
		mergeAction = newMergeAction == null ? MERGE_ACTION_EDEFAULT : newMergeAction;
		boolean oldMergeActionESet = mergeActionESet;
		mergeActionESet = true;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldMergeAction, mergeAction, !oldMergeActionESet));
	}

	@Override
	public void unsetMergeAction() {
		MergeAction oldMergeAction = mergeAction;
		boolean oldMergeActionESet = mergeActionESet;
		mergeAction = MERGE_ACTION_EDEFAULT;
		mergeActionESet = false;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldMergeAction, MERGE_ACTION_EDEFAULT, oldMergeActionESet));
	}

	@Override
	public boolean isSetMergeAction() {
		return mergeActionESet;
	}

	/**
	 * Returns the referenced class, resolving it first if it is a proxy.
	 */
	@Override
	public EClass getEClass() {
		// A proxy is resolved the first time this getter is called, and the resolved object
		// replaces the cached field. Listeners hear a RESOLVE event only when resolution produced
		// a different object.
		if (eClass != null && eClass.eIsProxy()) {
			InternalEObject oldEClass = (InternalEObject)eClass;
			eClass = (EClass)eResolveProxy(oldEClass);
			if (eClass != oldEClass) {
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldEClass, eClass));
			}
		}
		return eClass;
	}

	/**
	 * Returns the stored reference without resolving it, so a proxy may come back as it is.
	 */
	public EClass basicGetEClass() {
		return eClass;
	}

	@Override
	public void setEClass(EClass newEClass) {
		EClass oldEClass = eClass;
		eClass = newEClass;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEClass, eClass));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getMergeAction();
			case 1:
				// When resolve is false, the stored reference is returned without triggering proxy
				// resolution.
				if (resolve) return getEClass();
				return basicGetEClass();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setMergeAction((MergeAction)newValue);
				return;
			case 1:
				setEClass((EClass)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				unsetMergeAction();
				return;
			case 1:
				// The reference has no separate set flag; unsetting it means setting it to null,
				// and isSet is just a non-null check.
				setEClass((EClass)null);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return isSetMergeAction();
			case 1:
				return eClass != null;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (mergeAction: ");
		// Only the merge action appears here; the class reference is left out.
		if (mergeActionESet) result.append(mergeAction); else result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} //FeatureMergeRuleImpl

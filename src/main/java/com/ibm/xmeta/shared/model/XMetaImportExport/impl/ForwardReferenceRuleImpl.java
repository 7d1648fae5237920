/*
 * Describes a rule made of a ClosureAction value and references to an EReference and an EClass,
 * reached reflectively as feature IDs 0, 1 and 2. The action is unsettable: a separate flag
 * records whether it has been set, eIsSet reports that flag instead of comparing with the default,
 * and eUnset clears both the value and the flag. The two references may hold proxies that are
 * resolved lazily when read with resolution. Each setter notifies listeners only when
 * eNotificationRequired() is true.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.ForwardReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Forward Reference Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl#getTargetObjectAction <em>Target Object Action</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl#getEReference <em>EReference</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ForwardReferenceRuleImpl#getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public class ForwardReferenceRuleImpl extends EObjectImpl implements ForwardReferenceRule {
    /**
     * The default value of the '{@link #getTargetObjectAction() <em>Target Object Action</em>}' attribute.
     * @see #getTargetObjectAction()
     */
    protected static final ClosureAction TARGET_OBJECT_ACTION_EDEFAULT = ClosureAction.DEFAULT_LITERAL;

    /**
     * The cached value of the '{@link #getTargetObjectAction() <em>Target Object Action</em>}' attribute.
     * @see #getTargetObjectAction()
     */
    protected ClosureAction targetObjectAction = TARGET_OBJECT_ACTION_EDEFAULT;

    /**
     * This is true if the Target Object Action attribute has been set.
     */
    protected boolean targetObjectActionESet = false;

    /**
     * The cached value of the '{@link #getEReference() <em>EReference</em>}' reference.
     * @see #getEReference()
     */
    protected EReference eReference = null;

    /**
     * The cached value of the '{@link #getEClass() <em>EClass</em>}' reference.
     * @see #getEClass()
     */
    protected EClass eClass = null;

    /**
     * A new instance starts with the action at DEFAULT_LITERAL, the set flag false and both
     * references null.
     */
    protected ForwardReferenceRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.FORWARD_REFERENCE_RULE;
    }

    public ClosureAction getTargetObjectAction() {
        return targetObjectAction;
    }

    public void setTargetObjectAction(ClosureAction newTargetObjectAction) {
        ClosureAction oldTargetObjectAction = targetObjectAction;
        // Null is replaced by the default literal, so the field never holds null. The flag still
        // becomes true, so after setTargetObjectAction(null) isSetTargetObjectAction() returns
        // true.
        targetObjectAction = newTargetObjectAction == null ? TARGET_OBJECT_ACTION_EDEFAULT : newTargetObjectAction;
        boolean oldTargetObjectActionESet = targetObjectActionESet;
        targetObjectActionESet = true;
        // The last argument says whether this call changed the is-set state. It is true on the
        // first set after construction or after an unset, and false on later sets.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldTargetObjectAction, targetObjectAction, !oldTargetObjectActionESet));
    }

    /**
     * Resets the value to DEFAULT_LITERAL and the flag to false, then sends an UNSET notification.
     * Its last argument is true only if the action had been set, so unsetting twice reports the
     * change only once.
     */
    public void unsetTargetObjectAction() {
        ClosureAction oldTargetObjectAction = targetObjectAction;
        boolean oldTargetObjectActionESet = targetObjectActionESet;
        targetObjectAction = TARGET_OBJECT_ACTION_EDEFAULT;
        targetObjectActionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldTargetObjectAction, TARGET_OBJECT_ACTION_EDEFAULT, oldTargetObjectActionESet));
    }

    /**
     * Reads only the flag, so an action explicitly set to DEFAULT_LITERAL still counts as set.
     */
    public boolean isSetTargetObjectAction() {
        return targetObjectActionESet;
    }

    public EReference getEReference() {
        // A proxy is replaced by the resolved object and the field is overwritten; a RESOLVE
        // notification for feature 1 is sent only when the object changed.
        if (eReference != null && eReference.eIsProxy()) {
            InternalEObject oldEReference = (InternalEObject)eReference;
            eReference = (EReference)eResolveProxy(oldEReference);
            if (eReference != oldEReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 1, oldEReference, eReference));
            }
        }
        return eReference;
    }

    public EReference basicGetEReference() {
        return eReference;
    }

    public void setEReference(EReference newEReference) {
        EReference oldEReference = eReference;
        eReference = newEReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldEReference, eReference));
    }

    public EClass getEClass() {
        // Uses the same lazy resolution as getEReference, but notifies under feature ID 2.
        if (eClass != null && eClass.eIsProxy()) {
            InternalEObject oldEClass = (InternalEObject)eClass;
            eClass = (EClass)eResolveProxy(oldEClass);
            if (eClass != oldEClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldEClass, eClass));
            }
        }
        return eClass;
    }

    public EClass basicGetEClass() {
        return eClass;
    }

    public void setEClass(EClass newEClass) {
        EClass oldEClass = eClass;
        eClass = newEClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEClass, eClass));
    }

    /**
     * For both references, the resolve flag chooses between the resolving getter and the basicGet
     * form, which returns any proxy untouched.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getTargetObjectAction();
            case 1:
                if (resolve) return getEReference();
                return basicGetEReference();
            case 2:
                if (resolve) return getEClass();
                return basicGetEClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts to each feature's type, so a wrong type throws ClassCastException. A null action
     * becomes the default literal and is still marked as set.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setTargetObjectAction((ClosureAction)newValue);
                return;
            case 1:
                setEReference((EReference)newValue);
                return;
            case 2:
                setEClass((EClass)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Only the action gets a true unset. The references are cleared by calling their setters with
     * null, which sends SET rather than UNSET.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetTargetObjectAction();
                return;
            case 1:
                setEReference((EReference)null);
                return;
            case 2:
                setEClass((EClass)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * The action answers from its flag; each reference answers with a non-null test.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetTargetObjectAction();
            case 1:
                return eReference != null;
            case 2:
                return eClass != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base form. Otherwise only the action is appended, for example "
        // (targetObjectAction: X)", where X is the literal's string form; both references are left
        // out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (targetObjectAction: ");
        result.append(targetObjectAction);
        result.append(')');
        return result.toString();
    }

} //ForwardReferenceRuleImpl

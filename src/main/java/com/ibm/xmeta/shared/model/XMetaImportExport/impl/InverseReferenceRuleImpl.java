/*
 * Describes a rule made of a ClosureAction value and references to an EReference and an EClass,
 * reached reflectively as feature IDs 0, 1 and 2. The action is unsettable: a flag records whether
 * it has been set, eIsSet answers from that flag, and eUnset clears both the value and the flag.
 * Both references may hold proxies that are resolved lazily by their getters and returned
 * untouched by the basicGet forms. Each setter notifies only when eNotificationRequired() is true.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ClosureAction;
import com.ibm.xmeta.shared.model.XMetaImportExport.InverseReferenceRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Inverse Reference Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl#getSourceObjectAction <em>Source Object Action</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl#getEReference <em>EReference</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.InverseReferenceRuleImpl#getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public class InverseReferenceRuleImpl extends EObjectImpl implements InverseReferenceRule {
    /**
     * The default value of the '{@link #getSourceObjectAction() <em>Source Object Action</em>}' attribute.
     * @see #getSourceObjectAction()
     */
    protected static final ClosureAction SOURCE_OBJECT_ACTION_EDEFAULT = ClosureAction.DEFAULT_LITERAL;

    /**
     * The cached value of the '{@link #getSourceObjectAction() <em>Source Object Action</em>}' attribute.
     * @see #getSourceObjectAction()
     */
    protected ClosureAction sourceObjectAction = SOURCE_OBJECT_ACTION_EDEFAULT;

    /**
     * This is true if the Source Object Action attribute has been set.
     */
    protected boolean sourceObjectActionESet = false;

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
     * A new instance has the action at DEFAULT_LITERAL, the set flag false and both references
     * null.
     */
    protected InverseReferenceRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.INVERSE_REFERENCE_RULE;
    }

    public ClosureAction getSourceObjectAction() {
        return sourceObjectAction;
    }

    public void setSourceObjectAction(ClosureAction newSourceObjectAction) {
        ClosureAction oldSourceObjectAction = sourceObjectAction;
        // Null is mapped to the default literal, so the field never holds null. The flag still
        // becomes true, so setSourceObjectAction(null) makes isSetSourceObjectAction() return
        // true.
        sourceObjectAction = newSourceObjectAction == null ? SOURCE_OBJECT_ACTION_EDEFAULT : newSourceObjectAction;
        boolean oldSourceObjectActionESet = sourceObjectActionESet;
        sourceObjectActionESet = true;
        // The final argument is true only when this call moved the action from unset to set, for
        // example on the first set after construction or after an unset.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldSourceObjectAction, sourceObjectAction, !oldSourceObjectActionESet));
    }

    /**
     * Restores DEFAULT_LITERAL and clears the flag. The UNSET notification reports an is-set
     * change only if the action had been set, so a second unset reports none.
     */
    public void unsetSourceObjectAction() {
        ClosureAction oldSourceObjectAction = sourceObjectAction;
        boolean oldSourceObjectActionESet = sourceObjectActionESet;
        sourceObjectAction = SOURCE_OBJECT_ACTION_EDEFAULT;
        sourceObjectActionESet = false;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.UNSET, 0, oldSourceObjectAction, SOURCE_OBJECT_ACTION_EDEFAULT, oldSourceObjectActionESet));
    }

    /**
     * Returns only the flag, so a value explicitly set to DEFAULT_LITERAL still counts as set.
     */
    public boolean isSetSourceObjectAction() {
        return sourceObjectActionESet;
    }

    public EReference getEReference() {
        // A proxy is replaced in the field by the resolved object; a RESOLVE notification for
        // feature 1 is sent only when the two objects differ.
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
        // Resolves a proxy the same way as getEReference, but notifies under feature ID 2.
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
     * For both references, resolve chooses between the resolving getter and basicGet, which may
     * return a proxy.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getSourceObjectAction();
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
     * becomes the default literal but still counts as set.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setSourceObjectAction((ClosureAction)newValue);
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
     * Only the action uses a true unset. The references are cleared through their setters with
     * null, so listeners see SET rather than UNSET.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                unsetSourceObjectAction();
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
     * The action reports its flag; each reference reports whether it is non-null.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return isSetSourceObjectAction();
            case 1:
                return eReference != null;
            case 2:
                return eClass != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base form. Otherwise only the action is appended, as "
        // (sourceObjectAction: X)" with the literal's string form, and both references are left
        // out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (sourceObjectAction: ");
        result.append(sourceObjectAction);
        result.append(')');
        return result.toString();
    }

} //InverseReferenceRuleImpl

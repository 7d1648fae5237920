/*
 * Extends the default closure rule with one reference to an EClass, reached reflectively as
 * feature ID 3, and passes every other feature ID up to DefaultClosureRuleImpl. The EClass may be
 * held as a proxy and is resolved lazily when it is read with resolution.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ClassClosureRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Class Closure Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ClassClosureRuleImpl#getEClass <em>EClass</em>}</li>
 * </ul>
 * </p>
 */
public class ClassClosureRuleImpl extends DefaultClosureRuleImpl implements ClassClosureRule {
    /**
     * The cached value of the '{@link #getEClass() <em>EClass</em>}' reference.
     * @see #getEClass()
     */
    protected EClass eClass = null;

    protected ClassClosureRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.CLASS_CLOSURE_RULE;
    }

    public EClass getEClass() {
        // When the field holds a proxy, it is replaced by the resolved object. A RESOLVE
        // notification for feature 3 is sent only when the object really changed.
        if (eClass != null && eClass.eIsProxy()) {
            InternalEObject oldEClass = (InternalEObject)eClass;
            eClass = (EClass)eResolveProxy(oldEClass);
            if (eClass != oldEClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldEClass, eClass));
            }
        }
        return eClass;
    }

    /**
     * Returns the field as stored, possibly an unresolved proxy; eGet uses this when resolve is
     * false.
     */
    public EClass basicGetEClass() {
        return eClass;
    }

    /**
     * Notifies under feature ID 3, which must match the case number in the reflective switches
     * below.
     */
    public void setEClass(EClass newEClass) {
        EClass oldEClass = eClass;
        eClass = newEClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEClass, eClass));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 3:
                if (resolve) return getEClass();
                return basicGetEClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 3:
                setEClass((EClass)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Clearing goes through setEClass(null), so listeners see a SET notification, not UNSET.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 3:
                setEClass((EClass)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 3:
                // Set means non-null, so this returns false after eUnset(3).
                return eClass != null;
        }
        return super.eIsSet(featureID);
    }

} //ClassClosureRuleImpl

/*
 * An EMF model class for a merge rule that adds one reference-valued feature, an EReference under
 * feature ID 2, to the features it inherits. The reflective eGet, eSet, eUnset and eIsSet methods
 * handle ID 2 here and pass every other ID to the superclass. Reads resolve a proxy lazily and
 * cache the result, so callers that pass resolve=false may still see the proxy.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.ReferenceMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reference Merge Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.ReferenceMergeRuleImpl#getEReference <em>EReference</em>}</li>
 * </ul>
 * </p>
 */
public class ReferenceMergeRuleImpl extends FeatureMergeRuleImpl implements ReferenceMergeRule {
    /**
     * The cached value of the '{@link #getEReference() <em>EReference</em>}' reference.
     * @see #getEReference()
     */
    protected EReference eReference = null;

    protected ReferenceMergeRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.REFERENCE_MERGE_RULE;
    }

    /**
     * If the stored value is a proxy, eResolveProxy swaps in the resolved object and caches it, so
     * later calls skip resolution. A RESOLVE notification for feature 2 is sent only when the
     * object actually changed; a proxy that cannot be resolved stays stored and sends none.
     */
    public EReference getEReference() {
        if (eReference != null && eReference.eIsProxy()) {
            InternalEObject oldEReference = (InternalEObject)eReference;
            eReference = (EReference)eResolveProxy(oldEReference);
            if (eReference != oldEReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldEReference, eReference));
            }
        }
        return eReference;
    }

    /**
     * Returns the stored value as is, possibly an unresolved proxy; eGet uses it when resolve is
     * false.
     */
    public EReference basicGetEReference() {
        return eReference;
    }

    /**
     * No equality check, so a SET notification goes to listeners even when the new value equals
     * the old one.
     */
    public void setEReference(EReference newEReference) {
        EReference oldEReference = eReference;
        eReference = newEReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEReference, eReference));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                if (resolve) return getEReference();
                return basicGetEReference();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setEReference((EReference)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                // Unsetting stores null, which is exactly what eIsSet reports as not set.
                setEReference((EReference)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // A null reference counts as unset, so setting null explicitly and unsetting look
                // the same.
                return eReference != null;
        }
        return super.eIsSet(featureID);
    }

} //ReferenceMergeRuleImpl

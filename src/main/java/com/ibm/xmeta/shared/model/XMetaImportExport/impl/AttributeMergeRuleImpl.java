/*
 * EMF merge rule that adds, on top of FeatureMergeRuleImpl, a non-containment reference to one
 * EAttribute under feature ID 2; the reflective methods handle ID 2 and pass every other ID to the
 * superclass. getEAttribute resolves a proxy when it is read and keeps the resolved object in the
 * field, while basicGetEAttribute and eGet with resolve false return the stored value as it is,
 * proxy or not.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeMergeRule;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Attribute Merge Rule</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeMergeRuleImpl#getEAttribute <em>EAttribute</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeMergeRuleImpl extends FeatureMergeRuleImpl implements AttributeMergeRule {
    /**
     * The cached value of the '{@link #getEAttribute() <em>EAttribute</em>}' reference.
     * @see #getEAttribute()
     */
    protected EAttribute eAttribute = null;

    protected AttributeMergeRuleImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.ATTRIBUTE_MERGE_RULE;
    }

    public EAttribute getEAttribute() {
        // Only a non-null proxy is resolved; if resolution fails, eResolveProxy hands back the
        // proxy, the field keeps it and no notification is sent.
        if (eAttribute != null && eAttribute.eIsProxy()) {
            InternalEObject oldEAttribute = (InternalEObject)eAttribute;
            eAttribute = (EAttribute)eResolveProxy(oldEAttribute);
            if (eAttribute != oldEAttribute) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 2, oldEAttribute, eAttribute));
            }
        }
        return eAttribute;
    }

    public EAttribute basicGetEAttribute() {
        return eAttribute;
    }

    public void setEAttribute(EAttribute newEAttribute) {
        EAttribute oldEAttribute = eAttribute;
        // Stores the attribute as given, proxy or not, without resolving it; it is not contained,
        // so no inverse calls are needed.
        eAttribute = newEAttribute;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldEAttribute, eAttribute));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 2:
                // resolve true goes through the resolving getter; false returns the raw field,
                // which may still be a proxy.
                if (resolve) return getEAttribute();
                return basicGetEAttribute();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 2:
                setEAttribute((EAttribute)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 2:
                setEAttribute((EAttribute)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 2:
                // Set whenever any attribute, proxy or not, is stored.
                return eAttribute != null;
        }
        return super.eIsSet(featureID);
    }

} //AttributeMergeRuleImpl

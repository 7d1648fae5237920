/*
 * Models an identity component that names an attribute together with a reference, holding one
 * EAttribute and one EReference as plain, non-containment references to metamodel elements. Both
 * are resolved lazily: each getter turns a proxy into the real object on first read, stores it and
 * announces it with a RESOLVE notification, while the basicGet variants return the stored value
 * untouched. The reflective methods map this class's two feature IDs onto those accessors and pass
 * every other ID to the inherited component implementation, so its own features keep working
 * through eGet and eSet.
 */
package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.ReferencedAttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Referenced Attribute Value</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl#getEAttribute <em>EAttribute</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.ReferencedAttributeValueImpl#getEReference <em>EReference</em>}</li>
 * </ul>
 * </p>
 */
public class ReferencedAttributeValueImpl extends IdentityComponentImpl implements ReferencedAttributeValue {
    /**
     * The cached value of the '{@link #getEAttribute() <em>EAttribute</em>}'  reference.
     * @see #getEAttribute()
     */
    protected EAttribute eAttribute = null;

    /**
     * The cached value of the '{@link #getEReference() <em>EReference</em>}'  reference.
     * @see #getEReference()
     */
    protected EReference eReference = null;

    /**
     * Protected, so instances come from the package factory's createReferencedAttributeValue.
     */
    protected ReferencedAttributeValueImpl() {
        super();
    }

    /**
     * Serves as the metaclass when no dynamic one is set, so reflective calls see the
     * REFERENCED_ATTRIBUTE_VALUE classifier and its feature IDs.
     */
    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.REFERENCED_ATTRIBUTE_VALUE;
    }

    public EAttribute getEAttribute() {
        // Only a non-null proxy is resolved. The resolved attribute replaces the proxy in the
        // field, so the RESOLVE notification is sent at most once per proxy, and only if
        // resolution gave a different object.
        if (eAttribute != null && eAttribute.eIsProxy()) {
            InternalEObject oldEAttribute = (InternalEObject)eAttribute;
            eAttribute = (EAttribute)eResolveProxy(oldEAttribute);
            if (eAttribute != oldEAttribute) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE, oldEAttribute, eAttribute));
            }
        }
        return eAttribute;
    }

    /**
     * Returns the stored attribute even if it is still a proxy. eGet uses it when resolve is
     * false.
     */
    public EAttribute basicGetEAttribute() {
        return eAttribute;
    }

    /**
     * Always overwrites and, when adapters listen, notifies with the old and new values, even if
     * both are the same. Null clears the attribute.
     */
    public void setEAttribute(EAttribute newEAttribute) {
        EAttribute oldEAttribute = eAttribute;
        eAttribute = newEAttribute;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE, oldEAttribute, eAttribute));
    }

    public EReference getEReference() {
        // Same lazy resolution as the attribute: a resolved reference is cached in the field and
        // announced once. A failed resolution leaves the proxy in place with no notification.
        if (eReference != null && eReference.eIsProxy()) {
            InternalEObject oldEReference = (InternalEObject)eReference;
            eReference = (EReference)eResolveProxy(oldEReference);
            if (eReference != oldEReference) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE, oldEReference, eReference));
            }
        }
        return eReference;
    }

    /**
     * Returns the stored reference unresolved, for eGet calls with resolve set to false.
     */
    public EReference basicGetEReference() {
        return eReference;
    }

    /**
     * Null clears the reference. A SET notification carries the old and new values whenever
     * notification is required.
     */
    public void setEReference(EReference newEReference) {
        EReference oldEReference = eReference;
        eReference = newEReference;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE, oldEReference, eReference));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE:
                // The resolve flag picks between the resolving getter and the raw field, so a
                // caller can inspect proxies without loading their resources.
                if (resolve) return getEAttribute();
                return basicGetEAttribute();
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE:
                if (resolve) return getEReference();
                return basicGetEReference();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE:
                setEAttribute((EAttribute)newValue);
                return;
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE:
                setEReference((EReference)newValue);
                return;
        }
        // Feature IDs that are not this class's go to the inherited component, which handles its
        // own features or rejects the ID.
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE:
                // Unset goes through the setter with null, so listeners see the change as a SET to
                // null.
                setEAttribute((EAttribute)null);
                return;
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE:
                setEReference((EReference)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EATTRIBUTE:
                // A reference counts as set whenever the field is non-null, including when it
                // still holds an unresolved proxy.
                return eAttribute != null;
            case XMetaIdentityPackage.REFERENCED_ATTRIBUTE_VALUE__EREFERENCE:
                return eReference != null;
        }
        return super.eIsSet(featureID);
    }

} //ReferencedAttributeValueImpl

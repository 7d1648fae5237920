/*
 * Holds two one-way references for a structural feature mapping detail: a persistent
 * EStructuralFeature and a ClassMappingDetail. Neither has an opposite end or containment. Each
 * getter resolves a proxy on first read, stores the result back in the field and sends a RESOLVE
 * notification when the object changed, while the basic getters return the raw field. The
 * reflective eGet, eSet, eUnset and eIsSet methods map the two feature IDs onto these accessors,
 * and any other ID falls through to EObjectImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Structural Feature Mapping Detail</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingDetailImpl#getPersistentFeature <em>Persistent Feature</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingDetailImpl#getClassDetail <em>Class Detail</em>}</li>
 * </ul>
 * </p>
 */
public class StructuralFeatureMappingDetailImpl extends EObjectImpl implements StructuralFeatureMappingDetail {
    /**
     * The cached value of the '{@link #getPersistentFeature() <em>Persistent Feature</em>}' reference.
     * @see #getPersistentFeature()
     */
    protected EStructuralFeature persistentFeature = null;

    /**
     * The cached value of the '{@link #getClassDetail() <em>Class Detail</em>}' reference.
     * @see #getClassDetail()
     */
    protected ClassMappingDetail classDetail = null;

    protected StructuralFeatureMappingDetailImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.STRUCTURAL_FEATURE_MAPPING_DETAIL;
    }

    /**
     * When the cached feature is a proxy, it is resolved through this object's resource set and
     * the field is replaced, so a successful resolution happens once. A failed one returns the
     * same proxy, which then stays cached and causes no notification.
     */
    public EStructuralFeature getPersistentFeature() {
        if (persistentFeature != null && persistentFeature.eIsProxy()) {
            InternalEObject oldPersistentFeature = (InternalEObject)persistentFeature;
            persistentFeature = (EStructuralFeature)eResolveProxy(oldPersistentFeature);
            if (persistentFeature != oldPersistentFeature) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE, oldPersistentFeature, persistentFeature));
            }
        }
        return persistentFeature;
    }

    /**
     * Returns the field as stored, possibly an unresolved proxy; eGet uses it when resolve is
     * false.
     */
    public EStructuralFeature basicGetPersistentFeature() {
        return persistentFeature;
    }

    /**
     * Plain one-way assignment: nothing on the feature's side is updated. A null argument is
     * accepted and makes eIsSet report the reference as unset.
     */
    public void setPersistentFeature(EStructuralFeature newPersistentFeature) {
        EStructuralFeature oldPersistentFeature = persistentFeature;
        persistentFeature = newPersistentFeature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE, oldPersistentFeature, persistentFeature));
    }

    /**
     * The class detail is a plain cross reference, not a container link, so it is unrelated to
     * where this object is contained and is resolved the same way as the persistent feature.
     */
    public ClassMappingDetail getClassDetail() {
        if (classDetail != null && classDetail.eIsProxy()) {
            InternalEObject oldClassDetail = (InternalEObject)classDetail;
            classDetail = (ClassMappingDetail)eResolveProxy(oldClassDetail);
            if (classDetail != oldClassDetail) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL, oldClassDetail, classDetail));
            }
        }
        return classDetail;
    }

    public ClassMappingDetail basicGetClassDetail() {
        return classDetail;
    }

    /**
     * One-way assignment with a SET notification; the ClassMappingDetail is not told about this
     * object.
     */
    public void setClassDetail(ClassMappingDetail newClassDetail) {
        ClassMappingDetail oldClassDetail = classDetail;
        classDetail = newClassDetail;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL, oldClassDetail, classDetail));
    }

    /**
     * With resolve false, both references come back as the raw fields, which may still be proxies;
     * with true, reading may load the target and change the field.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE:
                if (resolve) return getPersistentFeature();
                return basicGetPersistentFeature();
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL:
                if (resolve) return getClassDetail();
                return basicGetClassDetail();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE:
                setPersistentFeature((EStructuralFeature)newValue);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL:
                setClassDetail((ClassMappingDetail)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting writes null through the typed setters, so listeners receive the same SET
     * notification as for an explicit null assignment.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE:
                setPersistentFeature((EStructuralFeature)null);
                return;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL:
                setClassDetail((ClassMappingDetail)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A reference counts as set whenever the field is non-null; a never-resolved proxy still
     * counts as set.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE:
                return persistentFeature != null;
            case XMetaMappingPackage.STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL:
                return classDetail != null;
        }
        return super.eIsSet(featureID);
    }

} //StructuralFeatureMappingDetailImpl

/*
 * Holds one non-containment reference to an EClass, the persistent class, for an abstract model
 * object. It exposes the reference through typed accessors and through the reflective
 * eGet/eSet/eUnset/eIsSet switch on feature IDs from XMetaMappingPackage. The reflective methods
 * delegate to the typed ones, so listeners get the same notifications either way, and IDs not
 * handled here fall through to EObjectImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Class Mapping Detail</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingDetailImpl#getPersistentClass <em>Persistent Class</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ClassMappingDetailImpl extends EObjectImpl implements ClassMappingDetail {
    /**
     * The cached value of the '{@link #getPersistentClass() <em>Persistent Class</em>}' reference.
     * @see #getPersistentClass()
     */
    protected EClass persistentClass = null;

    protected ClassMappingDetailImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.CLASS_MAPPING_DETAIL;
    }

    public EClass getPersistentClass() {
        // A stored reference may be an unresolved proxy. Resolving it replaces the cached field so
        // later calls skip the lookup, and a RESOLVE notification is sent only when resolution
        // yielded a different object.
        if (persistentClass != null && persistentClass.eIsProxy()) {
            InternalEObject oldPersistentClass = (InternalEObject)persistentClass;
            persistentClass = (EClass)eResolveProxy(oldPersistentClass);
            if (persistentClass != oldPersistentClass) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS, oldPersistentClass, persistentClass));
            }
        }
        return persistentClass;
    }

    /**
     * Returns the cached field without resolving, so it may return a proxy; eGet uses this when
     * the caller passes resolve false.
     */
    public EClass basicGetPersistentClass() {
        return persistentClass;
    }

    public void setPersistentClass(EClass newPersistentClass) {
        EClass oldPersistentClass = persistentClass;
        // The old value is captured first so the SET notification can carry both old and new
        // values; equal values are not filtered out, so setting the same value still notifies.
        persistentClass = newPersistentClass;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS, oldPersistentClass, persistentClass));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS:
                if (resolve) return getPersistentClass();
                return basicGetPersistentClass();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS:
                setPersistentClass((EClass)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS:
                // Unsetting is the same as setting null, which eIsSet then reports as not set.
                setPersistentClass((EClass)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_MAPPING_DETAIL__PERSISTENT_CLASS:
                return persistentClass != null;
        }
        return super.eIsSet(featureID);
    }

} //ClassMappingDetailImpl

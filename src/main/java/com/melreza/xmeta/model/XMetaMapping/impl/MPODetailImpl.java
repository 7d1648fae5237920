/*
 * Extends the class mapping detail object with one boolean flag, virtual, which defaults to false.
 * setVirtual stores the value and, when observers are attached, emits a SET notification carrying
 * the old and new values. The reflective eGet, eSet, eUnset and eIsSet handle the virtual feature
 * ID here and hand any other ID up to ClassMappingDetailImpl.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>MPODetail</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MPODetailImpl#isVirtual <em>Virtual</em>}</li>
 * </ul>
 * </p>
 */
public class MPODetailImpl extends ClassMappingDetailImpl implements MPODetail {
    /**
     * The default value of the '{@link #isVirtual() <em>Virtual</em>}' attribute.
     * @see #isVirtual()
     */
    protected static final boolean VIRTUAL_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isVirtual() <em>Virtual</em>}' attribute.
     * @see #isVirtual()
     */
    protected boolean virtual = VIRTUAL_EDEFAULT;

    protected MPODetailImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.MPO_DETAIL;
    }

    public boolean isVirtual() {
        return virtual;
    }

    public void setVirtual(boolean newVirtual) {
        boolean oldVirtual = virtual;
        virtual = newVirtual;
        // The notification is built only when some adapter listens, and it is sent even if the new
        // value equals the old one.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaMappingPackage.MPO_DETAIL__VIRTUAL, oldVirtual, virtual));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.MPO_DETAIL__VIRTUAL:
                // Boxes the primitive into the shared Boolean constants because the reflective API
                // returns Object.
                return isVirtual() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.MPO_DETAIL__VIRTUAL:
                // The value must be a non-null Boolean. A null here throws NullPointerException on
                // unboxing, and any other type throws ClassCastException.
                setVirtual(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MPO_DETAIL__VIRTUAL:
                // Unsetting goes through setVirtual, so listeners see a SET notification back to
                // false rather than a separate unset event.
                setVirtual(VIRTUAL_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MPO_DETAIL__VIRTUAL:
                // Since the default is false, the flag reports set only while it is true.
                return virtual != VIRTUAL_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (virtual: ");
        result.append(virtual);
        result.append(')');
        return result.toString();
    }

} //MPODetailImpl

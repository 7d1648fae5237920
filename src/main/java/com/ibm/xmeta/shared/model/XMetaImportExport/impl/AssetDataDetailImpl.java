/*
 * EMF object holding one key and one value string, with feature ID 0 for the key and 1 for the
 * value. Each setter stores the new string and, when an adapter listens, sends a SET notification
 * carrying the old and new value under that ID. The reflective eGet, eSet, eUnset and eIsSet
 * switch on the same two IDs and hand any other ID to EObjectImpl, so the numbers in the
 * notifications and in the switches must agree.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AssetDataDetail;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Asset Data Detail</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDetailImpl#getKey <em>Key</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AssetDataDetailImpl#getValue <em>Value</em>}</li>
 * </ul>
 * </p>
 */
public class AssetDataDetailImpl extends EObjectImpl implements AssetDataDetail {
    /**
     * The default value of the '{@link #getKey() <em>Key</em>}' attribute.
     * @see #getKey()
     */
    protected static final String KEY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getKey() <em>Key</em>}' attribute.
     * @see #getKey()
     */
    protected String key = KEY_EDEFAULT;

    /**
     * The default value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected static final String VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getValue() <em>Value</em>}' attribute.
     * @see #getValue()
     */
    protected String value = VALUE_EDEFAULT;

    protected AssetDataDetailImpl() {
        super();
    }

    /**
     * Binds this object to the ASSET_DATA_DETAIL class, whose feature order the IDs 0 and 1 below
     * refer to.
     */
    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.ASSET_DATA_DETAIL;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String newKey) {
        String oldKey = key;
        // The field is written before the notification is built, so a listener reading the object
        // sees the new key.
        key = newKey;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldKey, key));
    }

    public String getValue() {
        return value;
    }

    public void setValue(String newValue) {
        String oldValue = value;
        value = newValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldValue, value));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getKey();
            case 1:
                return getValue();
        }
        // IDs other than 0 and 1 are not handled here and go to EObjectImpl.
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setKey((String)newValue);
                return;
            case 1:
                setValue((String)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting writes the null default through the setter, so listeners are notified
                // as for any other set.
                setKey(KEY_EDEFAULT);
                return;
            case 1:
                setValue(VALUE_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // With a null default the key counts as set whenever it is non-null, so an empty
                // string still counts as set.
                return KEY_EDEFAULT == null ? key != null : !KEY_EDEFAULT.equals(key);
            case 1:
                return VALUE_EDEFAULT == null ? value != null : !VALUE_EDEFAULT.equals(value);
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the superclass form, leaving out the key and value.
        if (eIsProxy()) return super.toString();

        // Example: key "k" and value null give the superclass text followed by " (key: k, value:
        // null)".
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (key: ");
        result.append(key);
        result.append(", value: ");
        result.append(value);
        result.append(')');
        return result.toString();
    }

} //AssetDataDetailImpl

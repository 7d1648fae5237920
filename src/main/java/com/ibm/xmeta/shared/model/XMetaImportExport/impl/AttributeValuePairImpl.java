/*
 * Holds a pair of strings, an alias flag that starts as true, and a reference to an EAttribute,
 * with typed accessors and reflective access through feature IDs 0 to 3; any other ID is passed to
 * EObjectImpl. Each setter stores its value and then, only when eNotificationRequired() is true,
 * sends a SET notification with the old and new values. The setters never compare the two values,
 * so setting the same value again still notifies. The EAttribute may be stored as a proxy and is
 * resolved lazily when it is read with resolution.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Attribute Value Pair</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl#getOldValue <em>Old Value</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl#getNewValue <em>New Value</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl#isAlias <em>Alias</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValuePairImpl#getEAttribute <em>EAttribute</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeValuePairImpl extends EObjectImpl implements AttributeValuePair {
    /**
     * The default value of the '{@link #getOldValue() <em>Old Value</em>}' attribute.
     * @see #getOldValue()
     */
    protected static final String OLD_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getOldValue() <em>Old Value</em>}' attribute.
     * @see #getOldValue()
     */
    protected String oldValue = OLD_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #getNewValue() <em>New Value</em>}' attribute.
     * @see #getNewValue()
     */
    protected static final String NEW_VALUE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getNewValue() <em>New Value</em>}' attribute.
     * @see #getNewValue()
     */
    protected String newValue = NEW_VALUE_EDEFAULT;

    /**
     * The default value of the '{@link #isAlias() <em>Alias</em>}' attribute.
     * @see #isAlias()
     */
    protected static final boolean ALIAS_EDEFAULT = true;

    /**
     * The cached value of the '{@link #isAlias() <em>Alias</em>}' attribute.
     * @see #isAlias()
     */
    protected boolean alias = ALIAS_EDEFAULT;

    /**
     * The cached value of the '{@link #getEAttribute() <em>EAttribute</em>}' reference.
     * @see #getEAttribute()
     */
    protected EAttribute eAttribute = null;

    /**
     * Protected, so outside this package only subclasses can call it; a new instance has alias
     * true and every other field null.
     */
    protected AttributeValuePairImpl() {
        super();
    }

    /**
     * Returns the metadata class that reflective calls, and eClass() by default, report for this
     * object.
     */
    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.ATTRIBUTE_VALUE_PAIR;
    }

    public String getOldValue() {
        return oldValue;
    }

    public void setOldValue(String newOldValue) {
        String oldOldValue = oldValue;
        oldValue = newOldValue;
        // The notification uses local feature ID 0, which must match the case numbers in the eGet,
        // eSet, eUnset and eIsSet switches.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldOldValue, oldValue));
    }

    public String getNewValue() {
        return newValue;
    }

    public void setNewValue(String newNewValue) {
        String oldNewValue = newValue;
        newValue = newNewValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNewValue, newValue));
    }

    public boolean isAlias() {
        return alias;
    }

    public void setAlias(boolean newAlias) {
        boolean oldAlias = alias;
        alias = newAlias;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAlias, alias));
    }

    public EAttribute getEAttribute() {
        // Resolves lazily: a proxy is replaced by whatever eResolveProxy returns, and the field is
        // overwritten so later calls skip resolution. If resolution gives back the same proxy, the
        // proxy stays in place.
        if (eAttribute != null && eAttribute.eIsProxy()) {
            InternalEObject oldEAttribute = (InternalEObject)eAttribute;
            eAttribute = (EAttribute)eResolveProxy(oldEAttribute);
            // A RESOLVE notification for feature 3 is sent only when the stored object actually
            // changed.
            if (eAttribute != oldEAttribute) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, 3, oldEAttribute, eAttribute));
            }
        }
        return eAttribute;
    }

    /**
     * Returns the field as stored, which may be an unresolved proxy; eGet uses this when resolve
     * is false.
     */
    public EAttribute basicGetEAttribute() {
        return eAttribute;
    }

    public void setEAttribute(EAttribute newEAttribute) {
        EAttribute oldEAttribute = eAttribute;
        eAttribute = newEAttribute;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 3, oldEAttribute, eAttribute));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getOldValue();
            case 1:
                return getNewValue();
            case 2:
                return isAlias() ? Boolean.TRUE : Boolean.FALSE;
            case 3:
                // The resolve flag chooses getEAttribute, which may replace a proxy in the field,
                // or basicGetEAttribute, which leaves the field untouched.
                if (resolve) return getEAttribute();
                return basicGetEAttribute();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts newValue to the feature's type, so a value of the wrong type throws
     * ClassCastException; IDs not listed here go to EObjectImpl.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setOldValue((String)newValue);
                return;
            case 1:
                setNewValue((String)newValue);
                return;
            case 2:
                // Because of the unboxing, a null value throws NullPointerException instead of
                // resetting alias; eUnset(2) is the way to restore the default.
                setAlias(((Boolean)newValue).booleanValue());
                return;
            case 3:
                setEAttribute((EAttribute)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Restores each feature by calling its ordinary setter with the default, so listeners get a
     * SET notification and never UNSET. For example, eUnset(2) sets alias back to true.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setOldValue(OLD_VALUE_EDEFAULT);
                return;
            case 1:
                setNewValue(NEW_VALUE_EDEFAULT);
                return;
            case 2:
                setAlias(ALIAS_EDEFAULT);
                return;
            case 3:
                setEAttribute((EAttribute)null);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when its value differs from its default; no separate flag is kept,
     * so a value explicitly set to the default reads as unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // The default is null, so this reduces to a non-null test: any non-null string
                // counts as set, even an empty one.
                return OLD_VALUE_EDEFAULT == null ? oldValue != null : !OLD_VALUE_EDEFAULT.equals(oldValue);
            case 1:
                return NEW_VALUE_EDEFAULT == null ? newValue != null : !NEW_VALUE_EDEFAULT.equals(newValue);
            case 2:
                // Alias defaults to true, so this returns true only after alias has been set to
                // false.
                return alias != ALIAS_EDEFAULT;
            case 3:
                return eAttribute != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base form. Otherwise the three attributes are appended, for
        // example " (oldValue: a, newValue: b, alias: true)", and the EAttribute reference is left
        // out.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (oldValue: ");
        result.append(oldValue);
        result.append(", newValue: ");
        result.append(newValue);
        result.append(", alias: ");
        result.append(alias);
        result.append(')');
        return result.toString();
    }

} //AttributeValuePairImpl

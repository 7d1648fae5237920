/*
 * Holds two identity strings and an alias flag that starts as true, with typed accessors and
 * reflective access through feature IDs 0, 1 and 2; other IDs go to EObjectImpl. Each setter
 * stores its value and sends a SET notification with the old and new values whenever
 * eNotificationRequired() is true, without checking whether the value changed. No separate is-set
 * flag is kept, so eIsSet compares each value with its default.
 */
package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.IdentityPair;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Identity Pair</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl#getImportIdentity <em>Import Identity</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl#getExistingIdentity <em>Existing Identity</em>}</li>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.IdentityPairImpl#isAlias <em>Alias</em>}</li>
 * </ul>
 * </p>
 */
public class IdentityPairImpl extends EObjectImpl implements IdentityPair {
    /**
     * The default value of the '{@link #getImportIdentity() <em>Import Identity</em>}' attribute.
     * @see #getImportIdentity()
     */
    protected static final String IMPORT_IDENTITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getImportIdentity() <em>Import Identity</em>}' attribute.
     * @see #getImportIdentity()
     */
    protected String importIdentity = IMPORT_IDENTITY_EDEFAULT;

    /**
     * The default value of the '{@link #getExistingIdentity() <em>Existing Identity</em>}' attribute.
     * @see #getExistingIdentity()
     */
    protected static final String EXISTING_IDENTITY_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getExistingIdentity() <em>Existing Identity</em>}' attribute.
     * @see #getExistingIdentity()
     */
    protected String existingIdentity = EXISTING_IDENTITY_EDEFAULT;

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
     * A new instance has both identities null and alias true.
     */
    protected IdentityPairImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.IDENTITY_PAIR;
    }

    public String getImportIdentity() {
        return importIdentity;
    }

    public void setImportIdentity(String newImportIdentity) {
        String oldImportIdentity = importIdentity;
        importIdentity = newImportIdentity;
        // Feature ID 0 here must match the case numbers in the reflective switches.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldImportIdentity, importIdentity));
    }

    public String getExistingIdentity() {
        return existingIdentity;
    }

    public void setExistingIdentity(String newExistingIdentity) {
        String oldExistingIdentity = existingIdentity;
        existingIdentity = newExistingIdentity;
        // Uses feature ID 1; a null argument is stored as it is.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldExistingIdentity, existingIdentity));
    }

    public boolean isAlias() {
        return alias;
    }

    public void setAlias(boolean newAlias) {
        boolean oldAlias = alias;
        alias = newAlias;
        // The old and new booleans go into the notification under feature ID 2.
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 2, oldAlias, alias));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getImportIdentity();
            case 1:
                return getExistingIdentity();
            case 2:
                // Wraps the primitive in Boolean.TRUE or Boolean.FALSE for the Object result.
                return isAlias() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Casts to String or Boolean, so a wrong type throws ClassCastException, and a null alias
     * throws NullPointerException when it is unboxed.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setImportIdentity((String)newValue);
                return;
            case 1:
                setExistingIdentity((String)newValue);
                return;
            case 2:
                setAlias(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Each case calls the normal setter with the default, so listeners get SET and not UNSET;
     * eUnset(2) makes alias true again.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setImportIdentity(IMPORT_IDENTITY_EDEFAULT);
                return;
            case 1:
                setExistingIdentity(EXISTING_IDENTITY_EDEFAULT);
                return;
            case 2:
                setAlias(ALIAS_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * A feature counts as set when it differs from its default: for the identities that is any
     * non-null string, for alias only false. For example, a fresh pair reports all three unset;
     * after setAlias(false) only feature 2 is set, and setAlias(true) makes it unset again.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return IMPORT_IDENTITY_EDEFAULT == null ? importIdentity != null : !IMPORT_IDENTITY_EDEFAULT.equals(importIdentity);
            case 1:
                return EXISTING_IDENTITY_EDEFAULT == null ? existingIdentity != null : !EXISTING_IDENTITY_EDEFAULT.equals(existingIdentity);
            case 2:
                return alias != ALIAS_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the base form. Otherwise the three values are appended, for example
        // " (importIdentity: a, existingIdentity: b, alias: true)", with a null identity printed
        // as null.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (importIdentity: ");
        result.append(importIdentity);
        result.append(", existingIdentity: ");
        result.append(existingIdentity);
        result.append(", alias: ");
        result.append(alias);
        result.append(')');
        return result.toString();
    }

} //IdentityPairImpl

/*
 * Implements a reference-element model object that adds two boolean attributes to those inherited
 * from ModelElementImpl: oldRequired under feature ID 15 and newRequired under feature ID 16. Each
 * has a getter and a setter that raises a change notification. The reflective eGet, eSet, eUnset
 * and eIsSet route IDs 15 and 16 through those accessors and pass other IDs to the superclass.
 * Both attributes default to false.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * An implementation of the model object '<em><b>Reference Element</b></em>'.
 *
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ReferenceElementImpl#isOldRequired
 *   <em>Old Required</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ReferenceElementImpl#isNewRequired
 *   <em>New Required</em>}</li>
 * </ul>
 * </p>
 *
 */
public class ReferenceElementImpl extends ModelElementImpl implements ReferenceElement {
    /**
     * The default value of the '{@link #isOldRequired() <em>Old Required</em>}' attribute.
     *
     * @see #isOldRequired()
     */
    protected static final boolean OLD_REQUIRED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isOldRequired() <em>Old Required</em>}' attribute.
     *
     * @see #isOldRequired()
     */
    protected boolean oldRequired = OLD_REQUIRED_EDEFAULT;

    /**
     * The default value of the '{@link #isNewRequired() <em>New Required</em>}' attribute.
     *
     * @see #isNewRequired()
     */
    protected static final boolean NEW_REQUIRED_EDEFAULT = false;

    /**
     * The cached value of the '{@link #isNewRequired() <em>New Required</em>}' attribute.
     *
     * @see #isNewRequired()
     */
    protected boolean newRequired = NEW_REQUIRED_EDEFAULT;

    /**
     * Protected, so code outside this package that is not a subclass gets instances through the
     * factory's createReferenceElement.
     */
    protected ReferenceElementImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.REFERENCE_ELEMENT;
    }

    public boolean isOldRequired() {
        return oldRequired;
    }

    /**
     * Stores the value first, then sends a SET notification for feature 15 with the old and new
     * values, but only if some adapter is listening. The notification goes out even when nothing
     * changed, for example false to false.
     */
    public void setOldRequired(boolean newOldRequired) {
        boolean oldOldRequired = oldRequired;
        oldRequired = newOldRequired;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    15, oldOldRequired, oldRequired));
    }

    public boolean isNewRequired() {
        return newRequired;
    }

    /**
     * Same pattern as setOldRequired, reporting feature 16.
     */
    public void setNewRequired(boolean newNewRequired) {
        boolean oldNewRequired = newRequired;
        newRequired = newNewRequired;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET,
                    16, oldNewRequired, newRequired));
    }

    /**
     * Boxes the primitive so reflective callers receive a Boolean object.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 15 :
                return isOldRequired() ? Boolean.TRUE : Boolean.FALSE;
            case 16 :
                return isNewRequired() ? Boolean.TRUE : Boolean.FALSE;
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * The value must be a non-null Boolean: null throws NullPointerException on unboxing and any
     * other type throws ClassCastException. Going through the setters means reflective writes
     * notify listeners just like direct calls.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 15 :
                setOldRequired(((Boolean)newValue).booleanValue());
                return;
            case 16 :
                setNewRequired(((Boolean)newValue).booleanValue());
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Resets to the false default through the setter, so listeners see the change.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 15 :
                setOldRequired(OLD_REQUIRED_EDEFAULT);
                return;
            case 16 :
                setNewRequired(NEW_REQUIRED_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Set means different from the default. Because the default is false, true reports set and
     * false reports unset, even if false was assigned explicitly.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 15 :
                return oldRequired != OLD_REQUIRED_EDEFAULT;
            case 16 :
                return newRequired != NEW_REQUIRED_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    /**
     * Appends both flags after the superclass text, for example " (oldRequired: true, newRequired:
     * false)".
     */
    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (oldRequired: ");
        result.append(oldRequired);
        result.append(", newRequired: ");
        result.append(newRequired);
        result.append(')');
        return result.toString();
    }

}  //ReferenceElementImpl

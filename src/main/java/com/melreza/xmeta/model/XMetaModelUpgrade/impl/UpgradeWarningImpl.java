/*
 * Concrete model object for a warning with two string attributes, code (feature 0) and message
 * (feature 1). Its third feature, triggers (feature 2), is a many-to-many reference to
 * UpgradeWarnable objects whose own list at feature 0 points back. Attribute setters store the
 * value and notify. The trigger list is built on first use and updates the opposite ends itself,
 * while eInverseAdd and eInverseRemove are the hooks the UpgradeWarnable side calls to change this
 * list without calling back. Reflective eGet, eSet, eUnset and eIsSet map the three IDs onto these
 * members and pass any other ID to EObjectImpl.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Upgrade Warning</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.UpgradeWarningImpl#getCode <em>Code</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.UpgradeWarningImpl#getMessage <em>Message</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.UpgradeWarningImpl#getTriggers <em>Triggers</em>}</li>
 * </ul>
 * </p>
 */
public class UpgradeWarningImpl extends EObjectImpl implements UpgradeWarning {
    /**
     * The default value of the '{@link #getCode() <em>Code</em>}' attribute.
     * @see #getCode()
     */
    protected static final String CODE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getCode() <em>Code</em>}' attribute.
     * @see #getCode()
     */
    protected String code = CODE_EDEFAULT;

    /**
     * The default value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * @see #getMessage()
     */
    protected static final String MESSAGE_EDEFAULT = null;

    /**
     * The cached value of the '{@link #getMessage() <em>Message</em>}' attribute.
     * @see #getMessage()
     */
    protected String message = MESSAGE_EDEFAULT;

    /**
     * The cached value of the '{@link #getTriggers() <em>Triggers</em>}' reference list.
     * @see #getTriggers()
     */
    protected EList triggers = null;

    protected UpgradeWarningImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.UPGRADE_WARNING;
    }

    public String getCode() {
        return code;
    }

    /**
     * No equality check precedes the notification, so setting the same code twice notifies twice.
     */
    public void setCode(String newCode) {
        String oldCode = code;
        code = newCode;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCode, code));
    }

    public String getMessage() {
        return message;
    }

    /**
     * As with setCode, a SET is sent whenever listeners exist, changed or not.
     */
    public void setMessage(String newMessage) {
        String oldMessage = message;
        message = newMessage;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 1, oldMessage, message));
    }

    /**
     * The list is created lazily, so the field stays null until a read or write needs it. It
     * resolves proxies on access, and on add or remove it updates the feature 0 list of each
     * UpgradeWarnable, keeping both sides in step.
     */
    public EList getTriggers() {
        if (triggers == null) {
            triggers = new EObjectWithInverseResolvingEList.ManyInverse(UpgradeWarnable.class, this, 2, 0);
        }
        return triggers;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                // basicAdd appends otherEnd to this list only. Unlike add, it does not call the
                // other end's inverse method, because that end started the link.
                return ((InternalEList)getTriggers()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 2:
                // Mirror of the add case: removes otherEnd from this list only, since the other
                // end is already unlinking.
                return ((InternalEList)getTriggers()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getCode();
            case 1:
                return getMessage();
            case 2:
                return getTriggers();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setCode((String)newValue);
                return;
            case 1:
                setMessage((String)newValue);
                return;
            case 2:
                // Replacement is clear then addAll, so every old trigger is unlinked on its own
                // side before the new collection is linked. newValue must be a Collection of
                // UpgradeWarnable objects.
                getTriggers().clear();
                getTriggers().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                setCode(CODE_EDEFAULT);
                return;
            case 1:
                setMessage(MESSAGE_EDEFAULT);
                return;
            case 2:
                // Clearing unlinks every trigger on both sides; eIsSet then reports false.
                getTriggers().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return CODE_EDEFAULT == null ? code != null : !CODE_EDEFAULT.equals(code);
            case 1:
                return MESSAGE_EDEFAULT == null ? message != null : !MESSAGE_EDEFAULT.equals(message);
            case 2:
                // Reads the field rather than calling getTriggers, so the check never creates the
                // list. A list that was created but is empty counts as unset.
                return triggers != null && !triggers.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // Proxies print only the base form. Otherwise code and message are appended, triggers are
        // not, and null values print as null.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (Code: ");
        result.append(code);
        result.append(", Message: ");
        result.append(message);
        result.append(')');
        return result.toString();
    }

} //UpgradeWarningImpl

/*
 * Abstract EMF base object holding one two-way reference, feature 0, to a ChangeImpact whose own
 * opposite is its feature 6. setImpact and the reflective eSet and eUnset update both ends and
 * send all notifications in one dispatch at the end. eInverseAdd and eInverseRemove are the hooks
 * the ChangeImpact side calls to change this end only. Subclasses give their features IDs above 0
 * and pass 0 back to these methods.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ChangeImpact;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * An implementation of the model object '<em><b>Element Change</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ElementChangeImpl#getImpact <em>Impact</em>}</li>
 * </ul>
 * </p>
 */
public abstract class ElementChangeImpl extends EObjectImpl implements ElementChange {
    /**
     * The cached value of the '{@link #getImpact() <em>Impact</em>}' containment reference.
     * @see #getImpact()
     */
    protected ChangeImpact impact = null;

    protected ElementChangeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.ELEMENT_CHANGE;
    }

    public ChangeImpact getImpact() {
        return impact;
    }

    /**
     * Changes the field alone, never the other end. If listeners exist, a SET notification with
     * the old and new values joins msgs, or starts the chain when msgs is null. The caller must
     * dispatch what is returned.
     */
    public NotificationChain basicSetImpact(ChangeImpact newImpact, NotificationChain msgs) {
        ChangeImpact oldImpact = impact;
        impact = newImpact;
        if (eNotificationRequired()) {
            ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldImpact, newImpact);
            if (msgs == null) msgs = notification; else msgs.add(notification);
        }
        return msgs;
    }

    public void setImpact(ChangeImpact newImpact) {
        // Only a real change rewires both ends: the old impact drops this object, the new one adds
        // it, then the field is set and all queued notifications go out together. Passing the
        // current value, null included, only sends a SET whose old and new values are the same.
        if (newImpact != impact) {
            NotificationChain msgs = null;
            if (impact != null)
                msgs = ((InternalEObject)impact).eInverseRemove(this, 6, ChangeImpact.class, msgs);
            if (newImpact != null)
                msgs = ((InternalEObject)newImpact).eInverseAdd(this, 6, ChangeImpact.class, msgs);
            msgs = basicSetImpact(newImpact, msgs);
            if (msgs != null) msgs.dispatch();
        }
        else if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, 0, newImpact, newImpact));
    }

    /**
     * Runs when a ChangeImpact links itself to this object. The previous impact is detached first
     * so it no longer points here, then otherEnd is stored without calling back to it.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                if (impact != null)
                    msgs = ((InternalEObject)impact).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
                return basicSetImpact((ChangeImpact)otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // The other end is already unlinking, so only the field is cleared.
                return basicSetImpact(null, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getImpact();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                setImpact((ChangeImpact)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                // Unsetting detaches the current impact on both sides, after which eIsSet reports
                // false.
                setImpact((ChangeImpact)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                return impact != null;
        }
        return super.eIsSet(featureID);
    }

} //ElementChangeImpl

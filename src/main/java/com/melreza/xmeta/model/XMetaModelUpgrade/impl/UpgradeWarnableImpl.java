/*
 * Abstract base for model objects that carry a many-valued, two-way list of UpgradeWarning objects
 * under feature ID 0. getWarnings creates the list lazily. The reflective and inverse-maintenance
 * methods handle ID 0 themselves and send every other ID on to EObjectImpl. The list's opposite is
 * feature 2 on each warning, so adding a warning here also records this object on that warning,
 * while the warning side calls eInverseAdd or eInverseRemove to update this list.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarnable;
import com.melreza.xmeta.model.XMetaModelUpgrade.UpgradeWarning;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Upgrade Warnable</b></em>'.
 *
 * <p>The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.UpgradeWarnableImpl#getWarnings
 *   <em>Warnings</em>}</li>
 * </ul>
 * </p>
 *
 */
public abstract class UpgradeWarnableImpl extends EObjectImpl implements UpgradeWarnable {
    /**
     * The cached value of the '{@link #getWarnings() <em>Warnings</em>}' reference list.
     *
     * @see #getWarnings()
     */
    protected EList warnings = null;

    protected UpgradeWarnableImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.UPGRADE_WARNABLE;
    }

    /**
     * Lazy creation means an object that never touches its warnings never allocates the list; the
     * list links to feature 2 on each warning.
     */
    public EList getWarnings() {
        if (warnings == null) {
            // feature 0 on this side, inverse feature 2 on the warning
            warnings = new EObjectWithInverseResolvingEList.ManyInverse(UpgradeWarning.class, this,
                    0,
                    2);
        }
        return warnings;
    }

    /**
     * basicAdd skips the call back to the warning, which has already recorded its own side of the
     * link.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0 :
                return ((InternalEList)getWarnings()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * basicRemove likewise drops the warning without calling back to it.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0 :
                return ((InternalEList)getWarnings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0 :
                return getWarnings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Clears the list and then adds the given Collection, so old warnings are unlinked before new
     * ones are linked; a value that is not a Collection throws ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0 :
                getWarnings().clear();
                getWarnings().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0 :
                getWarnings().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reads the field directly, so checking never creates the list; a null or empty list means
     * unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0 :
                return warnings != null && !warnings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

}  //UpgradeWarnableImpl

/*
 * Implements a reference-change model object that holds two many-valued, two-way lists of
 * ModelElement objects: a new-value list under feature ID 3 and an old-value list under feature ID
 * 4. The getters create both lists lazily. Every reflective method (eGet, eSet, eUnset, eIsSet,
 * eInverseAdd, eInverseRemove) handles IDs 3 and 4 itself and passes any other ID to
 * PropertyChangeImpl. The inverse methods are how the ModelElement side keeps these lists in step,
 * and toString renders both lists by element names.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ReferenceChange;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Reference Change</b></em>'.
 *
 * <p>The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ReferenceChangeImpl#getNewValue <em>New Value</em>}
 *   </li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ReferenceChangeImpl#getOldValue <em>Old Value</em>}
 *   </li>
 * </ul>
 * </p>
 *
 */
public class ReferenceChangeImpl extends PropertyChangeImpl implements ReferenceChange {
    /**
     * The cached value of the '{@link #getNewValue() <em>New Value</em>}' reference list.
     *
     * @see #getNewValue()
     */
    protected EList newValue = null;

    /**
     * The cached value of the '{@link #getOldValue() <em>Old Value</em>}' reference list.
     *
     * @see #getOldValue()
     */
    protected EList oldValue = null;

    /**
     * Protected, so code outside this package that is not a subclass gets instances through the
     * package factory's createReferenceChange.
     */
    protected ReferenceChangeImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.REFERENCE_CHANGE;
    }

    /**
     * Creates the list on first access. The list resolves proxies when read, and when an element
     * is added or removed it updates that element's many-valued feature 5, so both ends stay
     * consistent.
     */
    public EList getNewValue() {
        if (newValue == null) {
            // feature 3 on this side, inverse feature 5 on the model element
            newValue = new EObjectWithInverseResolvingEList.ManyInverse(ModelElement.class, this,
                    3,
                    5);
        }
        return newValue;
    }

    /**
     * Same lazy creation as getNewValue, but linked through feature 4 here and feature 6 on each
     * element.
     */
    public EList getOldValue() {
        if (oldValue == null) {
            // feature 4 on this side, inverse feature 6 on the model element
            oldValue = new EObjectWithInverseResolvingEList.ManyInverse(ModelElement.class, this,
                    4,
                    6);
        }
        return oldValue;
    }

    /**
     * Called when a ModelElement adds this object on its own side of the link. basicAdd inserts
     * otherEnd without calling back to the element, which would otherwise bounce between the two
     * ends.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3 :
                return ((InternalEList)getNewValue()).basicAdd(otherEnd, msgs);
            case 4 :
                return ((InternalEList)getOldValue()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd for removal. basicRemove drops otherEnd without notifying the element
     * again.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 3 :
                return ((InternalEList)getNewValue()).basicRemove(otherEnd, msgs);
            case 4 :
                return ((InternalEList)getOldValue()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the live list, so edits made through the result change this object; resolve and
     * coreType are not consulted for IDs 3 and 4.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 3 :
                return getNewValue();
            case 4 :
                return getOldValue();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Replaces the whole list. Clearing first unlinks this object from each old element's opposite
     * list, then addAll links each new one; for example, setting [a, b] over [c] unlinks c, then
     * links a and b. A value that is not a Collection makes the cast throw ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 3 :
                getNewValue().clear();
                getNewValue().addAll((Collection)newValue);
                return;
            case 4 :
                getOldValue().clear();
                getOldValue().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting empties the list, creating it first if needed; the list object itself stays in
     * place.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 3 :
                getNewValue().clear();
                return;
            case 4 :
                getOldValue().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reads the field rather than the getter, so a query never creates the list; a list that was
     * never created or is empty counts as unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 3 :
                return newValue != null && !newValue.isEmpty();
            case 4 :
                return oldValue != null && !oldValue.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        // A proxy prints only the superclass form, without touching either list.
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (NewValue: ");
        // A missing or empty list prints as the word null. Otherwise each element adds its new
        // name qualifier followed directly by its new name, and entries are joined by a comma and
        // space.
        if (newValue == null || newValue.size() == 0) {
            result.append("null");
        } else {
            ModelElement element;
            for (int i = 0; i < newValue.size(); i++) {
                element = (ModelElement)newValue.get(i);
                if (i > 0) result.append(", ");
                result.append(element.getNewNameQualifier());
                result.append(element.getNewName());
            }
        }
        result.append(", OldValue: ");
        // The old-value list uses each element's old qualifier and old name instead of the new
        // ones.
        if (oldValue == null || oldValue.size() == 0) {
            result.append("null");
        } else {
            ModelElement element;
            for (int i = 0; i < oldValue.size(); i++) {
                element = (ModelElement)oldValue.get(i);
                if (i > 0) result.append(", ");
                result.append(element.getOldNameQualifier());
                result.append(element.getOldName());
            }
        }
        result.append(')');
        return result.toString();
    }

}  //ReferenceChangeImpl

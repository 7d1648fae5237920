/*
 * Implements a class element of the upgrade model by adding three lazily created, bidirectional
 * reference lists for inherited removals, changes and additions on top of the classifier element
 * features. Feature IDs 15, 16 and 17 select these lists in every reflective method, and any other
 * ID is passed to the superclass, so all the switches must stay in step. Each list keeps its
 * opposite end in step. Adding an ElementAddition to the additions list sets that addition's
 * inheritor, and setting an addition's inheritor calls back eInverseAdd here with ID 17.
 */
package com.melreza.xmeta.model.XMetaModelUpgrade.impl;

import com.melreza.xmeta.model.XMetaModelUpgrade.ClassElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementAddition;
import com.melreza.xmeta.model.XMetaModelUpgrade.ElementRemoval;
import com.melreza.xmeta.model.XMetaModelUpgrade.ModelElement;
import com.melreza.xmeta.model.XMetaModelUpgrade.XMetaModelUpgradePackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Class Element</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ClassElementImpl#getRemovedInheritedElements <em>Removed Inherited Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ClassElementImpl#getChangedInheritedElements <em>Changed Inherited Elements</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaModelUpgrade.impl.ClassElementImpl#getAddedInheritedElements <em>Added Inherited Elements</em>}</li>
 * </ul>
 * </p>
 */
public class ClassElementImpl extends ClassifierElementImpl implements ClassElement {
    /**
     * The cached value of the '{@link #getRemovedInheritedElements() <em>Removed Inherited Elements</em>}' reference list.
     * @see #getRemovedInheritedElements()
     */
    protected EList removedInheritedElements = null;

    /**
     * The cached value of the '{@link #getChangedInheritedElements() <em>Changed Inherited Elements</em>}' reference list.
     * @see #getChangedInheritedElements()
     */
    protected EList changedInheritedElements = null;

    /**
     * The cached value of the '{@link #getAddedInheritedElements() <em>Added Inherited Elements</em>}' reference list.
     * @see #getAddedInheritedElements()
     */
    protected EList addedInheritedElements = null;

    protected ClassElementImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaModelUpgradePackage.Literals.CLASS_ELEMENT;
    }

    /**
     * Creates the list on first call, so the field stays null until then. Entries must be
     * ElementRemoval, and adding one updates the removal's inverse feature 3 so both ends refer to
     * each other. Entries are proxy-resolved when read.
     */
    public EList getRemovedInheritedElements() {
        if (removedInheritedElements == null) {
            removedInheritedElements = new EObjectWithInverseResolvingEList(ElementRemoval.class, this, 15, 3);
        }
        return removedInheritedElements;
    }

    /**
     * Uses the ManyInverse variant, so the opposite feature 12 on each ModelElement is itself
     * many-valued and one element may appear in the lists of several classes. Entries are typed
     * ModelElement.
     */
    public EList getChangedInheritedElements() {
        if (changedInheritedElements == null) {
            changedInheritedElements = new EObjectWithInverseResolvingEList.ManyInverse(ModelElement.class, this, 16, 12);
        }
        return changedInheritedElements;
    }

    /**
     * Holds ElementAddition objects whose inverse feature 2 is the addition's inheritor reference.
     * Adding an addition here makes this class its inheritor and drops it from any previous
     * inheritor's list.
     */
    public EList getAddedInheritedElements() {
        if (addedInheritedElements == null) {
            addedInheritedElements = new EObjectWithInverseResolvingEList(ElementAddition.class, this, 17, 2);
        }
        return addedInheritedElements;
    }

    /**
     * Called by the opposite end after it has updated its own side. basicAdd inserts without
     * calling back, which stops the two ends from updating each other in an endless loop.
     */
    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 15:
                return ((InternalEList)getRemovedInheritedElements()).basicAdd(otherEnd, msgs);
            case 16:
                return ((InternalEList)getChangedInheritedElements()).basicAdd(otherEnd, msgs);
            case 17:
                return ((InternalEList)getAddedInheritedElements()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    /**
     * Mirror of eInverseAdd: basicRemove drops the entry without asking the other end to update
     * again.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 15:
                return ((InternalEList)getRemovedInheritedElements()).basicRemove(otherEnd, msgs);
            case 16:
                return ((InternalEList)getChangedInheritedElements()).basicRemove(otherEnd, msgs);
            case 17:
                return ((InternalEList)getAddedInheritedElements()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    /**
     * Returns the live list, creating it if needed. The resolve and coreType flags are ignored for
     * these three features.
     */
    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 15:
                return getRemovedInheritedElements();
            case 16:
                return getChangedInheritedElements();
            case 17:
                return getAddedInheritedElements();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    /**
     * Replaces the whole list. clear first detaches every current entry from its opposite end,
     * then addAll attaches the new ones. newValue must be a Collection, or the cast throws
     * ClassCastException.
     */
    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 15:
                getRemovedInheritedElements().clear();
                getRemovedInheritedElements().addAll((Collection)newValue);
                return;
            case 16:
                getChangedInheritedElements().clear();
                getChangedInheritedElements().addAll((Collection)newValue);
                return;
            case 17:
                getAddedInheritedElements().clear();
                getAddedInheritedElements().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    /**
     * Unsetting empties the list but keeps the list object, which eIsSet then reports as unset
     * because it is empty.
     */
    public void eUnset(int featureID) {
        switch (featureID) {
            case 15:
                getRemovedInheritedElements().clear();
                return;
            case 16:
                getChangedInheritedElements().clear();
                return;
            case 17:
                getAddedInheritedElements().clear();
                return;
        }
        super.eUnset(featureID);
    }

    /**
     * Reads the fields directly instead of the getters, so that checking does not create empty
     * lists. A list that was never created and one that is empty both count as unset.
     */
    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 15:
                return removedInheritedElements != null && !removedInheritedElements.isEmpty();
            case 16:
                return changedInheritedElements != null && !changedInheritedElements.isEmpty();
            case 17:
                return addedInheritedElements != null && !addedInheritedElements.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //ClassElementImpl

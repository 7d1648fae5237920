/*
 * Holds one object whose only feature is a list of distinct strings, the routines. The list is
 * created lazily on first access through getRoutines. The reflective methods eGet, eSet, eUnset
 * and eIsSet send the routines feature ID to that list and pass every other ID to EObjectImpl.
 * eIsSet reads the field directly, so a check never allocates the list.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.ClassRoutines;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EDataTypeUniqueEList;

/**
 * An implementation of the model object '<em><b>Class Routines</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassRoutinesImpl#getRoutines <em>Routines</em>}</li>
 * </ul>
 * </p>
 */
public class ClassRoutinesImpl extends EObjectImpl implements ClassRoutines {
    /**
     * The cached value of the '{@link #getRoutines() <em>Routines</em>}' attribute list.
     * @see #getRoutines()
     */
    protected EList routines = null;

    protected ClassRoutinesImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.CLASS_ROUTINES;
    }

    /**
     * Builds the list on the first call, bound to this object and the routines feature ID so that
     * list changes raise notifications. Being a unique list, it refuses a string that is already
     * present.
     */
    public EList getRoutines() {
        if (routines == null) {
            routines = new EDataTypeUniqueEList(String.class, this, XMetaMappingPackage.CLASS_ROUTINES__ROUTINES);
        }
        return routines;
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_ROUTINES__ROUTINES:
                return getRoutines();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_ROUTINES__ROUTINES:
                // Replaces rather than merges: clearing first means that eSet with [a, b] on a
                // list holding [c] leaves exactly [a, b].
                getRoutines().clear();
                getRoutines().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_ROUTINES__ROUTINES:
                getRoutines().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.CLASS_ROUTINES__ROUTINES:
                // An empty list counts as unset, the same as a list never created, so eUnset
                // followed by eIsSet gives false.
                return routines != null && !routines.isEmpty();
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();

        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (routines: ");
        // Prints null while getRoutines has never been called, because the field still holds its
        // initial null.
        result.append(routines);
        result.append(')');
        return result.toString();
    }

} //ClassRoutinesImpl

/*
 * Represents a named mapping element that groups package mappings through a two-way reference:
 * each package mapping in the list points back to this group through its own map-group feature.
 * The list keeps both ends in step. eInverseAdd and eInverseRemove are the hooks called when the
 * other end changes its back reference. Name, description, id and the text form come from
 * MappingElementImpl, to which every unmatched feature ID falls through.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaMapping.MapGroup;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.util.EObjectWithInverseResolvingEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Map Group</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaMapping.impl.MapGroupImpl#getPackageMappings <em>Package Mappings</em>}</li>
 * </ul>
 * </p>
 */
public class MapGroupImpl extends MappingElementImpl implements MapGroup {
    /**
     * The cached value of the '{@link #getPackageMappings() <em>Package Mappings</em>}' reference list.
     * @see #getPackageMappings()
     */
    protected EList packageMappings = null;

    protected MapGroupImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaMappingPackage.Literals.MAP_GROUP;
    }

    public EList getPackageMappings() {
        if (packageMappings == null) {
            // Created on first access. The last argument names the opposite feature, so adding a
            // package mapping here sets its map group to this object and removing it clears that
            // link; proxies in the list are resolved when read.
            packageMappings = new EObjectWithInverseResolvingEList(PackageMapping.class, this, XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS, XMetaMappingPackage.PACKAGE_MAPPING__MAP_GROUP);
        }
        return packageMappings;
    }

    public NotificationChain eInverseAdd(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                // Uses basicAdd, which skips the inverse update, because the other end has already
                // set its side. A plain add would call back into it again.
                return ((InternalEList)getPackageMappings()).basicAdd(otherEnd, msgs);
        }
        return super.eInverseAdd(otherEnd, featureID, msgs);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                // For the same reason as eInverseAdd, basicRemove drops the entry without touching
                // the other end, which started the change.
                return ((InternalEList)getPackageMappings()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                return getPackageMappings();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                // Clearing first detaches each current package mapping from this group through the
                // inverse. Only then is the new collection added, and each of its members is
                // attached.
                getPackageMappings().clear();
                getPackageMappings().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                getPackageMappings().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaMappingPackage.MAP_GROUP__PACKAGE_MAPPINGS:
                // Reads the field rather than the getter, so asking does not create the list. An
                // empty list counts as unset.
                return packageMappings != null && !packageMappings.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //MapGroupImpl

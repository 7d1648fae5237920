package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.IdentityPair;
import com.ibm.xmeta.shared.model.XMetaImportExport.LinkPointMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportFactory;
import com.ibm.xmeta.shared.model.XMetaImportExport.XMetaImportExportPackage;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.exception.usage.ModelComplianceException;

import java.util.Collection;

import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Link Point Map</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.LinkPointMapImpl#getValuePairs <em>Value Pairs</em>}</li>
 * </ul>
 * </p>
 */
public class LinkPointMapImpl extends EObjectImpl implements LinkPointMap {
    /**
     * The cached value of the '{@link #getValuePairs() <em>Value Pairs</em>}' containment reference list.
     * @see #getValuePairs()
     */
    protected EList valuePairs = null;

    protected LinkPointMapImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.LINK_POINT_MAP;
    }

    /**
     * Created lazily on first access. As a containment list typed to IdentityPair, it makes this
     * map the container of each added pair.
     */
    public EList getValuePairs() {
        if (valuePairs == null) {
            valuePairs = new EObjectContainmentEList(IdentityPair.class, this, 0);
        }
        return valuePairs;
    }

    /**
     * Records that the link point of the asset, the value of the link point attribute on it, maps
     * to the identity of an existing link point given as lpValue, both in the attribute type's
     * string form.
     * @throws InvalidUsageException if the asset is not an object whose class has the attribute
     */
    public void addIdentityPair(Object asset, Object lpValue, EAttribute aLinkPointEAttribute, boolean isAlias)
            throws InvalidUsageException {
        // The attribute must be among all attributes of the asset's class, inherited ones
        // included. A null attribute, a non-EObject asset or a foreign attribute is rejected
        // before any pair is created.
        if (aLinkPointEAttribute == null || !(asset instanceof EObject)
                || !((EObject)asset).eClass().getEAllAttributes().contains(aLinkPointEAttribute))
            throw new ModelComplianceException("The object " + asset + " has no link point attribute " + aLinkPointEAttribute);
        EDataType type = aLinkPointEAttribute.getEAttributeType();
        IdentityPair pair = XMetaImportExportFactory.eINSTANCE.createIdentityPair();
        // Both sides are converted with the link point attribute's data type, so lpValue must be a
        // value of that type.
        pair.setImportIdentity(EcoreUtil.convertToString(type, ((EObject)asset).eGet(aLinkPointEAttribute)));
        pair.setExistingIdentity(EcoreUtil.convertToString(type, lpValue));
        pair.setAlias(isAlias);
        // No check is made for an existing pair with the same identities, so repeated calls append
        // duplicates.
        getValuePairs().add(pair);
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
                // Called when a contained pair is moved elsewhere, so that it leaves this list.
                return ((InternalEList)getValuePairs()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case 0:
                return getValuePairs();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case 0:
                // Replaces the whole list. Pairs in newValue are moved into this map as their
                // container.
                getValuePairs().clear();
                getValuePairs().addAll((Collection)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case 0:
                getValuePairs().clear();
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case 0:
                // Does not create the list; both an absent list and an empty one count as not set.
                return valuePairs != null && !valuePairs.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //LinkPointMapImpl

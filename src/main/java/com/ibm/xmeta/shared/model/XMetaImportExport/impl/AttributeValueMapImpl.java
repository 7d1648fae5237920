package com.ibm.xmeta.shared.model.XMetaImportExport.impl;

import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValueMap;
import com.ibm.xmeta.shared.model.XMetaImportExport.AttributeValuePair;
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
 * An implementation of the model object '<em><b>Attribute Value Map</b></em>'.
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.ibm.xmeta.shared.model.XMetaImportExport.impl.AttributeValueMapImpl#getValuePairs <em>Value Pairs</em>}</li>
 * </ul>
 * </p>
 */
public class AttributeValueMapImpl extends EObjectImpl implements AttributeValueMap {
    /**
     * The cached value of the '{@link #getValuePairs() <em>Value Pairs</em>}' containment reference list.
     * @see #getValuePairs()
     */
    protected EList valuePairs = null;

    protected AttributeValueMapImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaImportExportPackage.Literals.ATTRIBUTE_VALUE_MAP;
    }

    /**
     * The containment list is created on first access with feature ID 0, so each pair added here
     * gets this map as its container.
     */
    public EList getValuePairs() {
        if (valuePairs == null) {
            valuePairs = new EObjectContainmentEList(AttributeValuePair.class, this, 0);
        }
        return valuePairs;
    }

    /**
     * Records that the value of the attribute on the source object maps to the given value: the
     * pair holds the source object's current value as the old value and the given value as the
     * new one, both in the attribute type's string form.
     * @throws InvalidUsageException if the source is not an object whose class has the attribute
     */
    public void addAttributeValuePair(Object aSourceEObject, Object aAttrValue, EAttribute anEAttribute, boolean isAlias)
            throws InvalidUsageException {
        // The null and instanceof checks run before the cast and before eClass() is called.
        // getEAllAttributes includes inherited attributes, so an attribute declared on a
        // superclass is accepted.
        if (anEAttribute == null || !(aSourceEObject instanceof EObject)
                || !((EObject)aSourceEObject).eClass().getEAllAttributes().contains(anEAttribute))
            throw new ModelComplianceException("The object " + aSourceEObject + " has no attribute " + anEAttribute);
        EDataType type = anEAttribute.getEAttributeType();
        AttributeValuePair pair = XMetaImportExportFactory.eINSTANCE.createAttributeValuePair();
        // The old value is read from the source now, so later changes to the source do not update
        // the pair. It is converted with the attribute's data type, so an int attribute holding 5
        // is stored as "5".
        pair.setOldValue(EcoreUtil.convertToString(type, ((EObject)aSourceEObject).eGet(anEAttribute)));
        // The new value goes through the same data type, so old and new strings share one format.
        pair.setNewValue(EcoreUtil.convertToString(type, aAttrValue));
        // isAlias is always set explicitly, overriding the pair's default of true.
        pair.setAlias(isAlias);
        pair.setEAttribute(anEAttribute);
        // Nothing checks for an existing pair with the same attribute, so two calls for one
        // attribute add two pairs.
        getValuePairs().add(pair);
    }

    /**
     * Called by EMF when a pair leaves this container. basicRemove updates only this list.
     */
    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case 0:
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
                // An empty list counts as unset, just like one that was never created.
                return valuePairs != null && !valuePairs.isEmpty();
        }
        return super.eIsSet(featureID);
    }

} //AttributeValueMapImpl

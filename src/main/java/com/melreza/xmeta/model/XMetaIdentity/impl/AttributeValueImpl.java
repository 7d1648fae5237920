package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.AttributeValue;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Attribute Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.AttributeValueImpl#getEAttribute <em>EAttribute</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class AttributeValueImpl extends IdentityComponentImpl implements AttributeValue {
    /**
	 * The cached value of the '{@link #getEAttribute() <em>EAttribute</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getEAttribute()
	 * @generated
	 * @ordered
	 */
    protected EAttribute eAttribute = null;

    protected AttributeValueImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.ATTRIBUTE_VALUE;
    }

    public EAttribute getEAttribute() {
        if (eAttribute != null && eAttribute.eIsProxy()) {
            InternalEObject oldEAttribute = (InternalEObject)eAttribute;
            eAttribute = (EAttribute)eResolveProxy(oldEAttribute);
            if (eAttribute != oldEAttribute) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE, oldEAttribute, eAttribute));
            }
        }
        return eAttribute;
    }

    public EAttribute basicGetEAttribute() {
        return eAttribute;
    }

    public void setEAttribute(EAttribute newEAttribute) {
        EAttribute oldEAttribute = eAttribute;
        eAttribute = newEAttribute;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE, oldEAttribute, eAttribute));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE:
                if (resolve) return getEAttribute();
                return basicGetEAttribute();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE:
                setEAttribute((EAttribute)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE:
                setEAttribute((EAttribute)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.ATTRIBUTE_VALUE__EATTRIBUTE:
                return eAttribute != null;
        }
        return super.eIsSet(featureID);
    }

} //AttributeValueImpl

package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.IdentityDefinition;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EStructuralFeature;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Identity Definition</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl#getSelectionValue <em>Selection Value</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl#getIdentityComponents <em>Identity Components</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityDefinitionImpl#getSelectionFeature <em>Selection Feature</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public class IdentityDefinitionImpl extends EObjectImpl implements IdentityDefinition {
    /**
	 * The default value of the '{@link #getSelectionValue() <em>Selection Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionValue()
	 * @generated
	 * @ordered
	 */
    protected static final String SELECTION_VALUE_EDEFAULT = null;

    /**
	 * The cached value of the '{@link #getSelectionValue() <em>Selection Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionValue()
	 * @generated
	 * @ordered
	 */
    protected String selectionValue = SELECTION_VALUE_EDEFAULT;

    /**
	 * The cached value of the '{@link #getIdentityComponents() <em>Identity Components</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getIdentityComponents()
	 * @generated
	 * @ordered
	 */
    protected EList identityComponents = null;

    /**
	 * The cached value of the '{@link #getSelectionFeature() <em>Selection Feature</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getSelectionFeature()
	 * @generated
	 * @ordered
	 */
    protected EStructuralFeature selectionFeature = null;

    protected IdentityDefinitionImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.IDENTITY_DEFINITION;
    }

    public String getSelectionValue() {
        return selectionValue;
    }

    public void setSelectionValue(String newSelectionValue) {
        String oldSelectionValue = selectionValue;
        selectionValue = newSelectionValue;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_VALUE, oldSelectionValue, selectionValue));
    }

    public EList getIdentityComponents() {
        if (identityComponents == null) {
            identityComponents = new EObjectContainmentEList(IdentityComponent.class, this, XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS);
        }
        return identityComponents;
    }

    public EStructuralFeature getSelectionFeature() {
        if (selectionFeature != null && selectionFeature.eIsProxy()) {
            InternalEObject oldSelectionFeature = (InternalEObject)selectionFeature;
            selectionFeature = (EStructuralFeature)eResolveProxy(oldSelectionFeature);
            if (selectionFeature != oldSelectionFeature) {
                if (eNotificationRequired())
                    eNotify(new ENotificationImpl(this, Notification.RESOLVE, XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE, oldSelectionFeature, selectionFeature));
            }
        }
        return selectionFeature;
    }

    public EStructuralFeature basicGetSelectionFeature() {
        return selectionFeature;
    }

    public void setSelectionFeature(EStructuralFeature newSelectionFeature) {
        EStructuralFeature oldSelectionFeature = selectionFeature;
        selectionFeature = newSelectionFeature;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE, oldSelectionFeature, selectionFeature));
    }

    public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS:
                return ((InternalEList)getIdentityComponents()).basicRemove(otherEnd, msgs);
        }
        return super.eInverseRemove(otherEnd, featureID, msgs);
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_VALUE:
                return getSelectionValue();
            case XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS:
                return getIdentityComponents();
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE:
                if (resolve) return getSelectionFeature();
                return basicGetSelectionFeature();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_VALUE:
                setSelectionValue((String)newValue);
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS:
                getIdentityComponents().clear();
                getIdentityComponents().addAll((Collection)newValue);
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE:
                setSelectionFeature((EStructuralFeature)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_VALUE:
                setSelectionValue(SELECTION_VALUE_EDEFAULT);
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS:
                getIdentityComponents().clear();
                return;
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE:
                setSelectionFeature((EStructuralFeature)null);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_VALUE:
                return SELECTION_VALUE_EDEFAULT == null ? selectionValue != null : !SELECTION_VALUE_EDEFAULT.equals(selectionValue);
            case XMetaIdentityPackage.IDENTITY_DEFINITION__IDENTITY_COMPONENTS:
                return identityComponents != null && !identityComponents.isEmpty();
            case XMetaIdentityPackage.IDENTITY_DEFINITION__SELECTION_FEATURE:
                return selectionFeature != null;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (selectionValue: ");
        result.append(selectionValue);
        result.append(')');
        return result.toString();
    }

} //IdentityDefinitionImpl

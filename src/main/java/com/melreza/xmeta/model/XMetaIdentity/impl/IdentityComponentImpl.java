package com.melreza.xmeta.model.XMetaIdentity.impl;

import com.melreza.xmeta.model.XMetaIdentity.IdentityComponent;
import com.melreza.xmeta.model.XMetaIdentity.SelectionOp;
import com.melreza.xmeta.model.XMetaIdentity.SortOp;
import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.EObjectImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Identity Component</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl#getMultiValueSelection <em>Multi Value Selection</em>}</li>
 *   <li>{@link com.melreza.xmeta.model.XMetaIdentity.impl.IdentityComponentImpl#getMultiValueSort <em>Multi Value Sort</em>}</li>
 * </ul>
 * </p>
 *
 * @generated
 */
public abstract class IdentityComponentImpl extends EObjectImpl implements IdentityComponent {
    /**
	 * The default value of the '{@link #getMultiValueSelection() <em>Multi Value Selection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueSelection()
	 * @generated
	 * @ordered
	 */
    protected static final SelectionOp MULTI_VALUE_SELECTION_EDEFAULT = SelectionOp.NONE_LITERAL;

    /**
	 * The cached value of the '{@link #getMultiValueSelection() <em>Multi Value Selection</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueSelection()
	 * @generated
	 * @ordered
	 */
    protected SelectionOp multiValueSelection = MULTI_VALUE_SELECTION_EDEFAULT;

    /**
	 * The default value of the '{@link #getMultiValueSort() <em>Multi Value Sort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueSort()
	 * @generated
	 * @ordered
	 */
    protected static final SortOp MULTI_VALUE_SORT_EDEFAULT = SortOp.NONE_LITERAL;

    /**
	 * The cached value of the '{@link #getMultiValueSort() <em>Multi Value Sort</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getMultiValueSort()
	 * @generated
	 * @ordered
	 */
    protected SortOp multiValueSort = MULTI_VALUE_SORT_EDEFAULT;

    protected IdentityComponentImpl() {
        super();
    }

    protected EClass eStaticClass() {
        return XMetaIdentityPackage.Literals.IDENTITY_COMPONENT;
    }

    public SelectionOp getMultiValueSelection() {
        return multiValueSelection;
    }

    public void setMultiValueSelection(SelectionOp newMultiValueSelection) {
        SelectionOp oldMultiValueSelection = multiValueSelection;
        multiValueSelection = newMultiValueSelection == null ? MULTI_VALUE_SELECTION_EDEFAULT : newMultiValueSelection;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SELECTION, oldMultiValueSelection, multiValueSelection));
    }

    public SortOp getMultiValueSort() {
        return multiValueSort;
    }

    public void setMultiValueSort(SortOp newMultiValueSort) {
        SortOp oldMultiValueSort = multiValueSort;
        multiValueSort = newMultiValueSort == null ? MULTI_VALUE_SORT_EDEFAULT : newMultiValueSort;
        if (eNotificationRequired())
            eNotify(new ENotificationImpl(this, Notification.SET, XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SORT, oldMultiValueSort, multiValueSort));
    }

    public Object eGet(int featureID, boolean resolve, boolean coreType) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SELECTION:
                return getMultiValueSelection();
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SORT:
                return getMultiValueSort();
        }
        return super.eGet(featureID, resolve, coreType);
    }

    public void eSet(int featureID, Object newValue) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SELECTION:
                setMultiValueSelection((SelectionOp)newValue);
                return;
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SORT:
                setMultiValueSort((SortOp)newValue);
                return;
        }
        super.eSet(featureID, newValue);
    }

    public void eUnset(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SELECTION:
                setMultiValueSelection(MULTI_VALUE_SELECTION_EDEFAULT);
                return;
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SORT:
                setMultiValueSort(MULTI_VALUE_SORT_EDEFAULT);
                return;
        }
        super.eUnset(featureID);
    }

    public boolean eIsSet(int featureID) {
        switch (featureID) {
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SELECTION:
                return multiValueSelection != MULTI_VALUE_SELECTION_EDEFAULT;
            case XMetaIdentityPackage.IDENTITY_COMPONENT__MULTI_VALUE_SORT:
                return multiValueSort != MULTI_VALUE_SORT_EDEFAULT;
        }
        return super.eIsSet(featureID);
    }

    public String toString() {
        if (eIsProxy()) return super.toString();
        StringBuffer result = new StringBuffer(super.toString());
        result.append(" (multiValueSelection: ");
        result.append(multiValueSelection);
        result.append(", multiValueSort: ");
        result.append(multiValueSort);
        result.append(')');
        return result.toString();
    }

} //IdentityComponentImpl

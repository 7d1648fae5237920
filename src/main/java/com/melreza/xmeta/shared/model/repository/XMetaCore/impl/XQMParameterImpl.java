package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClassifier;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMOperation;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMParameter;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Parameter</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMParameterImpl#getParameterType <em>Parameter Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMParameterImpl#getContainingOperation <em>Containing Operation</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XQMParameterImpl extends XQMTypedElementImpl implements XQMParameter {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMParameterImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_PARAMETER;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMClassifier getParameterType() {
        return (XQMClassifier) eGet(XMetaCorePackage.Literals.XQM_PARAMETER__PARAMETER_TYPE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setParameterType(XQMClassifier newParameterType) {
        eSet(XMetaCorePackage.Literals.XQM_PARAMETER__PARAMETER_TYPE, newParameterType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMOperation getContainingOperation() {
        return (XQMOperation) eGet(XMetaCorePackage.Literals.XQM_PARAMETER__CONTAINING_OPERATION, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setContainingOperation(XQMOperation newContainingOperation) {
        eSet(XMetaCorePackage.Literals.XQM_PARAMETER__CONTAINING_OPERATION, newContainingOperation);
    }

} //XQMParameterImpl

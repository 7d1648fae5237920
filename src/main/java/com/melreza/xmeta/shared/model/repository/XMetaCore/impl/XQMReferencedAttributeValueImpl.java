package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMAttribute;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedAttributeValue;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Referenced Attribute Value</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferencedAttributeValueImpl#getReference <em>Reference</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferencedAttributeValueImpl#getAttribute <em>Attribute</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XQMReferencedAttributeValueImpl extends XQMIdentityComponentImpl implements XQMReferencedAttributeValue {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMReferencedAttributeValueImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_REFERENCED_ATTRIBUTE_VALUE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMReference getReference() {
        return (XQMReference) eGet(XMetaCorePackage.Literals.XQM_REFERENCED_ATTRIBUTE_VALUE__REFERENCE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setReference(XQMReference newReference) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCED_ATTRIBUTE_VALUE__REFERENCE, newReference);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMAttribute getAttribute() {
        return (XQMAttribute) eGet(XMetaCorePackage.Literals.XQM_REFERENCED_ATTRIBUTE_VALUE__ATTRIBUTE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAttribute(XQMAttribute newAttribute) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCED_ATTRIBUTE_VALUE__ATTRIBUTE, newAttribute);
    }

} //XQMReferencedAttributeValueImpl

package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMIdentityDefinition;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReferencedIdentity;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Referenced Identity</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferencedIdentityImpl#getReferences <em>References</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferencedIdentityImpl#getIdentity <em>Identity</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XQMReferencedIdentityImpl extends XQMIdentityComponentImpl implements XQMReferencedIdentity {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMReferencedIdentityImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_REFERENCED_IDENTITY;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getReferences() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_REFERENCED_IDENTITY__REFERENCES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMIdentityDefinition getIdentity() {
        return (XQMIdentityDefinition) eGet(XMetaCorePackage.Literals.XQM_REFERENCED_IDENTITY__IDENTITY, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setIdentity(XQMIdentityDefinition newIdentity) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCED_IDENTITY__IDENTITY, newIdentity);
    }

} //XQMReferencedIdentityImpl

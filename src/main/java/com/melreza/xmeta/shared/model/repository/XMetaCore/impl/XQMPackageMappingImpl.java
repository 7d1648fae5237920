package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackageMapping;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Package Mapping</b></em>'.
 * <!-- end-user-doc -->
 */
public class XQMPackageMappingImpl extends XQMMappingElementImpl implements XQMPackageMapping {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMPackageMappingImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getMapGroupName() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__MAP_GROUP_NAME, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setMapGroupName(String newMapGroupName) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__MAP_GROUP_NAME, newMapGroupName);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMPackage getViewPackage() {
        return (XQMPackage) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__VIEW_PACKAGE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setViewPackage(XQMPackage newViewPackage) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__VIEW_PACKAGE, newViewPackage);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getHubPackages() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__HUB_PACKAGES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getUnmappedPackages() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__UNMAPPED_PACKAGES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMPackage getRootHubPackage() {
        return (XQMPackage) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__ROOT_HUB_PACKAGE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setRootHubPackage(XQMPackage newRootHubPackage) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__ROOT_HUB_PACKAGE, newRootHubPackage);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getClassMappings() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE_MAPPING__CLASS_MAPPINGS, true);
    }

}

package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMPackage;

import java.util.Date;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Package</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getNsPrefix <em>Ns Prefix</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#isPersistentPackage <em>Persistent Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getNsURI <em>Ns URI</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getDateRegistered <em>Date Registered</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getAuthoringToolName <em>Authoring Tool Name</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getAuthoringToolVersion <em>Authoring Tool Version</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getBasePackage <em>Base Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getClasses <em>Classes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getDataTypes <em>Data Types</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getSubPackages <em>Sub Packages</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getSuperPackage <em>Super Package</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMPackageImpl#getDependsOn <em>Depends On</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XQMPackageImpl extends XQMNamedElementImpl implements XQMPackage {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMPackageImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_PACKAGE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getNsPrefix() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__NS_PREFIX, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setNsPrefix(String newNsPrefix) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__NS_PREFIX, newNsPrefix);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isPersistentPackage() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__PERSISTENT_PACKAGE, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setPersistentPackage(boolean newPersistentPackage) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__PERSISTENT_PACKAGE, new Boolean(newPersistentPackage));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getNsURI() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__NS_URI, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setNsURI(String newNsURI) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__NS_URI, newNsURI);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Date getDateRegistered() {
        return (Date) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__DATE_REGISTERED, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDateRegistered(Date newDateRegistered) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__DATE_REGISTERED, newDateRegistered);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getMajorVersion() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__MAJOR_VERSION, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setMajorVersion(String newMajorVersion) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__MAJOR_VERSION, newMajorVersion);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getMinorVersion() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__MINOR_VERSION, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setMinorVersion(String newMinorVersion) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__MINOR_VERSION, newMinorVersion);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getAuthoringToolName() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__AUTHORING_TOOL_NAME, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAuthoringToolName(String newAuthoringToolName) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__AUTHORING_TOOL_NAME, newAuthoringToolName);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getAuthoringToolVersion() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__AUTHORING_TOOL_VERSION, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAuthoringToolVersion(String newAuthoringToolVersion) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__AUTHORING_TOOL_VERSION, newAuthoringToolVersion);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public String getBasePackage() {
        return (String) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__BASE_PACKAGE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setBasePackage(String newBasePackage) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__BASE_PACKAGE, newBasePackage);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getClasses() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__CLASSES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getDataTypes() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__DATA_TYPES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getSubPackages() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__SUB_PACKAGES, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMPackage getSuperPackage() {
        return (XQMPackage) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__SUPER_PACKAGE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setSuperPackage(XQMPackage newSuperPackage) {
        eSet(XMetaCorePackage.Literals.XQM_PACKAGE__SUPER_PACKAGE, newSuperPackage);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EList getDependsOn() {
        return (EList) eGet(XMetaCorePackage.Literals.XQM_PACKAGE__DEPENDS_ON, true);
    }

} //XQMPackageImpl

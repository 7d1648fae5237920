package com.melreza.xmeta.shared.model.repository.XMetaCore.impl;

import com.melreza.xmeta.shared.model.repository.XMetaCore.DeletionEnum;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XMetaCorePackage;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMClass;
import com.melreza.xmeta.shared.model.repository.XMetaCore.XQMReference;

import org.eclipse.emf.ecore.EClass;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>XQM Reference</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isContainer <em>Container</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isContainment <em>Containment</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isAnnotationDependsOn <em>Annotation Depends On</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isAnnotationUsedBy <em>Annotation Used By</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isAnnotationIncludes <em>Annotation Includes</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#isAnnotationIdentifies <em>Annotation Identifies</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#getDeletion <em>Deletion</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#getOpposite <em>Opposite</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#getReferenceType <em>Reference Type</em>}</li>
 *   <li>{@link com.melreza.xmeta.shared.model.repository.XMetaCore.impl.XQMReferenceImpl#getContainingClass <em>Containing Class</em>}</li>
 * </ul>
 *
 * @generated
 */
public class XQMReferenceImpl extends XQMStructuralFeatureImpl implements XQMReference {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    protected XQMReferenceImpl() {
        super();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    @Override
    protected EClass eStaticClass() {
        return XMetaCorePackage.Literals.XQM_REFERENCE;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isContainer() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINER, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setContainer(boolean newContainer) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINER, new Boolean(newContainer));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isContainment() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINMENT, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setContainment(boolean newContainment) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINMENT, new Boolean(newContainment));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isAnnotationDependsOn() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_DEPENDS_ON, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAnnotationDependsOn(boolean newAnnotationDependsOn) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_DEPENDS_ON, new Boolean(newAnnotationDependsOn));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isAnnotationUsedBy() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_USED_BY, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAnnotationUsedBy(boolean newAnnotationUsedBy) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_USED_BY, new Boolean(newAnnotationUsedBy));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isAnnotationIncludes() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_INCLUDES, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAnnotationIncludes(boolean newAnnotationIncludes) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_INCLUDES, new Boolean(newAnnotationIncludes));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public boolean isAnnotationIdentifies() {
        return ((Boolean) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_IDENTIFIES, true)).booleanValue();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setAnnotationIdentifies(boolean newAnnotationIdentifies) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__ANNOTATION_IDENTIFIES, new Boolean(newAnnotationIdentifies));
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public DeletionEnum getDeletion() {
        return (DeletionEnum) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__DELETION, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setDeletion(DeletionEnum newDeletion) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__DELETION, newDeletion);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMReference getOpposite() {
        return (XQMReference) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__OPPOSITE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setOpposite(XQMReference newOpposite) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__OPPOSITE, newOpposite);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMClass getReferenceType() {
        return (XQMClass) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__REFERENCE_TYPE, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setReferenceType(XQMClass newReferenceType) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__REFERENCE_TYPE, newReferenceType);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XQMClass getContainingClass() {
        return (XQMClass) eGet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINING_CLASS, true);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void setContainingClass(XQMClass newContainingClass) {
        eSet(XMetaCorePackage.Literals.XQM_REFERENCE__CONTAINING_CLASS, newContainingClass);
    }

} //XQMReferenceImpl

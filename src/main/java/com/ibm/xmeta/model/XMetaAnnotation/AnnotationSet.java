package com.ibm.xmeta.model.XMetaAnnotation;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Annotation Set</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMajorVersion <em>Major Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMinorVersion <em>Minor Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getXmetaEcoreVersion <em>Xmeta Ecore Version</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getPackage <em>Package</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getAnnotations <em>Annotations</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet()
 * @model
 * @generated
 */
public interface AnnotationSet extends EObject {
    /**
     * Returns the value of the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Name</em>' attribute.
     * @see #setName(String)
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_Name()
     * @model
     * @generated
     */
    String getName();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getName <em>Name</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Name</em>' attribute.
     * @see #getName()
     * @generated
     */
    void setName(String value);

    /**
     * Returns the value of the '<em><b>Major Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Major Version</em>' attribute.
     * @see #setMajorVersion(String)
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_MajorVersion()
     * @model
     * @generated
     */
    String getMajorVersion();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMajorVersion <em>Major Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Major Version</em>' attribute.
     * @see #getMajorVersion()
     * @generated
     */
    void setMajorVersion(String value);

    /**
     * Returns the value of the '<em><b>Minor Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Minor Version</em>' attribute.
     * @see #setMinorVersion(String)
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_MinorVersion()
     * @model
     * @generated
     */
    String getMinorVersion();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMinorVersion <em>Minor Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Minor Version</em>' attribute.
     * @see #getMinorVersion()
     * @generated
     */
    void setMinorVersion(String value);

    /**
     * Returns the value of the '<em><b>Xmeta Ecore Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Xmeta Ecore Version</em>' attribute.
     * @see #setXmetaEcoreVersion(String)
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_XmetaEcoreVersion()
     * @model
     * @generated
     */
    String getXmetaEcoreVersion();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getXmetaEcoreVersion <em>Xmeta Ecore Version</em>}' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Xmeta Ecore Version</em>' attribute.
     * @see #getXmetaEcoreVersion()
     * @generated
     */
    void setXmetaEcoreVersion(String value);

    /**
     * Returns the value of the '<em><b>Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Package</em>' reference.
     * @see #setPackage(EPackage)
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_Package()
     * @model
     * @generated
     */
    EPackage getPackage();

    /**
     * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getPackage <em>Package</em>}' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @param value the new value of the '<em>Package</em>' reference.
     * @see #getPackage()
     * @generated
     */
    void setPackage(EPackage value);

    /**
     * Returns the value of the '<em><b>Annotations</b></em>' containment reference list.
     * The list contents are of type {@link com.ibm.xmeta.model.XMetaAnnotation.Annotation}.
     * It is bidirectional and its opposite is '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet <em>Annotation Set</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the value of the '<em>Annotations</em>' containment reference list.
     * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotationSet_Annotations()
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet
     * @model opposite="annotationSet" containment="true"
     * @generated
     */
    EList getAnnotations();

} // AnnotationSet

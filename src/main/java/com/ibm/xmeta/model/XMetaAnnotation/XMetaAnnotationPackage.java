package com.ibm.xmeta.model.XMetaAnnotation;

import com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * <!-- begin-user-doc -->
 * The <b>Package</b> for the model.
 * It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,</li>
 *   <li>each feature of each class,</li>
 *   <li>each operation of each class,</li>
 *   <li>each enum,</li>
 *   <li>and each data type</li>
 * </ul>
 * <!-- end-user-doc -->
 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory
 * @model kind="package"
 * @generated
 */
public interface XMetaAnnotationPackage extends EPackage {
    /**
     * The package name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNAME = "XMetaAnnotation";

    /**
     * The package namespace URI.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_URI = "http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore";

    /**
     * The package namespace name.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    String eNS_PREFIX = "XMetaAnnotation";

    /**
     * The singleton instance of the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    XMetaAnnotationPackage eINSTANCE = XMetaAnnotationPackageImpl.init();

    /**
     * The meta object id for the '{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl <em>Annotation</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl
     * @see com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationPackageImpl#getAnnotation()
     * @generated
     */
	int ANNOTATION = 0;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION__NAME = 0;

    /**
     * The feature id for the '<em><b>Value</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION__VALUE = 1;

    /**
     * The feature id for the '<em><b>Annotation Set</b></em>' container reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION__ANNOTATION_SET = 2;

    /**
     * The feature id for the '<em><b>Model Element</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION__MODEL_ELEMENT = 3;

    /**
     * The number of structural features of the '<em>Annotation</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationSetImpl <em>Annotation Set</em>}' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationSetImpl
     * @see com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationPackageImpl#getAnnotationSet()
     * @generated
     */
	int ANNOTATION_SET = 1;

    /**
     * The feature id for the '<em><b>Name</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__NAME = 0;

    /**
     * The feature id for the '<em><b>Major Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__MAJOR_VERSION = 1;

    /**
     * The feature id for the '<em><b>Minor Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__MINOR_VERSION = 2;

    /**
     * The feature id for the '<em><b>Xmeta Ecore Version</b></em>' attribute.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__XMETA_ECORE_VERSION = 3;

    /**
     * The feature id for the '<em><b>Package</b></em>' reference.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__PACKAGE = 4;

    /**
     * The feature id for the '<em><b>Annotations</b></em>' containment reference list.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET__ANNOTATIONS = 5;

    /**
     * The number of structural features of the '<em>Annotation Set</em>' class.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     * @ordered
     */
	int ANNOTATION_SET_FEATURE_COUNT = 6;

    /**
     * Returns the meta object for class '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation <em>Annotation</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Annotation</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation
     * @generated
     */
	EClass getAnnotation();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation#getName()
     * @see #getAnnotation()
     * @generated
     */
	EAttribute getAnnotation_Name();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getValue <em>Value</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Value</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation#getValue()
     * @see #getAnnotation()
     * @generated
     */
	EAttribute getAnnotation_Value();

    /**
     * Returns the meta object for the container reference '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet <em>Annotation Set</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the container reference '<em>Annotation Set</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet()
     * @see #getAnnotation()
     * @generated
     */
	EReference getAnnotation_AnnotationSet();

    /**
     * Returns the meta object for the reference '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getModelElement <em>Model Element</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Model Element</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.Annotation#getModelElement()
     * @see #getAnnotation()
     * @generated
     */
	EReference getAnnotation_ModelElement();

    /**
     * Returns the meta object for class '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet <em>Annotation Set</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for class '<em>Annotation Set</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet
     * @generated
     */
	EClass getAnnotationSet();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getName <em>Name</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Name</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getName()
     * @see #getAnnotationSet()
     * @generated
     */
	EAttribute getAnnotationSet_Name();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMajorVersion <em>Major Version</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Major Version</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMajorVersion()
     * @see #getAnnotationSet()
     * @generated
     */
	EAttribute getAnnotationSet_MajorVersion();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMinorVersion <em>Minor Version</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Minor Version</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getMinorVersion()
     * @see #getAnnotationSet()
     * @generated
     */
	EAttribute getAnnotationSet_MinorVersion();

    /**
     * Returns the meta object for the attribute '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getXmetaEcoreVersion <em>Xmeta Ecore Version</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the attribute '<em>Xmeta Ecore Version</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getXmetaEcoreVersion()
     * @see #getAnnotationSet()
     * @generated
     */
	EAttribute getAnnotationSet_XmetaEcoreVersion();

    /**
     * Returns the meta object for the reference '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getPackage <em>Package</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the reference '<em>Package</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getPackage()
     * @see #getAnnotationSet()
     * @generated
     */
	EReference getAnnotationSet_Package();

    /**
     * Returns the meta object for the containment reference list '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getAnnotations <em>Annotations</em>}'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the meta object for the containment reference list '<em>Annotations</em>'.
     * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getAnnotations()
     * @see #getAnnotationSet()
     * @generated
     */
	EReference getAnnotationSet_Annotations();

    /**
     * Returns the factory that creates the instances of the model.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the factory that creates the instances of the model.
     * @generated
     */
	XMetaAnnotationFactory getXMetaAnnotationFactory();

    /**
     * <!-- begin-user-doc -->
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,</li>
     *   <li>each feature of each class,</li>
     *   <li>each operation of each class,</li>
     *   <li>each enum,</li>
     *   <li>and each data type</li>
     * </ul>
     * <!-- end-user-doc -->
     * @generated
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl <em>Annotation</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationImpl
         * @see com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationPackageImpl#getAnnotation()
         * @generated
         */
        EClass ANNOTATION = eINSTANCE.getAnnotation();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION__NAME = eINSTANCE.getAnnotation_Name();

        /**
         * The meta object literal for the '<em><b>Value</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION__VALUE = eINSTANCE.getAnnotation_Value();

        /**
         * The meta object literal for the '<em><b>Annotation Set</b></em>' container reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference ANNOTATION__ANNOTATION_SET = eINSTANCE.getAnnotation_AnnotationSet();

        /**
         * The meta object literal for the '<em><b>Model Element</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference ANNOTATION__MODEL_ELEMENT = eINSTANCE.getAnnotation_ModelElement();

        /**
         * The meta object literal for the '{@link com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationSetImpl <em>Annotation Set</em>}' class.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @see com.ibm.xmeta.model.XMetaAnnotation.impl.AnnotationSetImpl
         * @see com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationPackageImpl#getAnnotationSet()
         * @generated
         */
        EClass ANNOTATION_SET = eINSTANCE.getAnnotationSet();

        /**
         * The meta object literal for the '<em><b>Name</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION_SET__NAME = eINSTANCE.getAnnotationSet_Name();

        /**
         * The meta object literal for the '<em><b>Major Version</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION_SET__MAJOR_VERSION = eINSTANCE.getAnnotationSet_MajorVersion();

        /**
         * The meta object literal for the '<em><b>Minor Version</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION_SET__MINOR_VERSION = eINSTANCE.getAnnotationSet_MinorVersion();

        /**
         * The meta object literal for the '<em><b>Xmeta Ecore Version</b></em>' attribute feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EAttribute ANNOTATION_SET__XMETA_ECORE_VERSION = eINSTANCE.getAnnotationSet_XmetaEcoreVersion();

        /**
         * The meta object literal for the '<em><b>Package</b></em>' reference feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference ANNOTATION_SET__PACKAGE = eINSTANCE.getAnnotationSet_Package();

        /**
         * The meta object literal for the '<em><b>Annotations</b></em>' containment reference list feature.
         * <!-- begin-user-doc -->
         * <!-- end-user-doc -->
         * @generated
         */
        EReference ANNOTATION_SET__ANNOTATIONS = eINSTANCE.getAnnotationSet_Annotations();

    }

} //XMetaAnnotationPackage

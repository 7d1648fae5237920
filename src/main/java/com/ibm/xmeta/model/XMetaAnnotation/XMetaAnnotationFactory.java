package com.ibm.xmeta.model.XMetaAnnotation;

import com.ibm.xmeta.model.XMetaAnnotation.impl.XMetaAnnotationFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * <!-- begin-user-doc -->
 * The <b>Factory</b> for the model.
 * It provides a create method for each non-abstract class of the model.
 * <!-- end-user-doc -->
 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage
 * @generated
 */
public interface XMetaAnnotationFactory extends EFactory {
    /**
     * The singleton instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    XMetaAnnotationFactory eINSTANCE = XMetaAnnotationFactoryImpl.init();

    /**
     * Returns a new object of class '<em>Annotation</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Annotation</em>'.
     * @generated
     */
    Annotation createAnnotation();

    /**
     * Returns a new object of class '<em>Annotation Set</em>'.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return a new object of class '<em>Annotation Set</em>'.
     * @generated
     */
    AnnotationSet createAnnotationSet();

    /**
     * Returns the package supported by this factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @return the package supported by this factory.
     * @generated
     */
    XMetaAnnotationPackage getXMetaAnnotationPackage();

} //XMetaAnnotationFactory

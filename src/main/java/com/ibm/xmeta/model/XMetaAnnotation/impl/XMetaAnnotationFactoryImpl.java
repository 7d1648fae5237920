package com.ibm.xmeta.model.XMetaAnnotation.impl;

import com.ibm.xmeta.model.XMetaAnnotation.Annotation;
import com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationFactory;
import com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Factory</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaAnnotationFactoryImpl extends EFactoryImpl implements XMetaAnnotationFactory {
    /**
     * Creates the default factory implementation.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static XMetaAnnotationFactory init() {
		try {
			XMetaAnnotationFactory theXMetaAnnotationFactory = (XMetaAnnotationFactory)EPackage.Registry.INSTANCE.getEFactory("http:///com/ibm/xmeta/model/1/XMetaAnnotation.ecore"); 
			if (theXMetaAnnotationFactory != null) {
				return theXMetaAnnotationFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new XMetaAnnotationFactoryImpl();
	}

    /**
     * Creates an instance of the factory.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaAnnotationFactoryImpl() {
		super();
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case XMetaAnnotationPackage.ANNOTATION: return createAnnotation();
			case XMetaAnnotationPackage.ANNOTATION_SET: return createAnnotationSet();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public Annotation createAnnotation() {
		AnnotationImpl annotation = new AnnotationImpl();
		return annotation;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public AnnotationSet createAnnotationSet() {
		AnnotationSetImpl annotationSet = new AnnotationSetImpl();
		return annotationSet;
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaAnnotationPackage getXMetaAnnotationPackage() {
		return (XMetaAnnotationPackage)getEPackage();
	}

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public static XMetaAnnotationPackage getPackage() {
		return XMetaAnnotationPackage.eINSTANCE;
	}

} //XMetaAnnotationFactoryImpl

package com.ibm.xmeta.model.XMetaAnnotation;

import org.eclipse.emf.ecore.EModelElement;
import org.eclipse.emf.ecore.EObject;

/**
 * <!-- begin-user-doc -->
 * A representation of the model object '<em><b>Annotation</b></em>'.
 * <!-- end-user-doc -->
 *
 * <p>
 * The following features are supported:
 * <ul>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getName <em>Name</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getValue <em>Value</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet <em>Annotation Set</em>}</li>
 *   <li>{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getModelElement <em>Model Element</em>}</li>
 * </ul>
 * </p>
 *
 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotation()
 * @model
 * @generated
 */
public interface Annotation extends EObject {
	/**
	 * Returns the value of the '<em><b>Name</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Name</em>' attribute.
	 * @see #setName(String)
	 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotation_Name()
	 * @model
	 * @generated
	 */
	String getName();

	/**
	 * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getName <em>Name</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Name</em>' attribute.
	 * @see #getName()
	 * @generated
	 */
	void setName(String value);

	/**
	 * Returns the value of the '<em><b>Value</b></em>' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Value</em>' attribute.
	 * @see #setValue(String)
	 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotation_Value()
	 * @model
	 * @generated
	 */
	String getValue();

	/**
	 * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getValue <em>Value</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Value</em>' attribute.
	 * @see #getValue()
	 * @generated
	 */
	void setValue(String value);

	/**
	 * Returns the value of the '<em><b>Annotation Set</b></em>' container reference.
	 * It is bidirectional and its opposite is '{@link com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getAnnotations <em>Annotations</em>}'.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Annotation Set</em>' container reference.
	 * @see #setAnnotationSet(AnnotationSet)
	 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotation_AnnotationSet()
	 * @see com.ibm.xmeta.model.XMetaAnnotation.AnnotationSet#getAnnotations
	 * @model opposite="annotations"
	 * @generated
	 */
	AnnotationSet getAnnotationSet();

	/**
	 * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getAnnotationSet <em>Annotation Set</em>}' container reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Annotation Set</em>' container reference.
	 * @see #getAnnotationSet()
	 * @generated
	 */
	void setAnnotationSet(AnnotationSet value);

	/**
	 * Returns the value of the '<em><b>Model Element</b></em>' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @return the value of the '<em>Model Element</em>' reference.
	 * @see #setModelElement(EModelElement)
	 * @see com.ibm.xmeta.model.XMetaAnnotation.XMetaAnnotationPackage#getAnnotation_ModelElement()
	 * @model
	 * @generated
	 */
	EModelElement getModelElement();

	/**
	 * Sets the value of the '{@link com.ibm.xmeta.model.XMetaAnnotation.Annotation#getModelElement <em>Model Element</em>}' reference.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @param value the new value of the '<em>Model Element</em>' reference.
	 * @see #getModelElement()
	 * @generated
	 */
	void setModelElement(EModelElement value);

} // Annotation

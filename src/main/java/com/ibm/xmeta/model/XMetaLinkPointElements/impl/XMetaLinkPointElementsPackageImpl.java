package com.ibm.xmeta.model.XMetaLinkPointElements.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaAttributeValue;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaClosure;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsFactory;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaLinkPointElementsPackage;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceFromLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferenceToLinkPoint;
import com.ibm.xmeta.model.XMetaLinkPointElements.XMetaReferencedIdentity;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaLinkPointElementsPackageImpl extends EPackageImpl implements XMetaLinkPointElementsPackage {
	private EClass xMetaReferenceToLinkPointEClass = null;

	private EClass xMetaLinkPointEClass = null;

	private EClass xMetaReferenceFromLinkPointEClass = null;

	private EClass xMetaReferencedIdentityEClass = null;

	private EClass xMetaAttributeValueEClass = null;

	private EClass xMetaClosureEClass = null;

	/**
	 * Creates an instance of the model <b>Package</b>, registered with
	 * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
	 * package URI value.
	 * <p>Note: the correct way to create the package is via the static
	 * factory method {@link #init init()}, which also performs
	 * initialization of the package, or returns the registered package,
	 * if one already exists.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see org.eclipse.emf.ecore.EPackage.Registry
	 * @see #init()
	 * @generated
	 */
	private XMetaLinkPointElementsPackageImpl() {
		super("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore", XMetaLinkPointElementsFactory.eINSTANCE);
	}

	private static boolean isInited = false;

	public static XMetaLinkPointElementsPackage init() {
		if(isInited) return (XMetaLinkPointElementsPackage)EPackage.Registry.INSTANCE.getEPackage("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore");

		// Obtain or create and register package
		XMetaLinkPointElementsPackageImpl theXMetaLinkPointElementsPackage = (XMetaLinkPointElementsPackageImpl)(EPackage.Registry.INSTANCE.getEPackage("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore") instanceof XMetaLinkPointElementsPackageImpl ? EPackage.Registry.INSTANCE.getEPackage("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore") : new XMetaLinkPointElementsPackageImpl());

		isInited = true;

		// Initialize simple dependencies
		XMetaBasePackagePackage.eINSTANCE.eClass();

		// Create package meta-data objects
		theXMetaLinkPointElementsPackage.createPackageContents();

		// Initialize created meta-data
		theXMetaLinkPointElementsPackage.initializePackageContents();

		// Mark meta-data to indicate it can't be changed
		theXMetaLinkPointElementsPackage.freeze();

		return theXMetaLinkPointElementsPackage;
	}

	public EClass getXMetaReferenceToLinkPoint() {
		return xMetaReferenceToLinkPointEClass;
	}

	public EAttribute getXMetaReferenceToLinkPoint_ReferenceName() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaReferenceToLinkPoint_OwnerRid() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXMetaReferenceToLinkPoint_OwnerClassName() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(2);
	}

	public EAttribute getXMetaReferenceToLinkPoint_OwnerPackageNsUri() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(3);
	}

	public EAttribute getXMetaReferenceToLinkPoint_ReferenceValueRids() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(4);
	}

	public EAttribute getXMetaReferenceToLinkPoint_Reordered() {
		return (EAttribute)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(5);
	}

	public EReference getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints() {
		return (EReference)xMetaReferenceToLinkPointEClass.getEStructuralFeatures().get(6);
	}

	public EClass getXMetaLinkPoint() {
		return xMetaLinkPointEClass;
	}

	public EAttribute getXMetaLinkPoint_ObjectRid() {
		return (EAttribute)xMetaLinkPointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaLinkPoint_ClassName() {
		return (EAttribute)xMetaLinkPointEClass.getEStructuralFeatures().get(1);
	}

	public EAttribute getXMetaLinkPoint_PackageNsUri() {
		return (EAttribute)xMetaLinkPointEClass.getEStructuralFeatures().get(2);
	}

	public EReference getXMetaLinkPoint_ReferencesFromLinkPoint() {
		return (EReference)xMetaLinkPointEClass.getEStructuralFeatures().get(3);
	}

	public EReference getXMetaLinkPoint_ReferencedIdentities() {
		return (EReference)xMetaLinkPointEClass.getEStructuralFeatures().get(4);
	}

	public EReference getXMetaLinkPoint_IdentityAttributeValues() {
		return (EReference)xMetaLinkPointEClass.getEStructuralFeatures().get(5);
	}

	public EReference getXMetaLinkPoint_ReferencesToLinkPoint() {
		return (EReference)xMetaLinkPointEClass.getEStructuralFeatures().get(6);
	}

	public EClass getXMetaReferenceFromLinkPoint() {
		return xMetaReferenceFromLinkPointEClass;
	}

	public EAttribute getXMetaReferenceFromLinkPoint_ReferenceName() {
		return (EAttribute)xMetaReferenceFromLinkPointEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaReferenceFromLinkPoint_ReferenceValueRids() {
		return (EAttribute)xMetaReferenceFromLinkPointEClass.getEStructuralFeatures().get(1);
	}

	public EReference getXMetaReferenceFromLinkPoint_ReferenceOwner() {
		return (EReference)xMetaReferenceFromLinkPointEClass.getEStructuralFeatures().get(2);
	}

	public EClass getXMetaReferencedIdentity() {
		return xMetaReferencedIdentityEClass;
	}

	public EAttribute getXMetaReferencedIdentity_ReferenceName() {
		return (EAttribute)xMetaReferencedIdentityEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaReferencedIdentity_ReferencedRid() {
		return (EAttribute)xMetaReferencedIdentityEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXMetaAttributeValue() {
		return xMetaAttributeValueEClass;
	}

	public EAttribute getXMetaAttributeValue_AttributeName() {
		return (EAttribute)xMetaAttributeValueEClass.getEStructuralFeatures().get(0);
	}

	public EAttribute getXMetaAttributeValue_StringValue() {
		return (EAttribute)xMetaAttributeValueEClass.getEStructuralFeatures().get(1);
	}

	public EClass getXMetaClosure() {
		return xMetaClosureEClass;
	}

	public EAttribute getXMetaClosure_IdentityObjectsRids() {
		return (EAttribute)xMetaClosureEClass.getEStructuralFeatures().get(0);
	}

	public XMetaLinkPointElementsFactory getXMetaLinkPointElementsFactory() {
		return (XMetaLinkPointElementsFactory)getEFactoryInstance();
	}

	private boolean isCreated = false;

	/**
	 * Creates the meta-model objects for the package.  This method is
	 * guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void createPackageContents() {
		if(isCreated) return;
		isCreated = true;

		// Create classes and their features
		xMetaReferenceToLinkPointEClass = createEClass(0);
		createEAttribute(xMetaReferenceToLinkPointEClass, 6);
		createEAttribute(xMetaReferenceToLinkPointEClass, 7);
		createEAttribute(xMetaReferenceToLinkPointEClass, 8);
		createEAttribute(xMetaReferenceToLinkPointEClass, 9);
		createEAttribute(xMetaReferenceToLinkPointEClass, 10);
		createEAttribute(xMetaReferenceToLinkPointEClass, 11);
		createEReference(xMetaReferenceToLinkPointEClass, 12);

		xMetaLinkPointEClass = createEClass(1);
		createEAttribute(xMetaLinkPointEClass, 6);
		createEAttribute(xMetaLinkPointEClass, 7);
		createEAttribute(xMetaLinkPointEClass, 8);
		createEReference(xMetaLinkPointEClass, 9);
		createEReference(xMetaLinkPointEClass, 10);
		createEReference(xMetaLinkPointEClass, 11);
		createEReference(xMetaLinkPointEClass, 12);

		xMetaReferenceFromLinkPointEClass = createEClass(2);
		createEAttribute(xMetaReferenceFromLinkPointEClass, 6);
		createEAttribute(xMetaReferenceFromLinkPointEClass, 7);
		createEReference(xMetaReferenceFromLinkPointEClass, 8);

		xMetaReferencedIdentityEClass = createEClass(3);
		createEAttribute(xMetaReferencedIdentityEClass, 6);
		createEAttribute(xMetaReferencedIdentityEClass, 7);

		xMetaAttributeValueEClass = createEClass(4);
		createEAttribute(xMetaAttributeValueEClass, 6);
		createEAttribute(xMetaAttributeValueEClass, 7);

		xMetaClosureEClass = createEClass(5);
		createEAttribute(xMetaClosureEClass, 6);
	}

	private boolean isInitialized = false;

	/**
	 * Complete the initialization of the package and its meta-model.  This
	 * method is guarded to have no affect on any invocation but its first.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void initializePackageContents() {
		if(isInitialized) return;
		isInitialized = true;

		// Initialize package
		setName("XMetaLinkPointElements");
		setNsPrefix("XMetaLinkPointElements");
		setNsURI("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore");

		// Obtain other dependent packages
		XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

		// Add supertypes to classes
		xMetaReferenceToLinkPointEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xMetaLinkPointEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xMetaReferenceFromLinkPointEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xMetaReferencedIdentityEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xMetaAttributeValueEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
		xMetaClosureEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());

		// Initialize classes, features, and operations; add parameters
		initEClass(xMetaReferenceToLinkPointEClass, XMetaReferenceToLinkPoint.class, "XMetaReferenceToLinkPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaReferenceToLinkPoint_ReferenceName(), ecorePackage.getEString(), "referenceName", null, 0, 1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceToLinkPoint_OwnerRid(), ecorePackage.getEString(), "ownerRid", null, 0, 1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceToLinkPoint_OwnerClassName(), ecorePackage.getEString(), "ownerClassName", null, 0, 1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceToLinkPoint_OwnerPackageNsUri(), ecorePackage.getEString(), "ownerPackageNsUri", null, 0, 1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceToLinkPoint_ReferenceValueRids(), ecorePackage.getEString(), "referenceValueRids", null, 0, -1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceToLinkPoint_Reordered(), ecorePackage.getEBoolean(), "reordered", null, 0, 1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints(), this.getXMetaLinkPoint(), this.getXMetaLinkPoint_ReferencesToLinkPoint(), "referenceValueLinkPoints", null, 1, -1, XMetaReferenceToLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(xMetaLinkPointEClass, XMetaLinkPoint.class, "XMetaLinkPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaLinkPoint_ObjectRid(), ecorePackage.getEString(), "objectRid", null, 0, 1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaLinkPoint_ClassName(), ecorePackage.getEString(), "className", null, 0, 1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaLinkPoint_PackageNsUri(), ecorePackage.getEString(), "packageNsUri", null, 0, 1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXMetaLinkPoint_ReferencesFromLinkPoint(), this.getXMetaReferenceFromLinkPoint(), this.getXMetaReferenceFromLinkPoint_ReferenceOwner(), "referencesFromLinkPoint", null, 0, -1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getXMetaLinkPoint_ReferencedIdentities(), this.getXMetaReferencedIdentity(), null, "referencedIdentities", null, 0, -1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getXMetaLinkPoint_IdentityAttributeValues(), this.getXMetaAttributeValue(), null, "identityAttributeValues", null, 0, -1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);
		initEReference(getXMetaLinkPoint_ReferencesToLinkPoint(), this.getXMetaReferenceToLinkPoint(), this.getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints(), "referencesToLinkPoint", null, 0, -1, XMetaLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(xMetaReferenceFromLinkPointEClass, XMetaReferenceFromLinkPoint.class, "XMetaReferenceFromLinkPoint", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaReferenceFromLinkPoint_ReferenceName(), ecorePackage.getEString(), "referenceName", null, 0, 1, XMetaReferenceFromLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferenceFromLinkPoint_ReferenceValueRids(), ecorePackage.getEString(), "referenceValueRids", null, 1, -1, XMetaReferenceFromLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getXMetaReferenceFromLinkPoint_ReferenceOwner(), this.getXMetaLinkPoint(), this.getXMetaLinkPoint_ReferencesFromLinkPoint(), "referenceOwner", null, 1, 1, XMetaReferenceFromLinkPoint.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, !IS_ORDERED);

		initEClass(xMetaReferencedIdentityEClass, XMetaReferencedIdentity.class, "XMetaReferencedIdentity", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaReferencedIdentity_ReferenceName(), ecorePackage.getEString(), "referenceName", null, 0, 1, XMetaReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaReferencedIdentity_ReferencedRid(), ecorePackage.getEString(), "referencedRid", null, 0, 1, XMetaReferencedIdentity.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xMetaAttributeValueEClass, XMetaAttributeValue.class, "XMetaAttributeValue", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaAttributeValue_AttributeName(), ecorePackage.getEString(), "attributeName", null, 0, 1, XMetaAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getXMetaAttributeValue_StringValue(), ecorePackage.getEString(), "stringValue", null, 0, 1, XMetaAttributeValue.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		initEClass(xMetaClosureEClass, XMetaClosure.class, "XMetaClosure", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getXMetaClosure_IdentityObjectsRids(), ecorePackage.getEString(), "identityObjectsRids", null, 0, -1, XMetaClosure.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

		// Create resource
		createResource("http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore");

		// Create annotations
		// XMeta
		createXMetaAnnotations();
	}

	/**
	 * Initializes the annotations for <b>XMeta</b>.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected void createXMetaAnnotations() {
		String source = "XMeta";	
		addAnnotation
		  (this, 
		   source, 
		   new String[] {
			 "authoringTool", "Metadata Architect",
			 "authoringToolVersion", "2.5.1.20110328-000002-29",
			 "basePackage", "com.ibm.xmeta.model",
			 "majorVersion", "4",
			 "minorVersion", "0",
			 "nsURI", "http:///4.0/com/ibm/xmeta/model/XMetaLinkPointElements.ecore",
			 "xmetaEcoreVersion", "2.0",
			 "ridPart", "ad3d7bd0",
			 "mdsdkVersion", "2.5.1"
		   });	
		addAnnotation
		  (xMetaReferenceToLinkPointEClass, 
		   source, 
		   new String[] {
			 "index", "ownerRid",
			 "ridPart", "cea7fb4d"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_ReferenceName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_OwnerRid(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_OwnerClassName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_OwnerPackageNsUri(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_ReferenceValueRids(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceToLinkPoint_ReferenceValueLinkPoints(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xMetaLinkPointEClass, 
		   source, 
		   new String[] {
			 "index", "objectRid;packageNsUri,className",
			 "ridPart", "87fd1fb9"
		   });	
		addAnnotation
		  (getXMetaLinkPoint_ObjectRid(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaLinkPoint_ClassName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaLinkPoint_PackageNsUri(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaLinkPoint_ReferencedIdentities(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (getXMetaLinkPoint_IdentityAttributeValues(), 
		   source, 
		   new String[] {
			 "intermediateTable", "true"
		   });	
		addAnnotation
		  (xMetaReferenceFromLinkPointEClass, 
		   source, 
		   new String[] {
			 "ridPart", "a6d9aa7e"
		   });	
		addAnnotation
		  (getXMetaReferenceFromLinkPoint_ReferenceName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferenceFromLinkPoint_ReferenceValueRids(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xMetaReferencedIdentityEClass, 
		   source, 
		   new String[] {
			 "index", "referencedRid",
			 "ridPart", "c8a48bb4"
		   });	
		addAnnotation
		  (getXMetaReferencedIdentity_ReferenceName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaReferencedIdentity_ReferencedRid(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (xMetaAttributeValueEClass, 
		   source, 
		   new String[] {
			 "index", "stringValue",
			 "ridPart", "368a0412"
		   });	
		addAnnotation
		  (getXMetaAttributeValue_AttributeName(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });	
		addAnnotation
		  (getXMetaAttributeValue_StringValue(), 
		   source, 
		   new String[] {
			 "length", "512"
		   });	
		addAnnotation
		  (xMetaClosureEClass, 
		   source, 
		   new String[] {
			 "ridPart", "f107acfe"
		   });	
		addAnnotation
		  (getXMetaClosure_IdentityObjectsRids(), 
		   source, 
		   new String[] {
			 "length", "255"
		   });
	}

} //XMetaLinkPointElementsPackageImpl

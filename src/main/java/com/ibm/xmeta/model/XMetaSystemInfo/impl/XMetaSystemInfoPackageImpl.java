package com.ibm.xmeta.model.XMetaSystemInfo.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.xmeta.model.XMetaSystemInfo.ServiceHandle;
import com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoFactory;
import com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * <!-- begin-user-doc -->
 * An implementation of the model <b>Package</b>.
 * <!-- end-user-doc -->
 * @generated
 */
public class XMetaSystemInfoPackageImpl extends EPackageImpl implements XMetaSystemInfoPackage {
    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private EClass serviceHandleEClass = null;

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
     * @see com.ibm.xmeta.model.XMetaSystemInfo.XMetaSystemInfoPackage#eNS_URI
     * @see #init()
     * @generated
     */
    private XMetaSystemInfoPackageImpl() {
        super(eNS_URI, XMetaSystemInfoFactory.eINSTANCE);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.
     * 
     * <p>This method is used to initialize {@link XMetaSystemInfoPackage#eINSTANCE} when that field is accessed.
     * Clients should not invoke it directly. Instead, they should simply
     * access that field to obtain the package.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @see #eNS_URI
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static XMetaSystemInfoPackage init() {
        if (isInited) return (XMetaSystemInfoPackage) EPackage.Registry.INSTANCE.getEPackage(XMetaSystemInfoPackage.eNS_URI);

        // Obtain or create and register package
        XMetaSystemInfoPackageImpl theXMetaSystemInfoPackage = (XMetaSystemInfoPackageImpl) (EPackage.Registry.INSTANCE.getEPackage(XMetaSystemInfoPackage.eNS_URI) instanceof XMetaSystemInfoPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(XMetaSystemInfoPackage.eNS_URI) : new XMetaSystemInfoPackageImpl());

        isInited = true;

        // obtain global package using exported static accessor
        XMetaBasePackagePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theXMetaSystemInfoPackage.createPackageContents();

        // Initialize created meta-data
        theXMetaSystemInfoPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theXMetaSystemInfoPackage.freeze();

  
        // Return package
        return theXMetaSystemInfoPackage;
    }


    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EClass getServiceHandle() {
        return serviceHandleEClass;
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EAttribute getServiceHandle_SerializedData() {
        return (EAttribute) serviceHandleEClass.getEStructuralFeatures().get(0);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EAttribute getServiceHandle_SessionId() {
        return (EAttribute) serviceHandleEClass.getEStructuralFeatures().get(1);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EAttribute getServiceHandle_ServiceType() {
        return (EAttribute) serviceHandleEClass.getEStructuralFeatures().get(2);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public EAttribute getServiceHandle_Identifier() {
        return (EAttribute) serviceHandleEClass.getEStructuralFeatures().get(3);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public XMetaSystemInfoFactory getXMetaSystemInfoFactory() {
        return (XMetaSystemInfoFactory) getEFactoryInstance();
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void createPackageContents() {
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        serviceHandleEClass = createEClass(SERVICE_HANDLE);
        createEAttribute(serviceHandleEClass, SERVICE_HANDLE__SERIALIZED_DATA);
        createEAttribute(serviceHandleEClass, SERVICE_HANDLE__SESSION_ID);
        createEAttribute(serviceHandleEClass, SERVICE_HANDLE__SERVICE_TYPE);
        createEAttribute(serviceHandleEClass, SERVICE_HANDLE__IDENTIFIER);
    }

    /**
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     * <!-- begin-user-doc -->
     * <!-- end-user-doc -->
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage) EPackage.Registry.INSTANCE.getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

        // Add supertypes to classes
        serviceHandleEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());

        // Initialize classes and features; add operations and parameters
        initEClass(serviceHandleEClass, ServiceHandle.class, "ServiceHandle", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getServiceHandle_SerializedData(), ecorePackage.getEByteArray(), "serializedData", null, 0, 1, ServiceHandle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceHandle_SessionId(), ecorePackage.getEString(), "sessionId", null, 0, 1, ServiceHandle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceHandle_ServiceType(), ecorePackage.getEString(), "serviceType", null, 0, 1, ServiceHandle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getServiceHandle_Identifier(), ecorePackage.getEString(), "identifier", null, 0, 1, ServiceHandle.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource(eNS_URI);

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
             "authoringToolVersion", "2.5.0.20091130-104052-63",
             "copyright", "Copyright IBM Corporation, all rights reserved 2009",
             "basePackage", "com.ibm.xmeta.model",
             "majorVersion", "1",
             "minorVersion", "0",
             "nsURI", "http:///com/ibm/xmeta/model/1/XMetaSystemInfo.ecore",
             "description", "\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
             "xmetaEcoreVersion", "2.0",
             "ridPart", "7118ddda",
             "mdsdkVersion", "2.5"
           });	
        addAnnotation
          (serviceHandleEClass, 
           source, 
           new String[] {
             "index", "sessionId",
             "volatileTable", "true",
             "unique", "serviceType,sessionId,identifier",
             "ridPart", "a0a5b51d"
           });	
        addAnnotation
          (getServiceHandle_SessionId(), 
           source, 
           new String[] {
             "length", "255"
           });	
        addAnnotation
          (getServiceHandle_ServiceType(), 
           source, 
           new String[] {
             "length", "255"
           });	
        addAnnotation
          (getServiceHandle_Identifier(), 
           source, 
           new String[] {
             "length", "255"
           });
    }

} //XMetaSystemInfoPackageImpl

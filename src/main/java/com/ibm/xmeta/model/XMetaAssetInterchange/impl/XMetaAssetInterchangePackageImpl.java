package com.ibm.xmeta.model.XMetaAssetInterchange.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetDetails;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangeFactory;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaAssetInterchangePackage;
import com.ibm.xmeta.model.XMetaAssetInterchange.XMetaStubObject;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EPackageImpl;

public class XMetaAssetInterchangePackageImpl extends EPackageImpl implements XMetaAssetInterchangePackage {
    private EClass xMetaAssetDetailsEClass = null;

    private EClass xMetaStubObjectEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with {@link
     * org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package package URI value.
     * <p>
     * Note: the correct way to create the package is via the static factory method {@link #init
     * init()}, which also performs initialization of the package, or returns the registered
     * package, if one already exists. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see org.eclipse.emf.ecore.EPackage.Registry
     * @see #init()
     * @generated
     */
    private XMetaAssetInterchangePackageImpl() {
        super("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore", XMetaAssetInterchangeFactory.eINSTANCE);
    }

    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this model, and for any others
     * upon which it depends. Simple dependencies are satisfied by calling this method on all
     * dependent packages before doing anything else.
     * <p>
     * Invocation of this method will not affect any packages that have already been initialized.
     * <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @see #createPackageContents()
     * @see #initializePackageContents()
     * @generated
     */
    public static XMetaAssetInterchangePackage init() {
        if (isInited)
            return (XMetaAssetInterchangePackage) EPackage.Registry.INSTANCE
                    .getEPackage("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore");

        // Obtain or create and register package
        XMetaAssetInterchangePackageImpl theXMetaAssetInterchangePackage = (XMetaAssetInterchangePackageImpl) (EPackage.Registry.INSTANCE
                .getEPackage("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore") instanceof XMetaAssetInterchangePackageImpl
                ? EPackage.Registry.INSTANCE.getEPackage("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore")
                : new XMetaAssetInterchangePackageImpl());

        isInited = true;

        // Initialize simple dependencies
        XMetaBasePackagePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theXMetaAssetInterchangePackage.createPackageContents();

        // Initialize created meta-data
        theXMetaAssetInterchangePackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theXMetaAssetInterchangePackage.freeze();

        return theXMetaAssetInterchangePackage;
    }

    public EClass getXMetaAssetDetails() {
        return xMetaAssetDetailsEClass;
    }

    public EAttribute getXMetaAssetDetails_RegisteredClosureRules() {
        return (EAttribute) xMetaAssetDetailsEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getXMetaAssetDetails_RuntimeClosureRules() {
        return (EAttribute) xMetaAssetDetailsEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getXMetaAssetDetails_SeedObjectRids() {
        return (EAttribute) xMetaAssetDetailsEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getXMetaAssetDetails_StubObjectRids() {
        return (EAttribute) xMetaAssetDetailsEClass.getEStructuralFeatures().get(3);
    }

    public EClass getXMetaStubObject() {
        return xMetaStubObjectEClass;
    }

    public EAttribute getXMetaStubObject_ObjectRid() {
        return (EAttribute) xMetaStubObjectEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getXMetaStubObject_ObjectOptimisticLockId() {
        return (EAttribute) xMetaStubObjectEClass.getEStructuralFeatures().get(1);
    }

    public XMetaAssetInterchangeFactory getXMetaAssetInterchangeFactory() {
        return (XMetaAssetInterchangeFactory) getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package. This method is guarded to have no affect on
     * any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void createPackageContents() {
        if (isCreated)
            return;
        isCreated = true;

        // Create classes and their features
        xMetaAssetDetailsEClass = createEClass(0);
        createEAttribute(xMetaAssetDetailsEClass, 6);
        createEAttribute(xMetaAssetDetailsEClass, 7);
        createEAttribute(xMetaAssetDetailsEClass, 8);
        createEAttribute(xMetaAssetDetailsEClass, 9);

        xMetaStubObjectEClass = createEClass(1);
        createEAttribute(xMetaStubObjectEClass, 6);
        createEAttribute(xMetaStubObjectEClass, 7);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model. This method is guarded to have
     * no affect on any invocation but its first. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    public void initializePackageContents() {
        if (isInitialized)
            return;
        isInitialized = true;

        // Initialize package
        setName("XMetaAssetInterchange");
        setNsPrefix("XMetaAssetInterchange");
        setNsURI("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore");

        // Obtain other dependent packages
        XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage) EPackage.Registry.INSTANCE
                .getEPackage("http:///com/melreza/xmeta/model/3/XMetaBasePackage.ecore");

        // Add supertypes to classes
        xMetaAssetDetailsEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        xMetaStubObjectEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());

        // Initialize classes and features; add operations and parameters
        initEClass(xMetaAssetDetailsEClass, XMetaAssetDetails.class, "XMetaAssetDetails", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXMetaAssetDetails_RegisteredClosureRules(), ecorePackage.getEString(),
                "registeredClosureRules", null, 0, 1, XMetaAssetDetails.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXMetaAssetDetails_RuntimeClosureRules(), theXMetaBasePackagePackage.getXMetaText(),
                "runtimeClosureRules", null, 0, 1, XMetaAssetDetails.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXMetaAssetDetails_SeedObjectRids(), ecorePackage.getEString(), "seedObjectRids", null, 0, -1,
                XMetaAssetDetails.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXMetaAssetDetails_StubObjectRids(), ecorePackage.getEString(), "stubObjectRids", null, 0, -1,
                XMetaAssetDetails.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);

        initEClass(xMetaStubObjectEClass, XMetaStubObject.class, "XMetaStubObject", !IS_ABSTRACT, !IS_INTERFACE,
                IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getXMetaStubObject_ObjectRid(), ecorePackage.getEString(), "objectRid", null, 0, 1,
                XMetaStubObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE,
                !IS_DERIVED, IS_ORDERED);
        initEAttribute(getXMetaStubObject_ObjectOptimisticLockId(), ecorePackage.getEIntegerObject(),
                "objectOptimisticLockId", null, 0, 1, XMetaStubObject.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE,
                !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource("http:///com/ibm/xmeta/model/3/XMetaAssetInterchange.ecore");

        // Create annotations
        // XMeta
        createXMetaAnnotations();
    }

    /**
     * Initializes the annotations for <b>XMeta</b>. <!-- begin-user-doc --> <!-- end-user-doc -->
     * 
     * @generated
     */
    protected void createXMetaAnnotations() {
        String source = "XMeta";
        addAnnotation(this, source, new String[] { "authoringTool", "Metadata Architect", "authoringToolVersion",
                "2.5.0.20090501-000000-13", "copyright", "Copyright IBM Corporation, all rights reserved 2009",
                "basePackage", "com.ibm.xmeta.model", "majorVersion", "3", "minorVersion", "0", "xmetaEcoreVersion",
                "2.0", "ridPart", "4c5a3319", "mdsdkVersion", "2.5" });
        addAnnotation(xMetaAssetDetailsEClass, source, new String[] { "ridPart", "a3e8904f" });
        addAnnotation(getXMetaAssetDetails_RegisteredClosureRules(), source, new String[] { "length", "255" });
        addAnnotation(getXMetaAssetDetails_SeedObjectRids(), source, new String[] { "length", "255" });
        addAnnotation(getXMetaAssetDetails_StubObjectRids(), source, new String[] { "length", "255" });
        addAnnotation(xMetaStubObjectEClass, source, new String[] { "unique", "objectRid", "ridPart", "7d3e1fea" });
        addAnnotation(getXMetaStubObject_ObjectRid(), source, new String[] { "index", "true", "length", "255" });
    }

} //XMetaAssetInterchangePackageImpl

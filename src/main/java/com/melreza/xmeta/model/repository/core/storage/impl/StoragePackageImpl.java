package com.melreza.xmeta.model.repository.core.storage.impl;

import com.melreza.xmeta.model.XMetaBasePackage.XMetaBasePackagePackage;
import com.melreza.xmeta.model.repository.core.storage.StorableSemanticMapping;
import com.melreza.xmeta.model.repository.core.storage.StorableTransientEPackage;
import com.melreza.xmeta.model.repository.core.storage.StorageFactory;
import com.melreza.xmeta.model.repository.core.storage.StoragePackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class StoragePackageImpl extends EPackageImpl implements StoragePackage {
    /**
     * Stays null until createPackageContents runs, so the getters below return null, or throw, on
     * a package that has not been created yet.
     */
    private EClass storableTransientEPackageEClass = null;

    private EClass storableSemanticMappingEClass = null;

    /**
     * Creates an instance of the model <b>Package</b>, registered with
     * {@link org.eclipse.emf.ecore.EPackage.Registry EPackage.Registry} by the package
     * package URI value.
     * <p>Note: the correct way to create the package is via the static
     * factory method {@link #init init()}, which also performs
     * initialization of the package, or returns the registered package,
     * if one already exists.
     * @see #init()
     */
    private StoragePackageImpl() {
        // The factory handed to the superclass here is the one getStorageFactory later casts back
        // from getEFactoryInstance.
        super(eNS_URI, StorageFactory.eINSTANCE);
    }

    /**
     * A plain static flag with no synchronization, so concurrent first calls to init can both get
     * past the check.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static StoragePackage init() {
        // Once inited, the answer comes from the registry rather than a field, so the cast holds
        // only while the entry under eNS_URI is this package.
        if (isInited) return (StoragePackage)EPackage.Registry.INSTANCE.getEPackage(StoragePackage.eNS_URI);

        // Obtain or create and register package
        StoragePackageImpl theStoragePackage = (StoragePackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof StoragePackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new StoragePackageImpl());

        // Set before the dependency is touched and contents are built, so a re-entrant init
        // reached while initializing that dependency returns the registered, half-built package
        // instead of recursing.
        isInited = true;

        // Initialize simple dependencies
        XMetaBasePackagePackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theStoragePackage.createPackageContents();

        // Initialize created meta-data
        theStoragePackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theStoragePackage.freeze();

        // Returned frozen, so its meta-data can no longer be changed.
        return theStoragePackage;
    }

    public EClass getStorableTransientEPackage() {
        return storableTransientEPackageEClass;
    }

    public EAttribute getStorableTransientEPackage_NsUri() {
        // Index 0 is the first attribute created for this class in createPackageContents;
        // reordering those createEAttribute calls silently changes what every indexed getter
        // returns.
        return (EAttribute)storableTransientEPackageEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStorableTransientEPackage_XmiEncodedText() {
        return (EAttribute)storableTransientEPackageEClass.getEStructuralFeatures().get(1);
    }

    public EClass getStorableSemanticMapping() {
        return storableSemanticMappingEClass;
    }

    public EAttribute getStorableSemanticMapping_ViewEPackageNsUri() {
        // Indices follow the creation order: viewEPackageNsUri 0, xmiEncodedText 1,
        // jythonTransformText 2.
        return (EAttribute)storableSemanticMappingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStorableSemanticMapping_XmiEncodedText() {
        return (EAttribute)storableSemanticMappingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getStorableSemanticMapping_JythonTransformText() {
        return (EAttribute)storableSemanticMappingEClass.getEStructuralFeatures().get(2);
    }

    public StorageFactory getStorageFactory() {
        return (StorageFactory)getEFactoryInstance();
    }

    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // Guarded so a second call cannot create duplicate classes and attributes.
        if (isCreated) return;
        // Set before building rather than after, so a re-entrant call during creation also returns
        // at once.
        isCreated = true;

        // Create classes and their features
        storableTransientEPackageEClass = createEClass(STORABLE_TRANSIENT_EPACKAGE);
        // The order of these calls fixes the feature indices: nsUri is 0 and xmiEncodedText is 1.
        createEAttribute(storableTransientEPackageEClass, STORABLE_TRANSIENT_EPACKAGE__NS_URI);
        createEAttribute(storableTransientEPackageEClass, STORABLE_TRANSIENT_EPACKAGE__XMI_ENCODED_TEXT);

        storableSemanticMappingEClass = createEClass(STORABLE_SEMANTIC_MAPPING);
        createEAttribute(storableSemanticMappingEClass, STORABLE_SEMANTIC_MAPPING__VIEW_EPACKAGE_NS_URI);
        createEAttribute(storableSemanticMappingEClass, STORABLE_SEMANTIC_MAPPING__XMI_ENCODED_TEXT);
        createEAttribute(storableSemanticMappingEClass, STORABLE_SEMANTIC_MAPPING__JYTHON_TRANSFORM_TEXT);
    }

    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Must follow createPackageContents. The indexed getters used below dereference the EClass
        // fields, which are null until then.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        setNsPrefix(eNS_PREFIX);
        // Matches the URI this package was registered under in the constructor.
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        XMetaBasePackagePackage theXMetaBasePackagePackage = (XMetaBasePackagePackage)EPackage.Registry.INSTANCE.getEPackage(XMetaBasePackagePackage.eNS_URI);

        // Add supertypes to classes
        storableTransientEPackageEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());
        // The base package is fetched from the registry, so this relies on init having touched
        // XMetaBasePackagePackage.eINSTANCE first. Otherwise the lookup can return null and fail
        // here.
        storableSemanticMappingEClass.getESuperTypes().add(theXMetaBasePackagePackage.getXMetaRepositoryObject());

        // Initialize classes and features; add operations and parameters
        initEClass(storableTransientEPackageEClass, StorableTransientEPackage.class, "StorableTransientEPackage", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Bounds 0..1 make the attribute optional and single-valued with a null default. Not
        // transient, so it is persisted; the plain EString type sets it apart from the text
        // attributes.
        initEAttribute(getStorableTransientEPackage_NsUri(), ecorePackage.getEString(), "nsUri", null, 0, 1, StorableTransientEPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by the base package's XMetaText data type rather than EString.
        initEAttribute(getStorableTransientEPackage_XmiEncodedText(), theXMetaBasePackagePackage.getXMetaText(), "xmiEncodedText", null, 0, 1, StorableTransientEPackage.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(storableSemanticMappingEClass, StorableSemanticMapping.class, "StorableSemanticMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getStorableSemanticMapping_ViewEPackageNsUri(), ecorePackage.getEString(), "viewEPackageNsUri", null, 0, 1, StorableSemanticMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStorableSemanticMapping_XmiEncodedText(), theXMetaBasePackagePackage.getXMetaText(), "xmiEncodedText", null, 0, 1, StorableSemanticMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Same 0..1 optional, persisted shape as the other two attributes of this class.
        initEAttribute(getStorableSemanticMapping_JythonTransformText(), theXMetaBasePackagePackage.getXMetaText(), "jythonTransformText", null, 0, 1, StorableSemanticMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Create resource
        createResource(eNS_URI);

        // Create annotations
        // XMeta
        createXMetaAnnotations();
    }

    /**
     * Initializes the annotations for <b>XMeta</b>: a required internal package (registered by
     * initialize_repositories with the other system packages), its rid parts.
     */
    protected void createXMetaAnnotations() {
        // One source key is shared by the package annotation and both class annotations.
        String source = "XMeta";
        // Details are flat alternating key/value entries, so the array length must stay even. Here
        // 10 pairs give 20 strings.
        addAnnotation
          (this,
           source,
           new String[] {
             "authoringTool", "Metadata Architect",
             "authoringToolVersion", "2.5.0.20090608-000000-14",
             "basePackage", "com.melreza.xmeta.model.repository.core",
             "majorVersion", "1",
             "minorVersion", "0",
             "modelType", "internal",
             "required", "true",
             "xmetaEcoreVersion", "2.0",
             "ridPart", "94e41664",
             "mdsdkVersion", "2.5"
           });
        // Class-level annotations carry only ridPart, under the same source as the package.
        addAnnotation
          (storableTransientEPackageEClass,
           source,
           new String[] {
             "ridPart", "2c52196e"
           });
        // Placed on the second class, so the fields must already hold the created EClasses when
        // this runs.
        addAnnotation
          (storableSemanticMappingEClass,
           source,
           new String[] {
             "ridPart", "6b1fe18b"
           });
    }

} //StoragePackageImpl

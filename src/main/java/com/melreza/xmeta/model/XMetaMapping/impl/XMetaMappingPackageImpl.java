/*
 * Builds the Ecore metamodel of the mapping model at runtime and serves its classes and features
 * to the rest of the code. The static init runs the two phases in order. createPackageContents
 * creates each EClass, feature and the Context enum by ID. initializePackageContents then names
 * them, wires supertypes, sets types, bounds, opposites and containment, and adds the enum
 * literals. Its last step creates a resource under the namespace URI. The EClass fields are shared
 * state: the first phase fills them and the second phase and the getters read them. The getters
 * fetch features by list position, so those positions must match the order of creation.
 */
package com.melreza.xmeta.model.XMetaMapping.impl;

import com.melreza.xmeta.model.XMetaIdentity.XMetaIdentityPackage;
import com.melreza.xmeta.model.XMetaMapping.ClassMapping;
import com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.ClassRoutines;
import com.melreza.xmeta.model.XMetaMapping.Context;
import com.melreza.xmeta.model.XMetaMapping.MPODetail;
import com.melreza.xmeta.model.XMetaMapping.MapGroup;
import com.melreza.xmeta.model.XMetaMapping.MappingElement;
import com.melreza.xmeta.model.XMetaMapping.MappingExpression;
import com.melreza.xmeta.model.XMetaMapping.PackageMapping;
import com.melreza.xmeta.model.XMetaMapping.SPODetail;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping;
import com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail;
import com.melreza.xmeta.model.XMetaMapping.UnmappedDetail;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingFactory;
import com.melreza.xmeta.model.XMetaMapping.XMetaMappingPackage;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * An implementation of the model <b>Package</b>.
 */
public class XMetaMappingPackageImpl extends EPackageImpl implements XMetaMappingPackage {
    /**
     * Like every EClass field below, this stays null until createPackageContents runs, so a
     * feature getter called before then throws NullPointerException.
     */
    private EClass mappingElementEClass = null;

    private EClass mapGroupEClass = null;

    private EClass packageMappingEClass = null;

    private EClass classMappingEClass = null;

    private EClass classMappingDetailEClass = null;

    private EClass mPODetailEClass = null;

    private EClass sPODetailEClass = null;

    private EClass unmappedDetailEClass = null;

    private EClass structuralFeatureMappingEClass = null;

    private EClass structuralFeatureMappingDetailEClass = null;

    private EClass mappingExpressionEClass = null;

    private EClass classRoutinesEClass = null;

    /**
     * The only EEnum in the package. It is created empty and gets its READ and WRITE literals in
     * initializePackageContents.
     */
    private EEnum contextEEnum = null;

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
    private XMetaMappingPackageImpl() {
        // The factory handed to the superclass is what getEFactoryInstance returns, and
        // getXMetaMappingFactory casts that.
        super(eNS_URI, XMetaMappingFactory.eINSTANCE);
    }

    /**
     * Static and never reset, so after the first init in this class loader every later call only
     * asks the registry.
     */
    private static boolean isInited = false;

    /**
     * Creates, registers, and initializes the <b>Package</b> for this
     * model, and for any others upon which it depends.
     * @see #createPackageContents()
     * @see #initializePackageContents()
     */
    public static XMetaMappingPackage init() {
        // Fast path that returns whatever the registry now holds for the namespace URI without
        // touching any contents.
        if (isInited) return (XMetaMappingPackage)EPackage.Registry.INSTANCE.getEPackage(XMetaMappingPackage.eNS_URI);

        // Obtain or create and register package
        XMetaMappingPackageImpl theXMetaMappingPackage = (XMetaMappingPackageImpl)(EPackage.Registry.INSTANCE.getEPackage(eNS_URI) instanceof XMetaMappingPackageImpl ? EPackage.Registry.INSTANCE.getEPackage(eNS_URI) : new XMetaMappingPackageImpl());

        // The instanceof test above reuses a registered instance of this class or else constructs
        // one. The flag is set before the dependency and content steps below, so a re-entrant init
        // during them gets the registered instance instead of starting a second build. The step
        // right after this touches XMetaIdentityPackage.eINSTANCE so that the registry lookup in
        // initializePackageContents can find it.
        isInited = true;

        // Initialize simple dependencies
        XMetaIdentityPackage.eINSTANCE.eClass();

        // Create package meta-data objects
        theXMetaMappingPackage.createPackageContents();

        // Initialize created meta-data
        theXMetaMappingPackage.initializePackageContents();

        // Mark meta-data to indicate it can't be changed
        theXMetaMappingPackage.freeze();

        // Both phases have run and the metadata is frozen. Later init calls reach this object
        // through the registry.
        return theXMetaMappingPackage;
    }

    public EClass getMappingElement() {
        return mappingElementEClass;
    }

    public EAttribute getMappingElement_Name() {
        // Index 0 works only because name is the first createEAttribute for this class, followed
        // by description at 1 and id at 2. Reordering those calls shifts the indexes, and any
        // getter that meets the wrong kind of feature fails its cast.
        return (EAttribute)mappingElementEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMappingElement_Description() {
        return (EAttribute)mappingElementEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMappingElement_Id() {
        return (EAttribute)mappingElementEClass.getEStructuralFeatures().get(2);
    }

    public EClass getMapGroup() {
        return mapGroupEClass;
    }

    public EReference getMapGroup_PackageMappings() {
        // getEStructuralFeatures lists only the features a class declares itself, not inherited
        // ones. So packageMappings is at index 0 even though MapGroup inherits name, description
        // and id.
        return (EReference)mapGroupEClass.getEStructuralFeatures().get(0);
    }

    public EClass getPackageMapping() {
        return packageMappingEClass;
    }

    public EAttribute getPackageMapping_MapGroupName() {
        // PackageMapping's order is mapGroupName at 0, then mapGroup, viewPackage, rootHubPackage,
        // hubPackages, unmappedPackages and classMappings at 1 to 6.
        return (EAttribute)packageMappingEClass.getEStructuralFeatures().get(0);
    }

    public EReference getPackageMapping_MapGroup() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(1);
    }

    public EReference getPackageMapping_ViewPackage() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(2);
    }

    public EReference getPackageMapping_RootHubPackage() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(3);
    }

    public EReference getPackageMapping_HubPackages() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(4);
    }

    public EReference getPackageMapping_UnmappedPackages() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(5);
    }

    public EReference getPackageMapping_ClassMappings() {
        return (EReference)packageMappingEClass.getEStructuralFeatures().get(6);
    }

    public EClass getClassMapping() {
        return classMappingEClass;
    }

    public EReference getClassMapping_ViewClass() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getClassMapping_Unmapped() {
        // unmapped and final are attributes at 1 and 2, between the viewClass reference at 0 and
        // the references at 3 to 8. A swapped creation order would make these EAttribute casts
        // throw ClassCastException.
        return (EAttribute)classMappingEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getClassMapping_Final() {
        return (EAttribute)classMappingEClass.getEStructuralFeatures().get(2);
    }

    public EReference getClassMapping_PackageMapping() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(3);
    }

    public EReference getClassMapping_FeatureMappings() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(4);
    }

    public EReference getClassMapping_MpoDetail() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(5);
    }

    public EReference getClassMapping_SpoDetails() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(6);
    }

    public EReference getClassMapping_UnmappedDetail() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(7);
    }

    public EReference getClassMapping_ClassRoutines() {
        return (EReference)classMappingEClass.getEStructuralFeatures().get(8);
    }

    public EClass getClassMappingDetail() {
        return classMappingDetailEClass;
    }

    public EReference getClassMappingDetail_PersistentClass() {
        // The one feature declared on the abstract base of the three detail classes.
        return (EReference)classMappingDetailEClass.getEStructuralFeatures().get(0);
    }

    public EClass getMPODetail() {
        return mPODetailEClass;
    }

    public EAttribute getMPODetail_Virtual() {
        // Index 0 although MPODetail inherits persistentClass, because only features the class
        // declares itself count here.
        return (EAttribute)mPODetailEClass.getEStructuralFeatures().get(0);
    }

    public EClass getSPODetail() {
        return sPODetailEClass;
    }

    public EClass getUnmappedDetail() {
        return unmappedDetailEClass;
    }

    public EClass getStructuralFeatureMapping() {
        return structuralFeatureMappingEClass;
    }

    public EReference getStructuralFeatureMapping_ViewFeature() {
        // StructuralFeatureMapping's order is viewFeature, unmapped, classMapping, primary
        // details, secondary details, then transforms, at 0 to 5.
        return (EReference)structuralFeatureMappingEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getStructuralFeatureMapping_Unmapped() {
        return (EAttribute)structuralFeatureMappingEClass.getEStructuralFeatures().get(1);
    }

    public EReference getStructuralFeatureMapping_ClassMapping() {
        return (EReference)structuralFeatureMappingEClass.getEStructuralFeatures().get(2);
    }

    public EReference getStructuralFeatureMapping_PrimaryFeatureMappingDetails() {
        return (EReference)structuralFeatureMappingEClass.getEStructuralFeatures().get(3);
    }

    public EReference getStructuralFeatureMapping_SecondaryFeatureMappingDetails() {
        return (EReference)structuralFeatureMappingEClass.getEStructuralFeatures().get(4);
    }

    public EReference getStructuralFeatureMapping_StructuralFeatureTransforms() {
        return (EReference)structuralFeatureMappingEClass.getEStructuralFeatures().get(5);
    }

    public EClass getStructuralFeatureMappingDetail() {
        return structuralFeatureMappingDetailEClass;
    }

    public EReference getStructuralFeatureMappingDetail_PersistentFeature() {
        // persistentFeature is at 0 and classDetail at 1, as in the creation order below.
        return (EReference)structuralFeatureMappingDetailEClass.getEStructuralFeatures().get(0);
    }

    public EReference getStructuralFeatureMappingDetail_ClassDetail() {
        return (EReference)structuralFeatureMappingDetailEClass.getEStructuralFeatures().get(1);
    }

    public EClass getMappingExpression() {
        return mappingExpressionEClass;
    }

    public EAttribute getMappingExpression_Expression() {
        // MappingExpression's order is expression, language, context, then usesRoutines, at 0 to
        // 3.
        return (EAttribute)mappingExpressionEClass.getEStructuralFeatures().get(0);
    }

    public EAttribute getMappingExpression_Language() {
        return (EAttribute)mappingExpressionEClass.getEStructuralFeatures().get(1);
    }

    public EAttribute getMappingExpression_Context() {
        return (EAttribute)mappingExpressionEClass.getEStructuralFeatures().get(2);
    }

    public EAttribute getMappingExpression_UsesRoutines() {
        return (EAttribute)mappingExpressionEClass.getEStructuralFeatures().get(3);
    }

    public EClass getClassRoutines() {
        return classRoutinesEClass;
    }

    public EAttribute getClassRoutines_Routines() {
        // ClassRoutines declares a single feature.
        return (EAttribute)classRoutinesEClass.getEStructuralFeatures().get(0);
    }

    public EEnum getContext() {
        return contextEEnum;
    }

    public XMetaMappingFactory getXMetaMappingFactory() {
        // Returns the factory given to the constructor, cast to the mapping factory type.
        return (XMetaMappingFactory)getEFactoryInstance();
    }

    /**
     * Per-instance guard for the creation phase, separate from the static isInited.
     */
    private boolean isCreated = false;

    /**
     * Creates the meta-model objects for the package.  This method is
     * guarded to have no affect on any invocation but its first.
     */
    public void createPackageContents() {
        // A second run would add a duplicate set of classifiers to the package and point every
        // field at the new copies.
        if (isCreated) return;
        isCreated = true;

        // Create classes and their features
        mappingElementEClass = createEClass(MAPPING_ELEMENT);
        // Each createEAttribute or createEReference call takes a feature ID constant and appends
        // to the class's feature list. The call order here therefore fixes the indexes the getters
        // read, for example id at index 2 of MappingElement.
        createEAttribute(mappingElementEClass, MAPPING_ELEMENT__NAME);
        createEAttribute(mappingElementEClass, MAPPING_ELEMENT__DESCRIPTION);
        createEAttribute(mappingElementEClass, MAPPING_ELEMENT__ID);

        // Supertypes are not wired in this phase, so at this point MapGroup does not yet inherit
        // name, description and id.
        mapGroupEClass = createEClass(MAP_GROUP);
        createEReference(mapGroupEClass, MAP_GROUP__PACKAGE_MAPPINGS);

        packageMappingEClass = createEClass(PACKAGE_MAPPING);
        createEAttribute(packageMappingEClass, PACKAGE_MAPPING__MAP_GROUP_NAME);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__MAP_GROUP);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__VIEW_PACKAGE);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__ROOT_HUB_PACKAGE);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__HUB_PACKAGES);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__UNMAPPED_PACKAGES);
        createEReference(packageMappingEClass, PACKAGE_MAPPING__CLASS_MAPPINGS);

        // Nine features in the exact order the ClassMapping getters expect, 0 through 8.
        classMappingEClass = createEClass(CLASS_MAPPING);
        createEReference(classMappingEClass, CLASS_MAPPING__VIEW_CLASS);
        createEAttribute(classMappingEClass, CLASS_MAPPING__UNMAPPED);
        createEAttribute(classMappingEClass, CLASS_MAPPING__FINAL);
        createEReference(classMappingEClass, CLASS_MAPPING__PACKAGE_MAPPING);
        createEReference(classMappingEClass, CLASS_MAPPING__FEATURE_MAPPINGS);
        createEReference(classMappingEClass, CLASS_MAPPING__MPO_DETAIL);
        createEReference(classMappingEClass, CLASS_MAPPING__SPO_DETAILS);
        createEReference(classMappingEClass, CLASS_MAPPING__UNMAPPED_DETAIL);
        createEReference(classMappingEClass, CLASS_MAPPING__CLASS_ROUTINES);

        // The base detail class is created before its subclasses, but the subclasses are linked to
        // it only in initializePackageContents.
        classMappingDetailEClass = createEClass(CLASS_MAPPING_DETAIL);
        createEReference(classMappingDetailEClass, CLASS_MAPPING_DETAIL__PERSISTENT_CLASS);

        mPODetailEClass = createEClass(MPO_DETAIL);
        createEAttribute(mPODetailEClass, MPO_DETAIL__VIRTUAL);

        // SPODetail and UnmappedDetail declare no features of their own. What they carry comes
        // from ClassMappingDetail once the supertype is added.
        sPODetailEClass = createEClass(SPO_DETAIL);

        unmappedDetailEClass = createEClass(UNMAPPED_DETAIL);

        structuralFeatureMappingEClass = createEClass(STRUCTURAL_FEATURE_MAPPING);
        createEReference(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE);
        createEAttribute(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__UNMAPPED);
        createEReference(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING);
        createEReference(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS);
        createEReference(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS);
        createEReference(structuralFeatureMappingEClass, STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS);

        // persistentFeature must come before classDetail to match the getter indexes 0 and 1.
        structuralFeatureMappingDetailEClass = createEClass(STRUCTURAL_FEATURE_MAPPING_DETAIL);
        createEReference(structuralFeatureMappingDetailEClass, STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE);
        createEReference(structuralFeatureMappingDetailEClass, STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL);

        mappingExpressionEClass = createEClass(MAPPING_EXPRESSION);
        createEAttribute(mappingExpressionEClass, MAPPING_EXPRESSION__EXPRESSION);
        createEAttribute(mappingExpressionEClass, MAPPING_EXPRESSION__LANGUAGE);
        createEAttribute(mappingExpressionEClass, MAPPING_EXPRESSION__CONTEXT);
        createEAttribute(mappingExpressionEClass, MAPPING_EXPRESSION__USES_ROUTINES);

        classRoutinesEClass = createEClass(CLASS_ROUTINES);
        createEAttribute(classRoutinesEClass, CLASS_ROUTINES__ROUTINES);

        // Create enums
        contextEEnum = createEEnum(CONTEXT);
    }

    /**
     * Per-instance guard for the initialization phase. It relies on the creation phase having
     * filled the EClass fields.
     */
    private boolean isInitialized = false;

    /**
     * Complete the initialization of the package and its meta-model.  This
     * method is guarded to have no affect on any invocation but its first.
     */
    public void initializePackageContents() {
        // Without this guard a second run would add every supertype and enum literal again.
        if (isInitialized) return;
        isInitialized = true;

        // Initialize package
        setName(eNAME);
        // The name, prefix and namespace URI come from constants on XMetaMappingPackage. The same
        // URI is used for the resource created at the end of this method.
        setNsPrefix(eNS_PREFIX);
        setNsURI(eNS_URI);

        // Obtain other dependent packages
        XMetaIdentityPackage theXMetaIdentityPackage = (XMetaIdentityPackage)EPackage.Registry.INSTANCE.getEPackage(XMetaIdentityPackage.eNS_URI);

        // Add supertypes to classes
        mapGroupEClass.getESuperTypes().add(this.getMappingElement());
        // With the line above, four classes extend MappingElement and gain name, description and
        // id. MappingExpression, ClassRoutines and StructuralFeatureMappingDetail get no
        // supertype.
        packageMappingEClass.getESuperTypes().add(this.getMappingElement());
        classMappingEClass.getESuperTypes().add(this.getMappingElement());
        // The three detail classes extend ClassMappingDetail, so each needs a persistentClass, and
        // classDetail on StructuralFeatureMappingDetail can point at any of them.
        mPODetailEClass.getESuperTypes().add(this.getClassMappingDetail());
        sPODetailEClass.getESuperTypes().add(this.getClassMappingDetail());
        unmappedDetailEClass.getESuperTypes().add(this.getClassMappingDetail());
        structuralFeatureMappingEClass.getESuperTypes().add(this.getMappingElement());

        // Initialize classes and features; add operations and parameters
        initEClass(mappingElementEClass, MappingElement.class, "MappingElement", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // After the feature come type, name, default value, lower and upper bound, and the owning
        // Java class. The flags follow in the order transient, volatile, changeable, unsettable,
        // id, unique, derived, ordered. MappingElement itself is marked abstract, which is why the
        // factory has no case for it, and its id attribute is declared with !IS_ID.
        initEAttribute(getMappingElement_Name(), ecorePackage.getEString(), "name", null, 0, 1, MappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMappingElement_Description(), ecorePackage.getEString(), "description", null, 0, 1, MappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getMappingElement_Id(), ecorePackage.getEString(), "id", null, 0, 1, MappingElement.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mapGroupEClass, MapGroup.class, "MapGroup", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // initEReference takes type, opposite, name, default, lower and upper bound (-1 means
        // unbounded) and owner. Its flags are transient, volatile, changeable, composite,
        // resolveProxies, unsettable, unique, derived, ordered. packageMappings is a
        // non-containment list paired with PackageMapping.mapGroup, so EMF keeps both ends in
        // step.
        initEReference(getMapGroup_PackageMappings(), this.getPackageMapping(), this.getPackageMapping_MapGroup(), "packageMappings", null, 0, -1, MapGroup.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(packageMappingEClass, PackageMapping.class, "PackageMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getPackageMapping_MapGroupName(), ecorePackage.getEString(), "mapGroupName", null, 0, 1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The single-valued end of that pair: setting a PackageMapping's mapGroup also adds it to
        // that group's packageMappings list.
        initEReference(getPackageMapping_MapGroup(), this.getMapGroup(), this.getMapGroup_PackageMappings(), "mapGroup", null, 0, 1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // viewPackage is a required (1..1) reference to an Ecore EPackage with no opposite. The
        // reference can resolve proxies, so the target may live in another resource.
        initEReference(getPackageMapping_ViewPackage(), ecorePackage.getEPackage(), null, "viewPackage", null, 1, 1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPackageMapping_RootHubPackage(), ecorePackage.getEPackage(), null, "rootHubPackage", null, 0, 1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // hubPackages and unmappedPackages are unbounded lists of EPackage references, while
        // rootHubPackage holds at most one.
        initEReference(getPackageMapping_HubPackages(), ecorePackage.getEPackage(), null, "hubPackages", null, 0, -1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getPackageMapping_UnmappedPackages(), ecorePackage.getEPackage(), null, "unmappedPackages", null, 0, -1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // classMappings is the containment end, composite and without proxy resolution, paired
        // with ClassMapping.packageMapping. A ClassMapping therefore sits in at most one
        // PackageMapping, and adding it to another moves it.
        initEReference(getPackageMapping_ClassMappings(), this.getClassMapping(), this.getClassMapping_PackageMapping(), "classMappings", null, 0, -1, PackageMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(classMappingEClass, ClassMapping.class, "ClassMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each ClassMapping requires exactly one viewClass EClass.
        initEReference(getClassMapping_ViewClass(), ecorePackage.getEClass(), null, "viewClass", null, 1, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getClassMapping_Unmapped(), ecorePackage.getEBoolean(), "unmapped", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getClassMapping_Final(), ecorePackage.getEBoolean(), "final", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Container back-reference, neither composite nor proxy-resolving like its containment
        // end. EMF sets it when a ClassMapping is added to classMappings.
        initEReference(getClassMapping_PackageMapping(), this.getPackageMapping(), this.getPackageMapping_ClassMappings(), "packageMapping", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // featureMappings contains the StructuralFeatureMappings and pairs with their
        // classMapping, just as classMappings pairs with packageMapping.
        initEReference(getClassMapping_FeatureMappings(), this.getStructuralFeatureMapping(), this.getStructuralFeatureMapping_ClassMapping(), "featureMappings", null, 0, -1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // mpoDetail and unmappedDetail contain at most one detail each, while spoDetails contains
        // any number. None has an opposite, so a detail reaches its ClassMapping only through
        // eContainer.
        initEReference(getClassMapping_MpoDetail(), this.getMPODetail(), null, "mpoDetail", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getClassMapping_SpoDetails(), this.getSPODetail(), null, "spoDetails", null, 0, -1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getClassMapping_UnmappedDetail(), this.getUnmappedDetail(), null, "unmappedDetail", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Zero or one contained ClassRoutines per ClassMapping.
        initEReference(getClassMapping_ClassRoutines(), this.getClassRoutines(), null, "classRoutines", null, 0, 1, ClassMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(classMappingDetailEClass, ClassMappingDetail.class, "ClassMappingDetail", IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Declared on the abstract base, so every concrete detail class requires exactly one
        // persistentClass EClass.
        initEReference(getClassMappingDetail_PersistentClass(), ecorePackage.getEClass(), null, "persistentClass", null, 1, 1, ClassMappingDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mPODetailEClass, MPODetail.class, "MPODetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Optional boolean that only MPODetail declares.
        initEAttribute(getMPODetail_Virtual(), ecorePackage.getEBoolean(), "virtual", null, 0, 1, MPODetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(sPODetailEClass, SPODetail.class, "SPODetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(unmappedDetailEClass, UnmappedDetail.class, "UnmappedDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);

        initEClass(structuralFeatureMappingEClass, StructuralFeatureMapping.class, "StructuralFeatureMapping", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Each feature mapping requires exactly one viewFeature, which may be any
        // EStructuralFeature.
        initEReference(getStructuralFeatureMapping_ViewFeature(), ecorePackage.getEStructuralFeature(), null, "viewFeature", null, 1, 1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEAttribute(getStructuralFeatureMapping_Unmapped(), ecorePackage.getEBoolean(), "unmapped", null, 0, 1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStructuralFeatureMapping_ClassMapping(), this.getClassMapping(), this.getClassMapping_FeatureMappings(), "classMapping", null, 0, 1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Primary and secondary details are separate containment lists of the same type. A detail
        // has a single container, so adding it to one list removes it from the other.
        initEReference(getStructuralFeatureMapping_PrimaryFeatureMappingDetails(), this.getStructuralFeatureMappingDetail(), null, "primaryFeatureMappingDetails", null, 0, -1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        initEReference(getStructuralFeatureMapping_SecondaryFeatureMappingDetails(), this.getStructuralFeatureMappingDetail(), null, "secondaryFeatureMappingDetails", null, 0, -1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The transforms are MappingExpressions owned by the feature mapping.
        initEReference(getStructuralFeatureMapping_StructuralFeatureTransforms(), this.getMappingExpression(), null, "structuralFeatureTransforms", null, 0, -1, StructuralFeatureMapping.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(structuralFeatureMappingDetailEClass, StructuralFeatureMappingDetail.class, "StructuralFeatureMappingDetail", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEReference(getStructuralFeatureMappingDetail_PersistentFeature(), ecorePackage.getEStructuralFeature(), null, "persistentFeature", null, 1, 1, StructuralFeatureMappingDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // classDetail is a plain, proxy-resolving reference to a ClassMappingDetail owned
        // elsewhere, such as a ClassMapping's mpoDetail or spoDetails.
        initEReference(getStructuralFeatureMappingDetail_ClassDetail(), this.getClassMappingDetail(), null, "classDetail", null, 0, 1, StructuralFeatureMappingDetail.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(mappingExpressionEClass, MappingExpression.class, "MappingExpression", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        initEAttribute(getMappingExpression_Expression(), ecorePackage.getEString(), "expression", null, 0, 1, MappingExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // The type comes from the XMetaIdentity package looked up in the registry. If that package
        // is not registered the lookup gives null and this line throws NullPointerException.
        initEAttribute(getMappingExpression_Language(), theXMetaIdentityPackage.getExpressionLanguage(), "language", null, 0, 1, MappingExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // Typed by the Context enum of this package, so its text form goes through the factory's
        // createContextFromString and convertContextToString.
        initEAttribute(getMappingExpression_Context(), this.getContext(), "context", null, 0, 1, MappingExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
        // An unbounded, unique list of strings, so the same routine name is not held twice.
        initEAttribute(getMappingExpression_UsesRoutines(), ecorePackage.getEString(), "usesRoutines", null, 0, -1, MappingExpression.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        initEClass(classRoutinesEClass, ClassRoutines.class, "ClassRoutines", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
        // Same shape as usesRoutines: an unbounded, unique list of strings.
        initEAttribute(getClassRoutines_Routines(), ecorePackage.getEString(), "routines", null, 0, -1, ClassRoutines.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);

        // Initialize enums and add enum literals
        initEEnum(contextEEnum, Context.class, "Context");
        // The enum gets exactly two literals, READ then WRITE, in this order.
        addEEnumLiteral(contextEEnum, Context.READ_LITERAL);
        // This is the last literal. The resource created next is registered under the same
        // namespace URI set above.
        addEEnumLiteral(contextEEnum, Context.WRITE_LITERAL);

        // Create resource
        createResource(eNS_URI);
    }

} //XMetaMappingPackageImpl

package com.melreza.xmeta.model.XMetaMapping;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * The <b>Package</b> for the model. It contains accessors for the meta objects to represent
 * <ul>
 *   <li>each class,
 *   <li>each feature of each class,
 *   <li>each enum,
 * </ul>
 * The mapping model: how the classes and features of a view package map onto the classes and
 * features of its persistent (hub) packages, grouped in named map groups, as read from mapping
 * files by the mapping generator and the repository.
 * @see com.melreza.xmeta.model.XMetaMapping.XMetaMappingFactory
 */
public interface XMetaMappingPackage extends EPackage {
    /**
     * The package name.
     */
    String eNAME = "XMetaMapping";

    /**
     * The package namespace URI.
     */
    String eNS_URI = "http:///com/melreza/xmeta/model/1/XMetaMapping.ecore";

    /**
     * The package namespace name.
     */
    String eNS_PREFIX = "XMetaMapping";

    /**
     * The singleton instance of the package.
     */
    XMetaMappingPackage eINSTANCE = com.melreza.xmeta.model.XMetaMapping.impl.XMetaMappingPackageImpl.init();

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement <em>MappingElement</em>}' class.
     */
    int MAPPING_ELEMENT = 0;

    /**
     * The feature id for the '<em><b>name</b></em>' attribute.
     */
    int MAPPING_ELEMENT__NAME = 0;

    /**
     * The feature id for the '<em><b>description</b></em>' attribute.
     */
    int MAPPING_ELEMENT__DESCRIPTION = 1;

    /**
     * The feature id for the '<em><b>id</b></em>' attribute.
     */
    int MAPPING_ELEMENT__ID = 2;

    /**
     * The number of structural features of the '<em>MappingElement</em>' class.
     */
    int MAPPING_ELEMENT_FEATURE_COUNT = 3;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.MapGroup <em>MapGroup</em>}' class.
     */
    int MAP_GROUP = 1;

    /**
     * The feature id for the '<em><b>name</b></em>' attribute.
     */
    int MAP_GROUP__NAME = MAPPING_ELEMENT__NAME;

    /**
     * The feature id for the '<em><b>description</b></em>' attribute.
     */
    int MAP_GROUP__DESCRIPTION = MAPPING_ELEMENT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>id</b></em>' attribute.
     */
    int MAP_GROUP__ID = MAPPING_ELEMENT__ID;

    /**
     * The feature id for the '<em><b>packageMappings</b></em>' reference.
     */
    int MAP_GROUP__PACKAGE_MAPPINGS = MAPPING_ELEMENT_FEATURE_COUNT + 0;

    /**
     * The number of structural features of the '<em>MapGroup</em>' class.
     */
    int MAP_GROUP_FEATURE_COUNT = MAPPING_ELEMENT_FEATURE_COUNT + 1;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping <em>PackageMapping</em>}' class.
     */
    int PACKAGE_MAPPING = 2;

    /**
     * The feature id for the '<em><b>name</b></em>' attribute.
     */
    int PACKAGE_MAPPING__NAME = MAPPING_ELEMENT__NAME;

    /**
     * The feature id for the '<em><b>description</b></em>' attribute.
     */
    int PACKAGE_MAPPING__DESCRIPTION = MAPPING_ELEMENT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>id</b></em>' attribute.
     */
    int PACKAGE_MAPPING__ID = MAPPING_ELEMENT__ID;

    /**
     * The feature id for the '<em><b>mapGroupName</b></em>' attribute.
     */
    int PACKAGE_MAPPING__MAP_GROUP_NAME = MAPPING_ELEMENT_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>mapGroup</b></em>' reference.
     */
    int PACKAGE_MAPPING__MAP_GROUP = MAPPING_ELEMENT_FEATURE_COUNT + 1;

    /**
     * The feature id for the '<em><b>viewPackage</b></em>' reference.
     */
    int PACKAGE_MAPPING__VIEW_PACKAGE = MAPPING_ELEMENT_FEATURE_COUNT + 2;

    /**
     * The feature id for the '<em><b>rootHubPackage</b></em>' reference.
     */
    int PACKAGE_MAPPING__ROOT_HUB_PACKAGE = MAPPING_ELEMENT_FEATURE_COUNT + 3;

    /**
     * The feature id for the '<em><b>hubPackages</b></em>' reference.
     */
    int PACKAGE_MAPPING__HUB_PACKAGES = MAPPING_ELEMENT_FEATURE_COUNT + 4;

    /**
     * The feature id for the '<em><b>unmappedPackages</b></em>' reference.
     */
    int PACKAGE_MAPPING__UNMAPPED_PACKAGES = MAPPING_ELEMENT_FEATURE_COUNT + 5;

    /**
     * The feature id for the '<em><b>classMappings</b></em>' reference.
     */
    int PACKAGE_MAPPING__CLASS_MAPPINGS = MAPPING_ELEMENT_FEATURE_COUNT + 6;

    /**
     * The number of structural features of the '<em>PackageMapping</em>' class.
     */
    int PACKAGE_MAPPING_FEATURE_COUNT = MAPPING_ELEMENT_FEATURE_COUNT + 7;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping <em>ClassMapping</em>}' class.
     */
    int CLASS_MAPPING = 3;

    /**
     * The feature id for the '<em><b>name</b></em>' attribute.
     */
    int CLASS_MAPPING__NAME = MAPPING_ELEMENT__NAME;

    /**
     * The feature id for the '<em><b>description</b></em>' attribute.
     */
    int CLASS_MAPPING__DESCRIPTION = MAPPING_ELEMENT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>id</b></em>' attribute.
     */
    int CLASS_MAPPING__ID = MAPPING_ELEMENT__ID;

    /**
     * The feature id for the '<em><b>viewClass</b></em>' reference.
     */
    int CLASS_MAPPING__VIEW_CLASS = MAPPING_ELEMENT_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>unmapped</b></em>' attribute.
     */
    int CLASS_MAPPING__UNMAPPED = MAPPING_ELEMENT_FEATURE_COUNT + 1;

    /**
     * The feature id for the '<em><b>final</b></em>' attribute.
     */
    int CLASS_MAPPING__FINAL = MAPPING_ELEMENT_FEATURE_COUNT + 2;

    /**
     * The feature id for the '<em><b>packageMapping</b></em>' reference.
     */
    int CLASS_MAPPING__PACKAGE_MAPPING = MAPPING_ELEMENT_FEATURE_COUNT + 3;

    /**
     * The feature id for the '<em><b>featureMappings</b></em>' reference.
     */
    int CLASS_MAPPING__FEATURE_MAPPINGS = MAPPING_ELEMENT_FEATURE_COUNT + 4;

    /**
     * The feature id for the '<em><b>mpoDetail</b></em>' reference.
     */
    int CLASS_MAPPING__MPO_DETAIL = MAPPING_ELEMENT_FEATURE_COUNT + 5;

    /**
     * The feature id for the '<em><b>spoDetails</b></em>' reference.
     */
    int CLASS_MAPPING__SPO_DETAILS = MAPPING_ELEMENT_FEATURE_COUNT + 6;

    /**
     * The feature id for the '<em><b>unmappedDetail</b></em>' reference.
     */
    int CLASS_MAPPING__UNMAPPED_DETAIL = MAPPING_ELEMENT_FEATURE_COUNT + 7;

    /**
     * The feature id for the '<em><b>classRoutines</b></em>' reference.
     */
    int CLASS_MAPPING__CLASS_ROUTINES = MAPPING_ELEMENT_FEATURE_COUNT + 8;

    /**
     * The number of structural features of the '<em>ClassMapping</em>' class.
     */
    int CLASS_MAPPING_FEATURE_COUNT = MAPPING_ELEMENT_FEATURE_COUNT + 9;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail <em>ClassMappingDetail</em>}' class.
     */
    int CLASS_MAPPING_DETAIL = 4;

    /**
     * The feature id for the '<em><b>persistentClass</b></em>' reference.
     */
    int CLASS_MAPPING_DETAIL__PERSISTENT_CLASS = 0;

    /**
     * The number of structural features of the '<em>ClassMappingDetail</em>' class.
     */
    int CLASS_MAPPING_DETAIL_FEATURE_COUNT = 1;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.MPODetail <em>MPODetail</em>}' class.
     */
    int MPO_DETAIL = 5;

    /**
     * The feature id for the '<em><b>persistentClass</b></em>' reference.
     */
    int MPO_DETAIL__PERSISTENT_CLASS = CLASS_MAPPING_DETAIL__PERSISTENT_CLASS;

    /**
     * The feature id for the '<em><b>virtual</b></em>' attribute.
     */
    int MPO_DETAIL__VIRTUAL = CLASS_MAPPING_DETAIL_FEATURE_COUNT + 0;

    /**
     * The number of structural features of the '<em>MPODetail</em>' class.
     */
    int MPO_DETAIL_FEATURE_COUNT = CLASS_MAPPING_DETAIL_FEATURE_COUNT + 1;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.SPODetail <em>SPODetail</em>}' class.
     */
    int SPO_DETAIL = 6;

    /**
     * The feature id for the '<em><b>persistentClass</b></em>' reference.
     */
    int SPO_DETAIL__PERSISTENT_CLASS = CLASS_MAPPING_DETAIL__PERSISTENT_CLASS;

    /**
     * The number of structural features of the '<em>SPODetail</em>' class.
     */
    int SPO_DETAIL_FEATURE_COUNT = CLASS_MAPPING_DETAIL_FEATURE_COUNT + 0;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.UnmappedDetail <em>UnmappedDetail</em>}' class.
     */
    int UNMAPPED_DETAIL = 7;

    /**
     * The feature id for the '<em><b>persistentClass</b></em>' reference.
     */
    int UNMAPPED_DETAIL__PERSISTENT_CLASS = CLASS_MAPPING_DETAIL__PERSISTENT_CLASS;

    /**
     * The number of structural features of the '<em>UnmappedDetail</em>' class.
     */
    int UNMAPPED_DETAIL_FEATURE_COUNT = CLASS_MAPPING_DETAIL_FEATURE_COUNT + 0;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping <em>StructuralFeatureMapping</em>}' class.
     */
    int STRUCTURAL_FEATURE_MAPPING = 8;

    /**
     * The feature id for the '<em><b>name</b></em>' attribute.
     */
    int STRUCTURAL_FEATURE_MAPPING__NAME = MAPPING_ELEMENT__NAME;

    /**
     * The feature id for the '<em><b>description</b></em>' attribute.
     */
    int STRUCTURAL_FEATURE_MAPPING__DESCRIPTION = MAPPING_ELEMENT__DESCRIPTION;

    /**
     * The feature id for the '<em><b>id</b></em>' attribute.
     */
    int STRUCTURAL_FEATURE_MAPPING__ID = MAPPING_ELEMENT__ID;

    /**
     * The feature id for the '<em><b>viewFeature</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE = MAPPING_ELEMENT_FEATURE_COUNT + 0;

    /**
     * The feature id for the '<em><b>unmapped</b></em>' attribute.
     */
    int STRUCTURAL_FEATURE_MAPPING__UNMAPPED = MAPPING_ELEMENT_FEATURE_COUNT + 1;

    /**
     * The feature id for the '<em><b>classMapping</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING = MAPPING_ELEMENT_FEATURE_COUNT + 2;

    /**
     * The feature id for the '<em><b>primaryFeatureMappingDetails</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS = MAPPING_ELEMENT_FEATURE_COUNT + 3;

    /**
     * The feature id for the '<em><b>secondaryFeatureMappingDetails</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS = MAPPING_ELEMENT_FEATURE_COUNT + 4;

    /**
     * The feature id for the '<em><b>structuralFeatureTransforms</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS = MAPPING_ELEMENT_FEATURE_COUNT + 5;

    /**
     * The number of structural features of the '<em>StructuralFeatureMapping</em>' class.
     */
    int STRUCTURAL_FEATURE_MAPPING_FEATURE_COUNT = MAPPING_ELEMENT_FEATURE_COUNT + 6;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail <em>StructuralFeatureMappingDetail</em>}' class.
     */
    int STRUCTURAL_FEATURE_MAPPING_DETAIL = 9;

    /**
     * The feature id for the '<em><b>persistentFeature</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE = 0;

    /**
     * The feature id for the '<em><b>classDetail</b></em>' reference.
     */
    int STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL = 1;

    /**
     * The number of structural features of the '<em>StructuralFeatureMappingDetail</em>' class.
     */
    int STRUCTURAL_FEATURE_MAPPING_DETAIL_FEATURE_COUNT = 2;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression <em>MappingExpression</em>}' class.
     */
    int MAPPING_EXPRESSION = 10;

    /**
     * The feature id for the '<em><b>expression</b></em>' attribute.
     */
    int MAPPING_EXPRESSION__EXPRESSION = 0;

    /**
     * The feature id for the '<em><b>language</b></em>' attribute.
     */
    int MAPPING_EXPRESSION__LANGUAGE = 1;

    /**
     * The feature id for the '<em><b>context</b></em>' attribute.
     */
    int MAPPING_EXPRESSION__CONTEXT = 2;

    /**
     * The feature id for the '<em><b>usesRoutines</b></em>' attribute.
     */
    int MAPPING_EXPRESSION__USES_ROUTINES = 3;

    /**
     * The number of structural features of the '<em>MappingExpression</em>' class.
     */
    int MAPPING_EXPRESSION_FEATURE_COUNT = 4;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.ClassRoutines <em>ClassRoutines</em>}' class.
     */
    int CLASS_ROUTINES = 11;

    /**
     * The feature id for the '<em><b>routines</b></em>' attribute.
     */
    int CLASS_ROUTINES__ROUTINES = 0;

    /**
     * The number of structural features of the '<em>ClassRoutines</em>' class.
     */
    int CLASS_ROUTINES_FEATURE_COUNT = 1;

    /**
     * The meta object id for the '{@link com.melreza.xmeta.model.XMetaMapping.Context <em>Context</em>}' enum.
     */
    int CONTEXT = 12;

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement <em>MappingElement</em>}'.
     */
    EClass getMappingElement();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getName <em>Name</em>}'.
     */
    EAttribute getMappingElement_Name();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getDescription <em>Description</em>}'.
     */
    EAttribute getMappingElement_Description();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingElement#getId <em>Id</em>}'.
     */
    EAttribute getMappingElement_Id();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.MapGroup <em>MapGroup</em>}'.
     */
    EClass getMapGroup();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.MapGroup#getPackageMappings <em>PackageMappings</em>}'.
     */
    EReference getMapGroup_PackageMappings();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping <em>PackageMapping</em>}'.
     */
    EClass getPackageMapping();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroupName <em>MapGroupName</em>}'.
     */
    EAttribute getPackageMapping_MapGroupName();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getMapGroup <em>MapGroup</em>}'.
     */
    EReference getPackageMapping_MapGroup();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getViewPackage <em>ViewPackage</em>}'.
     */
    EReference getPackageMapping_ViewPackage();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getRootHubPackage <em>RootHubPackage</em>}'.
     */
    EReference getPackageMapping_RootHubPackage();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getHubPackages <em>HubPackages</em>}'.
     */
    EReference getPackageMapping_HubPackages();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getUnmappedPackages <em>UnmappedPackages</em>}'.
     */
    EReference getPackageMapping_UnmappedPackages();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.PackageMapping#getClassMappings <em>ClassMappings</em>}'.
     */
    EReference getPackageMapping_ClassMappings();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping <em>ClassMapping</em>}'.
     */
    EClass getClassMapping();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getViewClass <em>ViewClass</em>}'.
     */
    EReference getClassMapping_ViewClass();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isUnmapped <em>Unmapped</em>}'.
     */
    EAttribute getClassMapping_Unmapped();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#isFinal <em>Final</em>}'.
     */
    EAttribute getClassMapping_Final();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getPackageMapping <em>PackageMapping</em>}'.
     */
    EReference getClassMapping_PackageMapping();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getFeatureMappings <em>FeatureMappings</em>}'.
     */
    EReference getClassMapping_FeatureMappings();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getMpoDetail <em>MpoDetail</em>}'.
     */
    EReference getClassMapping_MpoDetail();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getSpoDetails <em>SpoDetails</em>}'.
     */
    EReference getClassMapping_SpoDetails();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getUnmappedDetail <em>UnmappedDetail</em>}'.
     */
    EReference getClassMapping_UnmappedDetail();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMapping#getClassRoutines <em>ClassRoutines</em>}'.
     */
    EReference getClassMapping_ClassRoutines();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail <em>ClassMappingDetail</em>}'.
     */
    EClass getClassMappingDetail();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.ClassMappingDetail#getPersistentClass <em>PersistentClass</em>}'.
     */
    EReference getClassMappingDetail_PersistentClass();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.MPODetail <em>MPODetail</em>}'.
     */
    EClass getMPODetail();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MPODetail#isVirtual <em>Virtual</em>}'.
     */
    EAttribute getMPODetail_Virtual();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.SPODetail <em>SPODetail</em>}'.
     */
    EClass getSPODetail();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.UnmappedDetail <em>UnmappedDetail</em>}'.
     */
    EClass getUnmappedDetail();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping <em>StructuralFeatureMapping</em>}'.
     */
    EClass getStructuralFeatureMapping();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getViewFeature <em>ViewFeature</em>}'.
     */
    EReference getStructuralFeatureMapping_ViewFeature();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#isUnmapped <em>Unmapped</em>}'.
     */
    EAttribute getStructuralFeatureMapping_Unmapped();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getClassMapping <em>ClassMapping</em>}'.
     */
    EReference getStructuralFeatureMapping_ClassMapping();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getPrimaryFeatureMappingDetails <em>PrimaryFeatureMappingDetails</em>}'.
     */
    EReference getStructuralFeatureMapping_PrimaryFeatureMappingDetails();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getSecondaryFeatureMappingDetails <em>SecondaryFeatureMappingDetails</em>}'.
     */
    EReference getStructuralFeatureMapping_SecondaryFeatureMappingDetails();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMapping#getStructuralFeatureTransforms <em>StructuralFeatureTransforms</em>}'.
     */
    EReference getStructuralFeatureMapping_StructuralFeatureTransforms();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail <em>StructuralFeatureMappingDetail</em>}'.
     */
    EClass getStructuralFeatureMappingDetail();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getPersistentFeature <em>PersistentFeature</em>}'.
     */
    EReference getStructuralFeatureMappingDetail_PersistentFeature();

    /**
     * Returns the meta object for the reference '{@link com.melreza.xmeta.model.XMetaMapping.StructuralFeatureMappingDetail#getClassDetail <em>ClassDetail</em>}'.
     */
    EReference getStructuralFeatureMappingDetail_ClassDetail();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression <em>MappingExpression</em>}'.
     */
    EClass getMappingExpression();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getExpression <em>Expression</em>}'.
     */
    EAttribute getMappingExpression_Expression();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getLanguage <em>Language</em>}'.
     */
    EAttribute getMappingExpression_Language();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getContext <em>Context</em>}'.
     */
    EAttribute getMappingExpression_Context();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.MappingExpression#getUsesRoutines <em>UsesRoutines</em>}'.
     */
    EAttribute getMappingExpression_UsesRoutines();

    /**
     * Returns the meta object for class '{@link com.melreza.xmeta.model.XMetaMapping.ClassRoutines <em>ClassRoutines</em>}'.
     */
    EClass getClassRoutines();

    /**
     * Returns the meta object for the attribute '{@link com.melreza.xmeta.model.XMetaMapping.ClassRoutines#getRoutines <em>Routines</em>}'.
     */
    EAttribute getClassRoutines_Routines();

    /**
     * Returns the meta object for enum '{@link com.melreza.xmeta.model.XMetaMapping.Context <em>Context</em>}'.
     */
    EEnum getContext();

    /**
     * Returns the factory that creates the instances of the model.
     */
    XMetaMappingFactory getXMetaMappingFactory();

    /**
     * Defines literals for the meta objects that represent
     * <ul>
     *   <li>each class,
     *   <li>each feature of each class,
     *   <li>each enum,
     * </ul>
     */
    interface Literals {
        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingElementImpl <em>MappingElement</em>}' class.
         */
        EClass MAPPING_ELEMENT = eINSTANCE.getMappingElement();

        /**
         * The meta object literal for the '<em><b>name</b></em>' attribute feature.
         */
        EAttribute MAPPING_ELEMENT__NAME = eINSTANCE.getMappingElement_Name();

        /**
         * The meta object literal for the '<em><b>description</b></em>' attribute feature.
         */
        EAttribute MAPPING_ELEMENT__DESCRIPTION = eINSTANCE.getMappingElement_Description();

        /**
         * The meta object literal for the '<em><b>id</b></em>' attribute feature.
         */
        EAttribute MAPPING_ELEMENT__ID = eINSTANCE.getMappingElement_Id();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.MapGroupImpl <em>MapGroup</em>}' class.
         */
        EClass MAP_GROUP = eINSTANCE.getMapGroup();

        /**
         * The meta object literal for the '<em><b>packageMappings</b></em>' reference feature.
         */
        EReference MAP_GROUP__PACKAGE_MAPPINGS = eINSTANCE.getMapGroup_PackageMappings();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.PackageMappingImpl <em>PackageMapping</em>}' class.
         */
        EClass PACKAGE_MAPPING = eINSTANCE.getPackageMapping();

        /**
         * The meta object literal for the '<em><b>mapGroupName</b></em>' attribute feature.
         */
        EAttribute PACKAGE_MAPPING__MAP_GROUP_NAME = eINSTANCE.getPackageMapping_MapGroupName();

        /**
         * The meta object literal for the '<em><b>mapGroup</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__MAP_GROUP = eINSTANCE.getPackageMapping_MapGroup();

        /**
         * The meta object literal for the '<em><b>viewPackage</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__VIEW_PACKAGE = eINSTANCE.getPackageMapping_ViewPackage();

        /**
         * The meta object literal for the '<em><b>rootHubPackage</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__ROOT_HUB_PACKAGE = eINSTANCE.getPackageMapping_RootHubPackage();

        /**
         * The meta object literal for the '<em><b>hubPackages</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__HUB_PACKAGES = eINSTANCE.getPackageMapping_HubPackages();

        /**
         * The meta object literal for the '<em><b>unmappedPackages</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__UNMAPPED_PACKAGES = eINSTANCE.getPackageMapping_UnmappedPackages();

        /**
         * The meta object literal for the '<em><b>classMappings</b></em>' reference feature.
         */
        EReference PACKAGE_MAPPING__CLASS_MAPPINGS = eINSTANCE.getPackageMapping_ClassMappings();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingImpl <em>ClassMapping</em>}' class.
         */
        EClass CLASS_MAPPING = eINSTANCE.getClassMapping();

        /**
         * The meta object literal for the '<em><b>viewClass</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__VIEW_CLASS = eINSTANCE.getClassMapping_ViewClass();

        /**
         * The meta object literal for the '<em><b>unmapped</b></em>' attribute feature.
         */
        EAttribute CLASS_MAPPING__UNMAPPED = eINSTANCE.getClassMapping_Unmapped();

        /**
         * The meta object literal for the '<em><b>final</b></em>' attribute feature.
         */
        EAttribute CLASS_MAPPING__FINAL = eINSTANCE.getClassMapping_Final();

        /**
         * The meta object literal for the '<em><b>packageMapping</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__PACKAGE_MAPPING = eINSTANCE.getClassMapping_PackageMapping();

        /**
         * The meta object literal for the '<em><b>featureMappings</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__FEATURE_MAPPINGS = eINSTANCE.getClassMapping_FeatureMappings();

        /**
         * The meta object literal for the '<em><b>mpoDetail</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__MPO_DETAIL = eINSTANCE.getClassMapping_MpoDetail();

        /**
         * The meta object literal for the '<em><b>spoDetails</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__SPO_DETAILS = eINSTANCE.getClassMapping_SpoDetails();

        /**
         * The meta object literal for the '<em><b>unmappedDetail</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__UNMAPPED_DETAIL = eINSTANCE.getClassMapping_UnmappedDetail();

        /**
         * The meta object literal for the '<em><b>classRoutines</b></em>' reference feature.
         */
        EReference CLASS_MAPPING__CLASS_ROUTINES = eINSTANCE.getClassMapping_ClassRoutines();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassMappingDetailImpl <em>ClassMappingDetail</em>}' class.
         */
        EClass CLASS_MAPPING_DETAIL = eINSTANCE.getClassMappingDetail();

        /**
         * The meta object literal for the '<em><b>persistentClass</b></em>' reference feature.
         */
        EReference CLASS_MAPPING_DETAIL__PERSISTENT_CLASS = eINSTANCE.getClassMappingDetail_PersistentClass();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.MPODetailImpl <em>MPODetail</em>}' class.
         */
        EClass MPO_DETAIL = eINSTANCE.getMPODetail();

        /**
         * The meta object literal for the '<em><b>virtual</b></em>' attribute feature.
         */
        EAttribute MPO_DETAIL__VIRTUAL = eINSTANCE.getMPODetail_Virtual();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.SPODetailImpl <em>SPODetail</em>}' class.
         */
        EClass SPO_DETAIL = eINSTANCE.getSPODetail();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.UnmappedDetailImpl <em>UnmappedDetail</em>}' class.
         */
        EClass UNMAPPED_DETAIL = eINSTANCE.getUnmappedDetail();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingImpl <em>StructuralFeatureMapping</em>}' class.
         */
        EClass STRUCTURAL_FEATURE_MAPPING = eINSTANCE.getStructuralFeatureMapping();

        /**
         * The meta object literal for the '<em><b>viewFeature</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING__VIEW_FEATURE = eINSTANCE.getStructuralFeatureMapping_ViewFeature();

        /**
         * The meta object literal for the '<em><b>unmapped</b></em>' attribute feature.
         */
        EAttribute STRUCTURAL_FEATURE_MAPPING__UNMAPPED = eINSTANCE.getStructuralFeatureMapping_Unmapped();

        /**
         * The meta object literal for the '<em><b>classMapping</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING__CLASS_MAPPING = eINSTANCE.getStructuralFeatureMapping_ClassMapping();

        /**
         * The meta object literal for the '<em><b>primaryFeatureMappingDetails</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING__PRIMARY_FEATURE_MAPPING_DETAILS = eINSTANCE.getStructuralFeatureMapping_PrimaryFeatureMappingDetails();

        /**
         * The meta object literal for the '<em><b>secondaryFeatureMappingDetails</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING__SECONDARY_FEATURE_MAPPING_DETAILS = eINSTANCE.getStructuralFeatureMapping_SecondaryFeatureMappingDetails();

        /**
         * The meta object literal for the '<em><b>structuralFeatureTransforms</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING__STRUCTURAL_FEATURE_TRANSFORMS = eINSTANCE.getStructuralFeatureMapping_StructuralFeatureTransforms();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.StructuralFeatureMappingDetailImpl <em>StructuralFeatureMappingDetail</em>}' class.
         */
        EClass STRUCTURAL_FEATURE_MAPPING_DETAIL = eINSTANCE.getStructuralFeatureMappingDetail();

        /**
         * The meta object literal for the '<em><b>persistentFeature</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING_DETAIL__PERSISTENT_FEATURE = eINSTANCE.getStructuralFeatureMappingDetail_PersistentFeature();

        /**
         * The meta object literal for the '<em><b>classDetail</b></em>' reference feature.
         */
        EReference STRUCTURAL_FEATURE_MAPPING_DETAIL__CLASS_DETAIL = eINSTANCE.getStructuralFeatureMappingDetail_ClassDetail();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.MappingExpressionImpl <em>MappingExpression</em>}' class.
         */
        EClass MAPPING_EXPRESSION = eINSTANCE.getMappingExpression();

        /**
         * The meta object literal for the '<em><b>expression</b></em>' attribute feature.
         */
        EAttribute MAPPING_EXPRESSION__EXPRESSION = eINSTANCE.getMappingExpression_Expression();

        /**
         * The meta object literal for the '<em><b>language</b></em>' attribute feature.
         */
        EAttribute MAPPING_EXPRESSION__LANGUAGE = eINSTANCE.getMappingExpression_Language();

        /**
         * The meta object literal for the '<em><b>context</b></em>' attribute feature.
         */
        EAttribute MAPPING_EXPRESSION__CONTEXT = eINSTANCE.getMappingExpression_Context();

        /**
         * The meta object literal for the '<em><b>usesRoutines</b></em>' attribute feature.
         */
        EAttribute MAPPING_EXPRESSION__USES_ROUTINES = eINSTANCE.getMappingExpression_UsesRoutines();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.impl.ClassRoutinesImpl <em>ClassRoutines</em>}' class.
         */
        EClass CLASS_ROUTINES = eINSTANCE.getClassRoutines();

        /**
         * The meta object literal for the '<em><b>routines</b></em>' attribute feature.
         */
        EAttribute CLASS_ROUTINES__ROUTINES = eINSTANCE.getClassRoutines_Routines();

        /**
         * The meta object literal for the '{@link com.melreza.xmeta.model.XMetaMapping.Context <em>Context</em>}' enum.
         */
        EEnum CONTEXT = eINSTANCE.getContext();
    }

} //XMetaMappingPackage

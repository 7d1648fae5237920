CREATE TABLE XMetaCore_xmetagen_XQMNamedElemente07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackagee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    NsPrefix_xmeta VARCHAR(255),
    PersistentPackage_xmeta SMALLINT,
    NsURI_xmeta VARCHAR(255),
    DateRegistered_xmeta BIGINT,
    MajorVersion_xmeta VARCHAR(255),
    MinorVersion_xmeta VARCHAR(255),
    AuthoringToolName_xmeta VARCHAR(255),
    AuthoringToolVersion_xmeta VARCHAR(255),
    BasePackage_xmeta VARCHAR(255),
    Classes_xmeta CLOB(1G),
    DataTypes_xmeta CLOB(1G),
    SubPackages_xmeta CLOB(1G),
    SuperPackage_xmeta VARCHAR(64),
    DependsOn_order CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClasse07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Abstract_xmeta SMALLINT,
    Interface_xmeta SMALLINT,
    AllSuperTypes_xmeta CLOB(1G),
    AllSubTypes_xmeta CLOB(1G),
    ViewMapping_xmeta CLOB(1G),
    PersistentMapping_order CLOB(1G),
    DeclaredIdentityDefinition_xmeta VARCHAR(64),
    DeclaredAttributes_xmeta CLOB(1G),
    DeclaredOperations_xmeta CLOB(1G),
    DeclaredReferences_xmeta CLOB(1G),
    AllReferences_order CLOB(1G),
    AllAttributes_order CLOB(1G),
    AllOperations_order CLOB(1G),
    SuperTypes_order CLOB(1G),
    ContainingPackage_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClassifiere07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClassMappinge07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    ID_xmeta VARCHAR(255),
    ContainingPackage_xmeta VARCHAR(64),
    PersistentClasses_order CLOB(1G),
    FeatureMappings_xmeta CLOB(1G),
    ViewClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMMappingElemente07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    ID_xmeta VARCHAR(255),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackageMappinge07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    ID_xmeta VARCHAR(255),
    MapGroupName_xmeta VARCHAR(255),
    HubPackages_order CLOB(1G),
    UnmappedPackages_order CLOB(1G),
    ClassMappings_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMStructuralFeatureMappinge07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    ID_xmeta VARCHAR(255),
    ViewFeature_xmeta VARCHAR(64),
    PersistentFeatures_order CLOB(1G),
    ContainingClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMStructuralFeaturee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    Changeable_xmeta SMALLINT,
    DefaultValue_xmeta VARCHAR(255),
    Derived_xmeta SMALLINT,
    Transient_xmeta SMALLINT,
    Unsettable_xmeta SMALLINT,
    Volatile_xmeta SMALLINT,
    Indexed_xmeta SMALLINT,
    PersistentMapping_order CLOB(1G),
    Annotations_order CLOB(1G),
    ViewMapping_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMTypedElemente07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAnnotatione07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    Group_xmeta VARCHAR(255),
    Value_xmeta VARCHAR(255),
    XQMAnnotations_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAnnotationse07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    SourceURI_xmeta VARCHAR(255),
    Annotations_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMIdentityDefinitionSete07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    IdentityDefinitions_xmeta CLOB(1G),
    ContainingClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMIdentityDefinitione07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    SelectionValue_xmeta VARCHAR(255),
    IdentityComponents_xmeta CLOB(1G),
    ContainingSet_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMIdentityComponente07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    ContainingIdentity_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAttributee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    Changeable_xmeta SMALLINT,
    DefaultValue_xmeta VARCHAR(255),
    Derived_xmeta SMALLINT,
    Transient_xmeta SMALLINT,
    Unsettable_xmeta SMALLINT,
    Volatile_xmeta SMALLINT,
    Indexed_xmeta SMALLINT,
    Displays_xmeta SMALLINT,
    Length_xmeta INTEGER,
    PersistentMapping_order CLOB(1G),
    Annotations_order CLOB(1G),
    ViewMapping_xmeta CLOB(1G),
    ContainingClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMDataTypee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Serializable_xmeta SMALLINT,
    InstanceType_xmeta INTEGER,
    InstanceClassName_xmeta VARCHAR(255),
    DefaultValue_xmeta VARCHAR(255),
    ContainingPackage_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMOperatione07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    Parameters_xmeta CLOB(1G),
    Exceptions_order CLOB(1G),
    ContainingClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMParametere07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    ContainingOperation_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Ordered_xmeta SMALLINT,
    Unique_xmeta SMALLINT,
    Required_xmeta SMALLINT,
    Many_xmeta SMALLINT,
    LowerBound_xmeta INTEGER,
    UpperBound_xmeta INTEGER,
    Changeable_xmeta SMALLINT,
    DefaultValue_xmeta VARCHAR(255),
    Derived_xmeta SMALLINT,
    Transient_xmeta SMALLINT,
    Unsettable_xmeta SMALLINT,
    Volatile_xmeta SMALLINT,
    Indexed_xmeta SMALLINT,
    Container_xmeta SMALLINT,
    Containment_xmeta SMALLINT,
    AnnotationDependsOn_xmeta SMALLINT,
    AnnotationUsedBy_xmeta SMALLINT,
    AnnotationIncludes_xmeta SMALLINT,
    AnnotationIdentifies_xmeta SMALLINT,
    Deletion_xmeta INTEGER,
    PersistentMapping_order CLOB(1G),
    Annotations_order CLOB(1G),
    ViewMapping_xmeta CLOB(1G),
    ContainingClass_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMEnume07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Serializable_xmeta SMALLINT,
    InstanceType_xmeta INTEGER,
    InstanceClassName_xmeta VARCHAR(255),
    DefaultValue_xmeta VARCHAR(255),
    ContainingPackage_xmeta VARCHAR(64),
    Literals_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMEnumLiterale07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Name_xmeta VARCHAR(255),
    RegisteredNsURI_xmeta VARCHAR(255),
    Description_xmeta CLOB(1G),
    Value_xmeta INTEGER,
    ContainingEnum_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedIdentitye07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    ContainingIdentity_xmeta VARCHAR(64),
    References_order CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAttributeValuee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    ContainingIdentity_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedAttributeValuee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    ContainingIdentity_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMComputedValuee07f3bbc (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    ContainingIdentity_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackage_DependsOn_refFrom_DependsOne07f3bbc (
    XQMPackage_DependsOn_rid_xmeta VARCHAR(64) NOT NULL,
    XQMPackage_refFrom_DependsOn_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMPackage_DependsOn_rid_xmeta, XQMPackage_refFrom_DependsOn_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClassMapping_PersistentClasses_PersistentMappinge07f3bbc (
    XQMClassMapping_PersistentClasses_rid_xmeta VARCHAR(64) NOT NULL,
    XQMClass_PersistentMapping_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClassMapping_PersistentClasses_rid_xmeta, XQMClass_PersistentMapping_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_AllReferences_refFrom_AllReferencese07f3bbc (
    XQMClass_AllReferences_rid_xmeta VARCHAR(64) NOT NULL,
    XQMReference_refFrom_AllReferences_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_AllReferences_rid_xmeta, XQMReference_refFrom_AllReferences_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_AllAttributes_refFrom_AllAttributese07f3bbc (
    XQMClass_AllAttributes_rid_xmeta VARCHAR(64) NOT NULL,
    XQMAttribute_refFrom_AllAttributes_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_AllAttributes_rid_xmeta, XQMAttribute_refFrom_AllAttributes_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_DisplaysAttribute_refFrom_DisplaysAttributee07f3bbc (
    XQMClass_DisplaysAttribute_rid_xmeta VARCHAR(64) NOT NULL,
    XQMAttribute_refFrom_DisplaysAttribute_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_DisplaysAttribute_rid_xmeta, XQMAttribute_refFrom_DisplaysAttribute_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_AllOperations_refFrom_AllOperationse07f3bbc (
    XQMClass_AllOperations_rid_xmeta VARCHAR(64) NOT NULL,
    XQMOperation_refFrom_AllOperations_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_AllOperations_rid_xmeta, XQMOperation_refFrom_AllOperations_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_IdentityDefinition_refFrom_IdentityDefinitione07f3bbc (
    XQMClass_IdentityDefinition_rid_xmeta VARCHAR(64) NOT NULL,
    XQMIdentityDefinitionSet_refFrom_IdentityDefinition_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_IdentityDefinition_rid_xmeta, XQMIdentityDefinitionSet_refFrom_IdentityDefinition_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMClass_SuperTypes_refFrom_SuperTypese07f3bbc (
    XQMClass_SuperTypes_rid_xmeta VARCHAR(64) NOT NULL,
    XQMClass_refFrom_SuperTypes_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMClass_SuperTypes_rid_xmeta, XQMClass_refFrom_SuperTypes_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackageMapping_ViewPackage_refFrom_ViewPackagee07f3bbc (
    XQMPackageMapping_ViewPackage_rid_xmeta VARCHAR(64) NOT NULL,
    XQMPackage_refFrom_ViewPackage_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMPackageMapping_ViewPackage_rid_xmeta, XQMPackage_refFrom_ViewPackage_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackageMapping_HubPackages_refFrom_HubPackagese07f3bbc (
    XQMPackageMapping_HubPackages_rid_xmeta VARCHAR(64) NOT NULL,
    XQMPackage_refFrom_HubPackages_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMPackageMapping_HubPackages_rid_xmeta, XQMPackage_refFrom_HubPackages_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackageMapping_UnmappedPackages_refFrom_UnmappedPackagese07f3bbc (
    XQMPackageMapping_UnmappedPackages_rid_xmeta VARCHAR(64) NOT NULL,
    XQMPackage_refFrom_UnmappedPackages_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMPackageMapping_UnmappedPackages_rid_xmeta, XQMPackage_refFrom_UnmappedPackages_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMPackageMapping_RootHubPackage_refFrom_RootHubPackagee07f3bbc (
    XQMPackageMapping_RootHubPackage_rid_xmeta VARCHAR(64) NOT NULL,
    XQMPackage_refFrom_RootHubPackage_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMPackageMapping_RootHubPackage_rid_xmeta, XQMPackage_refFrom_RootHubPackage_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMStructuralFeatureMapping_PersistentFeatures_PersistentMappinge07f3bbc (
    XQMStructuralFeatureMapping_PersistentFeatures_rid_xmeta VARCHAR(64) NOT NULL,
    XQMStructuralFeature_PersistentMapping_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMStructuralFeatureMapping_PersistentFeatures_rid_xmeta, XQMStructuralFeature_PersistentMapping_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMStructuralFeature_Annotations_refFrom_Annotationse07f3bbc (
    XQMStructuralFeature_Annotations_rid_xmeta VARCHAR(64) NOT NULL,
    XQMAnnotation_refFrom_Annotations_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMStructuralFeature_Annotations_rid_xmeta, XQMAnnotation_refFrom_Annotations_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMIdentityDefinition_SelectionFeature_refFrom_SelectionFeaturee07f3bbc (
    XQMIdentityDefinition_SelectionFeature_rid_xmeta VARCHAR(64) NOT NULL,
    XQMStructuralFeature_refFrom_SelectionFeature_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMIdentityDefinition_SelectionFeature_rid_xmeta, XQMStructuralFeature_refFrom_SelectionFeature_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAttribute_AttributeType_refFrom_AttributeTypee07f3bbc (
    XQMAttribute_AttributeType_rid_xmeta VARCHAR(64) NOT NULL,
    XQMDataType_refFrom_AttributeType_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMAttribute_AttributeType_rid_xmeta, XQMDataType_refFrom_AttributeType_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMOperation_Exceptions_refFrom_Exceptionse07f3bbc (
    XQMOperation_Exceptions_rid_xmeta VARCHAR(64) NOT NULL,
    XQMDataType_refFrom_Exceptions_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMOperation_Exceptions_rid_xmeta, XQMDataType_refFrom_Exceptions_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMOperation_ReturnType_refFrom_ReturnTypee07f3bbc (
    XQMOperation_ReturnType_rid_xmeta VARCHAR(64) NOT NULL,
    XQMClassifier_refFrom_ReturnType_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMOperation_ReturnType_rid_xmeta, XQMClassifier_refFrom_ReturnType_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMParameter_ParameterType_refFrom_ParameterTypee07f3bbc (
    XQMParameter_ParameterType_rid_xmeta VARCHAR(64) NOT NULL,
    XQMClassifier_refFrom_ParameterType_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMParameter_ParameterType_rid_xmeta, XQMClassifier_refFrom_ParameterType_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReference_Opposite_refFrom_Oppositee07f3bbc (
    XQMReference_Opposite_rid_xmeta VARCHAR(64) NOT NULL,
    XQMReference_refFrom_Opposite_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReference_Opposite_rid_xmeta, XQMReference_refFrom_Opposite_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReference_ReferenceType_refFrom_ReferenceTypee07f3bbc (
    XQMReference_ReferenceType_rid_xmeta VARCHAR(64) NOT NULL,
    XQMClass_refFrom_ReferenceType_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReference_ReferenceType_rid_xmeta, XQMClass_refFrom_ReferenceType_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedIdentity_References_refFrom_Referencese07f3bbc (
    XQMReferencedIdentity_References_rid_xmeta VARCHAR(64) NOT NULL,
    XQMReference_refFrom_References_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReferencedIdentity_References_rid_xmeta, XQMReference_refFrom_References_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedIdentity_Identity_refFrom_Identitye07f3bbc (
    XQMReferencedIdentity_Identity_rid_xmeta VARCHAR(64) NOT NULL,
    XQMIdentityDefinition_refFrom_Identity_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReferencedIdentity_Identity_rid_xmeta, XQMIdentityDefinition_refFrom_Identity_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMAttributeValue_Attribute_refFrom_Attributee07f3bbc (
    XQMAttributeValue_Attribute_rid_xmeta VARCHAR(64) NOT NULL,
    XQMAttribute_refFrom_Attribute_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMAttributeValue_Attribute_rid_xmeta, XQMAttribute_refFrom_Attribute_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedAttributeValue_Reference_refFrom_Referencee07f3bbc (
    XQMReferencedAttributeValue_Reference_rid_xmeta VARCHAR(64) NOT NULL,
    XQMReference_refFrom_Reference_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReferencedAttributeValue_Reference_rid_xmeta, XQMReference_refFrom_Reference_rid_xmeta)
);
CREATE TABLE XMetaCore_xmetagen_XQMReferencedAttributeValue_Attribute_refFrom_Attributee07f3bbc (
    XQMReferencedAttributeValue_Attribute_rid_xmeta VARCHAR(64) NOT NULL,
    XQMAttribute_refFrom_Attribute_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XQMReferencedAttributeValue_Attribute_rid_xmeta, XQMAttribute_refFrom_Attribute_rid_xmeta)
);

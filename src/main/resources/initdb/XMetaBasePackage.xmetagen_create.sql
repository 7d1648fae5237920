CREATE TABLE XMetaBasePackage_xmetagen_XMetaRepositoryObject67ceb178 (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaBasePackage_xmetagen_XMetaFolder67ceb178 (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    contentExpression_xmeta CLOB(1G),
    description_xmeta VARCHAR(255),
    dynamic_xmeta SMALLINT,
    name_xmeta VARCHAR(255),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaBasePackage_xmetagen_XMetaReference67ceb178 (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    name_xmeta VARCHAR(255),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaBasePackage_xmetagen_XMetaFolder_xmetaObjects_refFrom_xmetaObjects67ceb178 (
    XMetaFolder_xmetaObjects_rid_xmeta VARCHAR(64) NOT NULL,
    XMetaRepositoryObject_refFrom_xmetaObjects_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XMetaFolder_xmetaObjects_rid_xmeta, XMetaRepositoryObject_refFrom_xmetaObjects_rid_xmeta)
);
CREATE TABLE XMetaBasePackage_xmetagen_XMetaReference_referencedObject_refFrom_referencedObject67ceb178 (
    XMetaReference_referencedObject_rid_xmeta VARCHAR(64) NOT NULL,
    XMetaRepositoryObject_refFrom_referencedObject_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (XMetaReference_referencedObject_rid_xmeta, XMetaRepositoryObject_refFrom_referencedObject_rid_xmeta)
);

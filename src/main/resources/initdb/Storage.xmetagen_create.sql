CREATE TABLE Storage_xmetagen_StorableTransientEPackage94e41664 (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    nsUri_xmeta VARCHAR(255),
    xmiEncodedText_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE Storage_xmetagen_StorableSemanticMapping94e41664 (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    viewEPackageNsUri_xmeta VARCHAR(255),
    xmiEncodedText_xmeta CLOB(1G),
    jythonTransformText_xmeta CLOB(1G),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);

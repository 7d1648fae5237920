CREATE TABLE XMetaQuery_xmetagen_Query3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    QueryExpression_xmeta VARCHAR(255),
    Package_xmeta VARCHAR(255),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_QueryReport3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    QueryExpression_xmeta VARCHAR(255),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_QueryResult3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    EntryType_xmeta VARCHAR(255),
    Entry_xmeta CLOB(1G),
    query_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_QueryRun3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    TimeStarted_xmeta BIGINT,
    Errors_xmeta CLOB(1G),
    Warnings_xmeta CLOB(1G),
    TimeFinished_xmeta BIGINT,
    query_xmeta VARCHAR(64),
    result_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_CompiledQuery3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    QueryExpression_xmeta VARCHAR(255),
    Package_xmeta VARCHAR(255),
    TimeToCompile_xmeta BIGINT,
    Errors_xmeta VARCHAR(255),
    Warnings_xmeta VARCHAR(255),
    ResultType_xmeta CLOB(1G),
    IsReport_xmeta SMALLINT,
    SourceClass_xmeta VARCHAR(255),
    Status_xmeta INTEGER,
    boundParameter_xmeta CLOB(1G),
    run_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_QueryParameter3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    Value_xmeta VARCHAR(255),
    Name_xmeta VARCHAR(255),
    ParameterType_xmeta INTEGER,
    query_xmeta VARCHAR(64),
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_RunReport3030104b (
    xmeta_repos_object_id_xmeta VARCHAR(64) NOT NULL,
    xmeta_optimistic_lock_id_xmeta INTEGER,
    containerRepositoryID_xmeta VARCHAR(64),
    xmeta_created_by_user_xmeta VARCHAR(64),
    xmeta_creation_timestamp_xmeta BIGINT,
    xmeta_modified_by_user_xmeta VARCHAR(64),
    xmeta_modification_timestamp_xmeta BIGINT,
    PRIMARY KEY (xmeta_repos_object_id_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_Query_report_refFrom_report3030104b (
    Query_report_rid_xmeta VARCHAR(64) NOT NULL,
    QueryReport_refFrom_report_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (Query_report_rid_xmeta, QueryReport_refFrom_report_rid_xmeta)
);
CREATE TABLE XMetaQuery_xmetagen_QueryRun_runParameter_refFrom_runParameter3030104b (
    QueryRun_runParameter_rid_xmeta VARCHAR(64) NOT NULL,
    QueryParameter_refFrom_runParameter_rid_xmeta VARCHAR(64) NOT NULL,
    PRIMARY KEY (QueryRun_runParameter_rid_xmeta, QueryParameter_refFrom_runParameter_rid_xmeta)
);

/*
 * Declares the database-specific settings used by name and schema generation: identifier length
 * limits, SQL type strings for JDBC type codes, name validation hooks and settable connection
 * details.
 */
package com.melreza.xmeta.emf.persistence.util;

public interface IDatabaseParameters
{
    public String getName();

    public String getExecuteStatementsSeparately();

    public String getCommitEachStatement();

    public String getPlatform();

    /**
     * NameGenerator keeps eight characters of this limit in reserve when it shortens table names.
     */
    public int getMaximumTableNameLength();

    public int getMaximumColumnNameLength();

    public int getMaximumIndexNameLength();

    public int getMaximumKeyNameLength();

    public int getMaximumBytesPerRow();

    public int getMaximumVarcharLength();

    public int getMaximumSmallUniqueConstraintSize();

    /**
     * For multi-valued fields and references, NameGenerator passes Types.CLOB with the upper bound
     * as the length.
     */
    public String getStringForDataType(int jdbcType, int length);

    public long getByteSizeForDataType(int jdbcType, int length);

    public String getIsSetFieldType();

    public String getXMetaTextFieldType();

    /**
     * NameGenerator applies each validate method first, then shortens the result to the matching
     * maximum length, so a validated name can still be cut.
     */
    public String validateTableName(String tableName);

    public String validateKeyName(String keyName);

    public String validateColumnName(String columnName);

    public String validateIndexName(String indexName);

    public void setUserName(String user);

    public String getUserName();

    public void setPassword(String password);

    public String getPassword();

    public void setConnectionURL(String url);

    public String getConnectionURL();

    public void setJdbcDriver(String driver);

    public String getJdbcDriver();

    public String getDbName();

    public void setDbName(String dbName);

    public String getTablespaceName();

    public void setTablespaceName(String tablespaceName);

    public int getDropMissingTableSQLCode();

    /**
     * NameGenerator reserves ten characters of this limit, and view names get no validate call.
     */
    public int getMaximumViewNameLength();
}

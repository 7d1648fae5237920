/*
 * Describes per-database limits and mappings: maximum name lengths, row and varchar sizes, SQL
 * type strings and byte sizes keyed by java.sql.Types codes, identifier adjustment, statement
 * execution flags, and the SQL code or SQLSTATE values that mark a drop of a missing table.
 */
package com.ibm.xmeta.sdk.common.util;

import java.io.Serializable;

public interface IDatabaseParameters extends Serializable {
	public int getMaximumTableNameLength();
	public int getMaximumColumnNameLength();
	public int getMaximumIndexNameLength();
	public int getMaximumKeyNameLength();
	public int getMaximumViewNameLength();
	
	public boolean constraintsNeedIndexes();
	
	public int getMaximumBytesPerRow();
	public int getMaximumVarcharLength();
	public int getMaximumSmallUniqueConstraintSize();
	public long getByteSizeForDataType(int jdbcType, int length);
	public String getStringForDataType(int jdbcType, int length);
	public String getIsSetFieldType();
	public String getXMetaTextFieldType();
	public String getRIDFieldType();
	public String getExecuteStatementsSeparately();
	public String getCommitEachStatement();
	
	public String validateTableName(String tableName);
	public String validateKeyName(String keyName);
	public String validateColumnName(String columnName);
	public String validateIndexName(String indexName);
	
	public int getDropMissingTableSQLCode();
	public String[] getDropMissingTableSqlState();
}

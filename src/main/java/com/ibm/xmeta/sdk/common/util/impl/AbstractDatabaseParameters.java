package com.ibm.xmeta.sdk.common.util.impl;

import com.ibm.xmeta.sdk.common.util.IDatabaseParameters;

import java.sql.Types;

/**
 * Default DDL settings with SQL92-style type names. Subclasses override the identifier length and
 * any type that differs on their database.
 */
public abstract class AbstractDatabaseParameters implements IDatabaseParameters {

	protected AbstractDatabaseParameters() {
	}

	/**
	 * Used for VARCHAR when a negative length is passed.
	 */
	protected static final int DEFAULT_STRING_LENGTH = 255;

	public int getMaximumTableNameLength() {
		return getMaximumIdentifierLength();
	}

	public int getMaximumColumnNameLength() {
		return getMaximumIdentifierLength();
	}

	public int getMaximumKeyNameLength() {
		return getMaximumIdentifierLength();
	}

	public int getMaximumIndexNameLength() {
		return getMaximumIdentifierLength();
	}

	/**
	 * Get the maximum length of an identifier
	 * 
	 * @return Maximum identifier length
	 */
	protected int getMaximumIdentifierLength() {
		// Subclasses that do not override every name-length getter must override this, or callers
		// receive -1.
		System.err.println("Abstract implementation of getMaximumIdentifierLength was called. This should never happen!");
		return -1;
	}

	public String getIsSetFieldType() {
		return getStringForDataType(Types.BIT, 0);
	}

	public String getXMetaTextFieldType() {
		// -1 requests the default CLOB size; the length is ignored for CLOB here.
		return getStringForDataType(Types.CLOB, -1);
	}

	public String getRIDFieldType() {
		return getStringForDataType(Types.VARCHAR, 64);
	}

	public int getMaximumSmallUniqueConstraintSize() {
		// -1 is the default returned here; Db28DatabaseParameters overrides it with 900.
		return -1;
	}

	/**
	 * Get the data size (in bytes) of a specified JDBC data type.
	 * 
	 * @param jdbcType
	 *            JDBC data type
	 * @param length
	 *            Length of the field
	 * @return Maximum data size (0 if the type is unsupported)
	 * @see java.sql.Types
	 */
	public long getByteSizeForDataType(int jdbcType, int length) {
		// The base has no sizes, so every type reaching here logs and yields 0.
		System.err.println("UNSUPPORTED_JDBC_TYPE=" + jdbcType);
		return 0L;
	}

	/**
	 * Get the proper string representation for a specified JDBC data type for
	 * the target database. This class assumes that all types in JDBC can be
	 * translated to SQL92 types. Subclasses may override this method if there
	 * are any special cases.
	 * 
	 * @param jdbcType
	 *            JDBC data type
	 * @param length
	 *            Length of the field
	 * @return String representation for the data type
	 * @see java.sql.Types
	 */
	public String getStringForDataType(int jdbcType, int length) {
		// Unknown types return this marker text instead of throwing, so it can end up in generated
		// DDL.
		String ret = "UNSUPPORTED_JDBC_TYPE=" + jdbcType;
		switch (jdbcType) {
		case Types.BIT:
			ret = "BIT";
			break;
		case Types.TINYINT:
			ret = "TINYINT";
			break;
		case Types.CHAR:
			// CHAR maps to SMALLINT here, not to a character type.
			ret = "SMALLINT";
			break;
		case Types.SMALLINT:
			ret = "SMALLINT";
			break;
		case Types.INTEGER:
			ret = "INTEGER";
			break;
		case Types.BIGINT:
			ret = "BIGINT";
			break;
		case Types.DOUBLE:
			ret = "FLOAT";
			break;
		case Types.REAL:
			ret = "REAL";
			break;
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			ret = "VARCHAR(" + length + ")";
			break;
		case Types.LONGVARBINARY:
			ret = "LONGVARBINARY";
			break;
		case Types.CLOB:
			ret = "TEXT";
			break;
		default:
			System.err.println(ret);
			break;
		}

		return ret;
	}

	public String validateTableName(String tableName) {
		return validateIdentifier(tableName);
	}

	public String validateKeyName(String keyName) {
		return validateIdentifier(keyName);
	}

	public String validateColumnName(String columnName) {
		return validateIdentifier(columnName);
	}

	public String validateIndexName(String indexName) {
		return validateIdentifier(indexName);
	}

	/**
	 * Check if an identifier starts with a disallowed character and return
	 * correct identifier. This implementation returns the input string.
	 * 
	 * @param identifier
	 *            The identifier to be checked
	 * @return The validated identifier.
	 */
	protected String validateIdentifier(String identifier) {
		// This implementation returns the input string. Subclasses should
		// override
		return identifier;
	}

	public String getExecuteStatementsSeparately() {
		return "Y";
	}

	public String getCommitEachStatement() {
		return "N";
	}

	public int getMaximumViewNameLength() {
		return getMaximumIdentifierLength();
	}

	public boolean constraintsNeedIndexes() {
		return false;
	}
}

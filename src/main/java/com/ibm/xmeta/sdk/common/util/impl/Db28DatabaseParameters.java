/*
 * Parameters for DB2 8: name limits of 128 for tables and views, 30 for columns and 18 for keys
 * and indexes, a small unique constraint size of 900, and -204 as the SQL code for dropping a
 * missing table. Byte sizes and type strings for common types are set here, and all other types
 * fall back to the inherited defaults.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Db28DatabaseParameters extends AbstractDatabaseParameters {
	private static final long serialVersionUID = 5876030519029567877L;

	public int getMaximumTableNameLength() {
		return 128;
	}

	public int getMaximumViewNameLength() {
		return 128;
	}

	public int getMaximumColumnNameLength() {
		return 30;
	}

	public int getMaximumKeyNameLength() {
		return 18;
	}

	public int getMaximumIndexNameLength() {
		return 18;
	}

	protected String validateIdentifier(String identifier) {
		// Strips all leading underscores, e.g. "_X" becomes "X"; the string must contain a
		// non-underscore character, or charAt throws.
		while (identifier.charAt(0) == '_') {
			identifier = identifier.substring(1);
		}

		return identifier;
	}

	public int getMaximumSmallUniqueConstraintSize() {
		return 900;
	}

	/**
	 * Unlisted types reach the inherited method, which prints the type and returns 0.
	 */
	public long getByteSizeForDataType(int jdbcType, int length) {
		long ret = 0L;

		switch (jdbcType) {
		case Types.BIT:
			ret = 4; /* SMALLINT */
			break;
		case Types.TINYINT:
			ret = 4; /* SMALLINT */
			break;
		case Types.CHAR:
			ret = 4;
			break;
		case Types.SMALLINT:
			ret = 4; /* SMALLINT */
			break;
		case Types.INTEGER:
			ret = 6; /* INT */
			break;
		case Types.BIGINT:
			ret = 10; /* DECIMAL(19,0) */
			break;
		case Types.DOUBLE:
			ret = 10; /* DOUBLE */
			break;
		case Types.REAL:
			ret = 6; /* REAL */
			break;
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			// Five bytes are added to the length, e.g. 100 gives 105, and a negative length uses
			// 255, giving 260.
			ret = length + 5;
			break;
		case Types.LONGVARBINARY:
			/* Assume 1TB. BLOB real limit is 2 GB. This should be enough */
			ret = 1024L * 1024L * 1024L * 1024L;
			break;
		case Types.CLOB:
			/* Assume 1TB. CLOB real limit is 2 GB. This should be enough */
			ret = 1024L * 1024L * 1024L * 1024L;
			break;
		default:
			ret = super.getByteSizeForDataType(jdbcType, length);
			break;
		}

		return ret;
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		case Types.BIT:
			ret = "SMALLINT";
			break;
		case Types.TINYINT:
			ret = "SMALLINT";
			break;
		case Types.LONGVARBINARY:
			ret = "BLOB(1G)";
			break;
		case Types.CLOB:
			ret = "CLOB(1G)";
			break;
		}

		// null means no DB2-specific mapping, e.g. BIGINT comes back from the inherited mapping as
		// "BIGINT".
		if (ret == null) {
			ret = super.getStringForDataType(jdbcType, length);
		}

		return ret;
	}

	public int getMaximumBytesPerRow() {
		return 8138;
	}

	public int getMaximumVarcharLength() {
		return 8128;
	}

	public String getExecuteStatementsSeparately() {
		return "Y";
	}

	public String getCommitEachStatement() {
		return "Y";
	}

	public int getDropMissingTableSQLCode() {
		return -204;
	}

	public String[] getDropMissingTableSqlState() {
		return null;
	}
}

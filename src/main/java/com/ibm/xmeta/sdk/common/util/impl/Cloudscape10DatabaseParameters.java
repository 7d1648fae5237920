/*
 * Parameters for Cloudscape 10: fixed 128-character name limits, row and varchar limits, a commit
 * after each statement, and SQLSTATE values rather than an SQL code for dropping a missing table.
 * getStringForDataType maps a few types itself and passes the rest to the inherited mapping.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Cloudscape10DatabaseParameters extends AbstractDatabaseParameters {
	private static final long serialVersionUID = 1L;

	
	public int getMaximumViewNameLength() {
		return 128;
	}
	
	public int getMaximumTableNameLength() {
		return 128;
	}

	public int getMaximumColumnNameLength() {
		return 128;
	}

	public int getMaximumKeyNameLength() {
		return 128;
	}

	public int getMaximumIndexNameLength() {
		return 128;
	}

	/**
	 * Strips every leading underscore, e.g. "__T1" becomes "T1"; charAt throws once the string is
	 * empty, so the input needs a non-underscore character.
	 */
	protected String validateIdentifier(String identifier) {
		while (identifier.charAt(0) == '_') {
			identifier = identifier.substring(1);
		}

		return identifier;
	}

	public String getStringForDataType(int jdbcType, int length) {

		String ret = null;

		switch (jdbcType) {
		case Types.VARBINARY:
			// A negative length defaults to 254, e.g. -1 gives "VARCHAR(254) FOR BIT DATA".
			if (length < 0) {
				length = 254;
			}
			ret = "VARCHAR(" + length + ")" + " FOR BIT DATA";
			break;
		case Types.TINYINT:
			ret = "SMALLINT";
			break;
		case Types.BIT:
			ret = "SMALLINT";
			break;
		case Types.NUMERIC:
			ret = "DECIMAL";
			break;
		case Types.DOUBLE:
			ret = "DOUBLE PRECISION";
			break;
		case Types.FLOAT:
			// the function of FLOAT is actually a "double" in JAVA.
			ret = "DOUBLE PRECISION";
			break;
		case Types.LONGVARCHAR:
			ret = "LONG VARCHAR";
			break;
		case Types.BLOB:
			ret = "BLOB(1G)";
			break;
		case Types.LONGVARBINARY:
			ret = "BLOB(1G)";
			break;
		case Types.CLOB:
			ret = "CLOB(1G)";
			break;

		}

		// null means the switch had no case, so the inherited mapping decides, e.g. VARCHAR of 40
		// gives "VARCHAR(40)".
		if (ret == null) {
			ret = super.getStringForDataType(jdbcType, length);
		}

		return ret;
	}

	public int getMaximumBytesPerRow() {
		return 8138;
	}

	public int getMaximumVarcharLength() {
		return 32672;
	}

	public String getExecuteStatementsSeparately() {
		return "Y";
	}

	public String getCommitEachStatement() {
		return "Y";
	}

	public int getDropMissingTableSQLCode() {
		return 0;
	}

	public String[] getDropMissingTableSqlState() {
		String[] stringArrary = { "X0X05", "42Y55", "42X04" };
		return stringArrary;
	}

}

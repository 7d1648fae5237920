/*
 * SQL Server parameters: RID is NVARCHAR(64), TINYINT maps to SMALLINT and LONGVARBINARY to IMAGE,
 * and dropping a missing table is recognised by SQL code 3701.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class MicrosoftSqlServerDatabaseParameters extends AbstractDatabaseParameters {
	private static final long serialVersionUID = -4244642458621880241L;

	/**
	 * The inherited table, column, key, index and view name limits all delegate here, so each of
	 * them becomes 128.
	 */
	protected int getMaximumIdentifierLength() {
		return 128;
	}

	public String getRIDFieldType() {
		return "NVARCHAR(64)";
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		case Types.TINYINT:
			ret = "SMALLINT";
			break;
		case Types.LONGVARBINARY:
			ret = "IMAGE";
			break;
		default:
			ret = super.getStringForDataType(jdbcType, length);
			break;
		}

		return ret;
	}

	public int getMaximumBytesPerRow() {
		return 8060;
	}

	public int getMaximumVarcharLength() {
		return 8000;
	}

	public int getDropMissingTableSQLCode() {
		return 3701;
	}

	public String[] getDropMissingTableSqlState() {
		return null;
	}

}

/*
 * Switches SQL Server text types to national ones: VARCHAR becomes NVARCHAR with 255 as the
 * default length, e.g. -1 gives NVARCHAR(255), and CLOB becomes NTEXT.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class MicrosoftSqlServerNlsDatabaseParameters extends MicrosoftSqlServerDatabaseParameters {
	private static final long serialVersionUID = -3211948789327368546L;

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			ret = "NVARCHAR(" + length + ")";
			break;
		case Types.CLOB:
			ret = "NTEXT";
			break;
		default:
			ret = super.getStringForDataType(jdbcType, length);
			break;
		}

		return ret;
	}
}

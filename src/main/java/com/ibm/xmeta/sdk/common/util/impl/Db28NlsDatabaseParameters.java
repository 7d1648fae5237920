/*
 * DB2 8 parameters for national-language data: VARCHAR maps to VARGRAPHIC and CLOB to
 * DBCLOB(512M). VARCHAR byte size counts two bytes per character, while the RID field stays plain
 * VARCHAR(64).
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Db28NlsDatabaseParameters extends Db28DatabaseParameters {
	private static final long serialVersionUID = -6319339607645865961L;

	public String getRIDFieldType() {
		return "VARCHAR(64)";
	}

	public long getByteSizeForDataType(int jdbcType, int length) {
		long ret = 0L;

		switch (jdbcType) {
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			// For example, length 100 gives 205, and a negative length uses 255, giving 515.
			ret = 2 * length + 5;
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
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			ret = "VARGRAPHIC(" + length + ")";
			break;
		case Types.CLOB:
			ret = "DBCLOB(512M)";
			break;
		default:
			ret = super.getStringForDataType(jdbcType, length);
			break;
		}

		return ret;
	}
}

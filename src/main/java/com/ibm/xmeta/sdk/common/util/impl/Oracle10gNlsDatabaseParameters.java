/*
 * Oracle 10g parameters for national-language data: VARCHAR becomes NVARCHAR2 and CLOB becomes
 * NCLOB, while RID stays VARCHAR(64).
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Oracle10gNlsDatabaseParameters extends Oracle10gDatabaseParameters {
	private static final long serialVersionUID = -2356231845937167076L;

	// RID uses varchar rather than nvarchar
	public String getRIDFieldType() {
		return "VARCHAR(64)";
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		case Types.VARCHAR:
			if (length < 0) {
				length = DEFAULT_STRING_LENGTH;
			}
			// After a negative length becomes 255, the length is capped at half of
			// getMaximumVarcharLength, so any larger request is silently shortened.
			int maxLength = getMaximumVarcharLength() / 2;
			if (length > maxLength) {
				length = maxLength;
			}
			ret = "NVARCHAR2(" + length + ")";
			break;
		case Types.CLOB:
			ret = "NCLOB";
			break;
		default:
			ret = super.getStringForDataType(jdbcType, length);
			break;
		}

		return ret;
	}
}

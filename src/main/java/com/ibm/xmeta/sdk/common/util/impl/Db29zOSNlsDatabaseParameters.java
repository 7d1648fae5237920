package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

/**
 * Extends the NLS class, so VARCHAR and CLOB take the double-byte types and sizes; RID is set here.
 */
public class Db29zOSNlsDatabaseParameters extends Db29NlsDatabaseParameters {

	public String getRIDFieldType() {
		return "VARCHAR(64)";
	}

	public int getMaximumSmallUniqueConstraintSize() {
		return -1;
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		// BIGINT becomes DEC(19,0), as in the non-NLS z/OS class.
		case Types.BIGINT:
			ret = "DEC(19,0)";
			break;
		default:
			ret = super.getStringForDataType(jdbcType, length);
			break;
		}

		return ret;
	}

	public boolean constraintsNeedIndexes() {
		return true;
	}

}

package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

/**
 * Extends the non-NLS z/OS class, so VARCHAR and CLOB keep non-NLS types; only RID is set here.
 */
public class Db29zOSNlsDatabaseParameters extends Db29zOSDatabaseParameters {

	public String getRIDFieldType() {
		return "VARCHAR(64)";
	}

	public int getMaximumSmallUniqueConstraintSize() {
		return -1;
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
		// Same as the parent's BIGINT mapping.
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

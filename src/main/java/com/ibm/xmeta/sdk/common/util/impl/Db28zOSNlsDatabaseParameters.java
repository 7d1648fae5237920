/*
 * Applies the z/OS changes on top of the DB2 8 NLS parameters: VARCHAR and CLOB keep their
 * double-byte types, BIGINT becomes DEC(19,0), the small unique constraint size is -1, and
 * constraints need indexes.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Db28zOSNlsDatabaseParameters extends Db28NlsDatabaseParameters {
	private static final long serialVersionUID = 2217997316931917335L;
	
	
	public String getRIDFieldType() {
		return "VARCHAR(64)";
	}

	public int getMaximumSmallUniqueConstraintSize() {
		return -1;
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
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

/*
 * DB2 8 z/OS variant: BIGINT maps to DEC(19,0), the small unique constraint size is -1 instead of
 * 900, and constraintsNeedIndexes returns true; everything else comes from DB2 8.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

public class Db28zOSDatabaseParameters extends Db28DatabaseParameters {
	private static final long serialVersionUID = -2066977624937700560L;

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

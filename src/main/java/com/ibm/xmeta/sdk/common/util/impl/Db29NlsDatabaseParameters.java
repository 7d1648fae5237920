/*
 * DB2 9 NLS parameters: inherits DB2 8 NLS and restates -204 with no SQLSTATE list for dropping a
 * missing table.
 */
package com.ibm.xmeta.sdk.common.util.impl;

public class Db29NlsDatabaseParameters extends Db28NlsDatabaseParameters {

	private static final long serialVersionUID = 2962259087549042925L;

	public int getDropMissingTableSQLCode() {
		return -204;
	}

	public String[] getDropMissingTableSqlState() {
		return null;
	}

}

/*
 * DB2 9 parameters: inherits DB2 8 and restates -204 and no SQLSTATE list for dropping a missing
 * table.
 */
package com.ibm.xmeta.sdk.common.util.impl;

public class Db29DatabaseParameters extends Db28DatabaseParameters {

	private static final long serialVersionUID = 7754578119823160225L;

	public int getDropMissingTableSQLCode() {
		return -204;
	}

	public String[] getDropMissingTableSqlState() {
		return null;
	}

}

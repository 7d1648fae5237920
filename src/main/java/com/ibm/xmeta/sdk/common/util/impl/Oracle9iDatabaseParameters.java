/*
 * Supplies Oracle-specific values to the shared database-parameters base class: row and varchar
 * size limits, a 30-character identifier limit, leading-underscore stripping, JDBC-to-column type
 * names, and a fixed drop code with no SQL states.
 */
package com.ibm.xmeta.sdk.common.util.impl;

import java.sql.Types;

/**
 * Oracle9i database parameters
 */
public class Oracle9iDatabaseParameters extends AbstractDatabaseParameters {

	private static final long serialVersionUID = -2463312440592986239L;

	public int getMaximumBytesPerRow() {
		return 64000;
	}

	public int getMaximumVarcharLength() {
		return 4000;
	}

	protected int getMaximumIdentifierLength() {
		return 30;
	}

	protected String validateIdentifier(String identifier) {
		// Strips every leading underscore, so "__id" becomes "id"; the identifier must contain
		// some other character, since charAt(0) on an empty string throws.
		while (identifier.charAt(0) == '_') {
			identifier = identifier.substring(1);
		}

		return identifier;
	}

	public String getStringForDataType(int jdbcType, int length) {
		String ret = null;

		switch (jdbcType) {
			case Types.TINYINT : {
				ret = "NUMBER(3)";
				break;
			}
			// CHAR shares the SMALLINT mapping and becomes NUMBER(5); length is ignored for every
			// type listed here.
			case Types.CHAR :
			case Types.SMALLINT : {
				ret = "NUMBER(5)";
				break;
			}
			case Types.INTEGER : {
				ret = "NUMBER(10)";
				break;
			}
			case Types.BIGINT : {
				ret = "NUMBER(38)";
				break;
			}
			case Types.CLOB : {
				ret = "CLOB";
				break;
			}
			case Types.LONGVARBINARY : {
				ret = "BLOB";
				break;
			}
			case Types.BIT : {
				ret = "NUMBER(1)";
				break;
			}
			case Types.REAL : {
				ret = "NUMBER";
				break;
			}
			case Types.DOUBLE : {
				ret = "NUMBER";
				break;
			}

		}
		// Any type not matched above, such as VARCHAR, goes to the superclass mapping along with
		// its length.
		if (ret == null) {
			ret = super.getStringForDataType(jdbcType, length);
		}
		return ret;
	}

	public String getExecuteStatementsSeparately() {
		return "Y";
	}

	public int getDropMissingTableSQLCode() {
		return 942;
	}

	public String[] getDropMissingTableSqlState() {
		return null;
	}

}

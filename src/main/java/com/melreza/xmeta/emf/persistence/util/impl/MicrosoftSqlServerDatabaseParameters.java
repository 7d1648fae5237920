package com.melreza.xmeta.emf.persistence.util.impl;

import java.sql.Types;

/**
 * Holds vendor/database specific information about the Microsoft SQL server
 * database.
 */
public class MicrosoftSqlServerDatabaseParameters extends AbstractDatabaseParameters {

    /**
     * Public constructor.
     */
    public MicrosoftSqlServerDatabaseParameters() {
        super("Microsoft SQL Server");
    }

    /**
     * Returns the maximum identifier length.
     * 
     * @return the maximum default identifier length.
     */
    protected int getMaximumIdentifierLength() {
        // Every name kind shares this 128-character limit through the base getters.
        return 128;
    }

    /**
     * Returns a string name for the data type and length in the implementation
     * for the database we are configured to use.
     * 
     * @param jdbcType JDBC generic data type to be translated into a database type.
     * @param length length of the value.  This parameter is used to support
     *      strings of variable length.
     * @return string representation of the implementation's data type.
     */
    public String getStringForDataType(int jdbcType, int length){
        // Returns directly instead of using a null-then-super pattern; every unmatched type goes
        // to the base switch.
        if(jdbcType == Types.LONGVARBINARY)
            return "IMAGE";
        else if (jdbcType == Types.TINYINT)
            return "SMALLINT";
        else
            return super.getStringForDataType(jdbcType, length);
    }

    /**
     * Returns the maximum number of bytes that can be stored in a single row
     * of a the underlying database.
     * 
     * @return the maximum number of bytes that can be stored in a single row.
     */
    public int getMaximumBytesPerRow() {
        return 8060;
    }

    /**
     * Returns the maximum number of bytes that can be stored in a varchar
     * type field of underlying database.
     * 
     * @return the maximum number of bytes that can be stored in a varchar field.
     */
    public int getMaximumVarcharLength() {
        return 8000;
    }

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        return "sqlserver";
    }
    
    /**
     * Returns the errors SQL code for a drop missing table error.
     * 
     * @return the errors SQL code for a drop missing table error.
     */
    public int getDropMissingTableSQLCode() {
        // Positive vendor error code, unlike DB2's negative SQLCODE -204.
        return 3701;
    }

}

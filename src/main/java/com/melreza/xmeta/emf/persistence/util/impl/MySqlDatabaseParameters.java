package com.melreza.xmeta.emf.persistence.util.impl;

import java.sql.Types;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;

/**
 * Holds vendor/database specific information about the MySQL database.
 */
public class MySqlDatabaseParameters extends AbstractDatabaseParameters {

    /**
     * Public constructor.
     */
    public MySqlDatabaseParameters() {
        super("MySQL");
    }
    /**
     * A static final instance of this class.
     */
    public static final IDatabaseParameters INSTANCE = new MySqlDatabaseParameters();

    /**
     * Returns the maximum identifier length.
     * 
     * @return the maximum default identifier length.
     */
    protected int getMaximumIdentifierLength() {
        return 64;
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
        if(jdbcType == Types.LONGVARBINARY)
            return "LONGBLOB";
        else if(jdbcType == Types.CLOB)
            return "LONGTEXT";
        else if(jdbcType == Types.DOUBLE) 
            return "NUMERIC(38,7)";
        else
            return super.getStringForDataType(jdbcType, length);
    }

    /**
     * Returns the maximum number of bytes that can be stored in a single row
     * of a the underlying  MySQL database.
     * 
     * @return the maximum number of bytes that can be stored in a single row.
     */
    public int getMaximumBytesPerRow() {
        return 8000;
    }

    /**
     * Returns the maximum number of bytes that can be stored in a varchar
     * type field of underlying MySQL database.
     * 
     * @return the maximum number of bytes that can be stored in a varchar field.
     */
    public int getMaximumVarcharLength() {
        // VARCHAR limit of 255 equals DEFAULT_STRING_LENGTH, so a defaulted VARCHAR fits exactly.
        return 255;
    }

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        return "mysql";
    }

    /**
     * Returns flag indicating whether each statement should be executed
     * separate from the execution of any previous statements.
     * 
     * @return flag indicating whether each statement should be executed
     *      separate from the execution of any previous statements.
     */
    public String getExecuteStatementsSeparately() {
        return "Y";
    }
    
    /**
     * Returns the errors SQL code for a drop missing table error.
     * 
     * @return the errors SQL code for a drop missing table error.
     */
    public int getDropMissingTableSQLCode() {
        return 1051;
    }
}

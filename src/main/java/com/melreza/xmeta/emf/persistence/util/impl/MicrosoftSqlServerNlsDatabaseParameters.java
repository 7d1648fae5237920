package com.melreza.xmeta.emf.persistence.util.impl;

import java.sql.Types;

/**
 * Holds vendor/database specific information about the Microsoft SQL server
 * database configured for NLS.
 */
public class MicrosoftSqlServerNlsDatabaseParameters extends MicrosoftSqlServerDatabaseParameters {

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
        // The NLS version has to repeat the IMAGE and TINYINT checks, since it returns before
        // reaching the parent's override for those types.
        if(jdbcType == Types.LONGVARBINARY)
            return "IMAGE";
        else if(jdbcType == Types.VARCHAR){
            if(length < 0)
                length = DEFAULT_STRING_LENGTH;
            // A negative length defaults to 255, giving NVARCHAR(255).
            return "NVARCHAR("+length+")"; 
        } else if (jdbcType == Types.CLOB)
            return "NTEXT";
        else if (jdbcType == Types.TINYINT)
            return "SMALLINT";
        else
            return super.getStringForDataType(jdbcType, length);
    }
    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        return "sqlserver_nls";
    }
}

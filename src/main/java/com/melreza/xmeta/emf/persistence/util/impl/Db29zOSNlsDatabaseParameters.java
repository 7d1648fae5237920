package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v9 UDB z/OS database specific information for databases that
 * have NLS setups.
 */
public class Db29zOSNlsDatabaseParameters extends Db29zOSDatabaseParameters {

    /**
     * Computes the byte size of a field of the requested type and length.
     * VARCHAR is VARGRAPHIC here, so it counts two bytes per character.
     * 
     * @param jdbcType JDBC type to compute size for.
     * @param length length of field.
     * @return length in bytes of field.
     */
    public long getByteSizeForDataType(int jdbcType, int length){
        long ret = 0;
        switch (jdbcType){
            case 12: // VARCHAR
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                ret = (2*length)+5;
                break;
            default:
                ret = super.getByteSizeForDataType(jdbcType, length);
        }
        return ret;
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
        String ret = null;
        switch (jdbcType){
            case 12: // VARCHAR
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                // Other types go to Db29zOSDatabaseParameters, which supplies the DEC(19,0) BIGINT
                // mapping.
                ret = "VARGRAPHIC("+length+")";
                break;
            case 2005: //CLOB
                // 1G here against 512M in Db28NlsDatabaseParameters.
                ret = "DBCLOB(1G)"; 
                break;
        }
        if(ret == null)
            ret = super.getStringForDataType(jdbcType, length);
        return ret;
    }

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        return "db2_9_zOS_nls";
    }
    /**
     * Returns the errors SQL code for a drop missing table error.
     * 
     * @return the errors SQL code for a drop missing table error.
     */
    public int getDropMissingTableSQLCode() {
        return -204;
    }

}

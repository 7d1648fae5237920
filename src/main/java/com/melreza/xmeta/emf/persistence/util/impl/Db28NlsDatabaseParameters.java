package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v8 database specific information for databases that
 * have NLS setups.  
 */
public class Db28NlsDatabaseParameters extends Db28DatabaseParameters {

    /**
     * Computes the byte size of a field of the requested type and length. 
     * This is necessary because DB2 allocated the full length of a 
     * VARCHAR even when only a subset of the length is used.
     * 
     * This implementation adds additional spacing to account for nls characters
     * that require multiple columns per character of a varchar.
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
                // Counts two bytes per character, so VARCHAR(100) is sized as 205 bytes instead of
                // 105.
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
            case -4: // LONGVARBINARY
                ret = "BLOB(1G)";
                break;
            case 12: // VARCHAR
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                // VARGRAPHIC holds double-byte characters, which matches the doubled byte size.
                ret = "VARGRAPHIC("+length+")"; 
                break;
            case 2005: //CLOB
                // The NLS CLOB is capped at 512M, unlike the 1G used elsewhere.
                ret = "DBCLOB(512M)";
                break;
            case -7: //BIT
            case -6: // TINYINT
                ret = "SMALLINT"; 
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
        return "db2_8_nls";
    }
}

package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v8 UDB z/OS v8 database specific information for databases that
 * have NLS setups.  
 */
public class Db28zOSNlsDatabaseParameters extends Db28DatabaseParameters {
    /**
     * Public constructor.
     */
    public Db28zOSNlsDatabaseParameters() {
        // Shares the name "DB2_zOS" with the non-NLS zOS class; the two differ only by
        // getPlatform.
        super("DB2_zOS");
    }

   /**
    * DB2 UDB z/OS does not define any limit for unique constraints.
    * 
     * @return -1 is the maximum small unique constraint size in bytes.
     */
    public int getMaximumSmallUniqueConstraintSize() {
        return -1;
    }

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
     * BigInt systems cannot be easily represented to 64 bit range
     * so we use Decimal of at least 19 digits i.e. log (2^63 -1)/log (10).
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
                // Other types reach Db28DatabaseParameters; BIT and TINYINT still become SMALLINT
                // and LONGVARBINARY becomes BLOB(1G) there.
                ret = "VARGRAPHIC("+length+")";
                break;
            case 2005: //CLOB
                ret = "DBCLOB(1G)"; 
                break;
            case -5: // BIGINT
                ret = "DEC(19,0)"; 
                break;
              // v8  does handle REAL and DOUBLE
            case 6:// FLOAT
                // FLOAT becomes REAL here, while FLOAT has no mapping in the other DB2 classes.
                ret = "REAL";
            break;
            case 8:// DOUBLE
                ret = "DOUBLE"; 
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
        return "db2_8_zOS_nls";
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

package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v8 UDB z/OS database specific information. 
 */
public class Db28zOSDatabaseParameters extends Db28DatabaseParameters {

    /**
     * Public constructor.
     */
    public Db28zOSDatabaseParameters() {
        // Has only this constructor, which fixes the name to "DB2_zOS".
        super("DB2_zOS");
    }

   /**
    * DB2 UDB z/OS does not define any limit for unique constraints.
    * 
    * @return -1 is the maximum small unique constraint size in bytes.
    */
    public int getMaximumSmallUniqueConstraintSize() {
        // Overrides the DB2 limit of 900 with -1, meaning no limit.
        return -1;
    }

    /**
     * Returns a string name for the data type and length in the implementation
     * for the database we are configured to use.
     * 
     * The BigInt data type of 64 bit can be handled by DEC or Decimal of at
     * least 19 digits i.e. log (2^63 -1)/log (10).
     * 
     * @param jdbcType JDBC generic data type to be translated into a database type.
     * @param length length of the value.  This parameter is used to support
     *      strings of variable length.
     * @return string representation of the implementation's data type.
     */
    public String getStringForDataType(int jdbcType, int length){
        String ret = null;
        switch (jdbcType){
            case -7: //BIT
            case -6: // TINYINT
                ret = "SMALLINT"; 
                break;
            case -5: // BIGINT
                // DEC(19,0) covers the full signed 64-bit range: 2^63-1 has 19 digits.
                ret = "DEC(19,0)"; 
                break;
            case 2005: //CLOB
                ret = "CLOB(1G)";
                break;
            case -4: // LONGVARBINARY
                ret = "BLOB(1G)"; 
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
        return "db2_8_zOS";
    }

}

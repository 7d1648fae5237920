package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds Oracle 10g database specific information for databases that
 * have NLS setups.
 */
public class Oracle10gNlsDatabaseParameters extends Oracle10gDatabaseParameters {
    /**
     * Returns a string name for the data type and length in the implementation
     * for the database we are configured to use.  This implementation
     * uses NVARCHAR2 for VARCHAR fields as to better support non-English
     * (i.e. non 7bit ASCII) characters.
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
                ret = "NUMBER(1)"; 
                break;
            case -6: // TINYINT
                ret = "NUMBER(3)"; 
                break;
            case 1: // CHARACTER
            case 5: // SMALLINT
                ret = "NUMBER(5)"; 
               break;
            case -5: // BIGINT
                // up to 38 decimal digits with no scale
                ret = "NUMBER(38)"; 
                break;
            case 4: // INTEGER
                ret = "NUMBER(10)"; 
                break;
            case 7:// REAL
                // NUMBER without precision holds floating point values
                ret = "NUMBER"; 
                break;
            case 8:// DOUBLE
                // NUMBER without precision holds floating point values
                ret = "NUMBER"; 
                break;
            case 12: // VARCHAR
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                // Lengths above 2000 are halved, so 4000 becomes NVARCHAR2(2000); a length of 2000
                // itself is left as is.
                if(length > 2000)
                    length = length/2;
                ret = "NVARCHAR2("+length+")";
            break;
            case 2005: //CLOB
                ret = "NCLOB";
            break;
            case -4: // LONGVARBINARY
                ret = "BLOB"; 
            break;
        }
        // Every case above is set, so only unlisted types reach Oracle9iDatabaseParameters.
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
        return "oracle10g_nls";
    }
}

package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds Oracle 9i database specific information.
 */
public class Oracle9iDatabaseParameters extends AbstractDatabaseParameters {

    /**
     * Public constructor.
     */
    public Oracle9iDatabaseParameters() {
        super("Oracle");
    }

    /**
     * Returns the maximum number of bytes that can be stored in a single row
     * of a the underlying Oracle database.
     * 
     * @return the maximum number of bytes that can be stored in a single row.
     */
    public int getMaximumBytesPerRow() {
        return 64000;
    }

    /**
     * Returns the maximum number of bytes that can be stored in a varchar
     * type field of underlying Oracle database.
     * 
     * @return the maximum number of bytes that can be stored in a varchar field.
     */
    public int getMaximumVarcharLength() {
        return 4000;
    }

    /**
     * Returns the maximum identifier length.
     * 
     * @return the maximum default identifier length.
     */
    protected int getMaximumIdentifierLength() {
        // All name kinds are limited to 30 characters through the base getters.
        return 30;
    }

    /**
     * Validates an identifier to make sure it does not begin with a '_' as this
     * will cause a problem with Oracle.
     * 
     * @param identifier to validate.
     * @return validated identifier.
     */
    protected String validateIdentifier(String identifier){
        // Throws on null, empty or all-underscore identifiers, as the DB2 and Cloudscape versions
        // do.
        while(identifier.charAt(0) == '_') 
            identifier = identifier.substring(1);
        return identifier;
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
        // VARCHAR is not handled here, so it falls to the base and becomes VARCHAR(n), not
        // VARCHAR2.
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
            case 2005: //CLOB
                ret = "CLOB";
            break;
            case -4: // LONGVARBINARY
                ret = "BLOB"; 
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
        return "oracle9i";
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
        // Positive vendor code for dropping a table that does not exist.
        return 942;
    }
}

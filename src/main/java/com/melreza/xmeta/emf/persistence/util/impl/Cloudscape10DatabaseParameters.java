package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds vendor/database specific information about the Cloudscape 10 database.
 */
public class Cloudscape10DatabaseParameters extends AbstractDatabaseParameters {

    /**
     * Constructor taking the name of this parameter instance.
     * 
     * @param name name of this parameter instance.
     */
    public Cloudscape10DatabaseParameters(String name) {
        super(name);
    }

    /**
     * Public constructor.
     */
    public Cloudscape10DatabaseParameters() {
        this("CloudscapeDB");
    }

    /**
     * Returns the maximum view name length.
     * 
     * @return the maximum view name length.
     */
    public int getMaximumViewNameLength() {
        return 128;
    }

    /**
     * Returns the maximum table name length.
     * 
     * @return the maximum table name length.
     */
    public int getMaximumTableNameLength() {
        return 128;
    }

    /**
     * Returns the maximum column name length.
     * 
     * @return the maximum column name length.
     */
    public int getMaximumColumnNameLength() {
        return 128;
    }

    /**
     * Returns the maximum key name length.
     * 
     * @return the maximum key name length.
     */
    public int getMaximumKeyNameLength() {
        return 128;
    }

    /**
     * Returns the maximum index name length.
     * 
     * @return the maximum index name length.
     */
    public int getMaximumIndexNameLength() {
        return 128;
    }

    /**
     * Validates an identifier to make sure it does not begin with a '_' as this
     * will cause a problem with Cloudscape.
     * 
     * @param identifier to validate.
     * @return validated identifier.
     */
    protected String validateIdentifier(String identifier) {
        // A null identifier throws NullPointerException and an empty one throws
        // StringIndexOutOfBoundsException; an all-underscore name such as "__" also throws once it
        // becomes empty.
        while (identifier.charAt(0) == '_') {
            identifier = identifier.substring(1);
        }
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
    public String getStringForDataType(int jdbcType, int length) {
        // A null result after the switch means this class has no mapping, so the superclass
        // decides.
        String ret = null;
        switch (jdbcType) {
        // -1 (LONGVARCHAR) has no base mapping and is handled only here.
        case -1: //LONGVARCHAR
            ret = "LONG VARCHAR";
            break;
        case -4: // LONGVARBINARY
            ret = "BLOB(1G)";
            break;
        case -3: //VARBINARY
            // VARBINARY defaults to 254 when the length is negative, not to DEFAULT_STRING_LENGTH.
            if(length < 0)
                length = 254;
            ret = "VARCHAR("+length+")"
            +" FOR BIT DATA";
            break;
        // BIT and TINYINT are both stored as SMALLINT.
        case -7: //BIT
        case -6: // TINYINT
            ret = "SMALLINT";  
            break;
        case 2: //NUMERIC
            ret = "DECIMAL"; 
            break;
        // FLOAT and DOUBLE both become DOUBLE PRECISION.
        case 6: // FLOAT
            ret = "DOUBLE PRECISION"; 
            break;
        case 8: // DOUBLE
            ret = "DOUBLE PRECISION";
            break;
        case 2004: //BLOB
            ret = "BLOB(1G)";
            break;
        case 2005: // CLOB
            ret = "CLOB(1G)";
            break;
        default:
        }
        if(ret == null)
            ret = super.getStringForDataType(jdbcType, length);
        return ret;
    }

    /**
     * Returns the maximum number of bytes that can be stored in a single row
     * of a the underlying database.
     * 
     * @return the maximum number of bytes that can be stored in a single row.
     */
    public int getMaximumBytesPerRow() {
        // This class has no @Override marker; the row and varchar limits are meant to match
        // methods of IDatabaseParameters.
        return 32672;
    }

    /**
     * Returns the maximum number of bytes that can be stored in a varchar
     * type field of underlying database.
     * 
     * @return the maximum number of bytes that can be stored in a varchar field.
     */
    public int getMaximumVarcharLength() {
        return 8128;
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
     * Returns flag indicating whether connection should be committed after
     * execution of each individual statement.
     *
     * @return a 'Y' if true else 'N' if false.
     */
    public String getCommitEachStatement(){
        // Overrides the base "N", so every statement is committed individually.
        return "Y";
    }

    /**
     * Gets the platform.
     * @return platform
     */
    public String getPlatform() {
        return "cloudscape10";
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

package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v8 database specific information.
 */
public class Db28DatabaseParameters extends AbstractDatabaseParameters {

    /**
     * Constructor taking the name of this parameter instance.
     * 
     * @param name name of this parameter instance.
     */
    public Db28DatabaseParameters(String name) {
        super(name);
    }
    
    /**
     * Public constructor.
     */
    public Db28DatabaseParameters() {
        this("DB2");
    }

    /**
     * Returns the maximum table name length.
     * 
     * @return 128 the maximum table name length.
     */
    public int getMaximumTableNameLength() {
        return 128;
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
     * Returns the maximum column name length.
     * 
     * @return 30 the maximum column name length.
     */
    public int getMaximumColumnNameLength() {
        // Unlike the base class, each name kind has its own limit here: 128 for tables and views,
        // 30 for columns, 18 for keys and indexes.
        return 30;
    }

    /**
     * Returns the maximum key name length.
     * 
     * @return 18 the maximum key name length.
     */
    public int getMaximumKeyNameLength() {
        return 18;
    }

    /**
     * Returns the maximum index name length.
     * 
     * @return 18 the maximum index name length.
     */
    public int getMaximumIndexNameLength() {
        return 18;
    }

    /**
     * DB2 has a max of 900 bytes for unique constraints.
     * 
     * @return 900 the maximum small unique constraint size in bytes.
     */
    public int getMaximumSmallUniqueConstraintSize() {
        // Per the javadoc, the 900 bytes are split across the index columns, so two columns get
        // about 450 bytes each.
        return 900;
    }

    /**
     * Validates an identifier to make sure it does not begin with a '_' as this
     * will cause a problem with DB2.
     * 
     * @param identifier to validate.
     * @return validated identifier.
     */
    protected String validateIdentifier(String identifier){
        // Same underscore stripping as Cloudscape and Oracle: a null, empty or all-underscore
        // identifier throws.
        while(identifier.charAt(0) == '_') 
            identifier = identifier.substring(1);
        return identifier;
    }

    /**
     * Computes the byte size of a field of the requested type and length. 
     * This is necessary because DB2 allocated the full length of a 
     * VARCHAR even when only a subset of the length is used.
     * 
     * @param jdbcType JDBC type to compute size for.
     * @param length length of field.
     * @return length in bytes of field.
     */
    public long getByteSizeForDataType(int jdbcType, int length){
        // Sizes are estimated in bytes per field and meant to be summed against
        // getMaximumBytesPerRow.
        long ret = 0;
        switch (jdbcType){
            case -7: //BIT
            case -6: // TINYINT
                ret = 4;
            break;
            case 1: // CHAR
            case 5:// SMALLINT
                ret = 4;
                break;
            case 4: // INTEGER
                ret = 6;
                break;
            case 7: // REAL
                ret = 6; 
                break;
            case 8: // FLOAT
                ret = 10;
                break;
            case -5: //BIGINT
                ret = 10;
                break;
            case 12: // VARCHAR
                // Computed as length plus 5 bytes of overhead; VARCHAR(100) counts as 105. A
                // negative length means the default length, as in getStringForDataType.
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                ret = length+5;
                break;
            case 2005: //CLOB
                // CLOB and LONGVARBINARY count as 1024^4 bytes, far above any row limit; the L
                // suffix keeps the product from overflowing int.
                ret = 1024L*1024*1024*1024;
                break;
            case -4: //LONGVARBINARY
                ret = 1024L*1024*1024*1024;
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
        // Only BIT, TINYINT, CLOB and LONGVARBINARY differ from the base; everything else uses the
        // base mapping.
        String ret = null;
        switch (jdbcType){
            case -7: //BIT
            case -6: // TINYINT
                ret = "SMALLINT"; 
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
     * Returns the maximum number of bytes that can be stored in a single row
     * of a the underlying database.
     * 
     * @return the maximum number of bytes that can be stored in a single row.
     */
    public int getMaximumBytesPerRow() {
        // Compare the sum of getByteSizeForDataType results with this limit.
        return 8138;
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
        return "Y";
    }

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        return "db2_8";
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

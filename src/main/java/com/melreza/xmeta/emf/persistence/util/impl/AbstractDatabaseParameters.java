package com.melreza.xmeta.emf.persistence.util.impl;

import com.melreza.xmeta.emf.persistence.util.IDatabaseParameters;

import org.apache.log4j.Logger;

/**
 * Base mapping of JDBC type codes to DDL strings and naming limits; subclasses override only what
 * differs and fall back here for the rest.
 */
public abstract class AbstractDatabaseParameters implements IDatabaseParameters {
    /**
	 * Logger instance for this class
	 */
    private final Logger logger_ = Logger.getLogger(AbstractDatabaseParameters.class);
    
    /** Default length of a String data type. */
    protected final static int DEFAULT_STRING_LENGTH = 255;

    /**
     * Replaced by the constructor argument, so this default is never observed after construction.
     */
    private String name_ = "ABSTRACT";
    private String userName = "xmeta";
    private String password = "xmeta";
    /**
     * Connection defaults apply until the setters are called; every subclass inherits them
     * unchanged.
     */
    private String connectionURL = "jdbc:datadirect:sqlserver://localhost:1433;DatabaseName=xmeta";
	private String jdbcDriver = "com.ddtek.jdbc.sqlserver.SQLServerDriver";
    private String dbName = "";
    private String tablespaceName = "";
    /**
     * Protected constructor.
     */
    protected AbstractDatabaseParameters(String name) {
        name_ = name;
    }

    /**
     * Returns the maximum table name length.
     * 
     * @return the maximum table name length.
     */
    public int getMaximumTableNameLength() {
        // All five name-length getters route through getMaximumIdentifierLength, so a subclass
        // that overrides only that method sets every limit at once.
        return getMaximumIdentifierLength();
    }

    /**
     * Returns the maximum view name length.
     * 
     * @return the maximum view name length.
     */
    public int getMaximumViewNameLength() {
        return getMaximumIdentifierLength();
    }

    /**
     * Returns the maximum column name length.
     * 
     * @return the maximum column name length.
     */
    public int getMaximumColumnNameLength() {
        return getMaximumIdentifierLength();
    }

    /**
     * Returns the maximum key name length.
     * 
     * @return the maximum key name length.
     */
    public int getMaximumKeyNameLength() {
        return getMaximumIdentifierLength();
    }

    /**
     * Returns the maximum index name length.
     * 
     * @return the maximum index name length.
     */
    public int getMaximumIndexNameLength() {
        return getMaximumIdentifierLength();
    }
    
    /**
     * Returns the maximum identifier length.
     * 
     * @return the maximum default identifier length.
     */
    protected int getMaximumIdentifierLength() {
        // Reached only by a subclass that overrides neither this method nor the per-kind getters;
        // the -1 result must not be used as a real length.
        logger_.error("Abstract implementation of getMaximumIdentifierLength was called. This should never happen!");
        return -1;
    }

    /**
     * Returns the maximum small unique constraint size.
     * 
     * This method should only be implemented for databases that have this
     * restriction and should return the maximum size an index can have in
     * bytes. This size will be split across number of columns in the index.
     * The size values should return a valid SQL precision value.
     * 
     * @return the maximum small unique constraint size.
     */
    public int getMaximumSmallUniqueConstraintSize() {
        // -1 means no limit; callers must test for it before splitting a size across index
        // columns.
        return -1;
    }

    /**
     * Validates table name to meet specific criteria for table names in the
     * underlying database.
     *
     * @param tableName to validate
     */
    public String validateTableName(String tableName){
        return validateIdentifier(tableName);
    }

    /**
     * Validates key name to meet specific criteria for key names in the
     * underlying database.
     *
     * @param keyName to validate
     */
    public String validateKeyName(String keyName){
        return validateIdentifier(keyName);
    }

    /**
     * Validates column name to meet specific criteria for column names in the
     * underlying database.
     *
     * @param columnName to validate
     */
    public String validateColumnName(String columnName){
        return validateIdentifier(columnName);
    }

    /**
     * Validates index name to meet specific criteria for index names in the
     * underlying database.
     *
     * @param indexName to validate
     */
    public String validateIndexName(String indexName){
        return validateIdentifier(indexName);
    }

    /**
     * Validates identifier of various types in underlying database.
     *
     * @param identifier to validate
     */
    protected String validateIdentifier(String identifier){
        // Base rule leaves identifiers unchanged, including null and empty ones.
        return identifier;
    }

    /**
     * Returns the DDL string for a isSet field.
     *
     * @return the DDL string for a isSet field.
     */
    public String getIsSetFieldType(){
        // Delegates so that a subclass's own BIT mapping also decides the isSet column type.
        return getStringForDataType(java.sql.Types.BIT, 0);
    }

    /**
     * Returns the DDL string for a text field that is used to store xmeta Name
     * objects.
     *
     * @return the DDL string for a text field.
     */
    public String getXMetaTextFieldType(){
        // The length is ignored by the base CLOB mapping, which yields TEXT; subclasses may size
        // the CLOB themselves.
        return getStringForDataType(java.sql.Types.CLOB, 1000000);
    }
    
    /**
     * Computes the byte size of a field of the requested type and length. 
     * This is necessary because some databases store the actual full length
     * of a VARCHAR in a row while others use significantly less when only a
     * subset of the length is used.
     * 
     * @param jdbcType JDBC type to compute size for.
     * @param length length of field.
     * @return length in bytes of field.
     */
    public long getByteSizeForDataType(int jdbcType, int length){
        // default unsupported type
        logger_.error("UNSUPPORTED_JDBC_TYPE="+jdbcType);
        // Returning 0 for unknown types lets a row-size sum keep going, but it undercounts the
        // row.
        return 0;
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
        // default unsupported type
        String ret = "UNSUPPORTED_JDBC_TYPE="+jdbcType;
        // Codes match java.sql.Types constants; for example -7 is BIT, 12 is VARCHAR and 2005 is
        // CLOB.
        switch (jdbcType){
            case -7: //BIT
                ret = "BIT";
                break;
            case -6: // TINYINT
                ret = "TINYINT"; 
                break;
            // CHAR falls through and maps to SMALLINT, the same as SMALLINT.
            case 1: // CHAR
            case 5: // SMALLINT
                ret = "SMALLINT"; 
                break;
            case -5: //BIGINT
                ret = "BIGINT";
                break;
            case 4: // INTEGER
                ret = "INTEGER"; 
                break;
            case 7: // REAL
                ret = "REAL"; 
                break;
            case 8: // DOUBLE
                // JDBC DOUBLE becomes FLOAT here, not DOUBLE.
                ret = "FLOAT";
                break;
            case 12: // VARCHAR
                // Only negative lengths get the default, so VARCHAR with length -1 gives
                // VARCHAR(255) while length 0 gives VARCHAR(0).
                if(length < 0)
                    length = DEFAULT_STRING_LENGTH;
                ret = "VARCHAR("+length+")";
                break;
            case 2005: // CLOB
                ret = "TEXT";
                break;
            case -4: // LONGVARBINARY
                ret = "LONGVARBINARY"; 
                break;
            default:
                // An unknown type is logged and its marker text is still returned, so the bad type
                // shows up in any DDL built from it.
                logger_.error(ret);
        }
        return ret;
    }

    /**
     * Returns the userName.
     * @return the userName.
     */
    public String getUserName() {
        return userName;
    }

    /**
     * <p>Sets the user name.</p>
     * @param userName user name for the connection.
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Returns the password for the connection URL.
     * @return the password for connection URL.
     */
    public String getPassword() {
        return password;
    }

    /**
     * <p>Sets the password.</p>
     * @param password password for the connection
     */
    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns the connectionURL.
     * @return the connectionURL.
     */
    public String getConnectionURL() {
        return connectionURL;
    }

    /**
     * <p>Sets the Url to connect to the metadata catalog.</p>
     * @param connectionURL connection URL.
     */
    public void setConnectionURL(String connectionURL) {
        this.connectionURL = connectionURL;
    }

    public String getJdbcDriver() {
		return jdbcDriver;
	}

	public void setJdbcDriver(String jdbcDriver) {
		this.jdbcDriver = jdbcDriver;
	}

	/**
     * Returns the name of the parameters.
     * 
     * @return the name.
     */
    public String getName() {
        return name_;
    }
    
    /**
     * Returns flag indicating whether each statement should be executed
     * separate from the execution of any previous statements.
     * 
     * @return flag indicating whether each statement should be executed
     *      separate from the execution of any previous statements.
     */
    public String getExecuteStatementsSeparately() {
        // Base default is "Y"; several subclasses repeat this value explicitly.
        return "Y";
    }

    /**
     * Returns flag indicating whether connection should be committed after
     * execution of each individual statement.
     *
     * @return a 'Y' if true else 'N' if false.
     */
    public String getCommitEachStatement(){
        // Base default is "N"; the Cloudscape and DB2 families return "Y".
        return "N";
    }

    /**
	 * @param dbName the dbName to set
	 */
	public void setDbName(String dbName) {
		this.dbName = dbName;
	}

	/**
	 * @return the dbName
	 */
	public String getDbName() {
		return dbName;
	}

	/**
	 * @param tablespaceName the tablespaceName to set
	 */
	public void setTablespaceName(String tablespaceName) {
		this.tablespaceName = tablespaceName;
	}

	/**
	 * @return the tablespaceName
	 */
	public String getTablespaceName() {
		return tablespaceName;
	}
}

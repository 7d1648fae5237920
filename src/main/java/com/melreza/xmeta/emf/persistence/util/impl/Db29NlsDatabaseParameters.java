package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v9 database specific information for databases that
 * have NLS setups.  
 */
public class Db29NlsDatabaseParameters extends Db28NlsDatabaseParameters {
    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        // Inherits the DB2 v8 NLS mappings and its doubled VARCHAR byte sizing.
        return "db2_9_nls";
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

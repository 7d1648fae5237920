package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v9 database specific information.
 */
public class Db29DatabaseParameters extends Db28DatabaseParameters {

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        // Inherits all DB2 v8 sizes and mappings; only the platform string changes.
        return "db2_9";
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

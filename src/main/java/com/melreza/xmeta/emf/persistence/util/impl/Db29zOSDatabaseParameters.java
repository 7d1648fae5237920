package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds DB2 v9 UDB z/OS database specific information.
 */
public class Db29zOSDatabaseParameters extends Db28zOSDatabaseParameters {

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        // Inherits the zOS mappings and the -1 unique-constraint limit.
        return "db2_9_zOS";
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

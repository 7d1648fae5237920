package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds Oracle 10g database specific information.
 */
public class Oracle10gDatabaseParameters extends Oracle9iDatabaseParameters {

    /**
     * Returns a string identifying the platform of the database parameters.
     * 
     * @return a string identifying the platform of the database parameters.
     */
    public String getPlatform() {
        // All Oracle 9i mappings and limits apply unchanged.
        return "oracle10g";
    }
}

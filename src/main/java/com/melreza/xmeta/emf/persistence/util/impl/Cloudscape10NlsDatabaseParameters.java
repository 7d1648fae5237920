package com.melreza.xmeta.emf.persistence.util.impl;

/**
 * Holds vendor/database specific information about the Cloudscape database
 * that was configured for NLS general use.
 */
public class Cloudscape10NlsDatabaseParameters extends Cloudscape10DatabaseParameters {

    /**
     * Constructor taking the name of this parameter instance.
     * 
     * @param name name of this parameter instance.
     */
    public Cloudscape10NlsDatabaseParameters(String name) {
        super(name);
    }

    /**
     * Public constructor.
     */
    public Cloudscape10NlsDatabaseParameters() {
        // Adds only a different default name; every mapping and limit comes from
        // Cloudscape10DatabaseParameters.
        this("CloudscapeDBNls");
    }
}

/*
 * Reads two EMF utility settings from the IConfiguration given at construction. Fixed entry keys
 * become a validated implementation class and a collection of strings. Each getter asks the
 * configuration again, since nothing is cached here.
 */
package com.melreza.xmeta.emf.util;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;

public class EmfUtilityConfiguration {

	private static final String GENERATED_EPACKAGE_INITIALIZER_IMPL = "EmfUtility.generatedEPackageInitializerImpl";
	
	private static final String EXPLICIT_EPACKAGE_CLASS_NAME_LIST = "AbstractGeneratedEPackageInitializer.explicitEPackageClassNameList";
	
	private IConfiguration configuration_ = null;
	
	/**
	 * The configuration is stored as given; with a null config every getter fails with a
	 * NullPointerException.
	 */
	public EmfUtilityConfiguration(final IConfiguration config) {
		configuration_ = config;
	}

    public Class getGeneratedEPackageInitializerImpl()
    throws ConfigurationException, EntryNotFoundException, EntryValueFormatException {
        // The configured class is checked against IGeneratedEPackageInitializer and any other
        // class is rejected by getEntryAsClass.
        Class[] requiredInterfaces = {
        	IGeneratedEPackageInitializer.class};
        return this.configuration_.getEntryAsClass(GENERATED_EPACKAGE_INITIALIZER_IMPL, requiredInterfaces);
    }

    /**
     * Missing or badly formatted entries surface as the declared checked exceptions from the
     * underlying configuration, unchanged.
     */
    public Collection getExplicitEPackageClassNameList()
    throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
    {
        // Entries are looked up by key name, so changing the constants above changes which
        // configuration entries are read.
        return this.configuration_.getEntryAsStringCollection(EXPLICIT_EPACKAGE_CLASS_NAME_LIST);
    }
}

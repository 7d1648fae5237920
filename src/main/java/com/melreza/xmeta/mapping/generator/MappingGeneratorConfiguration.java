/*
 * Reads the mapping generator's settings from an IConfiguration, either one passed in or the
 * global one. getTemplateSettings first reads a list of template keys, then for each key reads
 * five entries whose names are a fixed prefix plus that key, and packs them into a
 * TemplateSettings. Each failed read is logged and rethrown as MappingGeneratorException, so one
 * missing or malformed entry aborts the whole list. The output directory is the exception: a
 * failed read is logged as a warning and falls back to "out".
 */
package com.melreza.xmeta.mapping.generator;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;

import org.apache.log4j.Logger;

public class MappingGeneratorConfiguration {
	
	/**
	 * The constructor, using the global configuration.
	 */
	public MappingGeneratorConfiguration() throws ConfigurationException {
		// Building the global configuration can fail, which is why only this constructor declares
		// ConfigurationException.
		this(ConfigurationFactory.createGlobalConfiguration());
	}
	
	/**
	 * The special constructor.
	 * @param config configuration to use.
	 */
	public MappingGeneratorConfiguration(IConfiguration config) {
		config_ = config;
	}
	
	/**
	 * Gets the template settings for use in the mapping generator
	 * @throws MappingGeneratorException if one of the template keys was not found in the configuration file, or if 
	 * 		   there was a problem with the configuration.
	 */
	public Collection getTemplateSettings() throws MappingGeneratorException {
		// Yields one TemplateSettings per key, in the key collection's iteration order; an empty
		// key list gives an empty result, and a repeated key gives a repeated entry.
		Collection templateKeys = getTemplateKeys();
		Collection templateSettings = new LinkedList();
		
		for(Iterator it = templateKeys.iterator(); it.hasNext();) {
			String templateKey = (String)it.next();
			templateSettings.add(getTemplateSettings(templateKey));
		}
		
		return templateSettings;
	}
	
	/**
	 * Gets the output directory to use, "out" if it cannot be read from the configuration.
	 */
	public String getOutputDirectoryName() {
		// The default is assigned before the try because a throwing read never reaches the
		// assignment, so this value is both logged and returned.
		String outputDirName = "out";
		try {
			outputDirName = readStringFromConfig(OUTPUT_DIRECTORY_KEY);
		}
		catch(MappingGeneratorException e) {
			logger.warn("Configuration exception trying to read key " + OUTPUT_DIRECTORY_KEY + ". Using default directory \"" + outputDirName + "\"", e);
		}
		return outputDirName;
	}
	
	private TemplateSettings getTemplateSettings(String templateKey) throws MappingGeneratorException {
		// For a template key "sql" this gives "MappingGenerator.templateFileName.sql"; the other
		// four keys follow the same prefix-plus-key pattern.
		String templateFileNameKey = TEMPLATE_FILE_NAME_BASE + templateKey;
		String outputFileNameKey = OUTPUT_FILE_NAME_FORMAT_BASE + templateKey;
		String processPackageKey = PROCESS_PACKAGE_BASE + templateKey;
		String processClassesKey = PROCESS_CLASSES_BASE + templateKey;
		String processIntermediateTablesKey = PROCESS_INTERMEDIATE_TABLES_BASE + templateKey;
		
		TemplateSettings ret = new TemplateSettings();
		// Reads run in this order and stop at the first failure, so a partly filled
		// TemplateSettings is never returned.
		ret.setTemplateFileName(readStringFromConfig(templateFileNameKey));
		ret.setOutputFileNameFormat(readStringFromConfig(outputFileNameKey));
		ret.setProcessPackage(readBooleanFromConfig(processPackageKey));
		ret.setProcessClasses(readBooleanFromConfig(processClassesKey));
		ret.setProcessIntermediateTables(readBooleanFromConfig(processIntermediateTablesKey));
		return ret;
	}
	
	/**
	 * Each checked configuration failure is logged with its key and kept as the cause, so callers
	 * only need to handle MappingGeneratorException.
	 */
	private boolean readBooleanFromConfig(String key) throws MappingGeneratorException {
		try {
			return config_.getEntryAsBoolean(key);
		} catch (ConfigurationException e) {
			logger.error("ConfigurationException trying to read key " + key, e);
			throw new MappingGeneratorException(e);
		} catch (EntryNotFoundException e) {
			logger.error("EntryNotFoundException trying to read key " + key, e);
			throw new MappingGeneratorException(e);
		} catch (EntryValueFormatException e) {
			logger.error("EntryValueFormatException trying to read key " + key, e);
			throw new MappingGeneratorException(e);
		}	
	}
	
	/**
	 * Same wrapping as readBooleanFromConfig, but only these two exception types are caught.
	 */
	private String readStringFromConfig(String key) throws MappingGeneratorException {
		try {
			return config_.getEntryAsString(key);
		} catch (ConfigurationException e) {
			logger.error("ConfigurationException trying to read key " + key, e);
			throw new MappingGeneratorException(e);
		} catch (EntryNotFoundException e) {
			logger.error("EntryNotFoundException trying to read key " + key, e);
			throw new MappingGeneratorException(e);
		}	
	}
		
	/**
	 * Each element of this list is later cast to String and appended to the per-template prefixes.
	 */
	private Collection getTemplateKeys() throws MappingGeneratorException {		
		try {
			return config_.getEntryAsStringCollection(TEMPLATE_LIST_KEY);
		} catch (ConfigurationException e) {
			logger.error("ConfigurationException trying to read key " + TEMPLATE_LIST_KEY, e);
			throw new MappingGeneratorException(e);
		} catch (EntryNotFoundException e) {
			logger.error("EntryNotFoundException trying to read key " + TEMPLATE_LIST_KEY, e);
			throw new MappingGeneratorException(e);
		} catch (EntryValueFormatException e) {
			logger.error("EntryValueFormatException trying to read key " + TEMPLATE_LIST_KEY, e);
			throw new MappingGeneratorException(e);
		}
	}
	
	private Logger logger = Logger.getLogger(MappingGeneratorConfiguration.class);
	/**
	 * Set once by the constructors and read by every lookup below.
	 */
	private IConfiguration config_ = null;
	private static final String OUTPUT_DIRECTORY_KEY = "MappingGenerator.outputDirectory";
	private static final String TEMPLATE_LIST_KEY = "MappingGenerator.templates";
	/**
	 * These five prefixes end in a dot, so the template key becomes the last segment of each entry
	 * name.
	 */
	private static final String TEMPLATE_FILE_NAME_BASE = "MappingGenerator.templateFileName.";
	private static final String OUTPUT_FILE_NAME_FORMAT_BASE = "MappingGenerator.outputFileNameFormat.";
	private static final String PROCESS_PACKAGE_BASE = "MappingGenerator.useToProcessPackage.";
	private static final String PROCESS_CLASSES_BASE = "MappingGenerator.useToProcessClasses.";
	private static final String PROCESS_INTERMEDIATE_TABLES_BASE = "MappingGenerator.useToProcessIntermediateTables.";

}

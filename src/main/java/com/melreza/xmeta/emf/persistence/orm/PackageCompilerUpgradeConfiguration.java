package com.melreza.xmeta.emf.persistence.orm;

import com.melreza.xmeta.analysis.modelupgrade.PackageChangeHint;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Reads the package compiler upgrade settings from system properties
 * or from the {@link IConfiguration}.
 *
 */
public class PackageCompilerUpgradeConfiguration 
{
    // Properties from base package needed for upgrade
    public static final String ORIGINAL_KEY = ".original";
    /**
     * Suffixes appended to a base key; the dependency and hint keys also put a 1-based index
     * between base and suffix, e.g. "PackageCompiler.model.dependent.file2.upgrade".
     */
    public static final String UPGRADE_KEY = ".upgrade";
    public static final String XMETAGEN_KEY = ".xmetagen";
    public static final String COMPILATION_FILE_BASE =
        "PackageCompiler.model.file";
    public static final String DEPENDENCY_FILE_BASE =
        "PackageCompiler.model.dependent.file";
    public static final String HINTS_BASE =
        "PackageCompiler.upgrade.hints";
    
    // Core properties for the PackageCompiler
    public static final String UPGRADE_PREFIX =
        "PackageCompiler";
    /**
     * All database settings share the "PackageCompiler" prefix, so the user key is
     * "PackageCompiler.user".
     */
    public static final String UPGRADE_DATABASE_TYPE =
        UPGRADE_PREFIX + ".databaseType";
    public static final String UPGRADE_JDBC_DRIVER =
        UPGRADE_PREFIX + ".jdbcDriver";
    public static final String UPGRADE_CONNECTION_URL =
        UPGRADE_PREFIX + ".connectionURL";
    public static final String UPGRADE_USER =
        UPGRADE_PREFIX + ".user";
    public static final String UPGRADE_PASSWORD =
        UPGRADE_PREFIX + ".password";

    /** template resource seperator */
    private static final String  TEMPLATE_RESOURCE_SEPERATOR = "/";
    
    
    /** initialize logger */
    private Logger logger_ = Logger.getLogger(PackageCompilerUpgradeConfiguration.class);

    /** reference to the configuration */
    private IConfiguration config_ = null;

    /**
     * Constructor.
     * 
     * @param config
     */
    public PackageCompilerUpgradeConfiguration(IConfiguration config) 
    {
        // The configuration is only consulted when a system property of the same key is absent.
        this.config_ = config;
    }

    /**
     * Read a property as a string.
     * Converts configuration exceptions into PackageCompilerExceptions.
     * 
     * @param key
     * @return String
     * @throws PackageCompilerException
     */
    private String readStringFromConfig(String key) throws PackageCompilerException 
    {
        return readStringFromConfig(key, false);
    }
    
    /**
     * Read a property as a string.
     * Converts configuration exceptions into PackageCompilerExceptions.
     * 
     * @param key
     * @param silent - if true, a missing entry yields null instead of an exception
     * @return String
     * @throws PackageCompilerException
     */
    private String readStringFromConfig(String key, boolean silent) throws PackageCompilerException 
    {
        // Returns null only when the entry is missing and silent is true; a configuration failure
        // always throws, silent or not.
        try 
        {
            // Look for the key in the system properties.  If it isn't there, look in the configuration.
            String val = System.getProperty(key);
            // A system property of the same name takes precedence over the configuration entry, so
            // a -D option can override a configured value.
            if (val == null)
            {
                val = config_.getEntryAsString(key);
            }
            return val;
        }
        catch (ConfigurationException e) 
        {
            logger_.error("ConfigurationException trying to read key " + key, e);
            throw new PackageCompilerException(e);
        }
        catch (EntryNotFoundException e) 
        {
            // In silent mode a missing entry is expected, so it is neither logged nor reported as
            // an error.
            if (!silent)
            {
                logger_.error("EntryNotFoundException trying to read key " + key, e);
            }
            else
            {
                return null;
            }
            throw new PackageCompilerException(e);
        }
    }
    
    // Compilation files and dependencies
    
    /**
     * Get the name of the original compiled extension
     * @return String
     */
    public String getOriginalCompilationFile()
    throws PackageCompilerException
    {
        // Not silent: a missing entry throws a PackageCompilerException rather than returning
        // null.
        return readStringFromConfig(
            COMPILATION_FILE_BASE + ORIGINAL_KEY);
    }
    
    /**
     * Get the name of the upgrade compiled extension
     * @return String
     */
    public String getUpgradeCompilationFile()
    throws PackageCompilerException
    {
        return readStringFromConfig(
            COMPILATION_FILE_BASE + UPGRADE_KEY);
    }
    
    /**
     * Get the name of the upgrade xmetagen input file
     * @return String
     */
    public String getXMetagenCompilationFile()
    throws PackageCompilerException
    {
        return readStringFromConfig(
            COMPILATION_FILE_BASE + XMETAGEN_KEY);
    }
    
    /**
     * Get the xmeta base packages on which the current package relies
     * @return String[][]
     */
    public String[][] getDependencyFiles()
    throws PackageCompilerException 
    {
        // Each element is a String[] of either 1 or 3 entries; callers must check the length
        // before reading the upgrade or xmetagen file.
        ArrayList list = new ArrayList(5);
        int i = 1;
        String origFile = null;
        String upgradeFile = null;
        String xmlFile = null;
        
        // collect the compilation files needed
		do
		{
			try 
            {
                // Reset so that a value from the previous index never leaks into this one.
                origFile = null;
                upgradeFile = null;
                xmlFile = null;
                origFile = readStringFromConfig(
                    DEPENDENCY_FILE_BASE + i	+ ORIGINAL_KEY, 
                    true);
                // The first missing ".original" entry ends the scan, so numbering must start at 1
                // and have no gaps; entries after a gap are ignored.
                if (origFile != null)
                {
                    upgradeFile = readStringFromConfig(
                        DEPENDENCY_FILE_BASE + i + UPGRADE_KEY,
                        true);
                    xmlFile = readStringFromConfig(
                        DEPENDENCY_FILE_BASE + i + XMETAGEN_KEY,
                        true);
                    // return a 3 array if the upgrade and xmetagen files needed for upgrade,
                    // otherwise a 1 element array with the xmeta model file key
                    if (upgradeFile != null && xmlFile != null)
                    {
                        // A three-element entry is added only when both the upgrade and xmetagen
                        // files are present; if just one of them is set, it is dropped and the
                        // entry falls back to the original file alone.
                        list.add(new String[] { origFile, upgradeFile, xmlFile });
                    }
                    else
                    {
                        list.add(new String[] { origFile });
                    }
			    }
				// Incremented on every pass, including the last one, where origFile is null and
				// the loop then stops.
				i ++;
            } 
            catch (PackageCompilerException pce)
            {
                throw pce;
            }
		} 
		while (origFile != null);
		
        // return the results packaging properly into the string arrays
        return (String[][])list.toArray(new String[list.size()][]);
    }
    
	// package compile upgrade hints
	
	/**
	 * Get the set of hints from the configuration
	 * @return ArrayList
	 */
	public ArrayList getUpgradeHints()
    throws PackageCompilerException
	{
		// Hints are read from index 1 upward, e.g. "PackageCompiler.upgrade.hints1.original",
		// until the first index with no original key.
		ArrayList list = new ArrayList(5);
		int i = 1;
		String origKey = null;
		String upgradeKey = null;
		do
		{
			try 
            {
                // read the original and upgrade keys
                origKey = null;
                upgradeKey = null;
                origKey = readStringFromConfig(HINTS_BASE + i
                    + ORIGINAL_KEY, true);
                // if there is one start a hint
                if (origKey != null)
                {
                    // Not silent: once an original key exists, its matching upgrade key is
                    // required and a missing one throws.
                    upgradeKey = readStringFromConfig(HINTS_BASE + i 
                        + UPGRADE_KEY, false);
                    list.add(new PackageChangeHint(origKey, upgradeKey));
                }
				i ++;
            } 
            catch (PackageCompilerException pce)
            {
                throw pce;
            }
		} 
		while (origKey != null);
		
		// Empty when no hint with index 1 is configured.
		return list;
	}
    
    // Database Description

	/**
	 * Get the database type
	 * @return String
	 */
	public String getDatabaseType()
    throws PackageCompilerException
	{
		return readStringFromConfig(UPGRADE_DATABASE_TYPE);
	}
    
	/**
	 * Get the jdbc driver
	 * @return String
	 */
	public String getJdbcDriver()
    throws PackageCompilerException
	{
		return readStringFromConfig(UPGRADE_JDBC_DRIVER);
	}
    
	/**
	 * Get the database connection url
	 * @return String
	 */
	public String getConnectionURL()
    throws PackageCompilerException
	{
		return readStringFromConfig(UPGRADE_CONNECTION_URL);
	}
    
	/**
	 * Get the database connection user
	 * @return String
	 */
	public String getUser()
    throws PackageCompilerException
	{
		return readStringFromConfig(UPGRADE_USER);
	}
    
	/**
	 * Get the database connection password
	 * @return String
	 */
	public String getPassword()
    throws PackageCompilerException
	{
		return readStringFromConfig(UPGRADE_PASSWORD);
	}
}

package com.melreza.xmeta.util.config.impl.file;

import com.melreza.xmeta.util.config.AbstractConfiguration;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * FlatFileConfiguration implements the xMeta configuration API through
 * the loading of Java properties files. These properties files will define
 * individual key/value pairs that override the default application values
 * or define certain values such as the location of a resource such as the
 * JDBC properties or a LDAP object.
 * <p>
 * When an instance of FlatFileConfiguration is instantiated, the properties
 * will be loaded. More than one file may be loaded with the order of processing
 * being important to the final values. The order of processing is as follows:</p>
 * <ol>
 * <li>The file specified in the argument(s) when construction is invoked</li>
 * <li>The site properties file</li>
 * <li>The module properties file</li>
 * <li>The site module properties file</li>
 * </ol>
 * <p>
 * When the properties are loaded, the values in the files are cached in a
 * static table. The loaded files are recorded once per context classloader so
 * multiple invocations of a component using the same classloader will be able
 * to use the same properties.
 * </p>
 */
public class FlatFileConfiguration extends AbstractConfiguration {
    // This cache contains all of the instances of Properties that have been
    // loaded, keyed by the URL they were read from.
    private static Hashtable urlToPropertiesObjectCache_
            = new Hashtable();
    // This cache contains mappings of ClassLoader objects to the actual files
    // that have been loaded.
    private static Hashtable classLoaderToConfigDataCache_ = new Hashtable();
    private static final String FILE_URL_PROTOCOL = "file";
    // The URLs that we create will have an empty hostname:
    private static final String FILE_URL_HOST = "";

    // The set of default names for each of the levels of configurations.  If
    // the property that overrides it is set, then the value of that property
    // will be used for the configuration file to use.
    private static final String GLOBAL_CONFIGURATION_FILE = "global.configuration.file";
    private static final String CONFIGURATION_OVERRIDE_FILE = "configuration.override.file";
    private static final String[] DEFAULT_CONFIG_FILES = {
            "xmeta.bootstrap.properties",
            "xmeta.bootstrap.site.properties",
            "xmeta.bootstrap.module.properties",
            "xmeta.bootstrap.module.site.properties",
            null
    };
    private static final String[] FILE_NAME_PROPERTIES = {
            "xmeta.bootstrap.properties.filename",
            "xmeta.bootstrap.site.properties.filename",
            "xmeta.bootstrap.module.properties.filename",
            "xmeta.bootstrap.module.site.properties.filename",
            CONFIGURATION_OVERRIDE_FILE
    };
    private static final boolean[] FILE_REQUIRED = {
            true, false, false, false, false
    };

    private static Logger logger_
            = Logger.getLogger(FlatFileConfiguration.class);

    // This is a collection of the local settings of this instance. The
    // local settings of an instance should take priority over the global
    // settings when looking up a value
    protected ConfigurationData localData_ = new ConfigurationData();

    /**
     * The static initializer logs the current state of the xMeta system
     * properties.
     */
    static {
        logXmetaSystemProperties();
    }

    /**
     * Constructs an instance of the FlatFileConfiguration that will
     * use the values as defined by the system properties, or
     * xmeta.bootstrap.properties as a default.
     */
    public FlatFileConfiguration() throws ConfigurationException {
        initialize();
    }

    /**
     * Constructs an instance of the FlatFileConfiguration that will
     * load an override xmeta.bootstrap.properties file.
     *
     * @param xmetaBootstrapPropertiesFile - The name of the file or path
     * of the file.
     */
    public FlatFileConfiguration(String xmetaBootstrapPropertiesFile)
            throws ConfigurationException {
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_PROPERTIES.getIndex(),
                xmetaBootstrapPropertiesFile);
        initialize();
    }

    /**
     * Constructs an instance of the FlatFileConfiguration that will
     * load an override xmeta.bootstrap.properties file.
     *
     * @param xmetaBootstrapPropertiesFile - The name of the file or path
     * of the file.
     * @param xmetaBootstrapSitePropertiesFile - The name of the file or
     * path of the file.
     */
    public FlatFileConfiguration(String xmetaBootstrapPropertiesFile,
                                 String xmetaBootstrapSitePropertiesFile)
            throws ConfigurationException {
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_PROPERTIES.getIndex(),
                xmetaBootstrapPropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_SITE_PROPERTIES.getIndex(),
                xmetaBootstrapSitePropertiesFile);
        initialize();
    }

    /**
     * Constructs an instance of the FlatFileConfiguration that will
     * load an override xmeta.bootstrap.properties file.
     *
     * @param xmetaBootstrapPropertiesFile - The name of the file or path
     * of the file.
     * @param xmetaBootstrapSitePropertiesFile - The name of the file or
     * path of the file.
     * @param xmetaBootstrapModulePropertiesFile - The name of the file or
     * path of the file.
     */
    public FlatFileConfiguration(
            String xmetaBootstrapPropertiesFile,
            String xmetaBootstrapSitePropertiesFile,
            String xmetaBootstrapModulePropertiesFile)
            throws ConfigurationException {
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_PROPERTIES.getIndex(),
                xmetaBootstrapPropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_SITE_PROPERTIES.getIndex(),
                xmetaBootstrapSitePropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_MODULE_PROPERTIES.getIndex(),
                xmetaBootstrapModulePropertiesFile);
        initialize();
    }

    /**
     * Constructs an instance of the FlatFileConfiguration that will
     * load an override xmeta.bootstrap.properties file.
     *
     * @param xmetaBootstrapPropertiesFile - The name of the file or path
     * of the file.
     * @param xmetaBootstrapSitePropertiesFile - The name of the file or
     * path of the file.
     * @param xmetaBootstrapModulePropertiesFile - The name of the file or
     * path of the file.
     * @param xmetaBootstrapModuleSitePropertiesFile - The name of the file or
     * path of the file.
     */
    public FlatFileConfiguration(
            String xmetaBootstrapPropertiesFile,
            String xmetaBootstrapSitePropertiesFile,
            String xmetaBootstrapModulePropertiesFile,
            String xmetaBootstrapModuleSitePropertiesFile)
            throws ConfigurationException {
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_PROPERTIES.getIndex(),
                xmetaBootstrapPropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_SITE_PROPERTIES.getIndex(),
                xmetaBootstrapSitePropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_MODULE_PROPERTIES.getIndex(),
                xmetaBootstrapModulePropertiesFile);
        localData_.setFile(
                ConfigurationLevel.XMETA_BOOTSTRAP_MODULE_SITE_PROPERTIES.getIndex(),
                xmetaBootstrapModuleSitePropertiesFile);
        initialize();
    }

    /**
     * Initializes the state of the object by loading the
     * default xmeta.bootstrap.properties, or the file specified using the
     * system property global.configuration.file.
     */
    private void initialize() throws ConfigurationException {
        synchronized (classLoaderToConfigDataCache_) {
            ConfigurationData data = null;
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            // The cache key is the context classloader, so each classloader gets its own global
            // file set and a null loader is a key like any other.
            ConfigurationData globalData = (ConfigurationData)classLoaderToConfigDataCache_.get(loader);
            if (globalData == null) {
                globalData = new ConfigurationData();

                // Initialize the global configuration files (ones that get read at least
                // once per context classloader).
                String[] globalFiles = getGlobalConfigurationFiles();

                for (int i = 0; i < globalFiles.length; i++)
                    globalData.setFile(i, globalFiles[i]);
                data = globalData;
            } else if (!globalData.isFullyLoaded() || !localData_.isEmpty()) {
                data = (ConfigurationData)globalData.clone();
            } else {
                return;
            }

            loadConfigurationFiles(localData_, data);
            // The last instance to load replaces the cached entry for this classloader, so a later
            // instance with local files changes what later global lookups see.
            classLoaderToConfigDataCache_.put(loader, data);
        }
    }

    private void loadConfigurationFiles(
            ConfigurationData localData, ConfigurationData globalData)
                            throws ConfigurationException {
        boolean fullyLoaded = true;
        for (int i = 0; i < FILE_NAME_PROPERTIES.length; i++) {
            ConfigurationData data = null;
            if (localData.hasFile(i)) {
                data = localData;
                // A local file at a level that also has a global file leaves the global entry not
                // fully loaded, so the next instance for this classloader clones and reloads
                // instead of returning early.
                if (globalData.hasFile(i)) fullyLoaded = false;
            } else if (globalData.hasFile(i) && globalData.hasUrl(i)) {
                continue;
            } else if (globalData.hasFile(i)) {
                data = globalData;
            } else {
                // Only the first level must resolve to a file name; the other levels are skipped
                // quietly when no name is set.
                if (FILE_REQUIRED[i]) {
                    ConfigurationException ce =
                        new ConfigurationException(
                            "Could not determine the file to load from " +
                                            "level " + (i + 1) +
                                            " in the configuration hierarchy");
                    logger_.error(ce.getMessage(), ce);
                    throw ce;
                }
                continue;
            }

            // Load the file into a Properties object
            URL propertiesFileURL = getPropertiesFileURL(data.getFile(i));
            // A missing optional file gives a null URL, which is still recorded below, so that
            // level contributes nothing to lookups.
            if (propertiesFileURL != null) {
                try {
                    cachePropertiesFrom(propertiesFileURL);
                } catch (IOException e) {
                    ConfigurationException ce =
                        new ConfigurationException("The properties file " +
                                                   propertiesFileURL + " could " +
                                                   "not be loaded", e);
                    logger_.error(ce.getMessage(), e);
                    throw ce;
                }
            } else if (FILE_REQUIRED[i]) {
                // It is required but it was not found
                ConfigurationException ce =
                    new ConfigurationException(
                                        "The required configuration file " +
                                        data.getFile(i) + " was not found");
                logger_.error(ce.getMessage(), ce);
                throw ce;
            }

            // This URL is the one loaded, so record that it has been loaded so
            // that the same URL won't be loaded a 2nd time.
            data.setUrl(i, propertiesFileURL);
        }
        // This flag is written on the global entry only; the local entry never reads it.
        globalData.setFullyLoaded(fullyLoaded);
    }

    /**
     * Get the configuration file name for the specified level.
     */
    public String getConfigurationFileName(ConfigurationLevel level) {
        return getFileToUse(level.getIndex());
    }

    /**
     * Get the name of the property associated with the specified level.
     */
    public static String getPropertyName(ConfigurationLevel level) {
        return FILE_NAME_PROPERTIES[level.getIndex()];
    }

    /**
     * Get the global configuration file name associated with the
     * specified level.
     */
    public static String getGlobalConfigurationFileName(ConfigurationLevel level) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        synchronized (classLoaderToConfigDataCache_) {
            ConfigurationData globalData =
                (ConfigurationData)classLoaderToConfigDataCache_.get(loader);
            if (globalData == null) return null;
            return globalData.getFile(level.getIndex());
        }
    }

    /**
     * Get the global configuration file location URL associated with the
     * specified level.
     */
    public static URL getGlobalConfigurationFileLocation(ConfigurationLevel level) {
        ClassLoader loader = Thread.currentThread().getContextClassLoader();
        synchronized (classLoaderToConfigDataCache_) {
            ConfigurationData globalData =
                (ConfigurationData)classLoaderToConfigDataCache_.get(loader);
            if (globalData == null) return null;
            return globalData.getUrl(level.getIndex());
        }
    }

    /**
     * Retrieves the entry associated to the passed in unique key. This
     * key must be unique among all module part imps.
     *
     * @param key A unique key used to identify the configuration entry
     * @return The string corresponding to the key
     * @throws EntryNotFoundException if the value is not found
     */
    public String getEntryAsString(String key)
                throws ConfigurationException, EntryNotFoundException {

        // Check to see if there is a system property that overrides the
        // one specified in the property file.
        String systemPropertyName = "com.melreza.xmeta." + key;
        // A system property named with the prefix plus the key overrides every file; for key "a.b"
        // the property "com.melreza.xmeta.a.b" is read.
        String entry = System.getProperty(systemPropertyName);
        if (entry != null) {
            if (logger_.isDebugEnabled()) {
                logger_.debug("Accessing property " + key + " " +
                              "(system property, value=" + entry + ")");
            }
            return entry;
        }

        // Otherwise we will use the static caches
        synchronized (classLoaderToConfigDataCache_) {
            // Go through the original descending order so that higher level
            // files will take precedence.
            for (int i = FILE_NAME_PROPERTIES.length - 1; i >= 0; i--) {
                // This will be the URL loaded by the local or global instance
                URL url = getUrlToUse(i);
                if (url != null) {
                    // A non-null URL from getUrlToUse was always put in the properties cache by
                    // cachePropertiesFrom when it was recorded, unless clearCaches ran in between.
                    Properties props = (Properties)urlToPropertiesObjectCache_.get(url);
                    String value = props.getProperty(key);
                    if (value != null) {
                        if (logger_.isDebugEnabled()) {
                            logger_.debug("Accessing property " + key +
                                          " (from " + url + ", value=" + value + ")");
                        }
                        return value;
                    }
                }
            }
        }

        throw new EntryNotFoundException("The entry corresponding to the key " +
                                         key + " could not be found");
    }

    /**
     * The local URL wins over the global one for the same level. The global lookup assumes an
     * entry exists for the current context classloader, which initialize puts in place during
     * construction.
     */
    protected URL getUrlToUse(int level) {
        if (localData_.hasUrl(level)) {
            return localData_.getUrl(level);
        } else {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            ConfigurationData globalData =
                (ConfigurationData)classLoaderToConfigDataCache_.get(loader);
            if (globalData.hasUrl(level)) {
                return globalData.getUrl(level);
            } else {
                return null;
            }
        }
    }

    /**
     * The local file name wins over the global one for the same level, with the same reliance on
     * the cached global entry.
     */
    protected String getFileToUse(int level) {
        if (localData_.hasFile(level)) {
            return localData_.getFile(level);
        } else {
            ClassLoader loader = Thread.currentThread().getContextClassLoader();
            ConfigurationData globalData =
                (ConfigurationData)classLoaderToConfigDataCache_.get(loader);
            if (globalData.hasFile(level)) {
                return globalData.getFile(level);
            } else {
                return null;
            }
        }
    }

    //-------------------------------------------------------------------------
    // Static utilities to handle obtaining the URLs of the properties file
    // And loading the URLs
    //-------------------------------------------------------------------------

    /**
     * Retrieve the location to the properties file. This will search the
     * classpath based upon the thread's context class loader, and will
     * resolve ambiguity if the properties file is in multiple locations
     * by using the highest precedence entry.
     *
     * @param propertiesFile The name of or the path to a properties file
     * @return The location where the first properties file was found or null
     * if the file could not be found
     */
    static URL getPropertiesFileURL(String propertiesFile) {
        // Using the thread's context class loader, find all of the possible
        // URLs.  For example, the properties files would look like:
        // file:/a/b/c/xmeta.bootstrap.properties
        // file:/a/d/e/xmeta.bootstrap.properties
        List possibleURLs = findPossibleURLs(propertiesFile);

        // If there is a case where we found the same properties file in more
        // than 1 entry, we will take the one in the first directory that
        // was found
        if (possibleURLs.size() > 1) {
            logger_.warn("Ambiguity detected for the configuration file " +
                         propertiesFile  + ".  The file was found " +
                         "in the following locations: " + format(possibleURLs));
        }

        if (possibleURLs.size() == 0) {
            // We could not locate a properties file anywhere
            return null;
        }

        // The first URL is the earliest classpath match in the loader's resource order; the
        // working directory match is only added after all classpath matches.
        return (URL)possibleURLs.get(0);
    }

    /**
     * Load a properties file from the given URL and cache it
     */
    private static void cachePropertiesFrom(URL u) throws IOException {
        // Properties are cached by URL across all classloaders, so a file reached by the same URL
        // is read once for the life of the cache.
        if (urlToPropertiesObjectCache_.containsKey(u)) {
        // This URL has already been loaded
            return;
        }

        Properties p = new Properties();
        InputStream in = u.openStream();

        // Load the properties
        p.load(in);
        in.close();
        if (logger_.isDebugEnabled()) logger_.debug("Loaded properties from " + u);

        logReadProperties(u, p); // Log the read properties

        // The URL is cached only after a successful load, so a failed read leaves nothing cached
        // and is retried next time.
        urlToPropertiesObjectCache_.put(u, p);
    }

    /*
     * Clears the static caches; package scoped so that test cases can
     * access it.
     */
    static void clearCaches() {
        classLoaderToConfigDataCache_.clear();
        urlToPropertiesObjectCache_.clear();
    }

    private static void logReadProperties(URL u, Properties p) {
        StringBuffer result = new StringBuffer();
        // Obtain the properties and log them
        Iterator it = p.keySet().iterator();
        while (it.hasNext()) {
            String key = (String)it.next();
            String value = p.getProperty(key);
            result = result.append(key + "=" + value + "\n");
        }
        logger_.debug("The following properties were read from " + u + ":\n" +
                      result.toString());
    }

    private static void logXmetaSystemProperties() {
        Properties systemProps = System.getProperties();
        Enumeration e = systemProps.keys();
        StringBuffer message = new StringBuffer();
        message.append("The following xMeta system properties were found:\n");
        while (e.hasMoreElements()) {
            // Look for properties that have the word 'xmeta' in them and log
            // their values
            String propName = (String)e.nextElement();
            // The match is case insensitive and anywhere in the name, so "XMETA" and "my.xmeta.x"
            // both appear.
            if (propName.toLowerCase().indexOf("xmeta") >= 0) {
                String value = systemProps.getProperty(propName);
                message.append(propName + " = " + value + "\n");
            }
        }
        logger_.debug(message.toString());
    }

    /**
     * Locate a properties file in the current class path and in the
     * working directory.
     *
     * @param filename The name of the file
     * @return List A set of possible file names in the order that they should
     * be considered for uniqueness. The filenames will either be produced
     * by the file system directly or will be obtained from the classloader.
     */
    public static List findPossibleURLs(String filename) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();
        LinkedList urlsFound = new LinkedList();

        if (logger_.isDebugEnabled()) {
            logger_.debug("Attempting to resolve " + filename + " using " +
                          "class loader " + cl);
        }

        try {
            // getResources returns every classpath match in the loader's order, which is what
            // allows ambiguity to be detected.
            Enumeration e = cl.getResources(filename);
            if (logger_.isDebugEnabled() && !e.hasMoreElements()) {
                logger_.debug(filename + " was not found in the class path.");
            }
            while (e.hasMoreElements()) {
                URL u = (URL)e.nextElement();
                logger_.debug(filename + " was found at " + u);
                urlsFound.addLast(u);
            }
        } catch (IOException e) {
            // Fall back to the file system lookup below
        }

        File f = new File(filename);
        if (urlsFound.size() == 0 && logger_.isDebugEnabled()) {
            logger_.debug("Attempting to resolve " + filename + " in " +
                          getPath(new File(".")));
        }

        // Attempt to resolve the filename in the file system.
        try {
            // The file URL is built from the canonical path, so relative names resolve against the
            // working directory.
            URL filesystemURL = createURL(f);
            // The working directory copy is added only when it is not already one of the classpath
            // matches by file comparison, so the same file is not reported twice as ambiguous.
            if (f.exists() && !urlListContains(urlsFound, filesystemURL)) {
                logger_.debug(filename + " was found at " + filesystemURL);
                urlsFound.addLast(filesystemURL);
            } else {
                logger_.debug(filename + " was not found in the working " +
                              "directory.");
            }
        } catch (MalformedURLException mue) { }

        return urlsFound;
    }

    // Checks whether the list contains a URL that URLsEqual considers
    // equal to the given one.
    static boolean urlListContains(List l, URL u) {
        Iterator i = l.iterator();
        while (i.hasNext()) {
            URL cur = (URL)i.next();
            if (URLsEqual(cur, u)) return true;
        }
        return false;
    }

    static URL createURL(File file) throws MalformedURLException {
        try {
            return new URL(FILE_URL_PROTOCOL,
                           FILE_URL_HOST, getPath(file));
        } catch (MalformedURLException m) {
            System.err.println(
                  "Could not create a URL for " + getPath(file) + "!");
            throw m;
        }
    }

    /**
     * If two URLs are referring to an entry in the file system, it will
     * determine their equality by comparing them as files
     */
    static boolean URLsEqual(URL url1, URL url2) {
        // Only the first URL's protocol decides whether sameFile is used; for file URLs the paths
        // are compared as File objects instead.
        if (!url1.getProtocol().equals(FILE_URL_PROTOCOL)) {
            return url1.sameFile(url2);
        }
        if (!url1.getProtocol().equals(url2.getProtocol())) {
            return false;
        }

        File f1 = new File(url1.getFile());
        File f2 = new File(url2.getFile());
        return f1.equals(f2);
    }

    static String format(Collection l) {
        StringBuffer result = new StringBuffer();
        for (Iterator it = l.iterator(); it.hasNext(); ) {
            result.append(String.valueOf(it.next()));
            if (it.hasNext()) result.append(", ");
        }
        return result.toString();
    }

    /**
     * The canonical path falls back to the absolute path when resolving it fails, so this never
     * throws.
     */
    private static String getPath(File f) {
        try {
            return f.getCanonicalPath();
        } catch (IOException e) {
            return f.getAbsolutePath();
        }
    }

    private String[] getGlobalConfigurationFiles()
                throws ConfigurationException {
        String[] result = new String[FILE_NAME_PROPERTIES.length];

        // Check whether both the level property and the global
        // configuration property are set.
        if (System.getProperty(FILE_NAME_PROPERTIES[0]) != null &&
                System.getProperty(GLOBAL_CONFIGURATION_FILE) != null) {
            logger_.warn("Both " + FILE_NAME_PROPERTIES[0] + " and " +
                         GLOBAL_CONFIGURATION_FILE + " are set.  Only the " +
                         "properties from " + FILE_NAME_PROPERTIES[0] + " " +
                         "will be read.");
        }

        // First do global
        if (System.getProperty(FILE_NAME_PROPERTIES[0]) != null) {
            result[0] = System.getProperty(FILE_NAME_PROPERTIES[0]);
        } else if (System.getProperty(GLOBAL_CONFIGURATION_FILE) != null) {
            result[0] = System.getProperty(GLOBAL_CONFIGURATION_FILE);
        } else {
            result[0] = DEFAULT_CONFIG_FILES[0];
        }

        // Then the remaining levels
        for (int i = 1; i < FILE_NAME_PROPERTIES.length; i++) {
            // The last level has no default name, so the override file is used only when its
            // property is set.
            result[i] =
                System.getProperty(FILE_NAME_PROPERTIES[i],
                                   DEFAULT_CONFIG_FILES[i]);
        }
        return result;
    }

    /**
     * One file name and one loaded URL per level, both sized to the number of levels; a null entry
     * means the level is unset or was not loaded.
     */
    static class ConfigurationData implements Cloneable {

        protected String[] files_;
        protected URL[] urlsLoaded_;
        protected boolean fullyLoaded_ = false;

        public ConfigurationData() {
            files_ = new String[FILE_NAME_PROPERTIES.length];
            urlsLoaded_ = new URL[FILE_NAME_PROPERTIES.length];
        }

        public boolean isEmpty() {
            // Only file names count; a set of loaded URLs with no names still reports empty.
            for (int i = 0; i < files_.length; i++)
                if (files_[i] != null) return false;
            return true;
        }

        public void setFullyLoaded(boolean fullyLoaded) {
            this.fullyLoaded_ = fullyLoaded;
        }

        public boolean isFullyLoaded() {
            return fullyLoaded_;
        }

        public void setFile(int index, String name) {
            this.files_[index] = name;
        }

        public String getFile(int index) {
            return files_[index];
        }

        public boolean hasFile(int index) {
            return files_[index] != null;
        }

        public void setUrl(int index, URL url) {
            this.urlsLoaded_[index] = url;
        }

        public URL getUrl(int index) {
            return urlsLoaded_[index];
        }

        public boolean hasUrl(int index) {
            return urlsLoaded_[index] != null;
        }

        /**
         * The copy is shallow per entry and starts not fully loaded, so a clone is always reloaded
         * in initialize.
         */
        public Object clone() {
            ConfigurationData clone = new ConfigurationData();
            for (int i = 0; i < files_.length; i++) {
                clone.setFile(i, getFile(i));
                clone.setUrl(i, getUrl(i));
            }
            return clone;
        }
    }

    /**
     * Levels are fixed indexes from 0 to 3 into the per-level arrays; the override file at index 4
     * has no constant here.
     */
    public static class ConfigurationLevel {
        protected ConfigurationLevel(int index) { index_ = index; }
        public int getIndex() { return index_; }
        private int index_;
        public static ConfigurationLevel XMETA_BOOTSTRAP_PROPERTIES =
            new ConfigurationLevel(0);
        public static ConfigurationLevel XMETA_BOOTSTRAP_SITE_PROPERTIES =
            new ConfigurationLevel(1);
        public static ConfigurationLevel XMETA_BOOTSTRAP_MODULE_PROPERTIES =
            new ConfigurationLevel(2);
        public static ConfigurationLevel XMETA_BOOTSTRAP_MODULE_SITE_PROPERTIES =
            new ConfigurationLevel(3);
    }
}

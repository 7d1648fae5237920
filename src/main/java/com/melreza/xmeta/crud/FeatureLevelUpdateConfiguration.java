package com.melreza.xmeta.crud;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * Whether saves send feature level changes (updates by rid) in place of whole objects:
 * feature level save for all changed objects (FeatureLevelSave.enabled), feature level
 * update for changed objects that are not new (FeatureLevelUpdate.enabled). Both are read
 * once from the global configuration and are off when not set.
 */
public class FeatureLevelUpdateConfiguration {
  private static final String FLS_ENABLED_PROPERTY = "FeatureLevelSave.enabled";
  private static final String FLU_ENABLED_PROPERTY = "FeatureLevelUpdate.enabled";
  private static final Logger logger_ = Logger.getLogger(FeatureLevelUpdateConfiguration.class);
  /**
   * Both flags keep these values unless readFlag returns true, and they are read only once, when
   * the class loads. Later changes to the configuration are not seen.
   */
  private static boolean flsEnabled_ = false;
  private static boolean fluEnabled_ = false;

  static {
    try {
      IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
      flsEnabled_ = readFlag(config, FLS_ENABLED_PROPERTY);
      // A ConfigurationException thrown here leaves this flag false but keeps the flag already
      // read.
      fluEnabled_ = readFlag(config, FLU_ENABLED_PROPERTY);
    } catch (ConfigurationException e) {
      logger_.error("Error getting configuration - feature level save and update are disabled", e);
    }
  }

  /**
   * A missing or malformed entry gives false. Any other ConfigurationException goes to the static
   * initializer.
   */
  private static boolean readFlag(IConfiguration config, String key) throws ConfigurationException {
    try {
      return config.getEntryAsBoolean(key);
    } catch (EntryNotFoundException e) {
      logger_.debug(key + " config entry not found - disabled by default");
    } catch (EntryValueFormatException e) {
      logger_.warn(key + " config entry is invalid - disabled by default", e);
    }
    return false;
  }

  public static boolean flsEnabled() {
    return flsEnabled_;
  }

  public static boolean fluEnabled() {
    return fluEnabled_;
  }
}

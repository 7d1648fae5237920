/*
 * Reads the DeleteRules.enabled switch from the global configuration once, when the class loads,
 * and exposes it as a flag; rules stay enabled when the configuration cannot be read or the entry
 * is missing or malformed.
 */
package com.ibm.xmeta.crud.delete;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

public class DeleteRuleConfiguration {
  private static final String DELETE_RULES_ENABLED_PROPERTY = "DeleteRules.enabled";
  /**
   * The default true survives every caught failure below, since no catch assigns it.
   */
  private static boolean rulesEnabled_ = true;
  private static Logger logger_;
  
  static {
    logger_ = Logger.getLogger(DeleteRuleConfiguration.class);
    
    try {
      IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
      rulesEnabled_ = config.getEntryAsBoolean(DELETE_RULES_ENABLED_PROPERTY);
      
      if (!rulesEnabled_) {
        logger_.info("Delete rules are disabled");
      }
    } catch (ConfigurationException e) {
      logger_.error("Error getting configuration - delete rules are enabled by default", e);
    } catch (EntryNotFoundException e) {
      logger_.debug("DeleteRules.enabled config entry not found - delete rules are enabled by default");
    } catch (EntryValueFormatException e) {
      logger_.warn("DeleteRules.enabled config entry is invalid - delete rules are enabled by default", e);
    }
  }

  /**
   * Returns the value read at class load; later configuration changes are not seen.
   */
  public static boolean deleteRulesEnabled() {
    return rulesEnabled_; 
  }
}

/*
 * Holds the single IConfiguration a factory uses, taken either from the global configuration or
 * from the caller, and lets it be replaced later.
 */
package com.melreza.xmeta.persistence.util;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Base factory class.
 * 
 *
 */
public class BaseFactory implements IBaseFactory {

  private IConfiguration configuration_;

  /**
   * Fails with ConfigurationException when the global configuration cannot be created.
   */
  protected BaseFactory() throws ConfigurationException {
    this(ConfigurationFactory.createGlobalConfiguration());
  }

  protected BaseFactory(IConfiguration configuration) {
    configuration_ = configuration;
  }

  /**
   * Stores the given value as is, null included, with no check.
   */
  public void setConfiguration(IConfiguration configuration) {
    configuration_ = configuration;
  }

  public IConfiguration getConfiguration() {
    return configuration_;
  }

}

package com.melreza.xmeta.persistence.util;

import com.melreza.xmeta.util.config.IConfiguration;

/**
 * Base factory interface.
 * 
 */
public interface IBaseFactory {

  /**
   * Sets the configuration for the factory.
   * 
   * @param configuration
   * @throws BaseFactoryException
   */
  void setConfiguration(IConfiguration configuration) throws BaseFactoryException;

  /**
   * Returns whatever was last stored, which may be null.
   */
  IConfiguration getConfiguration();

}

/*
 * Implements IPersistenceInitializer with no effect: the configuration is ignored and
 * initializePersistence returns at once, leaving the database untouched.
 */
package com.melreza.xmeta.persistence.util.initializer.impl;

import com.melreza.xmeta.persistence.util.initializer.IPersistenceInitializer;
import com.melreza.xmeta.persistence.util.initializer.PersistenceInitializerException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * This implementation of the IPersistenceInitializer 
 * returns without doing anything.
 */ 
public class NullBasicPersistenceInitializer implements IPersistenceInitializer
{
  private Logger logger_ = Logger.getLogger(NullBasicPersistenceInitializer.class);
 
  public NullBasicPersistenceInitializer(IConfiguration config)
  {
     //Null implementation
  }

  /**
   * Never throws, despite the declared PersistenceInitializerException.
   */
  public void initializePersistence() throws PersistenceInitializerException
  { 
     //Null implementation
  }

}

package com.melreza.xmeta.persistence.util.initializer;

/**
 * Persistence initializer specifies persistence schema initializer interface.
 * Use <em>PersistenceInitializerFactory</em> to obtain/create 
 * a persistence initializer instance.
 * 
 * @see PersistenceInitializerFactory
 */
public interface IPersistenceInitializer
{
  /**
   * Initialize persistence store.
   * 
   * @throws PersistenceInitializerException
   */
  public void initializePersistence() throws PersistenceInitializerException;
}

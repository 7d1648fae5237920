package com.melreza.xmeta.persistence;

/**
 * Used to fetch the actual implementations of {@link PersistenceManager} and
 * {@link PersistenceAdmin}. The implementing class used is defined by the
 * {@link PersistenceManagerConfiguration#getIPersistenceManager() implementing class}
 * in the configuration file (e.g. Malachite.cfg.xml). If the object implementing
 * this interface returns a different object for {@link #getPersistence()} and
 * {@link #getAdmin()} the implementing class is responsible for keeping these
 * in synch with respect to initialization requests.
 */
public interface IPersistenceManager {

    /**
     * Initialize the PersistenceManager. You can do this prior to fetching the
     * {@link #getPersistence() Persistence} and {@link #getAdmin() PersistenceAdmin}
     * or let them do it and subsequent calls are ignored. 
     * 
     * @throws PersistenceManagerException If the initialization fails
     */
    public void initialize() throws PersistenceManagerException;

    /**
     * Release resources used by the PersistenceManager.
     * 
     * @throws PersistenceManagerException if the release fails.
     */
    public void release() throws PersistenceManagerException;

    /**
     * Get the Persistence implement for this PersistenceManager.
     * 
     * @return The Persistence implementation
     * @throws PersistenceManagerException If the PersistenceManager
     * could not be initialized.
     * @see #initialize()
     */
    public IPersistence getPersistence() throws PersistenceManagerException;

    /**
     * Get the PersistenceAdmin implementation for this PersistenceManager.
     * 
     * @return The PersistenceAdmin implementation
     * @throws PersistenceManagerException If the PersistenceManager
     * could not be initialized.
     * @see #initialize()
     */
    public IPersistenceAdmin getAdmin() throws PersistenceManagerException;
}

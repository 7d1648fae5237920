package com.melreza.xmeta.persistence.orm.impl.ojb;

import org.apache.ojb.broker.PersistenceBroker;

/**
 * Interface for interaction with an OJB Persistence Broker factory.
 */
public interface IOjbPersistenceBrokerFactory
{
    /**
     * create an OJB PersistenceBroker.
     * 
     * @param config Configuration to use to for creating the broker.
     * 
     * @return PersistenceBroker
     * 
     * @throws OjbPersistenceBrokerFactoryException when the factory
     *                                              caught and rethrows an 
     *                                              exception.
     */
    PersistenceBroker createBroker(
        OjbPersistentEObjectPersistenceConfiguration config)
        throws OjbPersistenceBrokerFactoryException;
    
    /**
     * Creates a PersistenceBroker, overriding authentication
     * information in the connection descriptor.
     * 
     * @param config Configuration.
     * @param userName Used as the userName in the connection descriptor.
     * @param password Used as the password in the connection descriptor.
     * 
     * @return PersistenceBroker
     * 
     * @throws OjbPersistenceBrokerFactoryException when the factory caught
     *                                              and rethrows an exception.
     */
    PersistenceBroker createBroker(
        OjbPersistentEObjectPersistenceConfiguration config,
        String userName, String password)
        throws OjbPersistenceBrokerFactoryException;

    /**
     * Close or pool the broker.
     * @param broker
     */
    void releaseBroker(PersistenceBroker broker);

    /**
     * Release the factory.
     */
    void releaseFactory();

    /**
     * True when broker lifecycle is handed to the OJB factory, as in the J2EE and JBoss variants;
     * false for the caching basic factory.
     */
    boolean isManaged();
}

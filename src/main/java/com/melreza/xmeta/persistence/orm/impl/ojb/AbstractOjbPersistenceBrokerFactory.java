package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.encryption.EncryptionUtils;
import com.melreza.xmeta.util.encryption.IEncryptor;

import java.io.Serializable;
import java.util.IdentityHashMap;
import java.util.Map;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PBKey;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.metadata.ConnectionRepository;
import org.apache.ojb.broker.metadata.JdbcConnectionDescriptor;
import org.apache.ojb.broker.metadata.MetadataManager;

/**
 * An implementation of {@link IOjbPersistenceBrokerFactory}:
 * factory for getting OJB PersistenceBrokers. 
 */
public abstract class AbstractOjbPersistenceBrokerFactory
    implements IOjbPersistenceBrokerFactory, Serializable
{
    private static final String DEFAULT_JDBC_CONNECTION_DESCRIPTOR= "default"; //$NON-NLS-1$
    private static final Map DECRYPTED_DESCRIPTORS= new IdentityHashMap();
    private Logger logger_= Logger.getLogger(getClass());
    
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
    public PersistenceBroker createBroker(OjbPersistentEObjectPersistenceConfiguration config)
        throws OjbPersistenceBrokerFactoryException
    {
        // The descriptor's user name and password are decrypted in place on the shared OJB
        // metadata before the broker is created.
        PBKey pbkey= getPBKey(config);
        return createPersistenceBroker(pbkey);
    }
    
    /**
     * The credentials go into a PBKey of their own, for which OJB makes its own copy of the
     * alias's descriptor, so brokers for the same alias with other credentials are not affected.
     */
    public PersistenceBroker createBroker(
        OjbPersistentEObjectPersistenceConfiguration config, String userName,
        String password) throws OjbPersistenceBrokerFactoryException
    {
        PBKey pbkey= getPBKey(config);
        return createPersistenceBroker(new PBKey(pbkey.getAlias(), userName, password));
    }
    
    /**
     * Type-specific PersistenceBroker creation.
     * 
     * @param pbkey A PBKey for creating the broker.
     * 
     * @return A {@link PersistenceBroker}
     * 
     * @throws OjbPersistenceBrokerFactoryException
     */
    abstract protected PersistenceBroker createPersistenceBroker(PBKey pbkey)
        throws OjbPersistenceBrokerFactoryException;
    
    /**
     * gets a PBKey using the configuration and decrypts the connection
     * details of its connection descriptor.
     * 
     * @param config
     *            Configuration.
     *            
     * @return decrypted PBKey for passing into
     *         PersistenceBrokerFactory.createPersistenceBroker(PBKey)
     */
    private PBKey getPBKey(OjbPersistentEObjectPersistenceConfiguration config) throws OjbPersistenceBrokerFactoryException
    {
        String jdbcConnectionDescriptor= getOjbJdbcConnectionDescriptor(config);
        PBKey pbkey= getPBKey(jdbcConnectionDescriptor);
        // The descriptor's stored user name and password are decrypted on the first call only;
        // later calls leave the descriptor as it is.
        decryptPasswordForKey(pbkey);
        
        return pbkey;
    }
    
    /**
     * Maps a jdbc-connection-descriptor alias to the standard PBKey registered for it in the OJB
     * connection repository.
     */
    public static PBKey getPBKey(String jdbcConnectionDescriptor)
    {
        MetadataManager metadataManager= MetadataManager.getInstance();
        ConnectionRepository connectionRepository= metadataManager.connectionRepository();
        
        return connectionRepository.getStandardPBKeyForJcdAlias(jdbcConnectionDescriptor);
    }
    
    /**
     * decrypts the connection details of the connection descriptor
     * belonging to the given PBKey.
     * 
     * @param pbkey PBKey of the connection descriptor.
     */
    private void decryptPasswordForKey(PBKey pbkey)
    {
        MetadataManager metadataManager= MetadataManager.getInstance();
        ConnectionRepository connectionRepository= metadataManager.connectionRepository();

        JdbcConnectionDescriptor connectionDescriptor= connectionRepository.getDescriptor(pbkey);
        synchronized (DECRYPTED_DESCRIPTORS)
        {
            if (!DECRYPTED_DESCRIPTORS.containsKey(connectionDescriptor))
            {
                decryptConnectionDescriptor(connectionDescriptor);
                DECRYPTED_DESCRIPTORS.put(connectionDescriptor, Boolean.TRUE);
            }
        }
    }
    
    /**
     * decrypts the user name and password of the connection descriptor.
     * 
     * @param connectionDescriptor connectionDescriptor to decrypt.
     */
    private void decryptConnectionDescriptor(JdbcConnectionDescriptor connectionDescriptor)
    {
        // Both the user name and the password go through the same encryptor and are written back
        // onto the descriptor.
        IEncryptor encryptor= EncryptionUtils.getEncryptor();
        
        //Decrypt username
        String encryptedUsername= connectionDescriptor.getUserName();
        String decryptedUsername= encryptor.decrypt(encryptedUsername);
        connectionDescriptor.setUserName(decryptedUsername);
        
        //Decrypt password
        String encryptedPassword= connectionDescriptor.getPassWord();
        String decryptedPassword= encryptor.decrypt(encryptedPassword);
        connectionDescriptor.setPassWord(decryptedPassword); 
    }
    
    /**
     * Extracts the jdbc connection descriptor from the persistence
     * configuration.
     * 
     * @param config The persistence configuration.
     * 
     * @return The jdbc connection descriptor.
     * 
     * @throws OjbPersistenceBrokerFactoryException 
     */
    private String getOjbJdbcConnectionDescriptor(OjbPersistentEObjectPersistenceConfiguration config) throws OjbPersistenceBrokerFactoryException
    {
        // This default is always replaced by the configured value or the method throws, so it is
        // never returned.
        String ret= AbstractOjbPersistenceBrokerFactory.DEFAULT_JDBC_CONNECTION_DESCRIPTOR;
        
        try
        {
            ret= config.getOjbJdbcConnectionDescriptor();
        }
        catch (ConfigurationException e)
        {
            // Logged only at debug level; the caller receives the wrapped ConfigurationException
            // as the cause.
            logger_.debug(e);
            
            throw new OjbPersistenceBrokerFactoryException(
                "Can't get ojb jdbc conn descriptor from configuration", e);
        }
        return ret;
    }
   
    
}

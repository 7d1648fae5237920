package com.melreza.xmeta.persistence.orm.impl.ojb;

import java.io.IOException;
import java.io.NotSerializableException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PBFactoryException;
import org.apache.ojb.broker.PBKey;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.PersistenceBrokerFactory;

/**
 * An implementation of {@link IOjbPersistenceBrokerFactory}:
 * factory for getting OJB PersistenceBrokers. 
 */
public class BasicOjbPersistenceBrokerFactory
    extends AbstractOjbPersistenceBrokerFactory
{
    private static final String myClassName_= BasicOjbPersistenceBrokerFactory.class.getName();

    /**
     * One broker per PBKey, kept until releaseFactory; the map is a plain HashMap with no
     * synchronization.
     */
    private Map brokerMap_= new HashMap();
    private Logger logger_= Logger.getLogger(getClass());
    
    /**
     * Creates a {@link PersistenceBroker} for the specified key, reusing
     * the broker already created for the same key.
     * 
     * @param pbkey -- The PBKey that defines the PersistenceBroker that
     *                 should be created.
     * 
     * @return the created {@link PersistenceBroker}
     * 
     * @throws OjbPersistenceBrokerFactoryException 
     */
    protected PersistenceBroker createPersistenceBroker(PBKey pbkey)
        throws OjbPersistenceBrokerFactoryException
    {
        try 
        {
            PersistenceBroker broker= null;
            
            // Brokers are cached by the whole PBKey (alias, user and password), so different
            // credentials get their own broker.
            Object jdbcKey= pbkey;
            Object b= brokerMap_.get(jdbcKey);
            if (b == null)
            {            
                broker= PersistenceBrokerFactory.createPersistenceBroker(pbkey);
                brokerMap_.put(jdbcKey, broker);
            }
            else
            {
                broker= (PersistenceBroker)b;
            }
            
            return broker;
        }
        catch (PBFactoryException e) 
        {
            logger_.error(e);
            throw new OjbPersistenceBrokerFactoryException(new StringBuffer()
                    .append(myClassName_)
                    .append(": Error: ").append("PBFactoryException exception. ").toString(), e);
        }
    }    
    
    /**
     * Does nothing here; cached brokers stay open and are closed only by releaseFactory.
     */
    public void releaseBroker(PersistenceBroker broker)
    {
        //brokers are kept until releaseFactory()
    }
    
    /**
     * Serialization is refused even though the superclass is Serializable, because cached brokers
     * cannot be carried across.
     */
    private void writeObject(ObjectOutputStream out) throws IOException
    {
        throw new NotSerializableException(
            new StringBuffer().append(myClassName_)
                .append(": Error: ").append("This broker factory should not be used ")
                .append("in an application server context and is not serializable.").toString()
            );
    }
    
    private void readObject(ObjectInputStream in) throws IOException
    {
        throw new NotSerializableException(
            new StringBuffer().append(myClassName_)
                .append(": Error: ").append("This broker factory should not be used ")
                .append("in an application server context and is not serializable.").toString()
            );
    }
    
    public void releaseFactory()
    {
        // Closes each cached broker and removes it through the iterator, which avoids a
        // ConcurrentModificationException; the map ends up empty.
        Set keys= brokerMap_.keySet();
        Iterator it= keys.iterator();
        
        while(it.hasNext())
        {
            Object key= it.next();
            PersistenceBroker broker=(PersistenceBroker)brokerMap_.get(key);
            
            broker.close();
            
            it.remove();
        }
    }
    
    /**
     * False because this factory owns its brokers itself instead of leaving their lifecycle to a
     * container.
     */
    public boolean isManaged()
    {
        return false;
    }
}

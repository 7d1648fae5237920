package com.melreza.xmeta.persistence.orm.impl.ojb;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PBFactoryException;
import org.apache.ojb.broker.PBKey;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.core.PersistenceBrokerFactoryFactory;
import org.apache.ojb.broker.core.PersistenceBrokerFactoryIF;

/**
 * An implementation of {@link IOjbPersistenceBrokerFactory}:
 * factory for getting OJB PersistenceBrokers. 
 */
public class JBossOjbPersistenceBrokerFactory
    extends AbstractOjbPersistenceBrokerFactory
{
    private static final String myClassName_= JBossOjbPersistenceBrokerFactory.class.getName();

    private static final long serialVersionUID = 5069468786656157978L;
    private Logger logger_= Logger.getLogger(getClass());

    /**
     * Creates a {@link PersistenceBroker} for the specified key.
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
            // Same as the J2EE factory: a new broker comes from the global OJB factory on every
            // call, with no caching.
            PersistenceBrokerFactoryIF pbf=
                PersistenceBrokerFactoryFactory.instance();
            return pbf.createPersistenceBroker(pbkey);
        }
        catch (PBFactoryException e) 
        {
            // Logged only at debug level; the PBFactoryException is passed on as the cause.
            logger_.debug(e);
            throw new OjbPersistenceBrokerFactoryException(new StringBuffer()
                    .append(myClassName_)
                    .append(": Error: ").append("PBFactoryException exception. ").toString(), e);
        }
    }    

    public void releaseBroker(PersistenceBroker broker)
    {
        // remove any listeners registered on the broker
        broker.removeAllListeners();
        // Clearing listeners first keeps them from leaking onto a broker that is reused after
        // close.
        broker.close(); 
    }    
    
    /**
     * Nothing is held here, because each broker is closed in releaseBroker.
     */
    public void releaseFactory()
    {
        //nothing to do
    }

    public boolean isManaged()
    {
        return true;
    }
}

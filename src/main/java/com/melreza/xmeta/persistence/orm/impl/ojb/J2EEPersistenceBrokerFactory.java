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
public class J2EEPersistenceBrokerFactory
    extends AbstractOjbPersistenceBrokerFactory
{
    private static final String myClassName_= J2EEPersistenceBrokerFactory.class.getName();

    private static final long serialVersionUID = 165672653756085L;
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
            // Each call gets a fresh broker from OJB's global factory, and nothing is cached here.
            PersistenceBrokerFactoryIF pbf=
                PersistenceBrokerFactoryFactory.instance();
            return pbf.createPersistenceBroker(pbkey);
        }
        catch (PBFactoryException e) 
        {
            // Logged only at debug level; the caller gets the wrapped exception.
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
        // Listeners are removed before close so that they do not remain on a broker that OJB may
        // pool and hand out again.
        broker.close(); 
    }    
    
    /**
     * Brokers are closed one at a time in releaseBroker, so the factory holds no state to release.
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

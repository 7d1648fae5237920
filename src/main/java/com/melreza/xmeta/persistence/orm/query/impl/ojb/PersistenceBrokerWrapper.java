package com.melreza.xmeta.persistence.orm.query.impl.ojb;

import com.melreza.xmeta.persistence.orm.impl.ojb.AbstractOjbPersistenceBrokerFactory;
import com.melreza.xmeta.persistence.orm.impl.ojb.IOjbPersistenceBrokerFactory;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistenceBrokerFactoryException;
import com.melreza.xmeta.persistence.orm.impl.ojb.OjbPersistentEObjectPersistenceConfiguration;
import com.melreza.xmeta.query.QueryException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;
import org.apache.ojb.broker.PBKey;
import org.apache.ojb.broker.PersistenceBroker;
import org.apache.ojb.broker.metadata.MetadataException;
import org.apache.ojb.broker.metadata.MetadataManager;

/**
 * Holds one broker at a time for a query plan; each getBroker call replaces the previous broker.
 */
public class PersistenceBrokerWrapper
{
    private static final Logger logger_ = Logger.getLogger(PersistenceBrokerWrapper.class);
	private static String dbmsPlatform_ = null;

	private OjbPersistentEObjectPersistenceConfiguration brokerConfig_ = null;
	private IOjbPersistenceBrokerFactory factory_ = null;
    private transient PersistenceBroker broker_ = null;

	/**
	 * @param brokerConfig
	 * @param brokerFactory
	 */
	public PersistenceBrokerWrapper(OjbPersistentEObjectPersistenceConfiguration brokerConfig, IOjbPersistenceBrokerFactory brokerFactory)
	{
	    brokerConfig_ = brokerConfig;
	    factory_ = brokerFactory;
	}

	public PersistenceBroker getBroker() throws QueryException
	{
	    try
	    {
	        // An open earlier broker is handed back first so the factory does not leak it.
	        if (broker_ != null && !broker_.isClosed())
	        {
	            // release the previous broker before creating a new one for this query
	            releaseBroker();
	        }
	       	broker_ =  factory_.createBroker(brokerConfig_);
	    }
		catch (OjbPersistenceBrokerFactoryException e)
		{
			logger_.error(e);
            // transform it in a OJB/MAMS general querying error
			throw new QueryException("OJB PB Factory error when executing query.", e);
		}
		catch (Throwable e)
		{
			logger_.error(e);
            // transform it in a OJB/MAMS general querying error
			throw new QueryException("General error when getting an OJB PersistenceBroker to execute query.", e);
		}
	
	    return broker_;
	}
	
	public void releaseBroker()
	{
	    // The broker reference is kept after release, so a later getBroker finds it closed or
	    // releases it again.
	    if (broker_ != null)
        {
			factory_.releaseBroker(broker_);
        }
	}
	
	/**
	 * Must be static, multiple instances created and assigned from multiple persistence impls, 
	 * but is constant where used.
	 * 
	 * @return the DBMS platform name of the OJB connection descriptor
	 * @throws QueryException
	 */
	public static synchronized String getDbmsPlatform() throws QueryException
	{
		// Resolved lazily once and cached for the whole process; synchronized so concurrent first
		// calls do only one lookup. A failed lookup leaves it null, so it is retried.
		if ( null == dbmsPlatform_ )
		{
			try
			{
			    // look this up on the fly, note that db persistence may come up after xmeta startup
			    // we can't initialize globally
			    logger_.debug("getting OJB connection descriptors...");
			    IConfiguration config = ConfigurationFactory.createGlobalConfiguration();
			    OjbPersistentEObjectPersistenceConfiguration ojbConf = new OjbPersistentEObjectPersistenceConfiguration(config);
			    String connectionDescriptor = ojbConf.getOjbJdbcConnectionDescriptor();
				
				// get the platform
				PBKey pbkey =  AbstractOjbPersistenceBrokerFactory.getPBKey(connectionDescriptor);
				String dbms = MetadataManager.getInstance().connectionRepository().getDescriptor(pbkey).getDbms();

				dbmsPlatform_ = dbms;
				logger_.info("query platform: " + dbms);
			}
			catch( MetadataException e)
			{
				String msg = "Error determining DBMS platform";
				logger_.error(msg, e);
				if (logger_.isDebugEnabled())
				{
					// The full connection repository is dumped only at debug level because it is
					// large.
					logger_.debug("OJB connectors: "+MetadataManager.getInstance().connectionRepository().toXML());
				}
				throw new QueryException(msg, e);
			}
			catch (ConfigurationException e)
			{
				logger_.error("Can't get ojb jdbc conn descriptor from configuration", e);
				throw new QueryException("Can't get ojb jdbc conn descriptor from configuration", e);
			}
			
		}
		return dbmsPlatform_;
	}
}

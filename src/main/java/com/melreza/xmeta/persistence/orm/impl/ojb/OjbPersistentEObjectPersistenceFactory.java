package com.melreza.xmeta.persistence.orm.impl.ojb;

import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence;
import com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistenceFactory;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceException;
import com.melreza.xmeta.persistence.orm.PersistentEObjectPersistenceFactoryExecption;
import com.melreza.xmeta.persistence.orm.mapping.IORMapping;
import com.melreza.xmeta.persistence.orm.mapping.IORMappingFactory;
import com.melreza.xmeta.persistence.orm.mapping.ORMapping;
import com.melreza.xmeta.persistence.util.BaseFactory;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.IConfiguration;

import org.apache.log4j.Logger;

/**
 * This class implements IPersistentEObjectPersistenceFactory interface to provide access to persistence layer.
 */
public class OjbPersistentEObjectPersistenceFactory extends BaseFactory implements IPersistentEObjectPersistenceFactory
{
	/**
	 * Built once per factory in init() and shared by every persistence instance this factory
	 * creates.
	 */
	private OjbPersistentEObjectPersistenceConfiguration configuration_;
	/**
	 * Instance logger keyed on the runtime class, so subclasses log under their own name.
	 */
	private Logger logger_ = Logger.getLogger(getClass());
	
	/**
	 * Constructor using the configuration provided by the base factory.
	 * <br/>
	 * <b>Note:</b>use this constructor if you do not have specific configuration object.
	 * 
	 * @throws ConfigurationException
	 */
	public OjbPersistentEObjectPersistenceFactory() throws ConfigurationException
	{
		super();
		// Must run after super() so getConfiguration() returns the configuration the base factory
		// set up.
		init();	
	}
	
	/**
	 * Constructor.
	 * 
	 * @param configuration configuration instance to use
	 */
	public OjbPersistentEObjectPersistenceFactory(IConfiguration configuration)
	{
		super(configuration);
		init();
	}
	
	/**
	 * Wraps whatever configuration the base class holds; both constructors rely on it being called
	 * last.
	 */
	private void init()
	{
		configuration_ = new OjbPersistentEObjectPersistenceConfiguration(getConfiguration());		
	}
	
	/**
	 * Method returns the implementation of persistent E object persistence using internal configuration instance.
	 * 
	 * @return {@link com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence} object
	 * @throws PersistentEObjectPersistenceFactoryExecption any exception that occurs will caught and thrown as a PersistentEObjectPersistenceFactoryException
	 */
	public IPersistentEObjectPersistence createPersistentEObjectPersistence() throws PersistentEObjectPersistenceFactoryExecption
	{
		try
		{
			// The persistence object receives the configuration first; the collaborators below are
			// attached afterwards.
			OjbPersistentEObjectPersistence ret = new OjbPersistentEObjectPersistence(configuration_);
			
			// A new broker factory is created per call, so persistence instances do not share one.
			IOjbPersistenceBrokerFactory ojbPersistenceBrokerFactory = configuration_.getOjbPersistenceBrokerFactory();
			ret.setPersistenceBrokerFactory(ojbPersistenceBrokerFactory,configuration_);
			
			ret.setIInternalQueryFactory(configuration_.getInternalQueryFactory());
			
			IORMappingFactory mappingFactory = configuration_.getIORMappingFactory();
			// The mapping is obtained through ORMapping.getORMapping rather than built directly
			// from the factory.
			IORMapping orMapping = ORMapping.getORMapping(mappingFactory);
			ret.setORMapping(orMapping);
			
			return ret;
		}
		catch (PersistentEObjectPersistenceException ex)
		{
			logger_.debug(ex);
			// Both failure kinds end up as the same factory exception with the original as its
			// cause.
			throw new PersistentEObjectPersistenceFactoryExecption(ex);
		}
		catch (ConfigurationException ex)
		{
			logger_.debug(ex);
			throw new PersistentEObjectPersistenceFactoryExecption(ex);
		}
	}

	/**
	 * Method returns the implementation of persistent E object persistence using internal configuration instance.
	 * 
	 * @param userName user name
	 * @param password user password
	 * @return {@link com.melreza.xmeta.persistence.orm.IPersistentEObjectPersistence} object
	 * @throws PersistentEObjectPersistenceFactoryExecption any exception that occurs will caught and thrown as a PersistentEObjectPersistenceFactoryException
	 */
	public IPersistentEObjectPersistence createPersistentEObjectPersistence(String userName, String password) throws PersistentEObjectPersistenceFactoryExecption
	{
		try
		{
			OjbPersistentEObjectPersistence ret = new OjbPersistentEObjectPersistence(configuration_);
			
			IOjbPersistenceBrokerFactory ojbPersistenceBrokerFactory = configuration_.getOjbPersistenceBrokerFactory();
			// Same sequence as the no-argument variant, except the credentials are passed to the
			// broker factory setup.
			ret.setPersistenceBrokerFactory(ojbPersistenceBrokerFactory,configuration_,userName, password);
			
			ret.setIInternalQueryFactory(configuration_.getInternalQueryFactory());
			
			IORMappingFactory mappingFactory = configuration_.getIORMappingFactory();
			IORMapping orMapping = ORMapping.getORMapping(mappingFactory);
			ret.setORMapping(orMapping);
			
			return ret;
		}
		catch (PersistentEObjectPersistenceException ex)
		{
			logger_.debug(ex);
			throw new PersistentEObjectPersistenceFactoryExecption(ex);
		}
		catch (ConfigurationException ex)
		{
			logger_.debug(ex);
			throw new PersistentEObjectPersistenceFactoryExecption(ex);
		}
	}
    
}

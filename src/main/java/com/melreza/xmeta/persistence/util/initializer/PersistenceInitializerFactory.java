package com.melreza.xmeta.persistence.util.initializer;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

import org.apache.log4j.Logger;

/**
 * PersistenceInitializerFactory is a helper class that
 * creates/obtains instances of classes implementing
 * IPersistenceInitializer interface
 * 
 * @see IPersistenceInitializer
 */
public class PersistenceInitializerFactory
{
  /**
   * Class instance logger.
   */
  private static Logger logger =
    Logger.getLogger(PersistenceInitializerFactory.class);

  /**
   * Default persistence initializer class implementation.
   */
  private final static String DEFAULT_CLASS_NAME =
    "com.melreza.xmeta.persistence.util.initializer.impl.BasicPersistenceInitializer";

  /**
   * Current class name.
   */
  private static String myClassName_ = PersistenceInitializerFactory.class.getName();

  /**
   * Hidden constructor to override default public constructor
   * and have only static methods.
   */
  private PersistenceInitializerFactory()
    {
    }
    
    /**
     * Creates a persistence initializer using the global configuration
     * instance retrieved by
     * {@see ConfigurationFactory.createGlobalConfiguration() } method.
     * The rationale behind this is that this fact creates an
     * instance of IPersistenceInitializer that is using the same
     * configuration instance as other global clients.
     * The implementation class is taken from the configuration, or
     * the default class is used if it is not configured. The new
     * instance is created using the constructor that takes IConfiguration.
     * 
     * @return new instance of IPersistenceInitializer.
     * @throws PersistenceInitializerFactoryException will be thrown in case when can't
     * create a new myPersistenceInitializer instance.
     */
    public static IPersistenceInitializer createPersistenceInitializer()
    throws PersistenceInitializerFactoryException
    {
        IConfiguration config = null;

        try
        {
            // Using the global configuration gives the initializer the same settings as other
            // global clients.
            config = ConfigurationFactory.createGlobalConfiguration();
        }
        catch(ConfigurationException e)
        {
            logger.debug(e);
            // The cause is only logged at debug level and is not attached to the thrown exception.
            throw new PersistenceInitializerFactoryException(myClassName_
					       + ": Error: "
					       + "Can't create an instance of global configuration");
        }
        
        return create(config);
    }
    
    /**
     * Create a new instance of IPersistenceInitializer. It will use
     * supplied instance of IConfiguration to initialize itself.
     * It uses a class name from the supplied IConfiguration to create
     * an instance of IPersistenceInitializer. If corresponding entry
     * in the configuration is not found then create an instance of
     * com.melreza.xmeta.persistence.util.initializer.impl.BasicPersistenceInitializer
     * 
     * @param config instance of IConfiguration.
     * @return new instance of IPersistenceInitializer.
     * @throws PersistenceInitializerFactoryException will be thrown in case
     * when can't create a new myPersistenceInitializer instance.
     */
    public static IPersistenceInitializer createPersistenceInitializer(
        IConfiguration config
    )
    throws PersistenceInitializerFactoryException
    {
        return create(config);
    }
    
    /**
     * Create a new instance of IPersistenceInitializer. It will use
     * supplied instance of IConfiguration to initialize itself.
     * It uses a class name from the supplied IConfiguration to create
     * an instance of IPersistenceInitializer.
     * @param config instance of IConfiguration
     * @return new instance of IPersistenceInitializer
     * @throws PersistenceInitializerFactoryException will be thrown in case
     * when can't create a new myPersistenceInitializer instance.
     */
    private static IPersistenceInitializer create(
        IConfiguration config
    )
    throws PersistenceInitializerFactoryException
    {
        Class implClass = null;
        
        try
        {
            // The implementation class comes from configuration; only a missing entry falls back
            // to the default, while a malformed entry fails.
            implClass =
                config.getEntryAsClass(
                    PersistenceInitializerConfiguration.PERSISTENT_INITIALIZER_IMPL
                );
        }
        catch(ConfigurationException e)
        {
            logger.debug(e);
            throw new PersistenceInitializerFactoryException(
              myClassName_
                + ": Error: "
                + "Can't create an instance of "
                + IPersistenceInitializer.class.getName(),
              e);
        }
        catch(EntryNotFoundException e)
        {
            // we will get here if property is not defined that
            // should hold class name for persistence initializer to create
            logger.debug(
                "Defaulting to class="
                + DEFAULT_CLASS_NAME,
                e);
            try
            {
                // The default class is loaded by name, so it must be on the classpath even though
                // nothing here refers to it directly.
                implClass = Class.forName(DEFAULT_CLASS_NAME);
            }
            catch (ClassNotFoundException notFound)
            {
                throw new PersistenceInitializerFactoryException(
                    myClassName_
                      + ": Error: "
                      + "Can't create an instance of "
                      + DEFAULT_CLASS_NAME,
                    notFound);
            }
        }
        catch(EntryValueFormatException e)
        {
            logger.debug(e);
            throw new PersistenceInitializerFactoryException(
              myClassName_
                + ": Error: "
                + "Can't create an instance of "
                + IPersistenceInitializer.class.getName(),
                e);
        }
        IPersistenceInitializer initializer = null;
        // Starts true so that any caught reflection failure below can clear it and reach the
        // single throw after the block.
        boolean created = true;
        // get a reference to the constructor that takes
        // IConfiguration as the parameter, use the configuration supplied
        // as a parameter to create instance of myPersistencInitializer
        try
        {
            final Class[] paramTypes = {IConfiguration.class};
            // The class must have a public constructor taking exactly one IConfiguration; a no-arg
            // constructor is not tried.
            Constructor ctr = implClass.getConstructor(paramTypes);
            Object[] params = {config};
            // A class that does not implement IPersistenceInitializer gives an uncaught
            // ClassCastException here and not the factory exception.
            initializer = (IPersistenceInitializer) ctr.newInstance(params);
        }
        catch (SecurityException e)
        {
            logger.debug(e);
            throw new PersistenceInitializerFactoryException(
              myClassName_
                + ": Error: "
                + "Can't create an instance of "
                + IPersistenceInitializer.class.getName());
        }
        catch (NoSuchMethodException e)
        {
            logger.debug(e);
            created = false;
        }
        catch (IllegalArgumentException e)
        {
            logger.debug(e);
            created = false;
        }
        catch (InstantiationException e)
        {
            logger.debug(e);
            created = false;
        }
        catch (IllegalAccessException e)
        {
            logger.debug(e);
            created = false;
        }
        catch (InvocationTargetException e)
        {
            // An exception thrown by the target constructor itself lands here, and only the debug
            // log keeps its cause.
            logger.debug(e);
            created = false;
        }
        if (!created)
        {
            // The message carries no cause, so the reason for a failed creation shows only in
            // debug logging.
            throw new PersistenceInitializerFactoryException(
              myClassName_
                + ": Error: "
                + "Can't create an instance of "
                + IPersistenceInitializer.class.getName());
        }
        // we got here means we are ready to return created 
        //instance of persistence initializer
        return initializer;
    }
}

/*
 * Implements the session listener client by delegating to a session listener binding, and starts
 * the background cleanup threads once, from a static initializer. A new session goes straight to
 * the binding, while a terminated session is only queued on TransactionCleanupThread.
 * internalSessionTerminated is the direct binding call that SessionCacheAndLockCleanupThread makes
 * later. initialize must run before any other method, since it creates the binding they all use.
 */
package com.melreza.xmeta.client.sessionlistener.impl;

import com.melreza.xmeta.binding.sessionlistener.ISessionListenerBinding;
import com.melreza.xmeta.binding.sessionlistener.PojoSessionListenerBusinessFactory;
import com.melreza.xmeta.binding.sessionlistener.SessionListenerBindingConfiguration;
import com.melreza.xmeta.binding.sessionlistener.SessionListenerBindingFactory;
import com.melreza.xmeta.client.impl.AbstractDefaultServiceClient;
import com.melreza.xmeta.client.sessionlistener.ISessionListenerClient;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.shared.EjbServiceHandle;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;

import java.util.Collection;
import java.util.logging.Level;
import java.util.logging.Logger;

/**

 * DefaultSessionListenerClient performs the basic lifecycle operations for a sessionListener client.
 */
public class DefaultSessionListenerClient extends AbstractDefaultServiceClient implements ISessionListenerClient
{
    /**
     * The logger for this class.
     */
    private static final Logger logger_ =
        Logger.getLogger(DefaultSessionListenerClient.class.getName());
   
    /**
     * Set only by initialize; until then it is null and every delegating method below depends on
     * it.
     */
    private ISessionListenerBinding binding_ = null;
	
 
    
    
    /**
     * Runs once, when the class is first loaded, for example when the factory instantiates it. It
     * builds a separate client for the cleanup threads. SessionCacheAndLockCleanupThread creates
     * its singleton only on the first getCleanupThread call, so that thread keeps this client, not
     * the instances handed to users.
     */
    static
    {
        DefaultSessionListenerClient client = new DefaultSessionListenerClient();
        try
        {
            // A failure here is only logged, so the class still loads and the cleanup threads
            // below are still started.
            client.initialize();
        }
        catch(ServiceException exc)
        {
            logger_.log(Level.SEVERE,"Unable to initialize cleanup thread", exc);
        }
		catch (InvalidUsageException exc)
		{
 	        logger_.log(Level.SEVERE,"Unable to initialize cleanup thread", exc);
		}
        
        // Only setup the transaction cleanup thread if we aren't in pojo mode
        if(!inPojoMode())
        {
            TransactionCleanupThread.getCleanupThread(client);
        }
        // The cache and lock cleanup thread is started whether or not pojo mode is on.
        SessionCacheAndLockCleanupThread.getCleanupThread(client);
    }
	      
    /**
     * Constructor
     */
    public DefaultSessionListenerClient()
    {
       super();
    }

    public void initialize() throws ServiceException, InvalidUsageException
    {
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("initialize called.");
        }
		// Each call creates a fresh binding and also passes it to the base class through
		// setBinding, so both hold the same binding.
		binding_ = SessionListenerBindingFactory.createSessionListenerBinding();
		setBinding(binding_);
	}

	public void sessionCreated(String sessionId) throws ServiceException, InvalidUsageException
	{
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("sessionCreated called. sessionId: " + sessionId);
        }
		binding_.sessionCreated(sessionId);
	}

	public void sessionTerminated(String sessionId) throws ServiceException, InvalidUsageException
	{
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("sessionTerminated called. sessionId: " + sessionId);
        }

        // Termination is not sent to the binding here; the session is queued for
        // TransactionCleanupThread, and this method returns without waiting for cleanup.
        TransactionCleanupThread.addSession(this, new SessionToCleanup(sessionId));
	}

	public void internalSessionTerminated(String sessionId) throws ServiceException, InvalidUsageException
	{
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("internalSessionTerminated called. sessionId: " + sessionId);
        }
		// Called from SessionCacheAndLockCleanupThread.doSessionCleanup, which retries on a nested
		// DatabaseDeadlockException and gives up on InvalidUsageException.
		binding_.sessionTerminated(sessionId);
	}

    public Collection<EjbServiceHandle> internalGetServiceHandles(String sessionID)
        throws ServiceException, InvalidUsageException
    {
        if(logger_.isLoggable(Level.FINE))
        {
            logger_.fine("internalGetServiceHandles called. sessionId: " + sessionID);
        }
        return binding_.getServiceHandles(sessionID);
    }

        private static boolean inPojoMode()
        {
            Class bindingFactory = null;
            try
            {
                // Pojo mode means the configured session listener business factory class is
                // PojoSessionListenerBusinessFactory, compared by class name. Any configuration
                // error is logged as a warning and treated as not pojo mode, so the transaction
                // cleanup thread is then started.
                SessionListenerBindingConfiguration config = new SessionListenerBindingConfiguration(ConfigurationFactory
                        .createGlobalConfiguration());
                bindingFactory = config.getSessionListenerBusinessFactoryImpl();
            }
            catch (ConfigurationException e)
            {
                // No usable configuration means not pojo
                logger_.warning("Exception thrown in inPojoMode: " + e.getLocalizedMessage());
                return false;
            }
            catch (EntryNotFoundException e)
            {
                logger_.warning("Exception thrown in inPojoMode: " + e.getLocalizedMessage());
                return false;
            }
            catch (EntryValueFormatException e)
            {
                logger_.warning("Exception thrown in inPojoMode: " + e.getLocalizedMessage());
                return false;
            }

            if (bindingFactory.getName().equals(PojoSessionListenerBusinessFactory.class.getName()))
            {
                return true;
            }
            return false;
        }
    }

package com.melreza.xmeta.client.sessionlistener;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.exception.usage.InvalidUsageException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.ConfigurationFactory;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

public class SessionListenerClientFactory
{
	 /**
     * Private constructor to prevent users from instantiating this factory.
     */
    private SessionListenerClientFactory()
    {
        // do nothing
    }
    
    
    /**
     * This factory method creates the implementation of the ISessionListenerClient
     * specified in the configuration. If spying is enabled then
     * a spy ISessionListenerClient will be wrapped around the concrete implementation
     * and that will be handed to the user. The returned client is initialized.
     * @return ISessionListenerClient is the sessionListener client handed to the user, either
     * the concrete ISessionListenerClient or the spy ISessionListenerClient wrapped around
     * it depending on the setting of the spy flag in the
     * configuration
     * @throws ServiceException is thrown if there is an error creating the 
     * sessionListener client
     */
	
    public static ISessionListenerClient createSessionListenerClient() throws ServiceException
    {
    	SessionListenerClientConfiguration config = null;
        Class implClass = null;
        boolean isSessionListenerClientSpyEnabled = false;
        ISessionListenerClient concreteImpl;
        Class[] requiredInterfaces =
        { com.melreza.xmeta.client.sessionlistener.ISessionListenerClient.class };

        // All three configuration failures are rethrown as ServiceException with the same message,
        // keeping the original as the cause.
        try
        {
            // Configuration
            config = new SessionListenerClientConfiguration(
                    ConfigurationFactory.createGlobalConfiguration());
            implClass = config.getSessionListenerClientImpl();
            isSessionListenerClientSpyEnabled = config.getSessionListenerClientSpyEnabled();
            concreteImpl=null;
        }
        catch (ConfigurationException exc)
        {
            throw new ServiceException(
                    "SessionListenerClientFactory: Error initializing implementation class for ISessionListenerClient.",
                    exc);
        }
        catch (EntryNotFoundException exc)
        {
            throw new ServiceException(
                    "SessionListenerClientFactory: Error initializing implementation class for ISessionListenerClient.",
                    exc);
        }
        catch (EntryValueFormatException exc)
        {
            throw new ServiceException(
                    "SessionListenerClientFactory: Error initializing implementation class for ISessionListenerClient.",
                    exc);
        }

        try
        {
            // newInstance needs an accessible no-arg constructor. Any exception that constructor
            // throws is not among the ones caught here.
            concreteImpl = (ISessionListenerClient) implClass.newInstance();
        }
        catch (InstantiationException exc)
        {
            throw new ServiceException(
                    "SessionListenerClientFactory: Error creating an instance of the implementation class for ISessionListenerClient.",
                    exc);
        }
        catch (IllegalAccessException exc)
        {
            throw new ServiceException(
                    "SessionListenerClientFactory: Error creating an instance of the implementation class for ISessionListenerClient.",
                    exc);
        }

        // spying
        if (isSessionListenerClientSpyEnabled)
        {
            concreteImpl = (ISessionListenerClient) SpyFactory.createSpy(requiredInterfaces,
                    	concreteImpl);
        }

        try
        {
        // The client is initialized after wrapping, so the spy also sees the initialize call.
        concreteImpl.initialize();
        }
        catch(InvalidUsageException iuExc)
        {
            // Should never occur
            throw new ServiceException("Unexpected InvalidUsageException", iuExc);
        }
        
        return concreteImpl;
    }
}

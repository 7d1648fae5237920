/*
 * Reads the two session listener client settings from a supplied IConfiguration: the
 * implementation class to instantiate and whether a spy wrapper is enabled.
 * SessionListenerClientFactory reads both before it creates, wraps and initializes the client.
 */
package com.melreza.xmeta.client.sessionlistener;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

public class SessionListenerClientConfiguration
{

	private static final String SESSION_LISTTENER_CLIENT_IMPL = "SessionListenerClient.sessionListenerClientImpl";
    private static final String SESSEION_LISTENER_CLIENT_SPY_ENABLED = "SessionListenerClient.sessionListenerClientSpy.enabled";
    
    private IConfiguration configuration_;
    
    public SessionListenerClientConfiguration(IConfiguration config)
    {
        this.configuration_ = null;
        
        this.configuration_ = config;        
    }
    
    
    
	public Class getSessionListenerClientImpl() 
	throws  ConfigurationException,
			EntryNotFoundException,
			EntryValueFormatException 
	{	
		Class clazz=null;
		// ISessionListenerClient is passed as the required interface, and
		// SessionListenerClientFactory later casts an instance of the returned class to it.
		Class[] requiredInterfaces =
		{
		com.melreza.xmeta.client.sessionlistener.ISessionListenerClient.class
		};
		
		clazz = this.configuration_.getEntryAsClass(SESSION_LISTTENER_CLIENT_IMPL, requiredInterfaces);
		
		return clazz;
	}
	
	public boolean getSessionListenerClientSpyEnabled()
	throws ConfigurationException,
	EntryNotFoundException,
	EntryValueFormatException
	{
		// A missing entry, a badly formatted value or any other configuration error is not handled
		// here; it propagates to the caller, which the factory turns into a ServiceException.
		return this.configuration_.getEntryAsBoolean(SESSEION_LISTENER_CLIENT_SPY_ENABLED);

	}

}

/*
 * Creates an object merge client from the global configuration. It reads the implementation class
 * and the spy flag, instantiates the class through its no-argument constructor, and may wrap the
 * instance in a SpyFactory proxy that exposes only IObjectMergeClient. It then calls initialize
 * before returning the client. Every configuration or instantiation failure is rethrown as
 * ServiceException, with the cause kept.
 */
package com.melreza.xmeta.client.analysis.merge;

import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

public class ObjectMergeClientFactory
{
    
    /**
     * Private so the class is used only through its static method.
     */
    private ObjectMergeClientFactory()
    {
    }
    
    public static IObjectMergeClient createObjectMergeClient()
        throws ServiceException
    {
        AnalysisServicesClientConfiguration config = null;
        Class implClass = null;
        boolean isObjectMergeClientSpyEnabled = false;
        
        try
        {
            config = AnalysisServicesClientConfiguration.getInstance();
            
            implClass = config.getObjectMergeClientImpl();
            
            isObjectMergeClientSpyEnabled = config.getObjectMergeClientSpyEnabled();
        }
        catch (ConfigurationException ce)
        {
            throw new ServiceException("Error initializing implementation class for IObjectMergeClient", ce);
        }
        catch (EntryNotFoundException nfe)
        {
            throw new ServiceException("Error initializing implementation class for IObjectMergeClient", nfe);
        }
        catch (EntryValueFormatException efe)
        {
            throw new ServiceException("Error initializing implementation class for IObjectMergeClient", efe);
        }
        
        IObjectMergeClient client = null;
        
        try
        {
            // Class.newInstance needs an accessible no-argument constructor. An abstract class or
            // an interface gives InstantiationException.
            client = (IObjectMergeClient)implClass.newInstance();
        }
        catch (InstantiationException ie)
        {
            throw new ServiceException("Error creating an instance of the implementation class for IObjectMergeClient", ie);
        }
        catch (IllegalAccessException iae)
        {
            throw new ServiceException("Error creating an instance of the implementation class for IObjectMergeClient", iae);
        }
        
        if (isObjectMergeClientSpyEnabled)
        {
            Class[] interfaces = { IObjectMergeClient.class };
            
            client  = (IObjectMergeClient)SpyFactory.createSpy(interfaces, client);
        }
        
        // Called after wrapping, so initialization passes through the spy when the spy is on. A
        // ServiceException thrown here propagates to the caller.
        client.initialize();
        
        return client;
    }
    
}

package com.melreza.xmeta.client.analysis.differencing;

import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

/**
 * Factory class for creating instances of IObjectDifferencingClient.
 */
public class ObjectDifferencingClientFactory
{
    /**
     * Constructor.
     */
    private ObjectDifferencingClientFactory()
    {
    }

    /**
     * Create and initialized a new instance of the configured implementation of IObjectDifferencingClient.
     * The client instance is fully initialized and ready for use.
     * @throws ServiceException if the object could not be created and initialized.
     */
    public static IObjectDifferencingClient createObjectDifferencingClient()
        throws ServiceException
    {
        // The three settings are read together so that any configuration failure surfaces as one
        // ServiceException with the cause attached.
        AnalysisServicesClientConfiguration                     // get the (singleton) configuration object
            config = null;
        Class                                                   // get the class object for the
            implClass = null;                                   // implementation configured for
        boolean                                                 //   this interface
            isObjectDifferencingClientSpyEnabled = false;
        try {
            config = AnalysisServicesClientConfiguration.getInstance();
            implClass = config.getObjectDifferencingClientImpl();
            isObjectDifferencingClientSpyEnabled = config.getObjectDifferencingClientSpyEnabled();
        } catch (ConfigurationException ce) {
            throw new ServiceException("Error initializing implementation class for IObjectDifferencingClient", ce);
        } catch (EntryNotFoundException nfe) {
            throw new ServiceException("Error initializing implementation class for IObjectDifferencingClient", nfe);
        } catch (EntryValueFormatException efe) {
            throw new ServiceException("Error initializing implementation class for IObjectDifferencingClient", efe);
        }

        IObjectDifferencingClient                               // create a new instance of the object
            client = null;                                      // IObjectDifferencingClient
        try {
            // newInstance needs a public no-argument constructor; if the configured class does not
            // implement IObjectDifferencingClient, the cast throws ClassCastException, which is
            // not wrapped.
            client = (IObjectDifferencingClient)implClass.newInstance();
        } catch (InstantiationException ie) {
            throw new ServiceException("Error creating an instance of the implementation class for IObjectDifferencingClient", ie);
        } catch (IllegalAccessException iae) {
            throw new ServiceException("Error creating an instance of the implementation class for IObjectDifferencingClient", iae);
        }
        // The spy wraps only the IObjectDifferencingClient interface, so the returned object can
        // be cast only to that interface, not to the implementation class.
        if (isObjectDifferencingClientSpyEnabled) {             // turn on spying...
            Class[]
                interfaces = new Class[] {                      // create a new array containing a single
                    IObjectDifferencingClient.class             // element: the IObjectDifferencingClient
                };                                              // class object
            client = (IObjectDifferencingClient)SpyFactory.createSpy(interfaces, client);
        }

        // Initialization runs after wrapping, so with spying on, the initialize call also goes
        // through the spy.
        client.initialize();                                    // initialize this new instance

        return client;                                          // return the fully initialized instance
    }
}

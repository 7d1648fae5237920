/*
 * Builds an IImpactAnalysisClient from configuration. It reads the implementation class and a spy
 * flag from AnalysisServicesClientConfiguration, creates the class reflectively, optionally wraps
 * it through SpyFactory, and initializes it before returning. The private constructor keeps
 * callers on the static method. Each configuration or reflection failure caught here is rethrown
 * as ServiceException, with the original exception as cause.
 */
package com.melreza.xmeta.client.analysis.impact;

import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

public class ImpactAnalysisClientFactory
{


    /**
     * @exclude
     */
    private ImpactAnalysisClientFactory()
    {
        // controlled instantiation
    }

    /**
     * Create a new client for the Impact Analysis service.
     *
     * @throws ServiceException
     */
    public static IImpactAnalysisClient createImpactAnalysisClient()
        throws ServiceException
    {
        // Declared outside the try so that the three values read there stay visible to the
        // instantiation step below.
        AnalysisServicesClientConfiguration config = null;
        Class implClass = null;
        boolean isImpactAnalysisClientSpyEnabled = false;
        try
        {
            config = AnalysisServicesClientConfiguration.getInstance();
            implClass = config.getImpactAnalysisClientImpl();
            isImpactAnalysisClientSpyEnabled = config.getImpactAnalysisClientSpyEnabled();
        }
        catch (ConfigurationException ce)
        {
            throw
                new ServiceException(
                    "Error initializing implementation class for IImpactAnalysisClient",
                    ce);
        }
        catch (EntryNotFoundException enfe)
        {
            throw
                new ServiceException(
                    "Error initializing implementation class for IImpactAnalysisClient",
                    enfe);
        }
        catch (EntryValueFormatException evfe)
        {
            throw
                new ServiceException(
                    "Error initializing implementation class for IImpactAnalysisClient",
                    evfe);
        }

        IImpactAnalysisClient client = null;
        try
        {
            // newInstance needs an accessible no-argument constructor. The cast assumes the
            // configured class implements IImpactAnalysisClient; a class that does not raises
            // ClassCastException, which is not wrapped.
            client = (IImpactAnalysisClient)implClass.newInstance();
        }
        catch (InstantiationException ie)
        {
            throw
                new ServiceException(
                    "Error creating an instance of the implementation class for IImpactAnalysisClient",
                    ie);
        }
        catch (IllegalAccessException iae)
        {
            throw
                new ServiceException(
                    "Error creating an instance of the implementation class for IImpactAnalysisClient",
                    iae);
        }

        if (isImpactAnalysisClientSpyEnabled)
        {
            Class[] interfaces = new Class[] {
    			IImpactAnalysisClient.class 
    		};
            // The wrapper built from the raw instance and this one-interface array replaces it, so
            // initialize() below and every later call pass through the wrapper.
            client = (IImpactAnalysisClient)SpyFactory.createSpy(interfaces, client);
        }

        // Call initialize() on the specified implementation class.
        client.initialize();
        return client;
    }

}

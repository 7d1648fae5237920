package com.melreza.xmeta.client.analysis.datalineage;

import com.melreza.xmeta.client.analysis.AnalysisServicesClientConfiguration;
import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.spy.SpyFactory;

/**
 * Factory class for creating static data lineage client objects.  This factory supports the
 * creation of spy-clients based on configuration parameters.
 *
 */
public class StaticDataLineageClientFactory
{
   /** Private constructor to prevent instantiation of this class
    */
   private StaticDataLineageClientFactory()
   {
    super();
   }

   /**
    * Returns an initialized instance of static data lineage service client.
    * @return the static data lineage client instance
    * @throws ServiceException if there is an error instantiating or initializing the client
    */
   public static IStaticDataLineageClient createStaticDataLineageClient() throws ServiceException
   {
      // The implementation class and the spy setting are read from configuration, and every
      // configuration error becomes a ServiceException.
      AnalysisServicesClientConfiguration config = null;
      Class implClass = null;
      boolean isStaticDataLineageClientSpyEnabled = false;
      IStaticDataLineageClient client = null;

      try
      {
         config = AnalysisServicesClientConfiguration.getInstance();
         implClass = config.getStaticDataLineageClientImpl();
         isStaticDataLineageClientSpyEnabled = config.getStaticDataLineageClientSpyEnabled();
      }
      catch (ConfigurationException ce)
      {
         throw new ServiceException("Error initializing implementation class for IStaticDataLineageClient", ce);
      }
      catch (EntryNotFoundException enfe)
      {
         throw new ServiceException("Error initializing implementation class for IStaticDataLineageClient", enfe);
      }
      catch (EntryValueFormatException evfe)
      {
         throw new ServiceException("Error initializing implementation class for IStaticDataLineageClient", evfe);
      }

      try
      {
         // The configured class needs an accessible no-argument constructor and must implement
         // IStaticDataLineageClient, or the cast throws ClassCastException.
         client = (IStaticDataLineageClient)implClass.newInstance();
      }
      catch (InstantiationException ie)
      {
         throw new ServiceException("Error creating an instance of the implementation class for IStaticDataLineageClient", ie);
      }
      catch (IllegalAccessException iae)
      {
         throw new ServiceException("Error creating an instance of the implementation class for IStaticDataLineageClient", iae);
      }

      // depending on configuration value, create client spy
      if (isStaticDataLineageClientSpyEnabled)
      {
         // The spy wraps only that interface, so callers see the proxy, not the implementation
         // type.
         Class[] interfaces = { IStaticDataLineageClient.class};
         client = (IStaticDataLineageClient)SpyFactory.createSpy(interfaces, client);
      }

      // The client is initialized after wrapping, so when spying is on, initialize goes through
      // the spy too.
      client.initialize();
      return client;
   }
}

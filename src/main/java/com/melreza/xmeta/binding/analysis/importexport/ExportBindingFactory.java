package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory is used to create instances of IExportBinding.
 */
public class ExportBindingFactory
{
   /**
    * Constructor for the private binding factory.
    */
   private ExportBindingFactory()
   {
   }

   /**
    * This is the factory method for creating an instance of an IExportBinding
    * implementation.
    * @return IExportBinding instance.
    * @throws ServiceException indicating an error occurred looking up the
    * configuration implementation.
    */
   public static IExportBinding createExportBinding()
      throws ServiceException
   {
      // Every call reads the global configuration again and builds a new instance, so nothing is
      // cached between calls.
      try
      {
         ExportBindingConfiguration config =
            new ExportBindingConfiguration( ConfigurationFactory.createGlobalConfiguration() );
         Class implClass = config.getExportBindingImpl();
         IExportBinding binding = (IExportBinding) implClass.newInstance();
         // The binding is returned already initialized, so the caller is responsible for calling
         // release on it. Any failure, including one from initialize, is wrapped in a
         // ServiceException.
         binding.initialize();
         return binding;
      }
      catch (Exception e)
      {
         throw new ServiceException(
            "ExportBindingFactory: Error creating an instance of IExportBinding.", e );
      }
   }
}

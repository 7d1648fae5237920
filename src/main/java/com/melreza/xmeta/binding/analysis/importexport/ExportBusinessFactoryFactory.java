package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory is used to create instances of IExportBusinessFactory.
 */
public class ExportBusinessFactoryFactory
{
   /**
    * Constructor for the private binding factory factory.
    */
   private ExportBusinessFactoryFactory()
   {
   }

   /**
    * This is the factory method for creating an instance of an IExportBusinessFactory
    * implementation.  This is used internally to create an implementation of
    * IExportBusiness.
    * @return IExportBusinessFactory instance.
    * @throws ServiceException indicating an error occurred looking up the
    * configuration implementation.
    */
   public static IExportBusinessFactory createExportBusinessFactory()
      throws ServiceException
   {
      // A new factory is created on every call from the class named in the global configuration.
      // Because it is built with newInstance, that class needs a public no-argument constructor.
      try
      {
         ExportBindingConfiguration config =
            new ExportBindingConfiguration( ConfigurationFactory.createGlobalConfiguration() );
         Class implClass = config.getExportBusinessFactoryImpl();
         return (IExportBusinessFactory) implClass.newInstance();
      }
      catch (Exception e)
      {
         // Configuration, reflection and cast failures are all caught here and reported as a
         // single ServiceException that keeps the original cause.
         throw new ServiceException(
            "ExportBusinessFactoryFactory: Error creating an instance of IExportBusinessFactory.", e );
      }
   }
}

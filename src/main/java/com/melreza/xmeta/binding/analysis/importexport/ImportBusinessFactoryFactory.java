package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory is used to create instances of IImportBusinessFactory.
 */
public class ImportBusinessFactoryFactory
{
   /**
    * Constructor for the private binding factory factory.
    */
   private ImportBusinessFactoryFactory()
   {
   }

   /**
    * This is the factory method for creating an instance of an IImportBusinessFactory
    * implementation.  This is used internally to create an implementation of
    * IImportBusiness.
    * @return IImportBusinessFactory instance.
    * @throws ServiceException indicating an error occurred looking up the
    * configuration implementation.
    */
   public static IImportBusinessFactory createImportBusinessFactory()
      throws ServiceException
   {
      // A new factory is built on every call through newInstance, so the configured class needs a
      // public no-argument constructor.
      try
      {
         ImportBindingConfiguration config =
            new ImportBindingConfiguration( ConfigurationFactory.createGlobalConfiguration() );
         Class implClass = config.getImportBusinessFactoryImpl();
         return (IImportBusinessFactory) implClass.newInstance();
      }
      catch (Exception e)
      {
         // All failures are caught and wrapped in a single ServiceException that keeps the
         // original exception as its cause.
         throw new ServiceException(
            "ImportBusinessFactoryFactory: Error creating an instance of IImportBusinessFactory.", e );
      }
   }
}

package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory is used to create instances of IImportBinding.
 */
public class ImportBindingFactory
{
   /**
    * Constructor for the private binding factory.
    */
   private ImportBindingFactory()
   {
   }

   /**
    * This is the factory method for creating an instance of an IImportBinding
    * implementation.
    * @return IImportBinding instance.
    * @throws ServiceException indicating an error occurred looking up the
    * configuration implementation.
    */
   public static IImportBinding createImportBinding()
      throws ServiceException
   {
      // The global configuration is read on every call, so a new binding instance is produced each
      // time.
      try
      {
         ImportBindingConfiguration config =
            new ImportBindingConfiguration( ConfigurationFactory.createGlobalConfiguration() );
         Class implClass = config.getImportBindingImpl();
         IImportBinding binding = (IImportBinding) implClass.newInstance();
         // The binding comes back already initialized, and the caller must release it. Any
         // exception, including a failure inside initialize, is wrapped in a ServiceException.
         binding.initialize();
         return binding;
      }
      catch (Exception e)
      {
         throw new ServiceException(
            "ImportBindingFactory: Error creating an instance of IImportBinding.", e );
      }
   }
}

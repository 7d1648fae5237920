package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * This is the configuration reader used to provide access to the
 * configuration for the data-binding portion of the import operations.
 *
 */
public class ImportBindingConfiguration
{
   /**
    * This is the configuration key naming the client binding class. It must name a class that
    * implements IImportBinding.
    */
   private static final String CLIENT_BINDING_IMPL =
           "DefaultImportClient.importBindingImpl";
   /**
    * This is the configuration key naming the business factory class. It must name a class that
    * implements IImportBusinessFactory.
    */
   private static final String BUSINESS_FACTORY_IMPL =
           "AnalysisServices.importBusinessFactoryImpl";


   /**
    * A IConfiguration instance.
    */
   private IConfiguration configuration_ = null;

   public ImportBindingConfiguration( IConfiguration config )
   {
      configuration_ = config;
   }

   /**
    * The configured class is checked against the IImportBinding interface by the configuration
    * layer.
    */
   public Class getImportBindingImpl()
      throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
   {
      Class[] requiredInterfaces = {IImportBinding.class};
      return configuration_.getEntryAsClass( CLIENT_BINDING_IMPL, requiredInterfaces );
   }

   public Class getImportBusinessFactoryImpl()
       throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
   {
      Class[] requiredInterfaces = {IImportBusinessFactory.class};
      return configuration_.getEntryAsClass( BUSINESS_FACTORY_IMPL, requiredInterfaces );
   }
}

package com.melreza.xmeta.binding.analysis.importexport;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * This is the configuration reader used to provide access to the
 * configuration for the data-binding portion of the export operations.
 *
 */
public class ExportBindingConfiguration
{
   /**
    * This is the configuration key naming the client binding class. It must name a class that
    * implements IExportBinding.
    */
   private static final String CLIENT_BINDING_IMPL =
           "DefaultExportClient.exportBindingImpl";
   /**
    * This is the configuration key naming the business factory class. It must name a class that
    * implements IExportBusinessFactory.
    */
   private static final String BUSINESS_FACTORY_IMPL =
           "AnalysisServices.exportBusinessFactoryImpl";


   /**
    * A IConfiguration instance.
    */
   private IConfiguration configuration_ = null;

   public ExportBindingConfiguration( IConfiguration config )
   {
      configuration_ = config;
   }

   /**
    * The configuration layer checks the configured class against requiredInterfaces. A missing
    * entry surfaces as EntryNotFoundException.
    */
   public Class getExportBindingImpl()
      throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
   {
      Class[] requiredInterfaces = {IExportBinding.class};
      return configuration_.getEntryAsClass( CLIENT_BINDING_IMPL, requiredInterfaces );
   }

   public Class getExportBusinessFactoryImpl()
       throws ConfigurationException, EntryNotFoundException, EntryValueFormatException
   {
      Class[] requiredInterfaces = {IExportBusinessFactory.class};
      return configuration_.getEntryAsClass( BUSINESS_FACTORY_IMPL, requiredInterfaces );
   }
}

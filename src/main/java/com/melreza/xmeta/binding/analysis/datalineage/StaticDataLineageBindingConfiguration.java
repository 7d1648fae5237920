/*
 * Resolves the implementation classes for the static data lineage client binding and its business
 * factory from a supplied configuration. Each getter reads one fixed key and passes the matching
 * interface as the required-interfaces argument of the lookup. StaticDataLineageBindingFactory and
 * StaticDataLineageBusinessFactoryFactory each build one of these from the global configuration.
 */
package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

public class StaticDataLineageBindingConfiguration
{

  /** Client component configuration key. */
  private static final String CLIENT_BINDING_IMPL =
                                     "DefaultStaticDataLineageClient.staticDataLineageBindingImpl";
  /** Business factory configuration key. */
  private static final String BUSINESS_FACTORY_IMPL =
                                     "AnalysisServices.staticDataLineageBusinessFactoryImpl";

  /**
   * Set once by the constructor and read by both getters, so a null configuration fails on first
   * use.
   */
  private IConfiguration configuration_ = null;

  public StaticDataLineageBindingConfiguration( IConfiguration config )
  {
    configuration_ = config;
  }

  public Class getStaticDataLineageBindingImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { IStaticDataLineageBinding.class };

    return configuration_.getEntryAsClass(
                             CLIENT_BINDING_IMPL,
                             requiredInterfaces );
  }

  public Class getStaticDataLineageBusinessFactoryImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { IStaticDataLineageBusinessFactory.class };

    // Same lookup as the binding getter, but against the business factory key and interface.
    return configuration_.getEntryAsClass(
                             BUSINESS_FACTORY_IMPL,
                             requiredInterfaces );
  }

}

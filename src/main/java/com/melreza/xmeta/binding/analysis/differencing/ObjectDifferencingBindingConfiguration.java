/*
 * Resolves the implementation classes for the object differencing client binding and its business
 * factory from a supplied configuration. Each getter reads one fixed key and passes the matching
 * interface as the required-interfaces argument of the lookup. ObjectDifferencingBindingFactory
 * and ObjectDifferencingBusinessFactoryFactory each build one of these from the global
 * configuration.
 */
package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

public class ObjectDifferencingBindingConfiguration
{

  /** Client component configuration key. */
  private static final String CLIENT_BINDING_IMPL =
                                     "DefaultObjectDifferencingClient.objectDifferencingBindingImpl";
  /** Business factory configuration key. */
  private static final String BUSINESS_FACTORY_IMPL =
                                     "AnalysisServices.objectDifferencingBusinessFactoryImpl";

  /**
   * Set once by the constructor and read by both getters, so a null configuration fails on first
   * use.
   */
  private IConfiguration configuration_ = null;

  public ObjectDifferencingBindingConfiguration( IConfiguration config )
  {
    configuration_ = config;
  }

  public Class getObjectDifferencingBindingImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { IObjectDifferencingBinding.class };

    return configuration_.getEntryAsClass(
                             CLIENT_BINDING_IMPL,
                             requiredInterfaces );
  }

  public Class getObjectDifferencingBusinessFactoryImpl()
                  throws ConfigurationException,
                         EntryNotFoundException,
                         EntryValueFormatException
  {
    Class[] requiredInterfaces =
      new Class[] { IObjectDifferencingBusinessFactory.class };

    // Same lookup as the binding getter, but against the business factory key and interface.
    return configuration_.getEntryAsClass(
                             BUSINESS_FACTORY_IMPL,
                             requiredInterfaces );
  }

}

package com.melreza.xmeta.binding.analysis.merge;

import com.melreza.xmeta.util.config.ConfigurationException;
import com.melreza.xmeta.util.config.EntryNotFoundException;
import com.melreza.xmeta.util.config.EntryValueFormatException;
import com.melreza.xmeta.util.config.IConfiguration;

/**
 * This class encapsulates configuration data for client bindings to
 * retrieve the fully qualified class name of the object merge binding
 * implemntation to use.
 *
 */
public class ObjectMergeBindingConfiguration {

  /**
   * This constant defines the global configuration entry key to
   * refer to the client biding implementation configuration for
   * object merge.
   */
  private static final String CLIENT_BINDING_IMPL =
      "DefaultObjectMergeClient.objectMergeBindingImpl";

  /**
   * This constant defines the global configuration entry key to
   * refer to the business factory implementation configuration for
   * object merge.
   */
  private static final String BUSINESS_FACTORY_IMPL =
      "AnalysisServices.objectMergeBusinessFactoryImpl";

  /**
   * This instance variable is a reference to the global configuration object.
   */
  private IConfiguration configuration_ = null;

  /**
   * Creates an instance of <code>ObjectMergeBindingConfiguration</code> that
   * retrieves the configuration settings from the specified <code>
   * IConfiguration</code> instance.
   *
   * @param config the <code>IConfiguration</code> instance from which to
   * retrieve the configuration settings.
   *
   */
  public ObjectMergeBindingConfiguration(IConfiguration config) {
    // The configuration is kept as given and only read on each getter call, so entries are
    // resolved lazily. A null config is not rejected here; it only fails later, when one of the
    // getters dereferences it.
    configuration_ = config;
  }

  /**
   * Retrieves the class of the client-side
   * object merge binding implementation from the global configuration.
   *
   * @return the class of the client side object
   * merge binding implementation.
   * @throws ConfigurationException if the value of the configuration key does
   * not refer to a valid class.
   * @throws EntryNotFoundException if the configuration entry is not present
   * @throws EntryValueFormatException if the entry value can't be retrieved
   * as a fully qualified class name.
   */
  public Class getObjectMergeBindingImpl() throws ConfigurationException,
      EntryNotFoundException, EntryValueFormatException {
    // The lookup only accepts a class implementing IObjectMergeBinding.
    // ObjectMergeBindingFactory's cast of the new instance relies on this check having passed.
    Class[] requiredInterfaces = new Class[] {IObjectMergeBinding.class};
    return configuration_.getEntryAsClass(
            CLIENT_BINDING_IMPL,
            requiredInterfaces);
  }

  /**
   * Retrieves the class of the business factory
   * used to create the business logic instance.
   *
   * @return the class of the business factory.
   * @throws ConfigurationException if the value of the configuration key does
   * not refer to a valid class.
   * @throws EntryNotFoundException if the configuration entry is not present
   * @throws EntryValueFormatException if the entry value can't be retrieved
   * as a fully qualified class name.
   */
  public Class getObjectMergeBusinessFactoryImpl() throws
      ConfigurationException, EntryNotFoundException,
      EntryValueFormatException {
    // The lookup requires IObjectMergeBusinessFactory, which already extends
    // IBusinessReleaserFactory. A configured class therefore always supplies both the business
    // object and its releaser.
    Class[] requiredInterfaces = new Class[] {IObjectMergeBusinessFactory.class};
    return configuration_.getEntryAsClass(
            BUSINESS_FACTORY_IMPL,
            requiredInterfaces);
  }


}

package com.melreza.xmeta.binding.analysis.merge;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory creates instances of <code>IObjectMergeBinding</code>.
 * The factory uses the global configuration to determine which implementation
 * to use.
 *

 */
public class ObjectMergeBindingFactory {

  /**
   * Creates an object merge binding implementation based on the global
   * configuration.
   *
   * @return the binding instance object.
   * @throws ServiceException if the binding fails to create or initialize.
   */
  public static IObjectMergeBinding createObjectMergeBinding() throws
      ServiceException {
    // Every failure is folded into one ServiceException with the cause attached: configuration
    // lookup, reflective instantiation, the cast, or initialize(). This keeps a single checked
    // type at the call site.
    try {
      // A fresh global configuration is read on every call, so nothing is cached between bindings.
      // A change to the configured class name is picked up by the next binding created.
      ObjectMergeBindingConfiguration config = new
          ObjectMergeBindingConfiguration(
          ConfigurationFactory.
          createGlobalConfiguration());
      Class implClass = config.getObjectMergeBindingImpl();

      // create the binding
      IObjectMergeBinding binding = (IObjectMergeBinding) implClass.
          newInstance();

      // initialize the binding.
      binding.initialize();

      // The binding is returned only after initialize() has completed. The caller owns it and is
      // responsible for calling release().
      return binding;
    }
    catch (Exception e) {
      throw new ServiceException("ObjectMergeBindingFactory: " +
                                 "Error creating an instance of " +
                                 "IObjectMergeBinding.", e);
    }
  }

  /**
   * This constructor is used to prevent this factory from being instantiated.
   */
  private ObjectMergeBindingFactory() {
  }

}

package com.melreza.xmeta.binding.analysis.merge;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

/**
 * This factory creates instances of <code>IObjectMergeBusinessFactory</code>.
 * The factory uses the global configuration to determine which implementation
 * to use.
 *
 */
public class ObjectMergeBusinessFactoryFactory {

  /**
   * Creates an a business factory implementation based on the global
   * configuration.
   *
   * @return the factory instance object.
   * @throws ServiceException if the factory fails to be created.
   */
  public static IObjectMergeBusinessFactory createObjectMergeBusinessFactory
      () throws ServiceException {
    // Configuration errors and instantiation errors are all reported as one ServiceException that
    // wraps the original cause.
    try {
      ObjectMergeBindingConfiguration config = new
          ObjectMergeBindingConfiguration(
          ConfigurationFactory.
          createGlobalConfiguration());
      // The configured class must have an accessible no-arg constructor, because newInstance() is
      // used. Unlike the binding factory, no initialize step follows.
      Class implClass = config.getObjectMergeBusinessFactoryImpl();

      // create the factory
      return (IObjectMergeBusinessFactory)
          implClass.
          newInstance();
    }
    catch (Exception e) {
      throw new ServiceException(
          "ObjectMergeBusinessFactoryFactory: " +
          "Error creating an instance of " +
	  "IObjectMergeBusinessFactory.", e);
    }
  }

  /**
   * This constructor is used to prevent this factory from being instantiated.
   */
  private ObjectMergeBusinessFactoryFactory() {
  }

}

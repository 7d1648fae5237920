/*
 * Creates the object differencing binding by reading its implementation class from the global
 * configuration, instantiating that class reflectively, and initializing it before returning it.
 */
package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

public class ObjectDifferencingBindingFactory
{
  private ObjectDifferencingBindingFactory()
  {}

  public static IObjectDifferencingBinding createObjectDifferencingBinding()
                              throws ServiceException
  {
    try
    {
      ObjectDifferencingBindingConfiguration config =
        new ObjectDifferencingBindingConfiguration(
              ConfigurationFactory.createGlobalConfiguration() );
      Class implClass = config.getObjectDifferencingBindingImpl();
      // newInstance needs an accessible no-argument constructor; a failure there, a failed cast or
      // a failed initialize is wrapped in one ServiceException.
      IObjectDifferencingBinding binding = (IObjectDifferencingBinding) implClass.newInstance();
      binding.initialize();
      return binding;
    }
    catch( Exception e )
    {
      throw new ServiceException( "ObjectDifferencingBindingFactory: Error creating an instance of IObjectDifferencingBinding.", e );
    }
  }
}

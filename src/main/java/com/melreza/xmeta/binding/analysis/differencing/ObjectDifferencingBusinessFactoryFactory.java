/*
 * Creates the object differencing business factory named in the global configuration by reflective
 * instantiation, with a fresh configuration wrapper on each call.
 */
package com.melreza.xmeta.binding.analysis.differencing;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

public class ObjectDifferencingBusinessFactoryFactory
{
  private ObjectDifferencingBusinessFactoryFactory () {}

  public static IObjectDifferencingBusinessFactory createObjectDifferencingBusinessFactory()
                  throws ServiceException
  {
    try
    {
      ObjectDifferencingBindingConfiguration config =
        new ObjectDifferencingBindingConfiguration(
              ConfigurationFactory.createGlobalConfiguration() );
      Class implClass = config.getObjectDifferencingBusinessFactoryImpl();
      // Unlike the binding factory, no initialize step follows; any configuration, instantiation
      // or cast failure is wrapped in a single ServiceException.
      return (IObjectDifferencingBusinessFactory) implClass.newInstance();
    }
    catch( Exception e )
    {
      throw new ServiceException( "ObjectDifferencingBusinessFactoryFactory: Error creating an instance of IObjectDifferencingBusinessFactory.", e );
    }
  }

}

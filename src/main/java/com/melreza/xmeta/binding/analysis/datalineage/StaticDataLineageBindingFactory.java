/*
 * Creates the static data lineage binding by reading its implementation class from the global
 * configuration, instantiating that class reflectively, and initializing it before returning it.
 */
package com.melreza.xmeta.binding.analysis.datalineage;

import com.melreza.xmeta.exception.ServiceException;
import com.melreza.xmeta.util.config.ConfigurationFactory;

public class StaticDataLineageBindingFactory
{
  private StaticDataLineageBindingFactory()
  {}

  public static IStaticDataLineageBinding createStaticDataLineageBinding()
                              throws ServiceException
  {
    try
    {
      StaticDataLineageBindingConfiguration config =
        new StaticDataLineageBindingConfiguration(
              ConfigurationFactory.createGlobalConfiguration() );
      Class implClass = config.getStaticDataLineageBindingImpl();
      // newInstance needs an accessible no-argument constructor; a failure there, a failed cast or
      // a failed initialize is wrapped in one ServiceException.
      IStaticDataLineageBinding binding = (IStaticDataLineageBinding) implClass.newInstance();
      binding.initialize();
      return binding;
    }
    catch( Exception e )
    {
      throw new ServiceException( "StaticDataLineageBindingFactory: Error creating an instance of IStaticDataLineageBinding.", e );
    }
  }
}
